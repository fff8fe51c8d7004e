// Stand-in for CameraX (androidx.camera:camera-core; no registry here serves it): a camera that use cases are bound to.
package androidx.camera.core;

public interface Camera {
}

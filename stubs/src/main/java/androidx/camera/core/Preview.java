// Stand-in for CameraX (androidx.camera:camera-core; no registry here serves it): the preview use case.
package androidx.camera.core;

// The stand-in camera sends no frames: what the preview shows is the PreviewView's own plain scene.
public final class Preview extends UseCase {

    /** Where the preview's frames are shown (a PreviewView's). */
    public interface SurfaceProvider {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
    }

    public static final class Builder {

        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Preview build() {
            return new Preview();
        }
    }
}

// Stand-in for CameraX (androidx.camera:camera-core; no registry here serves it): the frame analysis use case.
package androidx.camera.core;

// The stand-in camera sends no frames, so there is nothing to analyse.
public final class ImageAnalysis extends UseCase {

    public static final class Builder {

        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}

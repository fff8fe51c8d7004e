// Stand-in for CameraX (androidx.camera:camera-core; no registry here serves it): the choice of a camera by its lens.
package androidx.camera.core;

public final class CameraSelector {
    final int lensFacing;

    CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public static final class Builder {
        private int lensFacing;

        public Builder requireLensFacing(int lensFacing) {
            this.lensFacing = lensFacing;
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector(lensFacing);
        }
    }
}

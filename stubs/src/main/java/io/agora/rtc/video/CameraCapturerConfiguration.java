// Stand-in for the Agora RTC SDK 3.x (engine; not rebuilt): camera capture settings.
package io.agora.rtc.video;

public class CameraCapturerConfiguration {
    public static final CaptureDimensions CD_1920x1080 = new CaptureDimensions(1920, 1080);

    public enum CAMERA_DIRECTION {
        CAMERA_REAR, CAMERA_FRONT
    }

    public static class CaptureDimensions {
        public int width;
        public int height;

        public CaptureDimensions(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public CaptureDimensions dimensions;
    public CAMERA_DIRECTION cameraDirection;

    public CameraCapturerConfiguration(CaptureDimensions dimensions, CAMERA_DIRECTION cameraDirection) {
        this.dimensions = dimensions;
        this.cameraDirection = cameraDirection;
    }
}

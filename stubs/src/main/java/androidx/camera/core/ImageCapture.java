// Stand-in for CameraX (androidx.camera:camera-core; no registry here serves it): the still picture use case.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;

// A picture taken is written at once where the options ask, 4:3 or 16:9 as the target aspect ratio.
public final class ImageCapture extends UseCase {
    public static final int ERROR_FILE_IO = 1;
    private final int aspectRatio;

    ImageCapture(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    /** The plain scene is lit alike with or without the flash. */
    public void setFlashMode(int flashMode) {
    }

    /**
     * Unlike CameraX, which reports an error to the callback when the use case is not bound to a
     * camera, this stub saves even when nothing is bound, and it takes no real frame.
     */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        try {
            Uri saved = save(options.file, options.resolver, options.collection, options.values, 64, aspectRatio == 1 ? 36 : 48);
            executor.execute(() -> callback.onImageSaved(new OutputFileResults(saved)));
        } catch (IOException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_FILE_IO, e.getMessage(), e)));
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class OutputFileOptions {
        final File file;
        final ContentResolver resolver;
        final Uri collection;
        final ContentValues values;

        OutputFileOptions(File file, ContentResolver resolver, Uri collection, ContentValues values) {
            this.file = file;
            this.resolver = resolver;
            this.collection = collection;
            this.values = values;
        }

        public static final class Builder {
            private final File file;
            private final ContentResolver resolver;
            private final Uri collection;
            private final ContentValues values;

            public Builder(File file) {
                this(file, null, null, null);
            }

            public Builder(ContentResolver resolver, Uri collection, ContentValues values) {
                this(null, resolver, collection, values);
            }

            private Builder(File file, ContentResolver resolver, Uri collection, ContentValues values) {
                this.file = file;
                this.resolver = resolver;
                this.collection = collection;
                this.values = values;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file, resolver, collection, values);
            }
        }
    }

    public static final class Builder {
        private int aspectRatio;

        /**
         * CameraX uses the capture mode to trade latency against quality; this stub ignores it.
         */
        public Builder setCaptureMode(int captureMode) {
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            this.aspectRatio = aspectRatio;
            return this;
        }

        public ImageCapture build() {
            return new ImageCapture(aspectRatio);
        }
    }
}

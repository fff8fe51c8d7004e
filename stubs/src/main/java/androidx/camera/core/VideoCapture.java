// Stand-in for CameraX (androidx.camera:camera-core; no registry here serves it): the video recording use case.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Executor;

// A recording is written where its options ask when it stops; as the host decodes no video, the clip holds one
// still picture (16:9).
public final class VideoCapture extends UseCase {
    public static final int ERROR_FILE_IO = 4;
    private OutputFileOptions recording;
    private Executor executor;
    private OnVideoSavedCallback callback;

    /**
     * A second call before stopRecording replaces the pending recording here, with no error
     * callback; CameraX instead reports an error for a recording already in progress.
     */
    public void startRecording(OutputFileOptions options, Executor executor, OnVideoSavedCallback callback) {
        this.recording = options;
        this.executor = executor;
        this.callback = callback;
    }

    public void stopRecording() {
        if (recording == null) return;
        OutputFileOptions options = recording;
        OnVideoSavedCallback saved = callback;
        recording = null;
        try {
            Uri uri = save(options.file, options.resolver, options.collection, options.values, 64, 36);
            executor.execute(() -> saved.onVideoSaved(new OutputFileResults(uri)));
        } catch (IOException e) {
            executor.execute(() -> saved.onError(ERROR_FILE_IO, e.getMessage(), e));
        }
    }

    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults outputFileResults);

        void onError(int videoCaptureError, String message, Throwable cause);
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

        public VideoCapture build() {
            return new VideoCapture();
        }
    }
}

/*
 * Uploads go through a single shared instance. getUploadFile builds a multipart request whose
 * "file" part is a ProgressRequestBody and enqueues it on the OkHttp client. While OkHttp sends
 * the body on its own thread, writeTo calls progress each time the whole percent changes. The
 * Callback then reads and parses the reply and calls either the success path or failed. Every
 * outcome is posted through the main-thread handler and reads the one listener field when the post
 * runs, so a screen should call setOnUploadFile before starting and disOnUploadFile when it goes
 * away.
 */
package com.zy.parent.oos;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DataUtils;
import com.zy.parent.utils.MediaFile;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Uploads a picked picture or video to the app's file store, one file per call: the file is posted
 * as the multipart part "file" to "oss/upload" under the server address (DataUtils.getHttpUrl()),
 * with "dir" the folder for its kind (Constants.ALIYUNOSS_IMAGE_URL or ALIYUNOSS_VIDEO_URL). The
 * reply {code: 200, data: key} gives the key the file is stored under, which the app shows below
 * Constants.IMAGE_URL. The listener, shared by every screen that uploads, hears progress and the
 * result on the main thread.
 */
public class OssUtils {
    private static final String TAG = "OssUtils";
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile OssUtils instance;

    /**
     * OkHttp calls back on its own threads, so results and progress are posted here to reach the
     * listener on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One client is reused for every upload; the write timeout is set longer than the others
     * because a large file is sent in many writes.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    /**
     * There is only one listener: a later setOnUploadFile replaces the earlier one, and a running
     * upload reports to whichever listener is set when its result is posted.
     */
    private OnUploadFile onUploadFile;

    public static OssUtils getInstance() {
        if (instance == null) {
            synchronized (OssUtils.class) {
                if (instance == null) {
                    instance = new OssUtils();
                }
            }
        }
        return instance;
    }

    private OssUtils() {
    }

    public void setOnUploadFile(OnUploadFile onUploadFile) {
        this.onUploadFile = onUploadFile;
    }

    /**
     * Drops the listener, so a closed screen is not called back.
     */
    public void disOnUploadFile() {
        this.onUploadFile = null;
    }

    /**
     * Starts uploading the local file at path; the listener hears the outcome.
     */
    public void getUploadFile(String path) {
        // A null or empty path, a missing file or a directory fails at once through failed, and no
        // request is sent.
        File file = TextUtils.isEmpty(path) ? null : new File(path);
        if (file == null || !file.isFile()) {
            failed("文件不存在");
            return;
        }
        // When MediaFile knows no type for the path, the part is sent as application/octet-stream.
        String mimeType = MediaFile.getFileType(path);
        MediaType mediaType = MediaType.parse(mimeType != null ? mimeType : "application/octet-stream");
        // Only a path that isVideoFileType accepts goes to the video folder; every other file goes
        // to the image folder.
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("dir", MediaFile.isVideoFileType(path) ? Constants.ALIYUNOSS_VIDEO_URL : Constants.ALIYUNOSS_IMAGE_URL)
                .addFormDataPart("file", file.getName(), new ProgressRequestBody(file, mediaType))
                .build();
        // When there is no token, the Authorization header is sent as an empty string.
        Request request = new Request.Builder()
                .url(DataUtils.getHttpUrl() + "oss/upload")
                .addHeader("Authorization", DataUtils.getFuseToken() != null ? DataUtils.getFuseToken() : "")
                .post(body)
                .build();
        // enqueue returns at once; exactly one of onFailure or onResponse runs later on an OkHttp
        // thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.e(TAG, "upload failed: " + path, e);
                failed("上传失败");
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                String text = null;
                // try-with-resources closes the body; if reading it fails, text stays null and the
                // reply counts as missing.
                try (ResponseBody responseBody = response.body()) {
                    if (responseBody != null) {
                        text = responseBody.string();
                    }
                } catch (IOException e) {
                    Log.e(TAG, "upload reply unreadable", e);
                }
                JSONObject reply = null;
                try {
                    // Empty or non-JSON text leaves reply null, which sends the call to the
                    // failure branch below.
                    reply = TextUtils.isEmpty(text) ? null : JSON.parseObject(text);
                } catch (Exception e) {
                    Log.e(TAG, "upload reply not JSON: " + text);
                }
                // All four checks must hold. For example, HTTP 200 with {code: 500, msg: "x"}
                // fails with "x", and {code: 200, data: ""} also fails.
                if (response.isSuccessful() && reply != null && reply.getIntValue("code") == 200
                        && !TextUtils.isEmpty(reply.getString("data"))) {
                    String stored = reply.getString("data");
                    // The listener is read when the post runs, not when it is queued, so a
                    // disOnUploadFile in between silences the result.
                    handler.post(() -> {
                        if (onUploadFile != null) {
                            onUploadFile.onUploadFileSuccess(stored);
                        }
                    });
                } else {
                    // The server's msg is preferred. For example, HTTP 413 with a non-JSON body
                    // gives "上传失败(413)".
                    String msg = reply != null && !TextUtils.isEmpty(reply.getString("msg")) ? reply.getString("msg") : "上传失败(" + response.code() + ")";
                    failed(msg);
                }
            }
        });
    }

    private void failed(String msg) {
        handler.post(() -> {
            if (onUploadFile != null) {
                onUploadFile.onUploadFileFailed(msg);
            }
        });
    }

    private void progress(long currentSize, long totalSize) {
        // Integer percent: 3,000,000 of 12,000,000 bytes gives 25. A zero total gives 0 and avoids
        // dividing by zero.
        int percentage = totalSize > 0 ? (int) (currentSize * 100 / totalSize) : 0;
        handler.post(() -> {
            if (onUploadFile != null) {
                onUploadFile.onUploadFileProgress(currentSize, totalSize, percentage);
            }
        });
    }

    /**
     * The file's bytes, reporting how much has been written.
     */
    private class ProgressRequestBody extends RequestBody {
        /**
         * An inner (non-static) class so writeTo can call progress on the enclosing uploader.
         */
        private final File file;
        private final MediaType mediaType;

        ProgressRequestBody(File file, MediaType mediaType) {
            this.file = file;
            this.mediaType = mediaType;
        }

        @Override
        public MediaType contentType() {
            return mediaType;
        }

        @Override
        public long contentLength() {
            // The file length is both the declared size of the part and the total that writeTo
            // measures progress against.
            return file.length();
        }

        @Override
        public void writeTo(@NonNull BufferedSink sink) throws IOException {
            long total = contentLength();
            long written = 0;
            // Starting at -1 makes the first chunk report even when it rounds to 0%.
            int lastPercent = -1;
            try (Source source = Okio.source(file)) {
                Buffer buffer = new Buffer();
                long read;
                // Chunks of up to 8192 bytes are copied. A 10,000-byte file reports 81% after the
                // first chunk and 100% after the second, so there are at most 101 posts per
                // upload.
                while ((read = source.read(buffer, 8192)) != -1) {
                    sink.write(buffer, read);
                    written += read;
                    int percent = total > 0 ? (int) (written * 100 / total) : 0;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        progress(written, total);
                    }
                }
            }
        }
    }

    /**
     * Every method is called on the main thread, through the handler.
     */
    public interface OnUploadFile {
        /**
         * @param info the path the file is stored under
         */
        void onUploadFileSuccess(String info);

        /**
         * percentage is 0 to 100, or 0 when the size is unknown.
         */
        void onUploadFileProgress(long currentSize, long totalSize, int percentage);

        /**
         * @param errCode what went wrong, as a message
         */
        void onUploadFileFailed(String errCode);
    }
}

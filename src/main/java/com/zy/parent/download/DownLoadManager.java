/*
 * Keeps an in-memory list of downloads, each a DownLoader run on a pool of three threads, and
 * reports their progress to one listener through a main-thread Handler. The public methods are
 * synchronized on the manager and act on the current userID's entries, so tasks added under
 * another user stay in the list but are neither found nor listed. A worker streams the response
 * into a .tmp file in the temp folder, asks for the remaining bytes with a Range header when
 * resuming, and on completion renames the file into place and drops its task from the list.
 */
package com.zy.parent.download;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zy.parent.download.dbcontrol.FileHelper;
import com.zy.parent.download.dbcontrol.bean.SQLDownLoadInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Runs the downloads of the current user with OkHttp. A file is fetched into the temp folder and
 * moved to FileHelper.getFileDefaultPath() under its file name when complete. With breakpoint
 * support on, a stopped download continues from the bytes already in its temp file. The task
 * listener hears every task's start, progress, stop, success and error on the main thread.
 */
public class DownLoadManager {
    private static final String TAG = "DownLoadManager";

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * At most three downloads run at once; tasks started beyond that wait in the pool's queue and
     * already count as downloading.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();
    private final List<DownLoader> taskList = new ArrayList<>();
    private DownLoadListener allTaskListener;
    /**
     * Read by each worker as it starts; when false, any old temp file is deleted and the download
     * begins at byte 0.
     */
    private boolean supportBreakpoint = false;
    private String userID = "guest";

    /**
     * Makes userID the owner of the tasks added from now on; only that user's tasks are listed.
     */
    public synchronized void changeUser(String userID) {
        this.userID = userID;
        FileHelper.setUserID(userID);
    }

    public void setSupportBreakpoint(boolean supportBreakpoint) {
        this.supportBreakpoint = supportBreakpoint;
    }

    public void setAllTaskListener(DownLoadListener listener) {
        this.allTaskListener = listener;
    }

    /**
     * @return 0 when the task is in the list, 2 when no task has the id but the file at filePath is
     * already there, 1 when it is to be added
     */
    public synchronized int getAttachmentState(String taskID, String url, String filePath) {
        // Only the current user's tasks count; a finished download has left the list, so its file
        // then yields 2.
        if (find(taskID) != null) {
            return 0;
        }
        if (filePath != null && !filePath.isEmpty() && new File(filePath).isFile()) {
            return 2;
        }
        return 1;
    }

    /**
     * Adds a download of url, saved as fileName, and starts it.
     *
     * @return 1 when added, -1 when a task with this id is already in the list
     */
    public synchronized int addTask(String taskID, String url, String fileName) {
        if (find(taskID) != null) {
            return -1;
        }
        SQLDownLoadInfo info = new SQLDownLoadInfo();
        info.setTaskID(taskID);
        info.setUrl(url);
        // The cleaned name forms both the saved path and the temp file name.
        info.setFileName(FileHelper.filterIDChars(fileName));
        info.setFilePath(FileHelper.getFileDefaultPath() + File.separator + info.getFileName());
        info.setUserID(userID);
        DownLoader downLoader = new DownLoader(info);
        taskList.add(downLoader);
        downLoader.start();
        return 1;
    }

    /**
     * Starts the task again if it is not running.
     */
    public synchronized void startTask(String taskID) {
        DownLoader downLoader = find(taskID);
        if (downLoader != null) {
            downLoader.start();
        }
    }

    public synchronized void stopTask(String taskID) {
        DownLoader downLoader = find(taskID);
        if (downLoader != null) {
            downLoader.stop();
        }
    }

    public synchronized void stopAllTask() {
        // Also stops tasks of other users, since this loop does not check the owner.
        for (DownLoader downLoader : taskList) {
            downLoader.stop();
        }
    }

    /**
     * Stops the task, removes it and deletes its unfinished file.
     */
    public synchronized void deleteTask(String taskID) {
        DownLoader downLoader = find(taskID);
        if (downLoader != null) {
            downLoader.stop();
            // Only the .tmp file is removed; a completed file at filePath is left alone.
            taskList.remove(downLoader);
            deleteQuietly(downLoader.tempFile());
        }
    }

    /**
     * The current user's tasks.
     */
    public synchronized ArrayList<TaskInfo> getAllTask() {
        ArrayList<TaskInfo> list = new ArrayList<>();
        for (DownLoader downLoader : taskList) {
            if (!userID.equals(downLoader.info.getUserID())) {
                continue;
            }
            SQLDownLoadInfo info = downLoader.info;
            TaskInfo taskInfo = new TaskInfo();
            taskInfo.setTaskID(info.getTaskID());
            taskInfo.setFileName(info.getFileName());
            taskInfo.setFilePath(info.getFilePath());
            taskInfo.setFileSize(info.getFileSize());
            taskInfo.setDownFileSize(info.getDownloadSize());
            taskInfo.setOnDownloading(downLoader.isDownloading());
            list.add(taskInfo);
        }
        return list;
    }

    private DownLoader find(String taskID) {
        for (DownLoader downLoader : taskList) {
            // Both the id and the owner must match, so the same id can exist once per user.
            if (downLoader.info.getTaskID().equals(taskID) && userID.equals(downLoader.info.getUserID())) {
                return downLoader;
            }
        }
        return null;
    }

    /**
     * Called from a worker thread, so it takes the manager lock like the public methods.
     */
    private synchronized void finished(DownLoader downLoader) {
        taskList.remove(downLoader);
    }

    private static void deleteQuietly(File file) {
        if (file.exists() && !file.delete()) {
            Log.w(TAG, "could not delete " + file);
        }
    }

    private void post(Runnable runnable) {
        // Listener calls run later on the main thread and read the shared info at that time, so
        // they see its values then, not at posting time.
        handler.post(runnable);
    }

    /**
     * One download, run on the executor.
     */
    private class DownLoader implements Runnable {
        final SQLDownLoadInfo info;
        private Future<?> future;
        /**
         * Volatile because stop() writes these on the caller's thread while run() reads them on a
         * worker.
         */
        private volatile boolean stopped;
        private volatile Call call;

        DownLoader(SQLDownLoadInfo info) {
            this.info = info;
        }

        File tempFile() {
            return new File(FileHelper.getTempFolderPath() + File.separator + info.getFileName() + ".tmp");
        }

        boolean isDownloading() {
            // A submitted task still waiting in the queue also counts, so start() does not queue
            // it twice.
            return future != null && !future.isDone();
        }

        void start() {
            if (isDownloading()) {
                return;
            }
            stopped = false;
            future = executor.submit(this);
        }

        void stop() {
            stopped = true;
            Call c = call;
            if (c != null) {
                // Cancelling makes a blocked execute() or read throw, and run() reports that as a
                // stop because stopped is already set.
                c.cancel();
            }
        }

        @Override
        public void run() {
            File temp = tempFile();
            long downloaded = 0;
            if (supportBreakpoint && temp.isFile()) {
                downloaded = temp.length();
            } else {
                deleteQuietly(temp);
            }
            info.setDownloadSize(downloaded);
            post(() -> {
                if (allTaskListener != null) {
                    allTaskListener.onStart(info);
                }
            });
            Request.Builder builder = new Request.Builder().url(info.getUrl());
            // Resume example: 40000 bytes in the temp file send Range bytes=40000-.
            if (downloaded > 0) {
                builder.header("Range", "bytes=" + downloaded + "-");
            }
            call = client.newCall(builder.build());
            try (Response response = call.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                // Only a 206 reply continues the temp file; a 200 means the whole file is coming,
                // so counting restarts at 0 and the file is overwritten.
                boolean append = downloaded > 0 && response.code() == 206;
                if (!append) {
                    downloaded = 0;
                }
                long length = body.contentLength();
                // contentLength is -1 when unknown, and then the size stays 0 until completion.
                // Example: 40000 bytes kept plus a 60000-byte reply gives 100000.
                info.setFileSize(length >= 0 ? downloaded + length : 0);
                info.setDownloadSize(downloaded);
                int lastPercent = -1;
                try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(temp, append)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        // A chunk read after stop is dropped, so the temp file holds only chunks
                        // that were fully written, to resume from.
                        if (stopped) {
                            break;
                        }
                        out.write(buffer, 0, read);
                        downloaded += read;
                        info.setDownloadSize(downloaded);
                        // Posts only when the whole percent changes, so a download makes at most
                        // about 101 posts; for example, 48192 of 100000 gives 48. An unknown size
                        // keeps the percent at 0, so it posts once.
                        int percent = info.getFileSize() > 0 ? (int) (downloaded * 100 / info.getFileSize()) : 0;
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            post(() -> {
                                if (allTaskListener != null) {
                                    allTaskListener.onProgress(info, true);
                                }
                            });
                        }
                    }
                }
                if (stopped) {
                    post(() -> {
                        if (allTaskListener != null) {
                            allTaskListener.onStop(info, true);
                        }
                    });
                    return;
                }
                if (info.getFileSize() <= 0) {
                    info.setFileSize(downloaded);
                }
                File target = new File(info.getFilePath());
                // Removes an earlier file at the path so the rename can put the new file in its
                // place.
                deleteQuietly(target);
                if (!temp.renameTo(target)) {
                    throw new IOException("could not move " + temp + " to " + target);
                }
                // The task leaves the list on success only; a stopped or failed task stays, so
                // startTask can run it again.
                finished(this);
                post(() -> {
                    if (allTaskListener != null) {
                        allTaskListener.onSuccess(info);
                    }
                });
            } catch (IOException e) {
                // A cancelled call surfaces here as an IOException, and the stopped flag tells a
                // user stop apart from a network failure or a non-2xx reply.
                if (stopped) {
                    post(() -> {
                        if (allTaskListener != null) {
                            allTaskListener.onStop(info, true);
                        }
                    });
                } else {
                    Log.e(TAG, "download failed: " + info.getUrl(), e);
                    post(() -> {
                        if (allTaskListener != null) {
                            allTaskListener.onError(info);
                        }
                    });
                }
            } finally {
                // Cleared so that a later stop() does not cancel a call that has already ended.
                call = null;
            }
        }
    }
}

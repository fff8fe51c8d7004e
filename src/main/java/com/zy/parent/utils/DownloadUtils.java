/*
 * Starts a file download through the shared download manager and reports progress, completion and
 * errors for one task to a DownloadInterface. Each constructor stores the file name, URL and
 * optional id, then posts a message for 50 ms later. The handler fetches the manager from
 * DownLoadService, adds or restarts the task, starts every task the manager knows and attaches
 * DownloadManagerListener. The task id is id when that is non-empty, otherwise the file name. The
 * listener keeps listdata, the manager's task list, in step with progress and success events.
 */
package com.zy.parent.utils;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.zy.parent.connector.DownloadInterface;
import com.zy.parent.connector.DownloadInterfaceExt;
import com.zy.parent.download.DownLoadListener;
import com.zy.parent.download.DownLoadManager;
import com.zy.parent.download.DownLoadService;
import com.zy.parent.download.TaskInfo;
import com.zy.parent.download.dbcontrol.FileHelper;
import com.zy.parent.download.dbcontrol.bean.SQLDownLoadInfo;

import java.io.File;
import java.util.ArrayList;

public class DownloadUtils {

    private DownloadInterface downloadInterface;
    private DownLoadManager manager;
    /**
     * An empty id means the file name doubles as the task id. With a non-empty id, progress and
     * completion are not forwarded; only errors are.
     */
    private String id = "";
    private String downloadUrl;
    private String appName;
    private ArrayList<TaskInfo> listdata = new ArrayList<>();
    /**
     * Created on the constructing thread, so handleMessage runs on that thread's looper. If the
     * manager is still null when the delayed message arrives, nothing happens and no retry is
     * scheduled.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            manager = DownLoadService.getDownLoadManager();
            Log.e("zzhy", "handleMessage: " + manager);
            if (manager != null) {
                manager.changeUser("teacher");
                //设置是否开启断点续传
                manager.setSupportBreakpoint(true);
                String taskId = TextUtils.isEmpty(id) ? appName : id;
                // State 0 starts the existing task and state 1 adds it as a new one; any other
                // value does neither, though the loop below still starts every task the manager
                // lists.
                int state = manager.getAttachmentState(taskId, downloadUrl, "");
                Log.e("zzhy", state + "handleMessage: " + taskId);
                if (state == 0) {
                    manager.startTask(taskId);
                } else if (state == 1) {
                    manager.addTask(taskId, downloadUrl, appName);
                }
                // listdata is replaced by the manager's list, which the listener then updates and
                // shrinks as tasks finish.
                listdata = manager.getAllTask();
                for (int i = 0; i < listdata.size(); i++) {
                    manager.startTask(listdata.get(i).getTaskID());
                    Log.e("zzhy", "handleMessage: " + listdata.get(i).getFileName());
                }
                Log.e("zzhy", "handleMessage: " + listdata.size());
                manager.setAllTaskListener(new DownloadManagerListener());
            }
        }
    };

    public DownloadUtils(DownloadInterface downloadInterface, String fileName, String downloadUrl) {
        this.downloadInterface = downloadInterface;
        this.downloadUrl = downloadUrl;
        this.appName = fileName;
        handler.sendEmptyMessageDelayed(1, 50);
    }

    public DownloadUtils(DownloadInterface downloadInterface, String fileName, String downloadUrl, String id) {
        this.downloadInterface = downloadInterface;
        this.downloadUrl = downloadUrl;
        this.id = id;
        this.appName = fileName;
        handler.sendEmptyMessageDelayed(1, 50);
    }

    private class DownloadManagerListener implements DownLoadListener {
        @Override
        public void onStart(SQLDownLoadInfo entry) {
        }

        @Override
        public void onProgress(SQLDownLoadInfo entry, boolean isHasNet) {
            // Copies the entry's sizes into its TaskInfo, then forwards that task's progress only
            // when this object tracks its task by file name (empty id).
            for (TaskInfo taskInfo : listdata) {
                if (taskInfo.getTaskID().equals(entry.getTaskID())) {
                    taskInfo.setDownFileSize(entry.getDownloadSize());
                    taskInfo.setFileSize(entry.getFileSize());
                    break;
                }
            }
            String taskId = TextUtils.isEmpty(id) ? appName : id;
            for (int i = 0; i < listdata.size(); i++) {
                Log.e("zzhy", "onProgress: " + listdata.get(i).getProgress());
                if (listdata.get(i).getTaskID().equals(taskId) && TextUtils.isEmpty(id)) {
                    downloadInterface.getProgress(listdata.get(i).getProgress());
                }
            }
        }

        @Override
        public void onStop(SQLDownLoadInfo entry, boolean isHasNet) {

        }

        @Override
        public void onSuccess(SQLDownLoadInfo entry) {
            // Each remove from listdata inside the for-each is followed at once by break, which
            // keeps the iterator from throwing ConcurrentModificationException. The finished
            // file's path is reported as FileHelper's default path plus appName.
            for (TaskInfo taskInfo1 : listdata) {
                if (taskInfo1.getTaskID().equals(entry.getTaskID())) {
                    if (TextUtils.isEmpty(id) && taskInfo1.getTaskID().equals(appName)) {
                        downloadInterface.getEnd(FileHelper.getFileDefaultPath() + File.separator + appName);
                    }

                    listdata.remove(taskInfo1);
                    break;
                }
            }
        }

        @Override
        public void onError(SQLDownLoadInfo entry) {
            // Marks the task as no longer downloading. Only DownloadInterfaceExt implementations
            // are told about errors, and only for this object's task id.
            for (TaskInfo taskInfo : listdata) {
                if (taskInfo.getTaskID().equals(entry.getTaskID())) {
                    taskInfo.setOnDownloading(false);
                    break;
                }
            }
            if (entry.getTaskID().equals(TextUtils.isEmpty(id) ? appName : id) && downloadInterface instanceof DownloadInterfaceExt) {
                ((DownloadInterfaceExt) downloadInterface).onDownloadError();
            }
        }
    }

}

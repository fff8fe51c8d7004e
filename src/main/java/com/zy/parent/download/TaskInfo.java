/*
 * A snapshot of one download made by DownLoadManager.getAllTask, holding its id, file, sizes and
 * whether it was running at that moment; later progress does not update it.
 */
package com.zy.parent.download;

/**
 * A download as listed to callers: its id, file and progress.
 */
public class TaskInfo {
    private String taskID;
    private String fileName;
    private String filePath;
    /**
     * 0 when the server gave no length, until the download completes.
     */
    private long fileSize;
    private long downFileSize;
    /**
     * True while the download is running or still queued in the manager's pool.
     */
    private boolean isOnDownloading;

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getDownFileSize() {
        return downFileSize;
    }

    public void setDownFileSize(long downFileSize) {
        this.downFileSize = downFileSize;
    }

    public boolean isOnDownloading() {
        return isOnDownloading;
    }

    public void setOnDownloading(boolean onDownloading) {
        isOnDownloading = onDownloading;
    }

    /**
     * Percent done, 0..100; 0 while the size is not known.
     */
    public int getProgress() {
        // Avoids dividing by zero while the size is unknown. Example: 2500 of 10000 bytes gives
        // 25.
        if (fileSize <= 0) {
            return 0;
        }
        return (int) (downFileSize * 100 / fileSize);
    }
}

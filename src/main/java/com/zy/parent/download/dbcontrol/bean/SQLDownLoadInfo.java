/*
 * Mutable record of one download that DownLoadManager fills in and its worker thread updates as
 * bytes arrive, while listener callbacks read it on the main thread.
 */
package com.zy.parent.download.dbcontrol.bean;

/**
 * The record of one download: what is fetched from where to which file, for which user, and how
 * far it has got.
 */
public class SQLDownLoadInfo {
    private String taskID;
    private String url;
    /**
     * The final location, made of the download folder plus the cleaned file name; the data stays
     * in a .tmp file until the download is done.
     */
    private String filePath;
    private String fileName;
    private long fileSize;
    /**
     * Bytes in the temp file so far, including those kept from an earlier run when resuming.
     */
    private long downloadSize;
    /**
     * The manager finds and lists only the records whose owner is its current user.
     */
    private String userID;

    public String getTaskID() {
        return taskID;
    }

    public void setTaskID(String taskID) {
        this.taskID = taskID;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public long getDownloadSize() {
        return downloadSize;
    }

    public void setDownloadSize(long downloadSize) {
        this.downloadSize = downloadSize;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}

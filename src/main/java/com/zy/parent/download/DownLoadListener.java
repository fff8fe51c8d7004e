package com.zy.parent.download;

import com.zy.parent.download.dbcontrol.bean.SQLDownLoadInfo;

/**
 * Told about the course of a download, on the main thread.
 */
public interface DownLoadListener {
    void onStart(SQLDownLoadInfo entry);

    /**
     * @param isHasNet false when the data stopped coming because the connection was lost
     */
    void onProgress(SQLDownLoadInfo entry, boolean isHasNet);

    void onStop(SQLDownLoadInfo entry, boolean isHasNet);

    void onSuccess(SQLDownLoadInfo entry);

    void onError(SQLDownLoadInfo entry);
}

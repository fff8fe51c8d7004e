/*
 * Download callback that takes integer progress updates and, through getEnd, a file path.
 */
package com.zy.parent.connector;

public interface DownloadInterface {

    void getEnd(String filePath);

    void getProgress(int progress);
}

/*
 * Adds a no-argument error callback to DownloadInterface, so one listener can take progress, the
 * end path and failure.
 */
package com.zy.parent.connector;

public interface DownloadInterfaceExt extends DownloadInterface{

    void  onDownloadError();

}

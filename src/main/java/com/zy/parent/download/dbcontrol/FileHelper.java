package com.zy.parent.download.dbcontrol;

import android.content.Context;

import com.zy.parent.MyApplication;

import java.io.File;

/**
 * Where downloads are kept, and the user the download records belong to.
 */
public class FileHelper {
    private static String userID = "guest";

    public static void setUserID(String id) {
        userID = id;
    }

    public static String getUserID() {
        return userID;
    }

    /**
     * The app's own file folder: on external storage when there is one, else internal.
     */
    public static String getFilePath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The folder downloaded files are saved in (created when missing), without a trailing
     * separator.
     */
    public static String getFileDefaultPath() {
        File dir = new File(getFilePath(MyApplication.getInstance()) + File.separator + "download");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The folder unfinished downloads are kept in until they complete.
     */
    public static String getTempFolderPath() {
        File dir = new File(getFileDefaultPath() + File.separator + "temp");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /**
     * The name with the characters that file names cannot hold (\ / : * ? " < > | and line breaks)
     * removed.
     */
    public static String filterIDChars(String name) {
        if (name == null) {
            return null;
        }
        return name.replaceAll("[\\\\/:*?\"<>|\\r\\n]", "");
    }
}

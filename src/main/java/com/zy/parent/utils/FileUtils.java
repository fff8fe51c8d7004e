/*
 * Small file helpers around the app's external files directory: creating a subfolder, returning
 * the directory path, emptying a folder tree, copying one file and checking that a path exists.
 * The copy and existence checks report failure as false instead of throwing.
 */
package com.zy.parent.utils;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileUtils {

    public static void createFolder(Context context, String name) {
        // Builds the folder under getExternalFilesDir(""); mkdirs also creates any missing
        // parents, and its result is not checked.
        String filePath = context.getExternalFilesDir("").getAbsolutePath();
        File file = new File(filePath + File.separator + name);
        Log.e("zzhy", "createFolder: " + file.getAbsolutePath());
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public static String getObtainFile(Context context) {
        String cachePath = context.getExternalFilesDir("").getAbsolutePath();
        // Ends with a separator so a file name can be appended directly.
        return cachePath + File.separator;
    }

    /**
     * 删除指定文件夹下所有文件
     *
     * @param file 文件夹或文件
     */
    public static void deleteFile(File file) {
        // Recurses into folders and deletes only files, so the directory tree itself remains,
        // emptied.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFile(files[i]);
            }
        } else {
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public static boolean copyFile(String fromFile, String toFile) {
        Log.e("zzhy", "copyFile: " + fromFile);
        Log.e("zzhy", "copyFile: " + toFile);
        try {
            File oldfile = new File(fromFile);
            // A missing, non-regular or unreadable source returns false without creating the
            // target.
            if (!oldfile.exists() || !oldfile.isFile() || !oldfile.canRead()) {  // 文件不存在时
                return false;
            }
            // try-with-resources closes both streams on every path, and any IOException falls
            // through to the outer catch, which returns false.
            try (FileInputStream fosfrom = new FileInputStream(fromFile);// 读入原文件
                 FileOutputStream fosto = new FileOutputStream(toFile)) {
                byte[] bt = new byte[1024];
                int c;
                while ((c = fosfrom.read(bt)) != -1) { // 将内容写到新文件当中
                    fosto.write(bt, 0, c);
                }
                fosfrom.close();
                fosto.flush();
                fosto.close();
                return true;
            }

        } catch (Exception ex) {

            ex.printStackTrace();
            return false;
        }
    }

    /**
     * 判断文件是否存在
     *
     * @param path
     */
    public static boolean getFileIsExists(String path) {
        // Any exception, such as one from a null path, is reported as the file not existing.
        try {
            File f = new File(path);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }

        return true;
    }

}

/*
 * Copies a list of selected local images into a target folder one at a time and reports the
 * updated list through an OnCopyFile callback. startCopy resets the cursor and calls isJump.
 * isJump skips beans that already have an http url or whose type is neither 1 nor 2, rewrites the
 * url of each remaining bean to the target path and copies the file on a new thread. A successful
 * copy posts to the handler, which either advances the cursor or, after the last bean, reports
 * success. The callback is cleared after its first success or failure report, so setOnUploadFile
 * must be called before each run, and runs must not overlap because the singleton's state is
 * shared.
 */
package com.zy.parent.utils;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.zy.parent.bean.SelectImageBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

public class DraftFileUtils {
    private static DraftFileUtils instance;
    private List<SelectImageBean> imageBeans;
    /**
     * Position of the bean being handled; isJump and the handler move it forward, and copyFile's
     * failure path reads it.
     */
    private int index;
    private String name;

    /**
     * Runs on the looper of the thread that first creates the singleton; each message means the
     * current bean's copy has finished.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (imageBeans.size() - 1 == index) {
                if (onUploadFile != null) {
                    onUploadFile.onUploadFileSuccess(imageBeans);
                    onUploadFile = null;
                }
            } else {
                index++;
                isJump();
            }

        }
    };

    /**
     * Lazily creates the one shared instance, under a class lock.
     */
    public static DraftFileUtils getInstance() {
        if (instance == null) {
            synchronized (DraftFileUtils.class) {
                if (instance == null) {
                    instance = new DraftFileUtils();
                }
            }
        }
        return instance;
    }


    /**
     * selectImageBeans must be non-empty, because isJump reads index 0 at once. path is joined
     * directly to each file name, so it needs a trailing separator for the files to land inside a
     * folder. The list is kept and changed in place.
     */
    public void startCopy(List<SelectImageBean> selectImageBeans, String path) {
        imageBeans = selectImageBeans;
        index = 0;
        name = path;
        isJump();
    }

    private OnCopyFile onUploadFile;

    public interface OnCopyFile {
        void onUploadFileSuccess(List<SelectImageBean> imageBean);

        void onUploadFileFailed(String msg);
    }


    /**
     * @param fromFile 被复制的文件全路径名
     * @param toFile   复制后的文件全路径名
     */
    public void copyFile(String fromFile, String toFile) {
        try {
            File oldfile = new File(fromFile);
            // This early return runs on the copy thread, so here the failure callback fires
            // outside the handler's thread and the bean keeps its rewritten url.
            if (!oldfile.exists() || !oldfile.isFile() || !oldfile.canRead()) {  // 文件不存在时
                if (onUploadFile != null) {
                    onUploadFile.onUploadFileFailed("文件夹相关处理失败");
                    onUploadFile = null;
                }
                return;
            }
            FileInputStream fosfrom = new FileInputStream(fromFile);// 读入原文件
            try {
                FileOutputStream fosto = new FileOutputStream(toFile);
                try {
                    byte[] bt = new byte[1024];
                    int c;
                    while ((c = fosfrom.read(bt)) != -1) { // 将内容写到新文件当中
                        fosto.write(bt, 0, c);
                    }
                    fosto.flush();
                } finally {
                    fosto.close();
                }
            } finally {
                fosfrom.close();
            }
            // Signals the handler only after both streams are closed, so the next bean starts only
            // once this file is fully written.
            handler.sendEmptyMessage(0);

        } catch (Exception ex) {

            // After an exception the url is restored and failure is reported on the handler's thread.
            ex.printStackTrace();
            handler.post(() -> {
                imageBeans.get(index).setUrl(fromFile);
                if (onUploadFile != null) {
                    onUploadFile.onUploadFileFailed("文件夹相关处理失败");
                    onUploadFile = null;
                }
            });
        }
    }

    public void setOnUploadFile(OnCopyFile onUploadFile) {
        this.onUploadFile = onUploadFile;
    }

    private void isJump() {
        if (!TextUtils.isEmpty(imageBeans.get(index).getHttpUrl()) || (imageBeans.get(index).getType() != (1)
                && imageBeans.get(index).getType() != 2)) {
            if (imageBeans.size() - 1 == index) {
                if (onUploadFile != null) {
                    onUploadFile.onUploadFileSuccess(imageBeans);
                    onUploadFile = null;
                }
            } else {
                index++;
                isJump();
            }
        } else {
            File file = new File(imageBeans.get(index).getUrl());
            // The url is switched to the destination before copying; copyFile's catch block puts
            // the original path back if the copy throws.
            imageBeans.get(index).setUrl(name + file.getName());

            new Thread(() -> {
                copyFile(file.getAbsolutePath(), name + file.getName());
            }).start();
        }
    }
}

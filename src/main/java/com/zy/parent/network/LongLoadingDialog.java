package com.zy.parent.network;

import android.app.Dialog;
import android.content.Context;

/**
 * The dialog shown during long work such as uploads or login. Unlike LoadingDialog it cannot be
 * closed with back; only closeDialog() closes it.
 */
public class LongLoadingDialog {
    private static Dialog dialog;

    public static void showDialog(Context context) {
        showDialog(context, "请稍候...");
    }

    public static void showDialog(Context context, String msg) {
        closeDialog();
        dialog = LoadingDialog.create(context, msg, false);
        if (dialog != null) {
            dialog.show();
        }
    }

    public static void closeDialog() {
        if (dialog != null) {
            try {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                // The window of a finished activity is already gone.
                e.printStackTrace();
            }
            dialog = null;
        }
    }
}

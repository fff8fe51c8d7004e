package com.zy.parent.network;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zy.parent.utils.ScreenUtils;

/**
 * The loading dialog shown while a request runs: a spinner with an optional message. One dialog at
 * a time; showing a new one closes the previous. Back closes it, a touch outside does not.
 */
public class LoadingDialog {
    private static Dialog dialog;

    public static void showDialog(Context context) {
        showDialog(context, null);
    }

    public static void showDialog(Context context, String msg) {
        closeDialog();
        dialog = create(context, msg, true);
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

    /**
     * Builds the dialog, or returns null when context is not a live activity (a dialog needs the
     * window of one).
     */
    static Dialog create(Context context, String msg, boolean cancelable) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return null;
        }
        int padding = ScreenUtils.dp2px(context, 20);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        layout.setMinimumWidth(ScreenUtils.dp2px(context, 100));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xcc000000);
        background.setCornerRadius(ScreenUtils.dp2px(context, 8));
        layout.setBackground(background);
        layout.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(msg)) {
            TextView textView = new TextView(context);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(14);
            textView.setPadding(0, ScreenUtils.dp2px(context, 10), 0, 0);
            textView.setText(msg);
            layout.addView(textView);
        }
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setDimAmount(0f);
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}

// Stand-in for Kongzue DialogV3 (com.kongzue.dialog.v3): a dialog showing a custom layout that
// OnBindView fills in.
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

public class CustomDialog extends BaseDialog {
    private final AppCompatActivity context;
    private final int layoutResId;
    private final OnBindView onBindView;
    private Dialog dialog;

    private CustomDialog(AppCompatActivity context, int layoutResId, OnBindView onBindView) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.onBindView = onBindView;
    }

    public static CustomDialog build(AppCompatActivity context, int layoutResId, OnBindView onBindView) {
        return new CustomDialog(context, layoutResId, onBindView);
    }

    public CustomDialog show() {
        if (context == null || context.isFinishing()) return this;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(layoutResId, new FrameLayout(context), false);
        dialog.setContentView(view, view.getLayoutParams());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setOnDismissListener(d -> onDismissed());
        if (onBindView != null) onBindView.onBind(this, view);
        dialog.show();
        onShown();
        return this;
    }

    @Override
    public void doDismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        onDismissed();
    }

    public interface OnBindView {
        void onBind(CustomDialog dialog, View v);
    }
}

// Stand-in for the hy frame library (com.hy.frame): a Dialog that builds its content from
// getLayoutId()/getLayoutView() and calls initWindow, initView and initData when created.
package com.hy.frame.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

public abstract class BaseDialog extends Dialog {
    private final View.OnClickListener clickListener = v -> onViewClick(v);

    public BaseDialog(Context context) {
        this(context, 0);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = getLayoutView();
        if (v != null) {
            setContentView(v);
        } else {
            setContentView(getLayoutId());
        }
        Window window = getWindow();
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        initWindow();
        initView();
        initData();
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * A view to use instead of getLayoutId(); null by default.
     */
    public View getLayoutView() {
        return null;
    }

    protected abstract void initWindow();

    protected abstract void initView();

    protected abstract void initData();

    /**
     * Clicks on views registered with setOnClickListener(id).
     */
    public abstract void onViewClick(View v);

    /**
     * Sizes the window to the given fractions of the screen width and height (0 or less means
     * wrap content) and places it with the gravity.
     */
    protected void windowDeploy(float x, float y, int gravity) {
        Window window = getWindow();
        if (window == null) return;
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = x > 0 ? (int) (dm.widthPixels * x) : ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = y > 0 ? (int) (dm.heightPixels * y) : ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = gravity;
        window.setAttributes(lp);
    }

    /**
     * Routes clicks on the view with this id to onViewClick and returns the view (null if absent).
     */
    protected View setOnClickListener(@IdRes int id) {
        View v = findViewById(id);
        if (v != null) v.setOnClickListener(clickListener);
        return v;
    }
}

// Stand-in for the hy frame library (com.hy.frame): a loading / error state view shown over a
// container (a progress spinner, or a message that retries on click).
package com.hy.frame.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;

import java.util.HashMap;
import java.util.Map;

public class LoadingUI {
    private final ViewGroup container;
    private final FrameLayout layout;
    private final ProgressBar progress;
    private final TextView message;
    private View.OnClickListener errorClick;
    private boolean error;
    /**
     * In a LinearLayout the state view cannot overlay the content, so the other children are
     * hidden while it shows; their visibility is kept here.
     */
    private final Map<View, Integer> hidden = new HashMap<>();

    public LoadingUI(ViewGroup container) {
        this.container = container;
        Context cxt = container.getContext();
        layout = new FrameLayout(cxt);
        layout.setClickable(true);
        layout.setOnClickListener(v -> {
            if (error && errorClick != null) errorClick.onClick(v);
        });
        LinearLayout box = new LinearLayout(cxt);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        progress = new ProgressBar(cxt);
        box.addView(progress, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        message = new TextView(cxt);
        message.setGravity(Gravity.CENTER);
        message.setTextColor(Color.GRAY);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = (int) (cxt.getResources().getDisplayMetrics().density * 16);
        message.setPadding(pad, pad / 2, pad, pad / 2);
        box.addView(message, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Called when the error state is clicked.
     */
    public void setErrorClick(View.OnClickListener listener) {
        errorClick = listener;
    }

    public void showLoading() {
        error = false;
        progress.setVisibility(View.VISIBLE);
        message.setVisibility(View.GONE);
        attach();
    }

    public void showError(String msg) {
        error = true;
        progress.setVisibility(View.GONE);
        message.setVisibility(View.VISIBLE);
        message.setText(msg);
        attach();
    }

    public void showError(@StringRes int msgId) {
        showError(container.getContext().getString(msgId));
    }

    public void hide() {
        if (layout.getParent() == container) container.removeView(layout);
        for (Map.Entry<View, Integer> e : hidden.entrySet()) {
            e.getKey().setVisibility(e.getValue());
        }
        hidden.clear();
    }

    private void attach() {
        if (layout.getParent() == null) {
            if (container instanceof LinearLayout) {
                for (int i = 0; i < container.getChildCount(); i++) {
                    View child = container.getChildAt(i);
                    hidden.put(child, child.getVisibility());
                    child.setVisibility(View.GONE);
                }
            }
            container.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        layout.bringToFront();
    }
}

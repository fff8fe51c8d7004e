// Stand-in for the hy frame library (com.hy.frame): a title bar with a back icon and a title,
// inflated from getLayoutId() (or built in code when it is 0) or taken from setToolbar(view),
// and added at the top of a container.
package com.hy.frame.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

public class ToolbarUI {
    private final Context context;
    protected Integer mLeftIcon;
    protected Runnable mLeftCallback;
    protected Runnable mRightCallback;
    protected View mToolbar;
    protected int mToolbarHeight;
    protected int mStatusBarHeight;
    private boolean translucentStatus;
    private CharSequence mTitle;
    private boolean titleSet;
    private ImageView leftView;
    private TextView titleView;

    public ToolbarUI(Context context, Runnable leftCallback, Runnable rightCallback) {
        this.context = context;
        this.mLeftCallback = leftCallback;
        this.mRightCallback = rightCallback;
    }

    public Context getContext() {
        return context;
    }

    public boolean isTranslucentStatus() {
        return translucentStatus;
    }

    /**
     * With a translucent status bar the toolbar is padded at the top by the status bar height.
     */
    public ToolbarUI setTranslucentStatus(boolean translucentStatus) {
        this.translucentStatus = translucentStatus;
        return this;
    }

    /**
     * The toolbar layout; 0 builds a plain bar (back icon at the start, title in the centre) in code.
     */
    @LayoutRes
    public int getLayoutId() {
        return 0;
    }

    public ToolbarUI setToolbarHeight(int height) {
        mToolbarHeight = height;
        return this;
    }

    public ToolbarUI setStatusBarHeight(int height) {
        mStatusBarHeight = height;
        return this;
    }

    public ToolbarUI setLeftIcon(@DrawableRes int icon) {
        mLeftIcon = icon;
        if (leftView != null) applyLeft();
        return this;
    }

    public ToolbarUI setTitle(@StringRes int title) {
        return setTitle(context.getString(title));
    }

    public ToolbarUI setTitle(String title) {
        mTitle = title;
        titleSet = true;
        if (titleView != null) titleView.setText(title);
        return this;
    }

    /**
     * Uses a toolbar view that is already in the layout instead of creating one; its own views are
     * left as they are (no back icon or title is put into it), only the height and status bar
     * padding apply.
     */
    public ToolbarUI setToolbar(View toolbar) {
        mToolbar = toolbar;
        return this;
    }

    public ToolbarUI build() {
        return build(null, null, null);
    }

    public ToolbarUI build(AppCompatActivity act) {
        return build(act, null, null);
    }

    public ToolbarUI build(AppCompatActivity act, ViewGroup container) {
        return build(act, container, null);
    }

    /**
     * Creates the toolbar if none was set, fills in the back icon and title, applies the status
     * bar padding and adds the toolbar as the first child of the container.
     */
    public ToolbarUI build(AppCompatActivity act, ViewGroup container, ViewGroup.LayoutParams params) {
        if (mToolbar == null) {
            int layoutId = getLayoutId();
            if (layoutId != 0) {
                mToolbar = LayoutInflater.from(context).inflate(layoutId, container, false);
                leftView = findFirst(mToolbar, ImageView.class);
                titleView = findFirst(mToolbar, TextView.class);
            } else {
                mToolbar = createDefaultToolbar();
            }
        }
        applyLeft();
        if (titleSet && titleView != null) titleView.setText(mTitle);
        if (translucentStatus) {
            int statusHeight = mStatusBarHeight > 0 ? mStatusBarHeight : systemStatusBarHeight();
            mToolbar.setPadding(mToolbar.getPaddingLeft(), statusHeight, mToolbar.getPaddingRight(),
                    mToolbar.getPaddingBottom());
            if (mToolbarHeight > 0) {
                ViewGroup.LayoutParams lp = mToolbar.getLayoutParams();
                if (lp != null) {
                    lp.height = mToolbarHeight + statusHeight;
                    mToolbar.setLayoutParams(lp);
                }
            }
        }
        if (container != null && mToolbar.getParent() == null) {
            ViewGroup.LayoutParams lp = params;
            if (lp == null) lp = mToolbar.getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        mToolbarHeight > 0 ? mToolbarHeight : ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            if (translucentStatus && mToolbarHeight > 0) {
                lp.height = mToolbarHeight + mToolbar.getPaddingTop();
            }
            container.addView(mToolbar, 0, lp);
        }
        return this;
    }

    private void applyLeft() {
        if (leftView == null) return;
        if (mLeftIcon != null) {
            leftView.setImageResource(mLeftIcon);
            leftView.setVisibility(View.VISIBLE);
            leftView.setOnClickListener(v -> {
                if (mLeftCallback != null) mLeftCallback.run();
            });
        }
    }

    private View createDefaultToolbar() {
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout bar = new FrameLayout(context);
        ImageView left = new ImageView(context);
        int pad = (int) (12 * density);
        left.setPadding(pad, 0, pad, 0);
        left.setScaleType(ImageView.ScaleType.CENTER);
        left.setVisibility(View.GONE);
        bar.addView(left, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        TextView title = new TextView(context);
        title.setTextColor(Color.BLACK);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setSingleLine(true);
        title.setGravity(Gravity.CENTER);
        bar.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        bar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                mToolbarHeight > 0 ? mToolbarHeight : (int) (48 * density)));
        leftView = left;
        titleView = title;
        return bar;
    }

    private int systemStatusBarHeight() {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * The first view of the type in the tree, depth first: in the toolbar layout of getLayoutId()
     * the first ImageView is the back icon and the first TextView the title.
     */
    private static <T extends View> T findFirst(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = findFirst(g.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}

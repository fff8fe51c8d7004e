// Stand-in for BasePopup 2.x (razerdp.basepopup): a popup whose content comes from
// onCreateContentView(), shown in a real PopupWindow over the activity with a dimmed background,
// placed by gravity on the screen or next to an anchor view.
package razerdp.basepopup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;

public abstract class BasePopupWindow {
    private static final int DEFAULT_BACKGROUND_COLOR = 0x8f000000;

    private final Context mContext;
    private final Fragment mFragment;
    private final Root mRoot;
    private final View mDimView;
    private final View mContentView;
    private final InnerPopupWindow mPopupWindow;
    private View mAnchor;
    private int mPopupGravity = Gravity.NO_GRAVITY;
    private boolean mAlignBackground;
    private boolean mBackPressEnable = true;
    private boolean mOutSideDismiss = true;
    private EditText mAutoShowInputView;
    private Animation mShowAnimation;
    private Animation mDismissAnimation;
    private boolean mShowAnimationCreated;
    private boolean mDismissAnimationCreated;
    private OnDismissListener mOnDismissListener;
    private boolean mDismissing;
    private boolean mInternalDismiss;

    public BasePopupWindow(Context context) {
        this(context, null);
    }

    public BasePopupWindow(Fragment fragment) {
        this(fragment.getContext(), fragment);
    }

    public BasePopupWindow(Dialog dialog) {
        this(dialog.getContext(), null);
    }

    private BasePopupWindow(Context context, Fragment fragment) {
        mContext = context;
        mFragment = fragment;
        mRoot = new Root(context);
        mDimView = new View(context);
        mDimView.setBackgroundColor(DEFAULT_BACKGROUND_COLOR);
        mRoot.addView(mDimView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mContentView = onCreateContentView();
        if (mContentView != null) {
            ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
            FrameLayout.LayoutParams flp = lp instanceof FrameLayout.LayoutParams
                    ? (FrameLayout.LayoutParams) lp
                    : lp != null ? new FrameLayout.LayoutParams(lp)
                    : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mRoot.addView(mContentView, flp);
        }
        mPopupWindow = new InnerPopupWindow(mRoot);
        mPopupWindow.setOnDismissListener(() -> {
            mDismissing = false;
            if (mOnDismissListener != null) mOnDismissListener.onDismiss();
        });
        if (mContentView != null) onViewCreated(mContentView);
    }

    /**
     * The popup's content, usually createPopupById(layout).
     */
    public abstract View onCreateContentView();

    /**
     * Called once the content view exists (from the constructor).
     */
    public void onViewCreated(View contentView) {
    }

    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /**
     * Inflates a layout keeping its root layout params (size and layout_gravity).
     */
    public View createPopupById(@LayoutRes int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, new FrameLayout(mContext), false);
    }

    public Context getContext() {
        return mContext;
    }

    public <T extends View> T findViewById(@IdRes int id) {
        return mContentView == null ? null : mContentView.findViewById(id);
    }

    public boolean isShowing() {
        return mPopupWindow.isShowing();
    }

    /**
     * Without an anchor: the screen position; with one: the side of the anchor (for example BOTTOM
     * below it, LEFT | CENTER_VERTICAL to its left).
     */
    public BasePopupWindow setPopupGravity(int gravity) {
        mPopupGravity = gravity;
        return this;
    }

    public int getPopupGravity() {
        return mPopupGravity;
    }

    /**
     * The dimmed background starts below the anchor instead of covering the whole screen.
     */
    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        mAlignBackground = alignBackground;
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean enable) {
        mBackPressEnable = enable;
        return this;
    }

    /**
     * Whether a touch outside the content dismisses the popup.
     */
    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        mOutSideDismiss = dismiss;
        return this;
    }

    /**
     * The background drawable behind the content; 0 for none.
     */
    public BasePopupWindow setBackground(int drawableRes) {
        if (drawableRes == 0) {
            mDimView.setBackground(null);
        } else {
            mDimView.setBackgroundResource(drawableRes);
        }
        return this;
    }

    /**
     * Resizes the popup for the soft keyboard.
     */
    public BasePopupWindow setAdjustInputMethod(boolean needAdjust) {
        mPopupWindow.setSoftInputMode(needAdjust
                ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        mPopupWindow.setInputMethodMode(needAdjust ? PopupWindow.INPUT_METHOD_NEEDED
                : PopupWindow.INPUT_METHOD_FROM_FOCUSABLE);
        return this;
    }

    /**
     * Accepted for the 2.x API; the popup resizes with the keyboard as set by setAdjustInputMethod.
     */
    public BasePopupWindow setAdjustInputMode(@IdRes int viewId, int flag) {
        // Both arguments are ignored in this stub; in the library they pick the view and the way
        // the popup moves when the soft keyboard opens.
        return this;
    }

    /**
     * Focuses the edit text and opens the keyboard each time the popup shows.
     */
    public BasePopupWindow setAutoShowInputMethod(EditText editText, boolean autoShow) {
        mAutoShowInputView = autoShow ? editText : null;
        return this;
    }

    public BasePopupWindow setShowAnimation(Animation animation) {
        mShowAnimation = animation;
        mShowAnimationCreated = true;
        return this;
    }

    public BasePopupWindow setDismissAnimation(Animation animation) {
        mDismissAnimation = animation;
        mDismissAnimationCreated = true;
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
        return this;
    }

    /**
     * The view the popup is placed against when shown with showPopupWindow(View).
     */
    public BasePopupWindow linkTo(View anchorView) {
        mAnchor = anchorView;
        return this;
    }

    public void showPopupWindow() {
        show(null);
    }

    public void showPopupWindow(View anchorView) {
        show(anchorView);
    }

    private void show(final View anchor) {
        mAnchor = anchor;
        Activity act = findActivity();
        if (act == null || act.isFinishing() || isShowing()) return;
        final View decor = act.getWindow().getDecorView();
        if (decor.getWindowToken() == null) {
            decor.post(() -> show(anchor));
            return;
        }
        mDismissing = false;
        mPopupWindow.showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0);
        if (mContentView != null) {
            if (!mShowAnimationCreated) {
                mShowAnimation = onCreateShowAnimation();
                mShowAnimationCreated = true;
            }
            if (mShowAnimation != null) mContentView.startAnimation(mShowAnimation);
        }
        AlphaAnimation fade = new AlphaAnimation(0f, 1f);
        fade.setDuration(200);
        mDimView.startAnimation(fade);
        if (mAutoShowInputView != null) {
            final EditText edit = mAutoShowInputView;
            edit.post(() -> {
                edit.requestFocus();
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
            });
        }
    }

    /**
     * Runs the dismiss animation, if any, then closes the popup.
     */
    public void dismiss() {
        if (!isShowing() || mDismissing) return;
        if (mOnDismissListener != null && !mOnDismissListener.onBeforeDismiss()) return;
        if (mAutoShowInputView != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(mAutoShowInputView.getWindowToken(), 0);
        }
        if (!mDismissAnimationCreated) {
            mDismissAnimation = onCreateDismissAnimation();
            mDismissAnimationCreated = true;
        }
        if (mDismissAnimation != null && mContentView != null && mDismissAnimation.getDuration() > 0) {
            mDismissing = true;
            mContentView.startAnimation(mDismissAnimation);
            mContentView.postDelayed(this::dismissNow, mDismissAnimation.getDuration());
        } else {
            dismissNow();
        }
    }

    private void dismissNow() {
        if (!isShowing()) {
            mDismissing = false;
            return;
        }
        mInternalDismiss = true;
        try {
            mPopupWindow.dismiss();
        } finally {
            mInternalDismiss = false;
        }
    }

    /**
     * Scale from the centre: in grows from 0 to full size, out shrinks back.
     */
    protected Animation getDefaultScaleAnimation(boolean in) {
        ScaleAnimation scale = new ScaleAnimation(in ? 0f : 1f, in ? 1f : 0f, in ? 0f : 1f, in ? 1f : 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation alpha = new AlphaAnimation(in ? 0f : 1f, in ? 1f : 0f);
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(scale);
        set.addAnimation(alpha);
        set.setDuration(300);
        return set;
    }

    /**
     * A vertical move from start to end, in fractions of the parent's height.
     */
    protected Animation getTranslateVerticalAnimation(float start, float end, int durationMillis) {
        TranslateAnimation anim = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, start,
                Animation.RELATIVE_TO_PARENT, end);
        anim.setDuration(durationMillis);
        return anim;
    }

    private Activity findActivity() {
        if (mFragment != null && mFragment.getActivity() != null) return mFragment.getActivity();
        Context c = mContext;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /**
     * Told when the popup closes; onBeforeDismiss returning false keeps it open.
     */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
        public boolean onBeforeDismiss() {
            return true;
        }
    }

    private class InnerPopupWindow extends PopupWindow {
        InnerPopupWindow(View root) {
            super(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setClippingEnabled(false);
        }

        /**
         * The window itself only asks to close on the back key.
         */
        @Override
        public void dismiss() {
            if (mInternalDismiss) {
                super.dismiss();
            } else if (mBackPressEnable) {
                BasePopupWindow.this.dismiss();
            }
        }
    }

    /**
     * Full-screen holder: the dim view and the content, placed by the popup gravity.
     */
    private class Root extends FrameLayout {
        private final Rect mContentRect = new Rect();
        private final int[] mLocation = new int[2];

        Root(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            int width = right - left;
            int height = bottom - top;
            getLocationOnScreen(mLocation);
            int rootX = mLocation[0];
            int rootY = mLocation[1];
            Rect anchor = null;
            if (mAnchor != null && mAnchor.isAttachedToWindow()) {
                mAnchor.getLocationOnScreen(mLocation);
                anchor = new Rect(mLocation[0] - rootX, mLocation[1] - rootY,
                        mLocation[0] - rootX + mAnchor.getWidth(), mLocation[1] - rootY + mAnchor.getHeight());
            }
            if (mContentView != null) {
                int cw = mContentView.getMeasuredWidth();
                int ch = mContentView.getMeasuredHeight();
                int x, y;
                if (anchor == null) {
                    int gravity = mPopupGravity;
                    if (gravity == Gravity.NO_GRAVITY) {
                        ViewGroup.LayoutParams lp = mContentView.getLayoutParams();
                        int lg = lp instanceof FrameLayout.LayoutParams ? ((FrameLayout.LayoutParams) lp).gravity : -1;
                        gravity = lg != -1 && lg != Gravity.NO_GRAVITY ? lg : Gravity.CENTER;
                    }
                    Rect out = new Rect();
                    Gravity.apply(gravity, cw, ch, new Rect(0, 0, width, height), out, getLayoutDirection());
                    x = out.left;
                    y = out.top;
                } else {
                    int h = mPopupGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
                    int v = mPopupGravity & Gravity.VERTICAL_GRAVITY_MASK;
                    if (h == Gravity.LEFT || h == Gravity.START) x = anchor.left - cw;
                    else if (h == Gravity.RIGHT || h == Gravity.END) x = anchor.right;
                    else if (h == Gravity.CENTER_HORIZONTAL) x = anchor.centerX() - cw / 2;
                    else x = anchor.left;
                    if (v == Gravity.TOP) y = anchor.top - ch;
                    else if (v == Gravity.CENTER_VERTICAL) y = anchor.centerY() - ch / 2;
                    else if (v == Gravity.BOTTOM || h == 0) y = anchor.bottom;
                    else y = anchor.top;
                    x = Math.max(0, Math.min(x, width - cw));
                    y = Math.max(0, Math.min(y, height - ch));
                }
                mContentRect.set(x, y, x + cw, y + ch);
                mContentView.layout(x, y, x + cw, y + ch);
            }
            int dimTop = 0;
            if (mAlignBackground && anchor != null) {
                int v = mPopupGravity & Gravity.VERTICAL_GRAVITY_MASK;
                dimTop = v == Gravity.TOP ? 0 : Math.max(0, Math.min(anchor.bottom, height));
            }
            mDimView.layout(0, dimTop, width, height);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN
                    && !mContentRect.contains((int) event.getX(), (int) event.getY())) {
                if (mOutSideDismiss) BasePopupWindow.this.dismiss();
                return true;
            }
            return true;
        }
    }
}

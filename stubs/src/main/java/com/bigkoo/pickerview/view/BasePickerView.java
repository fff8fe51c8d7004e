// Stand-in for Android-PickerView (com.bigkoo.pickerview): a bottom sheet with a title bar and
// wheels, laid over the decor view (a dimmed background that cancels on touch).
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public abstract class BasePickerView {
    protected final PickerOptions mOptions;
    protected final Context context;
    private final FrameLayout mRoot;
    protected final LinearLayout mContent;
    /** The row the wheels go into. */
    protected final LinearLayout mWheels;
    /** The submit button of the default layout (null with a custom layout). */
    protected View mSubmitView;

    protected BasePickerView(PickerOptions options, String wheelsIdName) {
        mOptions = options;
        context = options.context;
        mRoot = new FrameLayout(context);
        mRoot.setBackgroundColor(0x60000000);
        mRoot.setClickable(true);
        mRoot.setOnClickListener(v -> dismiss());
        mContent = new LinearLayout(context);
        mContent.setOrientation(LinearLayout.VERTICAL);
        mContent.setBackgroundColor(Color.WHITE);
        mContent.setClickable(true);
        mRoot.addView(mContent, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mWheels = new LinearLayout(context);
        mWheels.setOrientation(LinearLayout.HORIZONTAL);
        mWheels.setGravity(Gravity.CENTER);
        ViewGroup wheelsParent = mContent;
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, mContent, false);
            mContent.addView(custom);
            int id = context.getResources().getIdentifier(wheelsIdName, "id", context.getPackageName());
            View holder = id != 0 ? custom.findViewById(id) : null;
            if (holder instanceof ViewGroup) wheelsParent = (ViewGroup) holder;
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            mContent.addView(createTitleBar());
        }
        wheelsParent.addView(mWheels, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private View createTitleBar() {
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);
        FrameLayout bar = new FrameLayout(context);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = new TextView(context);
        cancel.setText(mOptions.textContentCancel);
        cancel.setTextColor(mOptions.textColorConfirm);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, mOptions.textSizeSubmitCancel);
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(pad, 0, pad, 0);
        cancel.setOnClickListener(v -> dismiss());
        bar.addView(cancel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        TextView title = new TextView(context);
        title.setText(mOptions.textContentTitle);
        title.setTextColor(mOptions.textColorTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, mOptions.textSizeTitle);
        bar.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView submit = new TextView(context);
        submit.setText(mOptions.textContentConfirm);
        submit.setTextColor(mOptions.textColorConfirm);
        submit.setTextSize(TypedValue.COMPLEX_UNIT_SP, mOptions.textSizeSubmitCancel);
        submit.setGravity(Gravity.CENTER);
        submit.setPadding(pad, 0, pad, 0);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(submit, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        bar.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));
        mSubmitView = submit;
        return bar;
    }

    /**
     * A wheel added to the row, weighted to share its width.
     */
    protected NumberPicker addWheel(boolean cyclic) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(cyclic);
        // NumberPicker takes a text size only from Android 10 (API 29) on, so on older systems
        // this stub ignores the content text size, which the library's own wheel applies on every
        // version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mOptions.textSizeContent,
                    context.getResources().getDisplayMetrics()));
        }
        mWheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /**
     * Shows the labels on the wheel and selects the index (clamped); an empty list hides the wheel.
     */
    protected static void setWheelItems(NumberPicker wheel, List<String> labels, int selected) {
        if (labels == null || labels.isEmpty()) {
            wheel.setVisibility(View.GONE);
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(0);
            return;
        }
        wheel.setVisibility(View.VISIBLE);
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.size() - 1);
        wheel.setDisplayedValues(labels.toArray(new String[0]));
        wheel.setValue(Math.max(0, Math.min(selected, labels.size() - 1)));
    }

    /**
     * Passes the current selection to the select listener.
     */
    public abstract void returnData();

    public void show() {
        if (isShowing()) return;
        ViewGroup decor = mOptions.decorView;
        if (decor == null) {
            Activity act = findActivity(context);
            if (act == null) return;
            decor = (ViewGroup) act.getWindow().getDecorView();
        }
        decor.addView(mRoot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(250);
        mContent.startAnimation(in);
    }

    public boolean isShowing() {
        return mRoot.getParent() != null;
    }

    /**
     * This stub removes the sheet at once with no exit animation, while the library slides it out
     * before taking it off the decor view.
     */
    public void dismiss() {
        if (mRoot.getParent() instanceof ViewGroup) {
            ((ViewGroup) mRoot.getParent()).removeView(mRoot);
        }
    }

    private static Activity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}

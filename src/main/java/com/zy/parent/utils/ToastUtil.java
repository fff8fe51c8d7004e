/*
 * Shows a centred toast built from a custom rounded TextView instead of the default layout. The
 * static toast field keeps the last toast shown, and each call cancels it before creating the
 * next, so a new message replaces the old one at once. show(String) uses the application instance
 * as its context.
 */
package com.zy.parent.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zy.parent.MyApplication;

public class ToastUtil {
    private static Toast toast;

    public static void show(String message) {
        show(MyApplication.getInstance(),message);
    }

    public static void show(Context context, String message) {
        // A null context or a null or empty message returns early, leaving any current toast
        // showing.
        if (context == null) return;
        if (TextUtils.isEmpty(message)) return;
        // Only messages over 10 characters get LENGTH_LONG: 11 characters give long, exactly 10
        // give short.
        int length = message.length() > 10 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;

        if (toast != null) {
            toast.cancel();
            toast = null;
        }
        // 重新创建
        toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(createTextView(context, message));
        toast.setDuration(length);
        toast.show();

    }

    private static TextView createTextView(Context context, String message) {
        //使用一个GradientDrawable就可以不用创建一个drawable文件来做背景了
        GradientDrawable drawable = new GradientDrawable();
        //设置背景色
        drawable.setColor(0x7f000000);
        //设置圆角弧度,这里单位用 dp
        drawable.setCornerRadius(ScreenUtils.dp2px(context, 5));

        TextView textView = new TextView(context);
        textView.setTextColor(0xffffffff);
        // The value from ScreenUtils.sp2px is passed with COMPLEX_UNIT_PX, so TextView uses it as
        // a raw pixel size without further scaling.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,ScreenUtils.sp2px(context,13));
        int padding_vertical = ScreenUtils.dp2px(context, 7);
        int padding_horizontal = ScreenUtils.dp2px(context, 18);
        // Padding is equal on both sides, so the relative and plain branches give the same layout
        // in either text direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            textView.setPaddingRelative(padding_horizontal, padding_vertical, padding_horizontal, padding_vertical);
        } else {
            textView.setPadding(padding_horizontal, padding_vertical, padding_horizontal, padding_vertical);
        }
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setBackground(drawable);
        textView.setMaxLines(5);
        textView.setText(message);
        return textView;
    }

}

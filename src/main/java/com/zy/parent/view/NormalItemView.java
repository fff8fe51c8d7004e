/*
 * Custom bottom tab item that inflates a layout into itself and shows an icon, an optional title
 * and a message badge, swapping the icon and title colour when its checked state changes.
 * Drawables come from initialize or from the setDefaultDrawable and setSelectedDrawable overrides.
 * Only setChecked and those two setters put a drawable on the icon; initialize never does.
 * findViewById returns null for an id the inflated layout lacks, so every method checks its view
 * before use. mChecked records the last state given to setChecked, which lets the drawable setters
 * decide whether to refresh the visible icon.
 */
package com.zy.parent.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zy.parent.R;

import me.majiajie.pagerbottomtabstrip.internal.RoundMessageView;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 没有文字的底部按钮布局
 *
 */
public class NormalItemView extends BaseTabItem {

    private final ImageView mIcon;
    private final TextView mTitle;
    private final RoundMessageView mMessages;

    private Drawable mDefaultDrawable;

    private Drawable mCheckedDrawable;

    /**
     * Both text colours start with the same value, so the title looks the same in both states
     * until one of the colour setters changes it.
     */
    private int mDefaultTextColor = 0x56000000;

    private int mCheckedTextColor = 0x56000000;

    /**
     * 按钮是否选中
     */
    private boolean mChecked;

    /**
     * 新建底部按钮
     * @param context 上下文
     * @param attrs 布局属性
     * @param defStyleAttr 默认为0
     * @param resId item布局文件
     */
    public NormalItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, @LayoutRes int resId) {
        super(context, attrs, defStyleAttr);
        // A resId of 0 falls back to the icon-only layout. The layout is attached to this view,
        // and each lookup below returns null when its id is absent.
        if (resId == 0) resId = R.layout.item_material_only_icon;
        LayoutInflater.from(context).inflate(resId, this, true);

        mIcon = findViewById(R.id.icon);
        mTitle = findViewById(R.id.title);
        mMessages = findViewById(R.id.messages);
    }

    /**
     * 新建底部按钮
     * @param context 上下文
     * @param resId item布局文件
     */
    public NormalItemView(@NonNull Context context, @LayoutRes int resId) {
        this(context, null, resId);
    }

    public NormalItemView(@NonNull Context context, @Nullable AttributeSet attrs, @LayoutRes int resId) {
        this(context, attrs, 0, resId);
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return NormalItemView.class.getName();
    }

    /**
     * 初始化数据
     *
     * @param normalResId   普通状态资源id
     */
    public void initialize(@DrawableRes int normalResId) {
        initialize(normalResId, 0, null);
    }

    /**
     * 初始化数据
     *
     * @param normalResId   普通状态资源id
     * @param selectedResId 选中状态资源id
     * @param title         标题
     */
    public void initialize(@DrawableRes int normalResId, @DrawableRes int selectedResId, @Nullable String title) {
        // A zero id keeps the drawable already stored rather than clearing it. Nothing is applied
        // to the icon here, so setChecked must run afterwards to show it. The one-argument form
        // passes 0 and null, so it also sets a null title whenever a title view exists.
        if (normalResId != 0) {
            mDefaultDrawable = ContextCompat.getDrawable(getContext(), normalResId);
        }
        if (selectedResId != 0) {
            mCheckedDrawable = ContextCompat.getDrawable(getContext(), selectedResId);
        }
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        if (checked) {
            //选中状态
            if (mIcon != null && mCheckedDrawable != null) {
                mIcon.setImageDrawable(mCheckedDrawable);
            }
            if (mTitle != null) {
                mTitle.setTextColor(mCheckedTextColor);
            }
        } else {
            //没选中状态
            if (mIcon != null && mDefaultDrawable != null) {
                mIcon.setImageDrawable(mDefaultDrawable);
            }
            if (mTitle != null) {
                mTitle.setTextColor(mDefaultTextColor);
            }
        }

        // Stored after the views are updated, so the drawable setters compare against the state
        // just applied.
        mChecked = checked;
    }

    @Override
    public void setMessageNumber(int number) {
        if (mMessages != null) {
            mMessages.setMessageNumber(number);
        }
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        if (mMessages != null) {
            mMessages.setHasMessage(hasMessage);
        }
    }

    @Override
    public void setTitle(String title) {
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    @Override
    public void setDefaultDrawable(Drawable defaultDrawable) {
        mDefaultDrawable = defaultDrawable;
        // The new drawable is always stored, but it is shown immediately only while the item is
        // unchecked.
        if (!mChecked && mIcon != null && defaultDrawable != null) {
            mIcon.setImageDrawable(defaultDrawable);
        }
    }

    @Override
    public void setSelectedDrawable(Drawable selectedDrawable) {
        mCheckedDrawable = selectedDrawable;
        if (mChecked && mIcon != null && selectedDrawable != null) {
            mIcon.setImageDrawable(selectedDrawable);
        }
    }

    @Override
    public String getTitle() {
        // Returns null only when the layout has no title view.
        if (mTitle != null) {
            return mTitle.getText().toString();
        }
        return null;
    }

    /**
     * Both colour setters only store the value; the title is recoloured on the next setChecked
     * call.
     */
    public void setTextDefaultColor(@ColorInt int defaultColor) {
        mDefaultTextColor = defaultColor;
    }

    public void setTextCheckedColor(@ColorInt int checkedColor) {
        mCheckedTextColor = checkedColor;
    }

    /**
     * 设置文字大小，默认单位sp
     */
    public void setTextSize(float size) {
        // Treats size as sp, so setTextSize(12f) gives 12sp.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * 设置文字大小
     */
    public void setTextSize(int unit, float size) {
        if (mTitle != null) {
            mTitle.setTextSize(unit, size);
        }
    }

}

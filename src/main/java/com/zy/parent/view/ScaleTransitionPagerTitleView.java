/*
 * Pager title that adds scaling between mMinScale and 1 on top of the inherited colour fade while
 * pages scroll, and changes text size and weight on selection. Scaling happens only after
 * isZoom(true). onSelected applies maxSize and isBold, and onDeselected applies minSize with the
 * default typeface.
 */
package com.zy.parent.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * 带有缩放效果，可以设置最小缩放值minScale，默认为0.75
 */

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    private float mMinScale = 0.75f;
    protected float maxSize = 15;
    protected float minSize = 14;
    protected boolean isBold;
    protected boolean zoom = false;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }


    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight); // 实现颜色渐变

        if (zoom) {
            // Scale grows linearly from mMinScale to 1 as enterPercent goes from 0 to 1. With 0.75
            // and enterPercent 0.5 it is 0.75 + 0.25 × 0.5 = 0.875.
            setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
            setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight); // 实现颜色渐变
        if (zoom) {
            // Mirror of onEnter: leavePercent 0 keeps scale 1 and 1 reaches mMinScale. With 0.75
            // and leavePercent 0.5 it is 1 − 0.25 × 0.5 = 0.875.
            setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
            setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
        }
    }

    public float getMinScale() {
        return mMinScale;
    }

    public void setMinScale(float minScale) {
        mMinScale = minScale;
    }

    // 选中
    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        if (isBold) {
            setTypeface(Typeface.DEFAULT_BOLD);
        }
        // Bold is only added here, while onDeselected always resets to the default typeface, so
        // the weight follows selection.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, maxSize);
    }

    // 未选中
    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        setTypeface(Typeface.DEFAULT);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, minSize);
    }

    /**
     * 粗体
     */
    public void setBold(Boolean b) {
        // Passing null throws a NullPointerException when the Boolean is unboxed.
        isBold = b;
    }

    /**
     * 是否放大
     */
    public void isZoom(boolean zoom) {
        this.zoom = zoom;
    }

    /**
     * size1 becomes the selected size and size2 the unselected one, both in sp, and they apply at
     * the next selection change.
     */
    public void setTextSizeSection(int size1, int size2) {
        maxSize = size1;
        minSize = size2;
    }
}

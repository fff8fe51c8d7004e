// Stand-in for jd-alexander LikeButton (com.like): a heart that toggles liked on tap and tells its
// OnLikeListener; drawn in code (filled red when liked, grey outline otherwise) unless the layout
// gives like_drawable / unlike_drawable.
package com.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

public class LikeButton extends View implements View.OnClickListener {
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mHeart = new Path();
    private Drawable mLikeDrawable;
    private Drawable mUnlikeDrawable;
    private boolean mLiked;
    private OnLikeListener mListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only like_drawable and unlike_drawable are read here; the library's other attributes,
        // such as liked and icon_size, have no effect.
        if (attrs != null) {
            int like = attrs.getAttributeResourceValue(APP_NS, "like_drawable", 0);
            int unlike = attrs.getAttributeResourceValue(APP_NS, "unlike_drawable", 0);
            if (like != 0) mLikeDrawable = ContextCompat.getDrawable(context, like);
            if (unlike != 0) mUnlikeDrawable = ContextCompat.getDrawable(context, unlike);
        }
        mPaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // This stub toggles with no animation, whereas the library's button plays its circle and
        // dots burst when it becomes liked.
        if (!isEnabled()) return;
        mLiked = !mLiked;
        invalidate();
        if (mListener != null) {
            if (mLiked) mListener.liked(this);
            else mListener.unLiked(this);
        }
    }

    public void setOnLikeListener(OnLikeListener listener) {
        mListener = listener;
    }

    public boolean isLiked() {
        return mLiked;
    }

    /**
     * Sets the state without telling the listener.
     */
    public void setLiked(boolean liked) {
        mLiked = liked;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int left = getPaddingLeft(), top = getPaddingTop();
        int w = getWidth() - left - getPaddingRight();
        int h = getHeight() - top - getPaddingBottom();
        Drawable d = mLiked ? mLikeDrawable : mUnlikeDrawable;
        if (d != null) {
            d.setBounds(left, top, left + w, top + h);
            d.draw(canvas);
            return;
        }
        float s = Math.min(w, h);
        float x = left + (w - s) / 2f, y = top + (h - s) / 2f;
        mHeart.reset();
        mHeart.moveTo(x + s / 2, y + s * 0.9f);
        mHeart.cubicTo(x - s * 0.1f, y + s * 0.45f, x + s * 0.15f, y + s * 0.05f, x + s / 2, y + s * 0.3f);
        mHeart.cubicTo(x + s * 0.85f, y + s * 0.05f, x + s * 1.1f, y + s * 0.45f, x + s / 2, y + s * 0.9f);
        mHeart.close();
        mPaint.setStyle(mLiked ? Paint.Style.FILL : Paint.Style.STROKE);
        mPaint.setColor(mLiked ? Color.rgb(230, 60, 60) : Color.GRAY);
        canvas.drawPath(mHeart, mPaint);
    }
}

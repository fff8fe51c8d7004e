// Stand-in for the hy frame library (com.hy.frame): QRoundImage, an ImageView drawn clipped to a
// circle (avatars and logos in the layouts).
package com.hy.frame.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class QRoundImage extends AppCompatImageView {
    private final Path clip = new Path();

    public QRoundImage(Context context) {
        super(context);
    }

    public QRoundImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QRoundImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        clip.reset();
        clip.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!clip.isEmpty()) canvas.clipPath(clip);
        super.onDraw(canvas);
    }
}

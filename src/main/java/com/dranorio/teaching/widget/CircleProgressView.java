/*
 * Draws a ring: a light grey full circle, and over it a blue arc that starts at the top and runs
 * clockwise for the progress percentage. setProgress clamps the value and triggers a redraw.
 * onDraw sizes the stroke from the view each time it draws.
 */
package com.dranorio.teaching.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circular progress ring: the track, and an arc for progress out of 100 (the download dialog).
 */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped to 0..100: 120 is stored as 100 and -5 as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a twelfth of the shorter side but at least 4 px; a 120 by 96 view gets a
        // stroke of 8.
        float stroke = Math.max(4f, Math.min(getWidth(), getHeight()) / 12f);
        paint.setStrokeWidth(stroke);
        // The oval is inset by a full stroke width, so the half of the stroke that lies outside
        // the path still fits in the view.
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.rgb(0x3D, 0xA9, 0xF5));
        // -90 degrees is twelve o'clock; a progress of 50 sweeps 180 degrees.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
    }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting): draws its data sets as lines (with
// circles at the points) on a Canvas, with a left axis, an x axis, a legend and the description;
// a touch highlights the nearest value and shows the marker there.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class LineChart extends Chart {
    private LineData mData;
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mContent = new RectF();
    private final Path mPath = new Path();
    private Highlight mHighlight;
    private Entry mHighlightEntry;
    private float mXMin, mXMax, mYMin, mYMax;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        mHighlightEntry = null;
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    private boolean hasData() {
        return mData != null && mData.getEntryCount() > 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
            return;
        }
        computeRanges();
        computeContentRect();
        drawAxes(canvas);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            drawDataSet(canvas, mData.getDataSetByIndex(i));
        }
        drawLegend(canvas);
        drawDescription(canvas);
        drawHighlight(canvas);
    }

    private void computeRanges() {
        mXMin = mData.getXMin();
        mXMax = mData.getXMax();
        if (mXMax == mXMin) {
            mXMin -= 1;
            mXMax += 1;
        }
        float yRange = mData.getYMax() - mData.getYMin();
        // Flat data widens differently from the library: with every y at 5 the range here becomes
        // 5, giving 4.5 to 5.5, where the library first moves each end by 1 and then adds its 10%
        // spaces, giving 3.8 to 6.2.
        if (yRange == 0) yRange = Math.max(1f, Math.abs(mData.getYMax()));
        mYMin = mData.getYMin() - yRange * 0.1f;
        mYMax = mData.getYMax() + yRange * 0.1f;
    }

    private void computeContentRect() {
        float pad = Utils.convertDpToPixel(10f);
        float left = pad, top = pad, right = pad, bottom = pad;
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled()) {
            applyTextPaint(mAxisLeft);
            float w = 0;
            for (float v : axisValues(mYMin, mYMax, mAxisLeft)) {
                w = Math.max(w, mTextPaint.measureText(mAxisLeft.getValueFormatter().getAxisLabel(v, mAxisLeft)));
            }
            left += w;
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawLabelsEnabled()) {
            applyTextPaint(mAxisRight);
            right += mTextPaint.measureText(mAxisRight.getValueFormatter().getAxisLabel(mYMax, mAxisRight));
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            applyTextPaint(mXAxis);
            float h = mTextPaint.getFontSpacing() + Utils.convertDpToPixel(4f);
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) top += h;
            else if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom += h;
            else if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                top += h;
                bottom += h;
            }
        }
        if (mLegend.isEnabled()) {
            mTextPaint.setTextSize(mLegend.getTextSize());
            bottom += mTextPaint.getFontSpacing() + Utils.convertDpToPixel(4f);
        }
        mContent.set(left, top, getWidth() - right, getHeight() - bottom);
    }

    private void applyTextPaint(AxisBase axis) {
        mTextPaint.setTextSize(axis.getTextSize());
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * The label values of an axis: exactly the label count when forced, otherwise evenly spaced
     * values on a rounded interval.
     */
    private float[] axisValues(float min, float max, AxisBase axis) {
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            float[] values = new float[count];
            float step = (max - min) / (count - 1);
            for (int i = 0; i < count; i++) values[i] = min + step * i;
            return values;
        }
        double raw = (max - min) / count;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        // The rounded-up leading digit is kept here (raw 0.7 stays 0.7), while the library bumps
        // an interval whose leading digit is above 5 to the next power of ten (0.7 becomes 1).
        double interval = Math.ceil(raw / magnitude) * magnitude;
        double first = Math.ceil(min / interval) * interval;
        int n = 0;
        for (double v = first; v <= max + interval * 1e-6; v += interval) n++;
        float[] values = new float[n];
        for (int i = 0; i < n; i++) values[i] = (float) (first + interval * i);
        return values;
    }

    private float px(float x) {
        return mContent.left + (x - mXMin) / (mXMax - mXMin) * mContent.width();
    }

    private float py(float y) {
        // The y phase grows each point up from the axis minimum here; the library multiplies the
        // values themselves by the phase, so its lines rise from zero.
        float base = mYMin + (y - mYMin) * mPhaseY;
        return mContent.bottom - (base - mYMin) / (mYMax - mYMin) * mContent.height();
    }

    private void drawAxes(Canvas canvas) {
        mPaint.setStyle(Paint.Style.STROKE);
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(mContent, mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
        }
        if (mDrawBorders) {
            mPaint.setColor(Color.BLACK);
            mPaint.setStrokeWidth(1f);
            canvas.drawRect(mContent, mPaint);
        }
        float xLabelY;
        if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP) {
            xLabelY = mContent.top - Utils.convertDpToPixel(4f);
        } else {
            applyTextPaint(mXAxis);
            xLabelY = mContent.bottom + Utils.convertDpToPixel(4f) - mTextPaint.ascent();
        }
        if (mXAxis.isEnabled()) {
            float[] values = axisValues(mXMin, mXMax, mXAxis);
            for (int i = 0; i < values.length; i++) {
                float x = px(values[i]);
                if (mXAxis.isDrawGridLinesEnabled()) {
                    gridPaint(mXAxis);
                    canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
                }
                if (mXAxis.isDrawLabelsEnabled()) {
                    applyTextPaint(mXAxis);
                    String label = mXAxis.getValueFormatter().getAxisLabel(values[i], mXAxis);
                    float w = mTextPaint.measureText(label);
                    float lx = x - w / 2;
                    if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                        lx = Math.max(0, Math.min(lx, getWidth() - w));
                    }
                    canvas.drawText(label, lx, xLabelY, mTextPaint);
                }
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                axisPaint(mXAxis);
                float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? mContent.top : mContent.bottom;
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        float[] values = axisValues(mYMin, mYMax, axis);
        for (float v : values) {
            float y = mContent.bottom - (v - mYMin) / (mYMax - mYMin) * mContent.height();
            if (axis.isDrawGridLinesEnabled()) {
                gridPaint(axis);
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                applyTextPaint(axis);
                String label = axis.getValueFormatter().getAxisLabel(v, axis);
                float w = mTextPaint.measureText(label);
                float lx = left ? mContent.left - w - Utils.convertDpToPixel(4f) : mContent.right + Utils.convertDpToPixel(4f);
                canvas.drawText(label, lx, y - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            axisPaint(axis);
            float x = left ? mContent.left : mContent.right;
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        }
    }

    private void gridPaint(AxisBase axis) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(axis.getGridColor());
        mPaint.setStrokeWidth(1f);
        mPaint.setPathEffect(axis.getGridDashPathEffect());
    }

    private void axisPaint(AxisBase axis) {
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(axis.getAxisLineColor());
        mPaint.setStrokeWidth(axis.getAxisLineWidth());
        mPaint.setPathEffect(null);
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) return;
        int drawn = Math.max(1, (int) Math.ceil(count * mPhaseX));
        drawn = Math.min(drawn, count);
        mPath.reset();
        for (int i = 0; i < drawn; i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) mPath.moveTo(px(e.getX()), py(e.getY()));
            else mPath.lineTo(px(e.getX()), py(e.getY()));
        }
        if (set.isDrawFilledEnabled() && drawn > 1) {
            Path fill = new Path(mPath);
            fill.lineTo(px(set.getEntryForIndex(drawn - 1).getX()), mContent.bottom);
            fill.lineTo(px(set.getEntryForIndex(0).getX()), mContent.bottom);
            fill.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setPathEffect(null);
            // The fill takes the line colour and always reaches the plot's bottom; in the library
            // a data set has its own fill colour, light blue by default, and its fill formatter
            // picks the level the fill ends at.
            mPaint.setColor(set.getColor());
            mPaint.setAlpha(85);
            canvas.drawPath(fill, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(null);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(set.getLineWidth());
        canvas.drawPath(mPath, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(set.getValueTextSize());
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < drawn; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX());
            float y = py(e.getY());
            float r = set.getCircleRadius();
            if (r > 0) {
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, r, mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, r / 2, mPaint);
                }
            }
            if (set.getValueTextSize() > 0) {
                canvas.drawText(Utils.formatNumber(e.getY(), 1, false), x, y - r - Utils.convertDpToPixel(2f), mTextPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) return;
        mTextPaint.setTextSize(mLegend.getTextSize());
        mTextPaint.setColor(mLegend.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        float formSize = mLegend.getForm() == Legend.LegendForm.NONE ? 0 : mLegend.getFormSize();
        float gap = Utils.convertDpToPixel(6f);
        float total = 0;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            String label = mData.getDataSetByIndex(i).getLabel();
            total += (formSize > 0 ? formSize + gap / 2 : 0) + (label == null ? 0 : mTextPaint.measureText(label)) + gap;
        }
        float x;
        if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
            x = getWidth() - Utils.convertDpToPixel(10f) - total;
        } else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER) {
            x = (getWidth() - total) / 2;
        } else {
            x = Utils.convertDpToPixel(10f);
        }
        // The legend always sits along the bottom edge; its vertical alignment, orientation and
        // wrapping, which the library honours, are not read here.
        float baseline = getHeight() - Utils.convertDpToPixel(4f) - mTextPaint.descent();
        float centerY = baseline + (mTextPaint.ascent() + mTextPaint.descent()) / 2;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            if (formSize > 0) {
                mPaint.setColor(set.getColor());
                mPaint.setPathEffect(null);
                if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                    mPaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(x + formSize / 2, centerY, formSize / 2, mPaint);
                } else if (mLegend.getForm() == Legend.LegendForm.LINE) {
                    mPaint.setStyle(Paint.Style.STROKE);
                    mPaint.setStrokeWidth(mLegend.getFormLineWidth());
                    canvas.drawLine(x, centerY, x + formSize, centerY, mPaint);
                } else if (mLegend.getForm() != Legend.LegendForm.EMPTY) {
                    mPaint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(x, centerY - formSize / 2, x + formSize, centerY + formSize / 2, mPaint);
                }
                x += formSize + gap / 2;
            }
            String label = set.getLabel();
            if (label != null) {
                canvas.drawText(label, x, baseline, mTextPaint);
                x += mTextPaint.measureText(label);
            }
            x += gap;
        }
    }

    private void drawDescription(Canvas canvas) {
        Description d = mDescription;
        if (d == null || !d.isEnabled() || d.getText() == null || d.getText().isEmpty()) return;
        mDescPaint.setTextSize(d.getTextSize());
        mDescPaint.setColor(d.getTextColor());
        mDescPaint.setTextAlign(d.getTextAlign());
        MPPointF pos = d.getPosition();
        if (pos != null) {
            canvas.drawText(d.getText(), pos.x, pos.y, mDescPaint);
        } else {
            canvas.drawText(d.getText(), getWidth() - Utils.convertDpToPixel(10f),
                    getHeight() - Utils.convertDpToPixel(4f) - mDescPaint.descent(), mDescPaint);
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (mHighlight == null || mHighlightEntry == null) return;
        ILineDataSet set = mData.getDataSetByIndex(mHighlight.getDataSetIndex());
        if (set == null) return;
        float x = px(mHighlightEntry.getX());
        float y = py(mHighlightEntry.getY());
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(null);
        mPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
        mPaint.setColor(set.getHighLightColor());
        canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        if (mMarker != null) mMarker.draw(canvas, x, y);
    }

    /**
     * A touch highlights the value nearest in x (dragging moves it when highlight-per-drag is on);
     * touching the highlighted value again clears it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasData() || mContent.isEmpty()) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN
                || (action == MotionEvent.ACTION_MOVE && mHighlightPerDragEnabled)) {
            if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            highlightNearest(event.getX(), action == MotionEvent.ACTION_DOWN);
            return true;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(false);
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void highlightNearest(float touchX, boolean toggle) {
        Entry best = null;
        int bestSet = -1;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            ILineDataSet set = mData.getDataSetByIndex(s);
            if (!set.isHighlightEnabled()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float d = Math.abs(px(e.getX()) - touchX);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = e;
                    bestSet = s;
                }
            }
        }
        if (best == null) return;
        if (toggle && best == mHighlightEntry) {
            mHighlight = null;
            mHighlightEntry = null;
        } else {
            mHighlight = new Highlight(best.getX(), best.getY(), bestSet);
            mHighlightEntry = best;
            if (mMarker != null) mMarker.refreshContent(best, mHighlight);
        }
        invalidate();
    }
}

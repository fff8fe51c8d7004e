/*
 * An MPAndroidChart marker that shows the highlighted entry's values in tv_content and tv_date,
 * found in the layout given to the constructor. The chart calls refreshContent on each highlight,
 * and getOffset places the marker above the point.
 */
package com.zy.parent.view;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.zy.parent.R;

public class MyMarkerView extends MarkerView {

    private TextView tvContent;
    private  TextView tvDate;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tv_content);
        tvDate = findViewById(R.id.tv_date);
    }

    // 每次回调更新内容
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // For candle entries only tv_content changes, showing the high value, so tvDate keeps its
        // earlier text.
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;
            Log.e("zzhy", "1refreshContent: "+Utils.formatNumber(ce.getX(), 0, true) );
            tvContent.setText(Utils.formatNumber(ce.getHigh(), 0, true)+getContext().getString(R.string.minute));
        } else {
            // An entry with x 5 and y 30 shows the date string, ":", "5" and the number string,
            // then "30" with the minute string.
            tvDate.setText(getContext().getString(R.string.date)+":"+Utils.formatNumber(e.getX(), 0, true)+getContext().getString(R.string.number));
            tvContent.setText(Utils.formatNumber(e.getY(), 0, true)+getContext().getString(R.string.minute));
        }
        // Called last so the base marker measures and lays out with the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // With width 120 and height 60 the offset is (-60, -60), which centres the marker
        // horizontally with its bottom edge on the point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}

// Stand-in for MPAndroidChart (com.github.mikephil.charting): what a LineChart reads from a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);

    String getLabel();

    void calcMinMax();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    int getColor();

    float getLineWidth();

    /**
     * Takes no index here; the library's interface reads circle colours per entry through
     * getCircleColor(int index).
     */
    int getCircleColor();

    float getCircleRadius();

    boolean isDrawCircleHoleEnabled();

    boolean isDrawFilledEnabled();

    float getValueTextSize();

    boolean isHighlightEnabled();

    int getHighLightColor();
}

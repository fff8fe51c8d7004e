/*
 * Applies one fixed look to MPAndroidChart line charts before data is set. The look has a score
 * caption, no zooming, a bottom X axis with two-digit integer labels, only the left Y axis, a
 * custom marker and a legend without swatches. initializationChartList applies the same setup to
 * each chart passed. A call with no charts changes nothing.
 */
package com.zy.parent.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.zy.parent.R;
import com.zy.parent.view.MyMarkerView;

import java.text.DecimalFormat;

public class ChartUtils {

    public static void initializationChartList(Context context,LineChart... lineCharts){
        for (int i = 0; i < lineCharts.length; i++) {
            initializationChart(context,lineCharts[i]);
        }
    }

    /**
     * Each call builds a new Description, formatter and marker, so charts never share these
     * objects.
     */
    public static void initializationChart(Context context,LineChart lineChart){
        Description description = new Description();
        description.setText(context.getString(R.string.fraction));
        description.setTextAlign(Paint.Align.LEFT);
        description.setTextSize(12f);
        description.setTextColor(ContextCompat.getColor(context,R.color.color999999));
        // The position is in pixels from the chart's top-left corner, and the left alignment makes
        // the text start at x = 70.
        description.setPosition(70,28);
        lineChart.setDescription(description);
        // The PAINT_INFO paint draws the no-data message. getDimension converts the sp resource to
        // pixels for it.
        lineChart.getPaint(Chart.PAINT_INFO).setTextSize(context.getResources().getDimension(R.dimen.sp_15));
        lineChart.setNoDataText(context.getString(R.string.no_data));
        lineChart.setNoDataTextColor(Color.RED);
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);
        // Scaling on both axes and double-tap zoom are all off, so the chart keeps its initial
        // viewport. Drag highlighting stays on, so the marker follows the finger.
        lineChart.setScaleXEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        lineChart.setHighlightPerDragEnabled(true);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Rounds to the nearest integer and pads it to at least two digits: 3.4 gives
                // "03", 12.6 gives "13" and 100 gives "100".
                DecimalFormat decimalFormat = new DecimalFormat("00");
                return decimalFormat.format(Math.round(value));
            }
        });
        xAxis.setEnabled(true);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisLineColor(Color.BLACK);
        xAxis.setAxisLineWidth(1);
        xAxis.enableGridDashedLine(0, 0, 0);
        xAxis.setAvoidFirstLastClipping(true);

        YAxis rightAxis = lineChart.getAxisRight();
        // The right axis is disabled outright, and the calls after it keep it bare as well.
        rightAxis.setEnabled(false);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setDrawLimitLinesBehindData(false);
        rightAxis.setDrawLabels(false);
        rightAxis.enableGridDashedLine(0, 0, 0);
        rightAxis.setDrawGridLines(false);
        YAxis leftAxis = lineChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisLineColor(Color.BLACK);
        leftAxis.setAxisLineWidth(1);

        // Tying the marker to the chart lets the chart place and draw it at the highlighted entry.
        MyMarkerView mv = new MyMarkerView(context,R.layout.custom_marker_view);
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);

        Legend l = lineChart.getLegend();
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setTextSize(12f);
        l.setForm(Legend.LegendForm.CIRCLE);
        // A form size of 0 hides the circle swatch, so the legend shows only its labels at the
        // right.
        l.setFormSize(0);
        l.setWordWrapEnabled(false);
        l.setFormLineWidth(0);
        // The 500 ms animation on both axes starts at setup time, before any data the caller adds
        // later.
        lineChart.animateXY(500, 500);
    }
}

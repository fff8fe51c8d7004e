/*
 * Shows the garden indicator charts and opens the class ranking screen from tvRank. All eight
 * LineCharts from the binding go to ChartUtils.initializationChartList. Only chart1 gets data
 * here, from initChartData, as 18 random points drawn in one fixed colour.
 */
package com.zy.parent.model.growthreport;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.zy.parent.BR;
import com.zy.parent.R;
import com.zy.parent.base.BaseActivity;
import com.zy.parent.databinding.ActivityGrowthReportBinding;
import com.zy.parent.utils.ChartUtils;
import com.zy.parent.viewmodel.GrowthReportModel;

import java.util.ArrayList;
import java.util.Random;

public class GrowthReportActivity extends BaseActivity<ActivityGrowthReportBinding, GrowthReportModel> {

    private GrowthReportModel model;

    @Override
    public void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        model = ViewModelProviders.of(this).get(GrowthReportModel.class);
    }

    @Override
    public GrowthReportModel initViewModel() {
        return model;
    }

    @Override
    public void initData() {
        initToolBar(mBinding.tbg.toolbar, getString(R.string.garden_indicators));

        ChartUtils.initializationChartList(mContext, mBinding.chart1, mBinding.chartMood, mBinding.chartWater, mBinding.chartDiet, mBinding.chartPee, mBinding.chartPoop, mBinding.chartSleep, mBinding.chartHandwashing);

        initChartData(mBinding.chart1, "#dea75c");

        mBinding.tvRank.setOnClickListener(v -> {
            startActivity(new Intent(mContext, ClassRankingActivity.class));
        });

    }

    /**
     * Fills lineChart with 18 entries at x = 1 to 18, each y a random whole value from 1 to 100,
     * since nextInt(100) returns 0 to 99. If the chart already has a data set, the first set's
     * values are replaced and both the data and the chart are notified; otherwise a new styled set
     * is built and installed.
     */
    private void initChartData(LineChart lineChart, String color1) {

        ArrayList<Entry> values = new ArrayList<>();
        for (int i = 0; i < 18; i++) {
            float val = (float) (new Random().nextInt(100) + 1);
            values.add(new Entry(i + 1, val));
        }

        //x轴最大数量
        int maxDay = 8;
        // Caps the x-axis at 8 labels: 18 entries give 8, while 5 entries would give 5; passing
        // true forces exactly that many evenly spaced labels.
        int count = values.size() <= maxDay ? values.size() : maxDay;
        lineChart.getXAxis().setLabelCount(count, true);

        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            ((LineDataSet) lineChart.getData().getDataSetByIndex(0)).setValues(values);
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            // The set's label is the date string resource. Its colour comes from color1 through
            // Color.parseColor, so color1 must be a colour string such as #dea75c.
            LineDataSet set1 = new LineDataSet(values, getString(R.string.date));

            set1.setColor(Color.parseColor(color1));
            set1.setCircleColor(Color.parseColor(color1));

            set1.setLineWidth(1.5f);
            set1.setCircleRadius(3.0f);

            //draw points as solid circles
            set1.setDrawCircleHole(false);

            //text size of values
            set1.setValueTextSize(0f);

            //no filled area
            set1.setDrawFilled(false);
            // Highlighting stays on, but the transparent highlight colour keeps the selection line
            // invisible.
            set1.setHighlightEnabled(true);
            set1.setHighLightColor(getResources().getColor(R.color.transparent));

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            //create a data object with the datasets
            LineData data = new LineData(dataSets);
            lineChart.setData(data);
            lineChart.invalidate();
        }
    }


    @Override
    public int initVariableId() {
        return BR.growthReportModel;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_growth_report;
    }


}

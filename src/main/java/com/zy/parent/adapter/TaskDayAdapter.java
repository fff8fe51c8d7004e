/*
 * Supplies tab titles to a MagicIndicator CommonNavigator, one per string in the list, each
 * inflated from item_task_day_item. The selected tab is kept in mindex. A click stores its index
 * and calls notifyDataSetChanged, so the navigator asks for every title again. getTitleView then
 * colours the title at mindex white on colorbottomBar and all others colorTitle on white. The
 * pager selection callbacks only log, and no indicator is drawn.
 */
package com.zy.parent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.zy.parent.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class TaskDayAdapter extends CommonNavigatorAdapter {

    private Context mContext;
    private List<String> list;
    private LayoutInflater mInflater;
    /**
     * Index of the highlighted title. It starts at 0, so the first title is highlighted until a
     * click.
     */
    int mindex = 0;

    public TaskDayAdapter(Context mContext, List<String> list) {
        this.mContext = mContext;
        this.list = list;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // The list must be non-null; its size is the title count.
        return list.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        // Inflated without a parent; setContentView attaches it to the title view.
        View customLayout = mInflater.inflate(R.layout.item_task_day_item, null);
        commonPagerTitleView.setContentView(customLayout);
        // A click records the index and has the titles rebuilt, as colours are applied in
        // getTitleView.
        commonPagerTitleView.setOnClickListener(v -> {
            mindex = index;
            notifyDataSetChanged();
        });

        // These callbacks only log selection changes and never touch mindex, so only clicks move
        // the highlight.
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            @Override
            public void onSelected(int index, int totalCount) {
                Log.e("zzhy", "onSelected: " + index);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                Log.e("zzhy", "onDeselected: " + index);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }

        });

        // Colours are fixed here at creation time. A new highlight appears only because the click
        // rebuilds every title.
        if (index == mindex) {
            TextView tv_date = customLayout.findViewById(R.id.tv_date);
            tv_date.setTextColor(Color.WHITE);
            TextView tv_number = customLayout.findViewById(R.id.tv_number);
            tv_number.setTextColor(Color.WHITE);
            customLayout.findViewById(R.id.layout_bg).setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorbottomBar));
        } else {
            TextView tv_date = customLayout.findViewById(R.id.tv_date);
            tv_date.setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle));
            TextView tv_number = customLayout.findViewById(R.id.tv_number);
            tv_number.setTextColor(ContextCompat.getColor(mContext, R.color.colorTitle));
            customLayout.findViewById(R.id.layout_bg).setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        }

        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null draws no indicator under the titles.
        return null;
    }
}

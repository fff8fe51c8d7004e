/*
 * Supplies rows for a ListView-style widget from a list of SelectImageBean, inflating
 * item_release_image for each row. getView inflates a row only when no recycled view is offered
 * and stores its child views in a ViewHolder kept as the view's tag. When the widget hands back a
 * recycled view, that holder is read from the tag instead.
 */
package com.zy.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zy.parent.R;
import com.zy.parent.bean.SelectImageBean;

import java.util.List;

public class ReleaseHeadAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<SelectImageBean> list;
    public ReleaseHeadAdapter(Context context,List<SelectImageBean> list) {
        this.mContext = context;
        this.list = list;
        this.mInflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no recycled row, so the child lookups are done once
        // here and later calls only read the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_release_image, null);
            holder.ivIcon = convertView.findViewById(R.id.iv_icon);
            holder.ivVideo = convertView.findViewById(R.id.iv_video);
            holder.layoutAdd=convertView.findViewById(R.id.layout_add);
            holder.tvNumber=convertView.findViewById(R.id.tv_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SelectImageBean selectImageBean=list.get(position);

        return convertView;
    }

    /**
     * Holds a row's looked-up child views so that recycled rows skip findViewById.
     */
    class ViewHolder {
        ImageView ivIcon,ivVideo;
        RelativeLayout layoutAdd;
        TextView tvNumber;

    }
}

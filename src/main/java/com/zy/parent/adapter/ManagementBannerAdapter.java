/*
 * Shows a banner of text lines, one page per HomeBannerBean. Each page is a TextView built in code
 * that fills the page, shows a single centred line in the color999999 colour and ends in an
 * ellipsis when the text is too long. Text is set on it during binding.
 */
package com.zy.parent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.zy.parent.R;
import com.zy.parent.bean.HomeBannerBean;

import java.util.List;

/**
 * 文字banner
 */
public class ManagementBannerAdapter extends BannerAdapter<HomeBannerBean, ManagementBannerAdapter.BannerViewHolder> {
    private Context mContext;


    public ManagementBannerAdapter(Context mContext, List<HomeBannerBean> mDatas) {
        super(mDatas);
        this.mContext = mContext;
    }

    //创建ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //设置为match_parent
        TextView textView = new TextView(parent.getContext());

        // The view is created without a parent, so it needs its own layout params, and
        // MATCH_PARENT makes each page fill the banner.
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A single line works together with END ellipsizing, so long text is cut with a trailing
        // ellipsis instead of wrapping.
        textView.setLines(1);
        textView.setGravity(Gravity.CENTER);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // The colour is resolved from the adapter's context, not from the parent's context.
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.color999999));
        return new BannerViewHolder(textView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeBannerBean data, int position, int size) {
        holder.imageView.setText("关于2020年春季延迟开学通知！2020-2-29");
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the page's TextView, whatever the field is called.
         */
        TextView imageView;

        public BannerViewHolder(@NonNull TextView view) {
            super(view);
            this.imageView = view;
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

}

/*
 * Pages through a list of HomeBannerBean items as an image banner. Each page is a plain ImageView
 * created in code rather than inflated from a layout. During binding, the image at the bean's URL
 * is loaded into it through ImageUtils, using the context given to the constructor.
 */
package com.zy.parent.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;
import com.zy.parent.bean.HomeBannerBean;
import com.zy.parent.utils.ImageUtils;

import java.util.List;

/**
 * 图片banner
 */
public class HomeBannerImageAdapter extends BannerAdapter<HomeBannerBean, HomeBannerImageAdapter.BannerViewHolder> {
    private Context mContext;


    public HomeBannerImageAdapter(Context mContext, List<HomeBannerBean> mDatas) {
        super(mDatas);
        // Kept for ImageUtils when loading each page's image, not for creating views.
        this.mContext = mContext;
    }

    //创建ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        //设置为match_parent
        ImageView imageView = new ImageView(parent.getContext());
        // The view has no parent yet, so it needs its own layout params, and MATCH_PARENT on both
        // axes makes each page fill the banner.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP scales the image to cover the whole page while keeping its aspect ratio, and
        // it crops whatever overflows.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeBannerBean data, int position, int size) {
        // The image source is the bean's URL. The position and size arguments are not used.
        ImageUtils.setImag(mContext, data.getUrl(),holder.imageView);
    }



    /**
     * Keeps the page's ImageView typed, so binding can load into it without casting itemView.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView view) {
            super(view);
            this.imageView = view;
        }
    }

    @Override
    public int getItemCount() {
        // Returns the superclass count unchanged.
        return super.getItemCount();
    }

}

/*
 * Holds one ConvenientBanner page that shows a HomeBannerBean's image. initView finds the ivPost
 * ImageView inside the page view. updateUI then loads the bean's URL into it through ImageUtils,
 * using the context passed in.
 */
package com.zy.parent.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.zy.parent.R;
import com.zy.parent.bean.HomeBannerBean;
import com.zy.parent.utils.ImageUtils;

public class LocalImageHolderView extends Holder<HomeBannerBean>  {

    private ImageView imageView;
    private Context mContext;

    public LocalImageHolderView(Context mContext,View itemView) {
        super(itemView);
        this.mContext=mContext;
    }

    @Override
    protected void initView(View itemView) {
        // Stores the lookup so updateUI does not search the view tree each time. imageView stays
        // null until this has run.
        imageView=itemView.findViewById(R.id.ivPost);
    }

    @Override
    public void updateUI(HomeBannerBean data) {
        // The image is loaded with the context given to the constructor.
        ImageUtils.setImag(mContext,data.getUrl(),imageView);
    }

}

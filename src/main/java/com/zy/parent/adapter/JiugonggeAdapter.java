/*
 * Adapts a NineGridView image grid from a list of ImageInfo. A tap on a grid image first runs the
 * library's own click handling, then logs the index and the matching ImageInfo. Image views are
 * created by the library's default.
 */
package com.zy.parent.adapter;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;
import com.lzy.ninegrid.NineGridViewAdapter;

import java.util.List;

public class JiugonggeAdapter extends NineGridViewAdapter {
    public JiugonggeAdapter(Context mContext, List<ImageInfo> mImageInfo) {
        super(mContext, mImageInfo);
    }

    @Override
    protected void onImageItemClick(Context context, NineGridView nineGridView, int index, List<ImageInfo> imageInfo) {
        // The superclass handling runs before the log line, so the grid's normal tap behaviour is
        // kept.
        super.onImageItemClick(context, nineGridView, index, imageInfo);
        // Reads imageInfo at the tapped index, so the index must lie within the list the grid was
        // given.
        Log.e("zzhy", index + "onImageItemClick: "+imageInfo.get(index) );
    }

    @Override
    protected ImageView generateImageView(Context context) {
        return super.generateImageView(context);
    }
}

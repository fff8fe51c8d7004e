/*
 * Glide-backed image loading for the picture picker, with one instance shared through
 * createGlideEngine. The plain load uses Glide's defaults. The preview load asks for a bitmap
 * through a custom target, so it can read the size and choose between the normal view and the
 * zoomable long-image view, and it drives the callback's loading indicator. The folder-cover and
 * grid loads decode small center-cropped thumbnails with a default placeholder.
 */
package com.zy.parent.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.zy.parent.R;

/**
 * The image loader PictureSelector uses for its lists and previews, backed by Glide.
 */
public class GlideEngine implements ImageEngine {
    /**
     * Created lazily by createGlideEngine and then reused for every call.
     */
    private static GlideEngine instance;

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        if (instance == null) {
            synchronized (GlideEngine.class) {
                if (instance == null) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // No size, crop or placeholder is set, so the image shows as Glide decodes it by default.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Preview of one picture. A long picture goes to the zoomable longImageView, any other to
     * imageView; callback shows a progress while loading.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView,
                          SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        // Loading as a Bitmap is what makes the width and height available to decide whether this
        // is a long image.
        Glide.with(context).asBitmap().load(url).into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
            @Override
            protected void onResourceLoading(@Nullable Drawable placeholder) {
                if (callback != null) {
                    callback.onShowLoading();
                }
            }

            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (callback != null) {
                    callback.onHideLoading();
                }
                // Without a longImageView, every picture goes to imageView, whatever its shape.
                boolean longImage = longImageView != null && MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                if (longImage) {
                    longImageView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.GONE);
                    longImageView.setQuickScaleEnabled(true);
                    longImageView.setZoomEnabled(true);
                    longImageView.setDoubleTapZoomDuration(100);
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                    longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                    // The long image is shown through ImageSource.bitmap and begins from position
                    // (0,0), with zoom and double-tap zoom enabled above.
                    longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                } else {
                    // The long view is hidden here as well, so a view left visible by an earlier
                    // long picture does not cover this one.
                    if (longImageView != null) {
                        longImageView.setVisibility(View.GONE);
                    }
                    imageView.setVisibility(View.VISIBLE);
                    imageView.setImageBitmap(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) {
                    // On failure only the loading indicator is hidden; both views keep whatever
                    // they showed before.
                    callback.onHideLoading();
                }
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Cover of an album in the folder list.
     */
    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // With override 180 x 180 and sizeMultiplier 0.5, the cover is decoded at about 90 x 90
        // pixels and then center-cropped.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().sizeMultiplier(0.5f)
                .placeholder(R.drawable.img_nine_default).into(imageView);
    }

    /**
     * Thumbnail in the picture grid.
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Grid cells are decoded at 200 x 200 and center-cropped, with the default picture shown
        // until the image loads.
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(R.drawable.img_nine_default).into(imageView);
    }
}

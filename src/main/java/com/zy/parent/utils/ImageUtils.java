package com.zy.parent.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.zy.parent.R;

/**
 * Image loading with Glide. A placeholder of 0 means none; it is also shown when the url is empty
 * or the load fails.
 */
public class ImageUtils {

    /**
     * The id of the drawable (or mipmap) with the given name, or 0 when there is none.
     */
    public static int getResource(Context context, String name) {
        if (context == null || TextUtils.isEmpty(name)) {
            return 0;
        }
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (id == 0) {
            id = context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
        }
        return id;
    }

    public static void setImag(Context context, String url, ImageView imageView) {
        setImag(context, url, imageView, 0);
    }

    public static void setImag(Context context, String url, ImageView imageView, int placeholder) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        Glide.with(context(context, imageView)).load(url).apply(options).into(imageView);
    }

    /**
     * Loads the image center-cropped with rounded corners of radius pixels (none when radius is 0).
     */
    public static void loadImage(Context context, String url, ImageView imageView, int radius) {
        loadImage(context, url, imageView, 0, radius);
    }

    public static void loadImage(Context context, String url, ImageView imageView, int placeholder, int radius) {
        RequestOptions options = radius > 0
                ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius))
                : RequestOptions.centerCropTransform();
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        Glide.with(context(context, imageView)).load(url).apply(options).into(imageView);
    }

    /**
     * Loads an avatar, cut to a circle, with the default avatar as placeholder.
     */
    public static void setAvatarUrl(Context context, String url, ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Glide.with(context(context, imageView)).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.default_icon).error(R.drawable.default_icon))
                .into(imageView);
    }

    /**
     * Binding adapter for avatars: see setAvatarUrl.
     */
    @BindingAdapter({"icon"})
    public static void setIcon(ImageView imageView, String url) {
        setAvatarUrl(imageView.getContext(), url, imageView);
    }

    /**
     * Binding adapter for pictures shown whole, with the default picture as placeholder.
     */
    @BindingAdapter({"leIcon"})
    public static void setleIcon(ImageView imageView, String url) {
        setImag(imageView.getContext(), url, imageView, R.drawable.default_template_img);
    }

    private static Context context(Context context, ImageView imageView) {
        return context != null ? context : imageView.getContext();
    }
}

package com.zy.parent.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.zy.parent.model.tool.PreviewActivity;

import java.util.ArrayList;

/**
 * Lets a page call openImage(src, pos) when one of its images is tapped; the page's images are
 * then shown in PreviewActivity, starting at the tapped one.
 */
public class ImageJavascriptInterface {
    private final Context context;
    private final ArrayList<String> imageUrls;

    public ImageJavascriptInterface(Context context, ArrayList<String> imageUrls) {
        this.context = context;
        this.imageUrls = imageUrls;
    }

    /**
     * @param src the url of the tapped image
     * @param pos its index among the page's img elements
     */
    @JavascriptInterface
    public void openImage(String src, int pos) {
        ArrayList<String> list = imageUrls != null ? imageUrls : new ArrayList<>();
        int position = list.indexOf(src);
        if (position < 0) {
            if (TextUtils.isEmpty(src)) {
                return;
            }
            // The image was not found in the html (e.g. added by a script): show it alone.
            list = new ArrayList<>();
            list.add(src);
            position = 0;
        }
        Intent intent = new Intent(context, PreviewActivity.class)
                .putExtra("position", position)
                .putStringArrayListExtra("list", list);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}

// Stand-in for the hy frame library (com.hy.frame): the image loader contract the app implements.
package com.hy.frame.common;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface IImageLoader {

    void onPause();

    void onResume();

    void onDestroy();

    void load(View v, String url);

    void load(View v, ImageInfo info);

    /**
     * Told when a load starts and ends (drawable null on failure); when set, it replaces the
     * loading and fail images.
     */
    interface ImageListener {
        void onLoading(View v);

        void onLoadComplete(View v, Drawable drawable);
    }

    /**
     * What to load: url, the resource shown while loading and the one shown on failure (0 for
     * none), and a listener.
     */
    class ImageInfo {
        public String url;
        public int loading;
        public int fail;
        /**
         * The flag callers pass as the fourth argument; the app's loader does not read it.
         */
        public boolean option;
        public ImageListener listener;

        public ImageInfo(String url, int loading, int fail, boolean option) {
            this.url = url;
            this.loading = loading;
            this.fail = fail;
            this.option = option;
        }

        public static ImageInfo build(String url, int loading, int fail) {
            return new ImageInfo(url, loading, fail, false);
        }

        public static ImageInfo build(String url, int loading, int fail, boolean option) {
            return new ImageInfo(url, loading, fail, option);
        }
    }
}

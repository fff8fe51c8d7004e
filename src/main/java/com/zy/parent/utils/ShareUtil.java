/*
 * Shares content to the WEIXIN platform through Umeng's ShareAction. The Activity given to the
 * constructor is used both to build the thumbnails and to run the action. publishShare sends a web
 * link whose thumbnail is the app's ic_logo mipmap. publishShareVido sends a video whose thumbnail
 * comes from the thumb string. Both attach the single umShareListener field, which only reacts to
 * errors.
 */
package com.zy.parent.utils;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMWeb;
import com.zy.parent.R;

public class ShareUtil {
    private Activity mContext ;

    public ShareUtil(Activity activity){
        mContext = activity ;
    }

    public  void publishShare(String title,String desc,String url) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(new UMImage(mContext, R.mipmap.ic_logo));  //缩略图
        web.setDescription(desc);//描述
        new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener)
                .withMedia(web)
                .share();
    }

    /**
     * 微信分享视频
     * */
    public  void publishShareVido(String title,String thumb,String desc,String url) {
        UMVideo video = new UMVideo(url);
        video.setTitle(title);//标题
        video.setThumb(new UMImage(mContext, thumb));  //缩略图
        video.setDescription(desc);//描述
        // Same setup as publishShare, but this chain ends with open() instead of share().
        new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener)
                .withMedia(video)
                .open();
    }

    public UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Only the error callback does anything: it logs the throwable under the ShareUtil
            // tag.
            Log.e("ShareUtil", "==" + t);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
}

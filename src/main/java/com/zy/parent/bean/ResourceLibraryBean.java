/*
 * Holds one library resource with name, type, media URLs, watch count and collection state as a
 * serializable object usable in data binding. isFileType classifies a resource by which URL is
 * present, and the reSrc binding adapter loads an image URL into an ImageView.
 */
package com.zy.parent.bean;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BaseObservable;
import androidx.databinding.BindingAdapter;

import com.zy.parent.MyApplication;
import com.zy.parent.R;
import com.zy.parent.utils.ImageUtils;
import com.zy.parent.utils.ScreenUtils;

import java.io.Serializable;

/**
 * Although it extends BaseObservable, no setter calls a notify method, so views bound to these
 * fields do not refresh when a setter changes them after binding.
 */
public class ResourceLibraryBean  extends BaseObservable  implements Serializable {
    private String resourceShortContent;

    public String getResourceShortContent() {
        return resourceShortContent;
    }

    public void setResourceShortContent(String resourceShortContent) {
        this.resourceShortContent = resourceShortContent;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    private String content;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    private String typeName;
    private int watchCount;

    public int getWatchCount() {
        return watchCount;
    }

    public void setWatchCount(int watchCount) {
        this.watchCount = watchCount;
    }

    private String audioURL;
    private String time;

    private long id;
    private int typeId;
    private String resourceName;
    private String homeURL;
    private String videoURL;
    private boolean isDel;
    private int isCollection;

    public String getAudioURL() {
        return audioURL;
    }

    public void setAudioURL(String audioURL) {
        this.audioURL = audioURL;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getHomeURL() {
        return homeURL;
    }

    public void setHomeURL(String homeURL) {
        this.homeURL = homeURL;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    public boolean isDel() {
        return isDel;
    }

    public void setDel(boolean del) {
        isDel = del;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    /**
     * 判断是否为音频或视频
     *
     * @param videoURL 视频路径
     * @param audioURL 音频路径
     * @return 1 视频资源，2音频资源，0图片资源
     */
    public int isFileType(String videoURL, String audioURL) {

        // Checks the arguments, not the fields: a non-empty video URL wins even when audio is also
        // set, giving 1; only audio gives 2; both null or empty give 0.
        if (!TextUtils.isEmpty(videoURL))
            return 1;
        else if (!TextUtils.isEmpty(audioURL))
            return 2;
        else
            return 0;


    }
    /**
     * Static so data binding calls it for any ImageView with a reSrc attribute, without an
     * instance of this class; it passes R.drawable.default_template and a 6 dp value converted to
     * pixels using the application context, not the view's.
     */
    @BindingAdapter({"reSrc"})
    public static void setRectangleIcon(ImageView img, String iconUrl) {
        ImageUtils.loadImage(img.getContext(), iconUrl, img, R.drawable.default_template, ScreenUtils.dip2px(MyApplication.getInstance(), 6.0F));


    }



}

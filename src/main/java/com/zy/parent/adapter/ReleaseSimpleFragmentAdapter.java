/*
 * Pages a ViewPager through selected images and videos on a preview screen and lets the user save
 * a remote item to local storage. instantiateItem builds or reuses a cached page view and resolves
 * each item to a local file or a remote URL. It also wires long-press handlers to getDownloadFile,
 * which shows a save popup and starts DownloadUtils. When the download ends, the DownloadInterface
 * callback registers the file with the media store through galleryAddPic, insertVideo and
 * writeFile, then calls notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, every
 * page is then rebuilt and its saved state worked out again.
 */
package com.zy.parent.adapter;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.luck.picture.lib.photoview.PhotoView;
import com.zy.parent.R;
import com.zy.parent.bean.SelectImageBean;
import com.zy.parent.connector.DownloadInterface;
import com.zy.parent.download.dbcontrol.FileHelper;
import com.zy.parent.model.tool.ReleasePreviewActivity;
import com.zy.parent.network.LoadingDialog;
import com.zy.parent.popup.SelectItemPopup;
import com.zy.parent.utils.AnimationUtils;
import com.zy.parent.utils.Constants;
import com.zy.parent.utils.DownloadUtils;
import com.zy.parent.utils.FileUtils;
import com.zy.parent.utils.GlideEngine;
import com.zy.parent.utils.MediaFile;
import com.zy.parent.utils.ToastUtil;
import com.zy.parent.view.JzvdPreView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import okio.BufferedSource;
import okio.Okio;
import okio.Sink;

public class ReleaseSimpleFragmentAdapter extends PagerAdapter {
    private Context mContext;
    //用来存View的集合，复用的重要工具
    private SparseArray<View> mCacheView;
    /**
     * destroyItem drops a cached view only once the cache holds more than this many entries.
     */
    private static final int MAX_CACHE_SIZE = 20;

    private DownloadInterface downloadInterface;

    private ArrayList<SelectImageBean> images;

    public ReleaseSimpleFragmentAdapter(Context mContext, ArrayList<SelectImageBean> images) {
        this.mContext = mContext;
        this.images = images;
        mCacheView = new SparseArray<View>();
        // Runs when a download finishes; closing the loading dialog here pairs with the one opened
        // in getDownloadFile.
        downloadInterface = new DownloadInterface() {
            @Override
            public void getProgress(int progress) {
            }

            @Override
            public void getEnd(String pathFile) {
                //通知图库更新
                galleryAddPic(pathFile);
                ToastUtil.show("保存成功");
                LoadingDialog.closeDialog();
                // Makes the pager rebuild its pages, so isDownLoad is worked out again and the
                // saved item now counts as present locally.
                notifyDataSetChanged();
            }
        };
    }

    /**
     * 清除缓存view
     */
    private void clear() {
        // Setting the map to null is why removeCacheView checks for null before removing.
        if (mCacheView != null) {
            mCacheView.clear();
            mCacheView = null;
        }
    }

    /**
     * 移除一个缓存view
     *
     * @param position key
     */
    public void removeCacheView(int position) {
        // The entry is removed by its position key. A position with no cached view is ignored.
        if (mCacheView != null) {
            mCacheView.remove(position);
        }
    }

    @Override
    public int getCount() {
        return images != null ? images.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Views are keyed by position, so a page reopened at the same position reuses its inflated
        // layout instead of inflating a new one.
        View view = mCacheView.get(position);
        if (view == null) {
            view = LayoutInflater.from(container.getContext())
                    .inflate(R.layout.item_preview, container, false);
            mCacheView.put(position, view);
        }
        PhotoView photoView = view.findViewById(R.id.preview_image);
        // The cast requires the context to be a ReleasePreviewActivity; tapping the image closes
        // that screen.
        photoView.setOnClickListener(v -> ((ReleasePreviewActivity) mContext).finish());
        JzvdPreView videoPlayer = view.findViewById(R.id.videoplayer);
        int type=images.get(position).getType();
        // Items of type 0 get no content and no listeners, so only the bare layout is shown.
        if(type==0){
        }else {
            String url="";
            // A local path takes priority; the HTTP address is used only when the local one is
            // empty.
            if(!TextUtils.isEmpty(images.get(position).getUrl())){
                url=images.get(position).getUrl();
            }else {
                url=images.get(position).getHttpUrl();
            }
            if (!TextUtils.isEmpty(url)) {
                if(!url.startsWith("http") && !url.startsWith("https")){
                    // A relative path that is not a local file is treated as a server path, so
                    // "a/b.jpg" becomes Constants.IMAGE_URL followed by "a/b.jpg".
                    if(!FileUtils.getFileIsExists(url)){
                        url = Constants.IMAGE_URL+url;
                    }

                }
                // The save name is the part after the last slash, passed through filterIDChars;
                // "x/y/clip.mp4" gives a name derived from "clip.mp4".
                String fileName = FileHelper.filterIDChars(url.substring(url.lastIndexOf("/")+1));
                // The item counts as saved if its own path exists locally or if a file of that
                // name is already in the default download folder.
                boolean isDownLoad = FileUtils.getFileIsExists(url)
                        || FileUtils.getFileIsExists(FileHelper.getFileDefaultPath() + File.separator + fileName);
                // When the downloaded copy exists, it is shown or played instead of the network
                // address.
                String downUrl = FileUtils.getFileIsExists(FileHelper.getFileDefaultPath() + File.separator+ fileName)
                        ? FileHelper.getFileDefaultPath() + File.separator+ fileName : url;
                videoPlayer.setVisibility(type == 2?View.VISIBLE:View.GONE);
                // Stops any video still playing on another page before this page sets up its
                // player.
                Jzvd.releaseAllVideos();
                if(type == 2){
                    // Clearing the poster's click listener removes any listener left from an
                    // earlier binding of this reused view.
                    videoPlayer.posterImageView.setOnClickListener(null);
                    videoPlayer.posterImageView.setOnLongClickListener(v -> {
                        if(isDownLoad){
                            ToastUtil.show("本地已存在该视频");
                        }else{
                            getDownloadFile(mCacheView.get(position),fileName,downUrl,type);
                        }
                        return false;
                    });
                    videoPlayer.setUp(new JZDataSource(downUrl, ""),0);
                    // The player's own long-press hook runs the same check, so a long press on the
                    // player also offers saving.
                    videoPlayer.setJzLongClick(() -> {
                        if(isDownLoad){
                            ToastUtil.show("本地已存在该视频");
                        }else{
                            getDownloadFile(mCacheView.get(position),fileName,downUrl,type);
                        }
                    });
                    GlideEngine.createGlideEngine().loadImage(mContext, downUrl,videoPlayer.posterImageView);
                }else{
                    GlideEngine.createGlideEngine().loadImage(mContext, downUrl,photoView);
                    photoView.setOnLongClickListener(v -> {
                        if(isDownLoad){
                            ToastUtil.show("本地已存在该图片");
                        }else{
                            getDownloadFile(mCacheView.get(position),fileName, downUrl, type);
                        }
                        return false;
                    });
                }
            }
        }
        container.addView(view, 0);
        return view;
    }

    private void getDownloadFile(View view,String fileName,String httpUrl,int type){
        // Type 1 gets the image label and every other type gets the video label; the second entry
        // cancels.
        String[] array = {type == 1?"保存图片":"保存视频",mContext.getString(R.string.jy_cancel)};
        SelectItemPopup selectItemPopup = new SelectItemPopup(mContext);
        selectItemPopup.setPopupGravity(Gravity.BOTTOM);
        selectItemPopup.setShowAnimation(AnimationUtils.createTranslateAnimation(0, 0, 1, 0));
        selectItemPopup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0, 0, 0, 1));
        selectItemPopup.setAdapter(Arrays.asList(array));
        selectItemPopup.showPopupWindow(view);
        selectItemPopup.setListener((view1, position, popupWindowPosition) -> {
            selectItemPopup.dismiss();
            // Only the first entry starts a download; choosing cancel just dismisses the popup.
            if(popupWindowPosition == 0) {
                LoadingDialog.showDialog(mContext, "保存图片中");
                // The instance is not kept; completion is reported through
                // downloadInterface.getEnd.
                new DownloadUtils(downloadInterface, fileName, httpUrl);
            }
        });
    }

    private void galleryAddPic(String pathFile) {
        File f = new File(pathFile);
        try {
            // Every file is first offered to the media store as an image, and any exception is
            // caught so that the later steps still run.
            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), f.getAbsolutePath(), f.getName(), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }catch (Exception e) {
        }
        // Paths that MediaFile classifies as 2 are also passed to insertVideo for a separate video
        // entry.
        if (MediaFile.isImageOrVideoFileType(pathFile) == 2){
            insertVideo(f.getAbsolutePath(), mContext);
        }
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File f2 = new File(pathFile);
        Uri contentUri = Uri.parse("file://" + f2);
        mediaScanIntent.setData(contentUri);
        mContext.sendBroadcast(mediaScanIntent);
    }

    /**
     * Width, height and duration are stored only when they are present and numeric.
     */
    private void insertVideo(String path, Context context){
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        retr.setDataSource(path);
        String height = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        String width = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String duration = retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            // Metadata is read before release, so the retriever is freed whatever the later insert
            // does; a failed release is only logged.
            retr.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long dateTaken = System.currentTimeMillis();
        Uri videoUri = Uri.parse("content://media/external/video/media");
        File file = new File(path);
        String displayName = file.getName();
        String title = file.getName();
        String mime = "video/mp4";
        String newPath = path;
        ContentValues values = new ContentValues(9);
        values.put(MediaStore.Video.VideoColumns.TITLE, title);
        values.put(MediaStore.Video.VideoColumns.DISPLAY_NAME, displayName);
        values.put(MediaStore.Video.VideoColumns.DATE_TAKEN, dateTaken);
        // DATE_TAKEN is in milliseconds and DATE_MODIFIED in seconds, so 5,000 ms is stored as 5.
        values.put(MediaStore.Video.VideoColumns.DATE_MODIFIED, dateTaken / 1000);
        values.put(MediaStore.Video.VideoColumns.MIME_TYPE, mime);
        values.put(MediaStore.Video.VideoColumns.DATA, newPath);
        putInt(values, "width", width);
        putInt(values, "height", height);
        // Built from the raw strings, so "1280" and "720" give "1280x720".
        values.put("resolution", width + "x" + height);
        values.put("_size", new File(newPath).length());
        putInt(values, "duration", duration);
        ContentResolver resolver = context.getContentResolver();
        // The entry is created first so that writeFile can stream the file into the URI returned
        // here.
        Uri uri = resolver.insert(videoUri, values);
        writeFile(newPath, values, resolver, uri);
    }

    private static void putInt(ContentValues values, String key, String value) {
        try {
            // A null metadata value and non-numeric text both raise NumberFormatException, so this
            // single catch covers both cases.
            values.put(key, Integer.valueOf(value));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    private static String entryPath(ContentResolver resolver, Uri uri) {
        // A null cursor is allowed by try-with-resources and yields null; otherwise the DATA
        // column of the first row is returned.
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * Order: copy the bytes into the new entry, clear the pending flag, then delete the source
     * file unless the entry is stored at that same path; an IOException skips every step after it.
     */
    private void writeFile(String newPath, ContentValues values, ContentResolver resolver, Uri uri) {
        // Both streams are closed automatically when the block exits, whether it succeeds or hits
        // an IOException.
        try (OutputStream outputStream = resolver.openOutputStream(uri, "rw");
             BufferedSource source = Okio.buffer(Okio.source(new File(newPath)))) {
            Sink sink = Okio.sink(outputStream);
            // readAll copies the whole source into the sink before the entry is updated.
            source.readAll(sink);
            values.put(MediaStore.Images.ImageColumns.IS_PENDING, 0);
            resolver.update(uri, values, null, null);
            // The entry's stored path is looked up after the update; if it equals the source path,
            // deleting the source would remove the file the entry points to.
            if (!newPath.equals(entryPath(resolver, uri))) {
                new File(newPath).delete();
            }
            // On API 26 and up, the entry is queried only to log its row count.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Cursor cursor = mContext.getContentResolver().query(uri, null, null, null);
                if (cursor != null) {
                    Log.e("writeFile","writeFile result :"+cursor.getCount());
                    cursor.close();
                }
            }
        }catch (IOException e){
            e.printStackTrace();
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view is detached but stays in the cache while the cache is within its limit.
        container.removeView((View) object);
        //移除超出缓存数量的View
        if (mCacheView.size() > MAX_CACHE_SIZE) {
            // Only the page being destroyed is evicted, so each call shrinks the cache by at most
            // one entry.
            mCacheView.remove(position);
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes notifyDataSetChanged destroy and recreate every page.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}

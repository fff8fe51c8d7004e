/*
 * A ViewPager adapter that shows one image or video per page from a list of paths or URLs.
 * instantiateItem reuses or inflates a page view from a position-keyed cache, resolves the entry
 * to a saved local copy or a full URL, and shows it in a PhotoView or a JzvdPreView depending on
 * MediaFile.isImageOrVideoFileType. A long press with no saved copy opens a popup, and its first
 * item starts a DownloadUtils download through the shared downloadInterface. When that download
 * ends, getEnd registers the file with the media store through galleryAddPic, insertVideo and
 * writeFile, closes the loading dialog and refreshes the pager. Because getItemPosition returns
 * POSITION_NONE, each refresh rebuilds every page.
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
import com.zy.parent.connector.DownloadInterface;
import com.zy.parent.download.dbcontrol.FileHelper;
import com.zy.parent.model.tool.PreviewActivity;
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
import java.util.Arrays;
import java.util.List;

import okio.BufferedSource;
import okio.Okio;
import okio.Sink;

public class SimpleFragmentAdapter extends PagerAdapter {

    /**
     * Eviction threshold: destroyItem drops a cached view only while the cache holds more than 20
     * entries.
     */
    private static final int MAX_CACHE_SIZE = 20;
    /**
     * Page views keyed by pager position, reused by instantiateItem and used as popup anchors.
     * clear() sets this field to null, and only removeCacheView checks for that.
     */
    private SparseArray<View> mCacheView;
    /**
     * One path or URL per page; a null list gives a count of zero.
     */
    private List<String> images;
    private DownloadInterface downloadInterface;

    private Context mContext;

    public SimpleFragmentAdapter(Context context, List<String> images) {
        mContext = context;
        this.images = images;
        mCacheView = new SparseArray<>();
        // One callback serves every download started from this adapter, so it is built once here
        // rather than per long press.
        downloadInterface = new DownloadInterface() {
            @Override
            public void getEnd(String path) {
                galleryAddPic(path);
                ToastUtil.show("保存成功");
                LoadingDialog.closeDialog();
                // Since getItemPosition returns POSITION_NONE, this makes the pager re-instantiate
                // its pages. The local-file check then runs again and finds the saved copy, so a
                // second long press only shows the toast.
                SimpleFragmentAdapter.this.notifyDataSetChanged();
            }

            // Progress is ignored; the loading dialog stays up until getEnd.
            @Override
            public void getProgress(int progress) {

            }
        };
    }

    /**
     * Empties the cache and nulls the field, so a second call does nothing.
     */
    private void clear() {
        if (mCacheView != null) {
            mCacheView.clear();
            mCacheView = null;
        }
    }

    /**
     * 销毁当前item缓存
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
    public boolean isViewFromObject(View view, Object object) {
        // Each page object is its view, as returned by instantiateItem.
        return view == object;
    }

    // 删除一个position对应缓存的view
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The view always leaves the container, but its cache entry survives while the cache holds
        // 20 or fewer entries. Returning to that position then reuses the inflated view. With 21
        // entries cached, destroying position 3 also evicts entry 3.
        container.removeView((View) object);
        if (mCacheView.size() > MAX_CACHE_SIZE) {
            mCacheView.remove(position);
        }
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // A cached view may come back still holding listeners from an earlier bind; every branch
        // below sets them again.
        View itemView = mCacheView.get(position);
        if (itemView == null) {
            itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_preview, container, false);
            mCacheView.put(position, itemView);
        }
        PhotoView imageView = itemView.findViewById(R.id.preview_image);
        // Any tap on the image closes the host, so mContext must be a PreviewActivity or the cast
        // fails.
        imageView.setOnClickListener(v -> ((PreviewActivity) mContext).finish());
        JzvdPreView videoplayer = itemView.findViewById(R.id.videoplayer);
        // 0 leaves the page blank. 2 takes the video branch, and any other non-zero value takes
        // the image branch.
        int isVideo = MediaFile.isImageOrVideoFileType(images.get(position));
        if (isVideo != 0) {
            String url = images.get(position);
            if (!TextUtils.isEmpty(url)) {
                // An entry that is neither an http(s) URL nor an existing local file is treated as
                // a server-relative path and gets Constants.IMAGE_URL in front.
                if (!url.startsWith("http") && !url.startsWith("https") && !FileUtils.getFileIsExists(url)) {
                    url = Constants.IMAGE_URL + url;
                }
                // The saved file name is the text after the last '/', filtered by FileHelper. For
                // "x/y/clip.mp4" that starts as "clip.mp4"; with no '/', lastIndexOf gives -1 and
                // the whole URL is used.
                String filename = FileHelper.filterIDChars(url.substring(url.lastIndexOf("/") + 1));
                // The local copy, when present, becomes the display and playback source, and it
                // disables saving again.
                boolean isExists = FileUtils.getFileIsExists(FileHelper.getFileDefaultPath() + File.separator + filename);
                String source = isExists ? (FileHelper.getFileDefaultPath() + File.separator + filename) : url;
                // Only the video branch shows the player; image pages hide it so the PhotoView is
                // visible.
                videoplayer.setVisibility(isVideo == 2 ? View.VISIBLE : View.GONE);
                // Stops whatever is playing, since neighbouring pages are instantiated while
                // another page may be playing.
                Jzvd.releaseAllVideos();
                if (isVideo == 2) {
                    videoplayer.posterImageView.setOnClickListener(null);
                    // The anchor is looked up in the cache at press time. Returning false leaves
                    // the long press unconsumed.
                    videoplayer.posterImageView.setOnLongClickListener(v -> {
                        if (isExists) ToastUtil.show("本地已存在该视频");
                        else
                            getDownloadFile(mCacheView.get(position), filename, source, isVideo);
                        return false;
                    });
                    videoplayer.setUp(new JZDataSource(source, ""), 0);
                    // The player's own long-press hook repeats the poster's save logic, so a long
                    // press works whether or not the poster is showing.
                    videoplayer.setJzLongClick(() -> {
                        if (isExists) ToastUtil.show("本地已存在该视频");
                        else getDownloadFile(mCacheView.get(position), filename, source, isVideo);
                    });
                    GlideEngine.createGlideEngine().loadImage(mContext, source, videoplayer.posterImageView);
                } else {
                    GlideEngine.createGlideEngine().loadImage(mContext, source, imageView);
                    // Same save flow as for videos, anchored on the cached page view.
                    imageView.setOnLongClickListener(view -> {
                        if (isExists) ToastUtil.show("本地已存在该图片");
                        else getDownloadFile(mCacheView.get(position), filename, source, isVideo);
                        return false;
                    });
                }
            }
        }
        // Index 0 places the page first among the container's children.
        container.addView(itemView, 0);
        return itemView;
    }

    /**
     * Shows a bottom popup with a save item and a cancel item; the save label depends on whether
     * isVideo is 1. Only index 0 acts: it shows the loading dialog and creates DownloadUtils,
     * which is not kept, and the result comes back through downloadInterface.getEnd. Cancel only
     * dismisses.
     */
    private void getDownloadFile(View anchorView, String fileName, String fileUrl, int isVideo) {
        String[] items = new String[]{isVideo == 1 ? "保存图片" : "保存视频", mContext.getString(R.string.jy_cancel)};
        SelectItemPopup popup = new SelectItemPopup(mContext);
        popup.setPopupGravity(Gravity.BOTTOM);
        popup.setShowAnimation(AnimationUtils.createTranslateAnimation(0f, 0f, 1, 0f));
        popup.setDismissAnimation(AnimationUtils.createTranslateAnimation(0f, 0f, 0, 1));
        popup.setAdapter(Arrays.asList(items));
        popup.showPopupWindow(anchorView);
        popup.setListener((adapter, view, position1) -> {
            popup.dismiss();
            if (position1 == 0) {
                LoadingDialog.showDialog(mContext, "保存图片中");
                new DownloadUtils(downloadInterface, fileName, fileUrl);
            }
        });
    }

    // 通知系统数据库更新，以便其他程序获取刚刚添加的图片/视频
    private void galleryAddPic(String photoUrl) {
        File f = new File(photoUrl);
        try {
            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), f.getAbsolutePath(), f.getName(), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
        }
        if (MediaFile.isImageOrVideoFileType(photoUrl) == 2) {
            insertVideo(f.getAbsolutePath(), mContext);
        }
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.parse("file://" + f);
        mediaScanIntent.setData(contentUri);
        mContext.sendBroadcast(mediaScanIntent);
    }

    /**
     * Parses decimal text and falls back to 0. "1280" gives 1280; null or "12.5" throws
     * NumberFormatException and gives 0.
     */
    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Reads width, height and duration from the file itself, inserts a video row with them, then
     * copies the file's bytes into that row; a missing or non-numeric one is stored as 0.
     */
    private void insertVideo(String path, Context mContext) {
        // 新建多媒体数据获取对象
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        mmr.setDataSource(path);
        String widthStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String heightStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        String durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            // Release failures are only printed, so insertion goes ahead with whatever metadata
            // was read.
            mmr.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        int width = toInt(widthStr);
        int height = toInt(heightStr);
        int duration = toInt(durationStr);
        long size;
        String title;
        String displayName;
        long current = System.currentTimeMillis();
        File file = new File(path);
        title = file.getName();
        displayName = file.getName();
        size = new File(path).length();
        ContentValues values = new ContentValues(9);
        values.put(MediaStore.Video.Media.TITLE, title);
        values.put(MediaStore.Video.Media.DISPLAY_NAME, displayName);
        // DATE_TAKEN is in milliseconds and DATE_MODIFIED in seconds, so 5000 ms is stored as 5.
        values.put(MediaStore.Video.Media.DATE_TAKEN, current);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, current / 1000);
        // The MIME type is fixed to mp4 whatever the file's real format.
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATA, path);
        values.put(MediaStore.Video.Media.WIDTH, width);
        values.put(MediaStore.Video.Media.HEIGHT, height);
        // Built from the parsed numbers, for example "1280x720", or "0x0" when the metadata was
        // missing.
        values.put(MediaStore.Video.Media.RESOLUTION, Integer.toString(width) + "x" + Integer.toString(height));
        values.put(MediaStore.Video.Media.SIZE, size);
        values.put(MediaStore.Video.Media.DURATION, duration);

        ContentResolver resolver = mContext.getContentResolver();
        Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        // The new row's URI is the target that writeFile streams the bytes into.
        Uri uriTarget = resolver.insert(uri, values);
        // 写入文件
        writeFile(path, values, resolver, uriTarget);
        return;
    }

    /**
     * Copies the source file into the media entry, clears IS_PENDING, then, from Android Q on,
     * deletes the source path. An IOException skips the update and the delete, so the source file
     * stays.
     */
    private void writeFile(String path, ContentValues values, ContentResolver resolver, Uri uriTarget) {
        try {
            // The stream stays open through the update below and is closed by try-with-resources
            // afterwards.
            try (OutputStream outputStream = resolver.openOutputStream(uriTarget, "rw");) {
                Sink sink = Okio.sink(outputStream);
                try (BufferedSource source = Okio.buffer(Okio.source(new File(path)))) {
                    // readAll pulls every byte of the source file into the media entry's stream.
                    source.readAll(sink);
                }
                // IS_PENDING is added to the same values, and the whole set is written to the row
                // again.
                values.put(MediaStore.Video.Media.IS_PENDING, 0);
                resolver.update(uriTarget, values, null, null);
                // From Android Q on, the source file is removed once its bytes are copied into the
                // media entry.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    File delete = new File(path);
                    delete.delete();
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // This query only logs the row count and then closes the cursor; it changes
                    // nothing.
                    Cursor external = mContext.getContentResolver().query(uriTarget, null, null, null);
                    if (external != null) {
                        Log.e("writeFile", "writeFile result :" + external.getCount());
                        external.close();
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every page as changed, so notifyDataSetChanged in getEnd rebuilds all pages
        // instead of keeping stale ones.
        return POSITION_NONE;
    }
}

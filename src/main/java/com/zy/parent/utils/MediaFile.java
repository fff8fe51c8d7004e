/*
 * Classifies a path or url as image or video by looking up its extension in two static tables,
 * each mapping an upper-case extension to a MIME type. getExtension normalises the input once, and
 * every public check passes its result to those tables. A path with an unknown or missing
 * extension therefore misses both tables and counts as neither.
 */
package com.zy.parent.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Locale;

/**
 * Tells images and videos apart by the file extension of a path or url.
 */
public class MediaFile {
    public static final int FILE_TYPE_NONE = 0;
    public static final int FILE_TYPE_IMAGE = 1;
    public static final int FILE_TYPE_VIDEO = 2;

    private static final HashMap<String, String> IMAGE_TYPES = new HashMap<>();
    private static final HashMap<String, String> VIDEO_TYPES = new HashMap<>();

    static {
        // Keys are upper case because getExtension upper-cases what it extracts; a lower-case key
        // here would never match.
        IMAGE_TYPES.put("JPG", "image/jpeg");
        IMAGE_TYPES.put("JPEG", "image/jpeg");
        IMAGE_TYPES.put("PNG", "image/png");
        IMAGE_TYPES.put("GIF", "image/gif");
        IMAGE_TYPES.put("BMP", "image/x-ms-bmp");
        IMAGE_TYPES.put("WBMP", "image/vnd.wap.wbmp");
        IMAGE_TYPES.put("WEBP", "image/webp");
        IMAGE_TYPES.put("HEIC", "image/heic");
        VIDEO_TYPES.put("MP4", "video/mp4");
        VIDEO_TYPES.put("M4V", "video/mp4");
        VIDEO_TYPES.put("3GP", "video/3gpp");
        VIDEO_TYPES.put("3GPP", "video/3gpp");
        VIDEO_TYPES.put("3G2", "video/3gpp2");
        VIDEO_TYPES.put("3GPP2", "video/3gpp2");
        VIDEO_TYPES.put("WMV", "video/x-ms-wmv");
        VIDEO_TYPES.put("ASF", "video/x-ms-asf");
        VIDEO_TYPES.put("AVI", "video/avi");
        VIDEO_TYPES.put("MKV", "video/x-matroska");
        VIDEO_TYPES.put("MOV", "video/quicktime");
        VIDEO_TYPES.put("FLV", "video/x-flv");
        VIDEO_TYPES.put("TS", "video/mp2ts");
        VIDEO_TYPES.put("MPG", "video/mpeg");
        VIDEO_TYPES.put("MPEG", "video/mpeg");
        VIDEO_TYPES.put("WEBM", "video/webm");
    }

    /**
     * The upper-case extension of the path, without any query string; "" when there is none.
     */
    private static String getExtension(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        // The query is cut first, so "a.jpg?w=1" yields JPG rather than "JPG?W=1".
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        int dot = path.lastIndexOf('.');
        // A dot before the last slash belongs to a directory, so "/x.d/file" has no extension.
        if (dot < 0 || dot < path.lastIndexOf('/')) {
            return "";
        }
        // Locale.ROOT keeps the upper-casing independent of the device language, where a default
        // locale could turn "i" into a dotted capital.
        return path.substring(dot + 1).toUpperCase(Locale.ROOT);
    }

    /**
     * The MIME type of an image or video file, or null for any other file.
     */
    public static String getFileType(String path) {
        String extension = getExtension(path);
        String mimeType = IMAGE_TYPES.get(extension);
        // Image entries are looked up first; the two tables share no key, so the order matters
        // only if an extension is ever added to both.
        return mimeType != null ? mimeType : VIDEO_TYPES.get(extension);
    }

    public static boolean isImageFileType(String path) {
        return IMAGE_TYPES.containsKey(getExtension(path));
    }

    public static boolean isVideoFileType(String path) {
        return VIDEO_TYPES.containsKey(getExtension(path));
    }

    /**
     * @return FILE_TYPE_IMAGE (1), FILE_TYPE_VIDEO (2), or FILE_TYPE_NONE (0) for any other file
     */
    public static int isImageOrVideoFileType(String path) {
        if (isImageFileType(path)) {
            return FILE_TYPE_IMAGE;
        }
        if (isVideoFileType(path)) {
            return FILE_TYPE_VIDEO;
        }
        return FILE_TYPE_NONE;
    }
}

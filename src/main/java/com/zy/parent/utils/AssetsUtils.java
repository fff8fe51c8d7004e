/*
 * Reads an asset file whole into a byte stream and decodes it as UTF-8, returning "" when it
 * cannot be read.
 */
package com.zy.parent.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssetsUtils {

    /**
     * The whole text of an asset file, read as UTF-8; "" when it cannot be read.
     */
    public static String getText(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The bytes are collected first and decoded once at the end, so a multi-byte UTF-8
            // character split across two 8192-byte reads is not broken.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}

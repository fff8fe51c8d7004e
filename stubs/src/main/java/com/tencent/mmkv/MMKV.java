// Stand-in for MMKV (com.tencent.mmkv): the served library needs its native libmmkv, which the JVM
// cannot load; this keeps each store (by id, under the app's data directory) in memory for the life of
// the process.
package com.tencent.mmkv;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MMKV {
    private static final Map<String, MMKV> STORES = new HashMap<>();
    private static String rootDir = "";
    private final Map<String, Object> values = new HashMap<>();

    private MMKV() {
    }

    /**
     * Returns the directory the real library would use; the stores opened after this belong to it,
     * so an app with fresh data (a new install) starts with empty stores.
     */
    public static String initialize(Context context) {
        rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }

    public static MMKV mmkvWithID(String mmapID) {
        synchronized (STORES) {
            MMKV kv = STORES.get(rootDir + "/" + mmapID);
            if (kv == null) {
                kv = new MMKV();
                STORES.put(rootDir + "/" + mmapID, kv);
            }
            return kv;
        }
    }

    public synchronized boolean encode(String key, boolean value) {
        values.put(key, value);
        return true;
    }

    public synchronized boolean encode(String key, int value) {
        values.put(key, value);
        return true;
    }

    public synchronized boolean encode(String key, long value) {
        values.put(key, value);
        return true;
    }

    public synchronized boolean encode(String key, float value) {
        values.put(key, value);
        return true;
    }

    public synchronized boolean encode(String key, String value) {
        if (value == null) values.remove(key);
        else values.put(key, value);
        return true;
    }

    /**
     * Stores a copy of the set.
     */
    public synchronized boolean encode(String key, Set<String> value) {
        if (value == null) values.remove(key);
        else values.put(key, new HashSet<>(value));
        return true;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public synchronized String decodeString(String key, String defaultValue) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public synchronized boolean decodeBool(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public synchronized int decodeInt(String key, int defaultValue) {
        Object v = values.get(key);
        return v instanceof Integer ? (Integer) v : defaultValue;
    }

    public synchronized long decodeLong(String key, long defaultValue) {
        Object v = values.get(key);
        return v instanceof Long ? (Long) v : defaultValue;
    }

    public synchronized float decodeFloat(String key, float defaultValue) {
        Object v = values.get(key);
        return v instanceof Float ? (Float) v : defaultValue;
    }

    /**
     * A copy of the stored set (changing it does not change the store), or null.
     */
    @SuppressWarnings("unchecked")
    public synchronized Set<String> decodeStringSet(String key) {
        Object v = values.get(key);
        return v instanceof Set ? new HashSet<>((Set<String>) v) : null;
    }

    public synchronized void remove(String key) {
        values.remove(key);
    }
}

/*
 * Wraps two private SharedPreferences files behind a lazily created instance: "user" for typed
 * values and "account" for strings such as the per-user cart JSON from Utils. Typed calls pick the
 * SharedPreferences method from the value's runtime class. Most writes go through
 * SharedPreferencesCompat, which invokes Editor.apply by reflection and falls back to commit. Both
 * handles are static fields set by the first getInstance call, and every member relies on that
 * call having run.
 */
package com.zy.parent.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zy.parent.MyApplication;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * sp的封装辅助类
 */
public class SharedPUtils {
    private static volatile SharedPUtils spUtils = null;
    private static SharedPreferences userinfo;
    private static SharedPreferences accountRelated;

    /**
     * Double-checked locking: both handles are assigned before the volatile spUtils, so a thread
     * that sees a non-null spUtils also sees both handles.
     */
    public static SharedPUtils getInstance() {
        if (spUtils == null) {
            synchronized (SharedPUtils.class) {
                if (spUtils == null) {
                    userinfo = MyApplication.getInstance().getSharedPreferences("user", Context.MODE_PRIVATE);
                    accountRelated = MyApplication.getInstance().getSharedPreferences("account", Context.MODE_PRIVATE);
                    spUtils = new SharedPUtils();
                }
            }
        }
        return spUtils;
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return userinfo.getString(key, defaultValue);
    }

    /**
     * Chooses the getter by the default's class, e.g. get("n", 0) calls getInt and returns an
     * Integer. A null or unlisted default type returns null without reading, and a stored value of
     * another type makes the getter throw ClassCastException.
     */
    public Object get(String key, Object defaultObject) {
        if (defaultObject instanceof String) {
            return userinfo.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return userinfo.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return userinfo.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return userinfo.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return userinfo.getLong(key, (Long) defaultObject);
        }
        return null;
    }

    /**
     * A null value removes the key; a type without its own putter is stored as its toString()
     * text, so reading it back needs a String default.
     */
    public void put(String key, Object object) {
        SharedPreferences.Editor editor = userinfo.edit();
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        SharedPreferencesCompat.apply(editor);
    }

    public String getAccountData(String key) {
        return accountRelated.getString(key, "");
    }

    public void putAccountData(String key, String value) {
        SharedPreferences.Editor editor = accountRelated.edit();
        editor.putString(key, value);
        SharedPreferencesCompat.apply(editor);
    }

    public void remove(String key) {
        SharedPreferences.Editor editor = userinfo.edit();
        editor.remove(key);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * Unlike the other writers, this calls commit directly, so the clear is written synchronously;
     * the "account" file is left untouched.
     */
    public void clear() {
        SharedPreferences.Editor editor = userinfo.edit();
        editor.clear();
        editor.commit();
    }

    public static boolean contains(String key) {
        return userinfo.contains(key);
    }

    public static Map<String, ?> getAll() {
        return userinfo.getAll();
    }

    private static class SharedPreferencesCompat {
        private static final Method sApplyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
            }

            return null;
        }

        /**
         * If apply was not found when the class loaded, or invoking it throws, the exception is
         * swallowed and commit() writes the changes instead.
         */
        public static void apply(SharedPreferences.Editor editor) {
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException e) {
            } catch (IllegalAccessException e) {
            } catch (InvocationTargetException e) {
            }
            editor.commit();
        }
    }
}

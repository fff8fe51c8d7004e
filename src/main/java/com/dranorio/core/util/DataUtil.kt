/*
 * Wraps one MMKV store, opened by a fixed ID, behind typed getters and setters for strings,
 * booleans and ints, plus putObj/getObj, which pick the MMKV call from the runtime type of the
 * value or default. Every access goes through the loadMmkv getter, which calls MMKV.mmkvWithID
 * each time instead of holding a field.
 */
package com.dranorio.core.util

import android.text.TextUtils

import com.tencent.mmkv.MMKV

object DataUtil {
    private const val DATA_MMKV = "data_mmkv"


    private const val DATA_TOKEN = "data_token"

    private const val DATA_RC_TOKEN = "data_rc_token"


    private const val DATA_USER = "data_user"

    private val loadMmkv: MMKV
        get() = MMKV.mmkvWithID(DATA_MMKV)

    fun getMMKV(): MMKV {
        return loadMmkv
    }

    /**
     * A null or empty key returns null without touching the store; otherwise the result is MMKV's
     * decodeString for the key.
     */
    fun getStr(key: String?): String? {
        if (TextUtils.isEmpty(key)) {
            return null
        }
        return loadMmkv.decodeString(key)
    }

    fun putStr(key: String?, value: String?) {
        if (TextUtils.isEmpty(key)) {
            return
        }
        // A null or empty value deletes the key rather than storing "", so a later getStr sees it
        // as absent.
        if (TextUtils.isEmpty(value)) {
            loadMmkv.remove(key)
        } else {
            loadMmkv.encode(key, value)
        }
    }

    /**
     * def is returned both for a blank key and, through decodeBool, when the key is missing.
     */
    fun getBool(key: String?, def: Boolean = false): Boolean {
        if (TextUtils.isEmpty(key)) {
            return def
        }
        return loadMmkv.decodeBool(key, def)
    }

    fun putBool(key: String?, value: Boolean?) {
        if (TextUtils.isEmpty(key)) {
            return
        }
        // Null clears the key, so the next getBool or getInt falls back to its def.
        if (value == null) {
            loadMmkv.remove(key)
        } else {
            loadMmkv.encode(key, value)
        }
    }

    fun getInt(key: String?, def: Int = 0): Int {
        if (TextUtils.isEmpty(key)) {
            return def
        }
        return loadMmkv.decodeInt(key, def)
    }

    fun putInt(key: String?, value: Int?) {
        if (TextUtils.isEmpty(key)) {
            return
        }
        if (value == null) {
            loadMmkv.remove(key)
        } else {
            loadMmkv.encode(key, value)
        }
    }

    /**
     * Unlike putStr, this does not check the key, and an empty string is stored as "" instead of
     * removing it. A value of any type other than String, Int, Boolean, Float or Long matches no
     * branch, so nothing is written.
     */
    fun putObj(key: String, value: Any?) {
        if (value == null) {
            loadMmkv.remove(key)
            return
        }
        if (value is String) {
            if (value.isNotEmpty()) {
                loadMmkv.encode(key, value)
            } else {
                loadMmkv.encode(key, "")
            }
        } else if (value is Int) {
            loadMmkv.encode(key, value)
        } else if (value is Boolean) {
            loadMmkv.encode(key, value)
        } else if (value is Float) {
            loadMmkv.encode(key, value)
        } else if (value is Long) {
            loadMmkv.encode(key, value)
        }
    }

    /**
     * The type of defaultObject, not the stored data, decides which decode call runs; for example
     * getObj("k", 0L) reads a Long. Any other default type returns the Boolean false, whatever is
     * stored, so callers must cast the result.
     */
    fun getObj(key: String, defaultObject: Any): Any? {
        if (defaultObject is String) {
            return loadMmkv.decodeString(key, defaultObject)
        } else if (defaultObject is Int) {
            return loadMmkv.decodeInt(key, defaultObject)
        } else if (defaultObject is Boolean) {
            return loadMmkv.decodeBool(key, defaultObject)
        } else if (defaultObject is Float) {
            return loadMmkv.decodeFloat(key, defaultObject)
        } else if (defaultObject is Long) {
            return loadMmkv.decodeLong(key, defaultObject)
        }
        return false
    }
}

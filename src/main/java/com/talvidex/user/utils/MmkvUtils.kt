/*
 * Typed get and save overloads over the default MMKV store; the overload is picked by the type of
 * the default or the value.
 */
package com.talvidex.user.utils

import com.tencent.mmkv.MMKV

/**
 * Values kept in the default MMKV store; MMKV.initialize must have run first.
 */
object MmkvUtils {

    /**
     * Fetched again on every call instead of being stored in a field.
     */
    private val mmkv: MMKV
        get() = MMKV.defaultMMKV()

    fun get(key: String, default: String): String? = mmkv.decodeString(key, default)

    fun get(key: String, default: Int): Int = mmkv.decodeInt(key, default)

    fun get(key: String, default: Boolean): Boolean = mmkv.decodeBool(key, default)

    fun save(key: String, value: String?) {
        mmkv.encode(key, value)
    }

    fun save(key: String, value: Int) {
        mmkv.encode(key, value)
    }

    fun save(key: String, value: Boolean) {
        mmkv.encode(key, value)
    }
}

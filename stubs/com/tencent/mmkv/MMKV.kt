// Stand-in for MMKV (com.tencent.mmkv), whose store is native code that can't load on the JVM.
// Only the members the app calls; values are really kept, in the SharedPreferences file
// "mmkv.default" of the context given to initialize.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import java.io.File

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun decodeString(key: String, defaultValue: String?): String? =
        prefs.getString(key, defaultValue)

    fun decodeInt(key: String, defaultValue: Int): Int = prefs.getInt(key, defaultValue)

    fun decodeBool(key: String, defaultValue: Boolean): Boolean =
        prefs.getBoolean(key, defaultValue)

    /** A null value removes the key. */
    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()

    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()

    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    companion object {
        private var appContext: Context? = null

        /**
         * Must run before defaultMMKV. Returns the store's root directory, as MMKV does.
         */
        @JvmStatic
        fun initialize(context: Context): String {
            appContext = context.applicationContext ?: context
            return File(context.filesDir, "mmkv").absolutePath
        }

        @JvmStatic
        fun defaultMMKV(): MMKV {
            val context = appContext
                ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            // Each call wraps a new MMKV, where MMKV caches its default instance, but the platform
            // hands back the same SharedPreferences for the same name.
            return MMKV(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE))
        }
    }
}

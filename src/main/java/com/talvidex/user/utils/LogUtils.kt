/*
 * Writes error-level log lines under one shared tag.
 */
package com.talvidex.user.utils

import android.util.Log

object LogUtils {
    private const val TAG = "talvidex"

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}

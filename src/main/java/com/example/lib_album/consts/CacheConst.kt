/*
 * String key constants for cached values; every value differs, so no two keys point at the same
 * entry.
 */
package com.example.lib_album.consts

object CacheConst {
    const val KEY_APP_GUARD = "keyAppGuard"
    const val KEY_APP_DISGUISE_INDEX = "keyDisguiseIndex"

    const val KEY_APP_PASSWORD = "keyAPPPassword"
    const val KEY_ENTER_PASSWORD = "keyEnterPassword"
    const val KEY_ENTER_PASSWORD_ENABLE = "keyEnterPasswordEnable"
    /**
     * KEY_LOGIN_TIMES and KEY_LOGIN_TIME differ by one letter, so swapping them reads the other
     * entry.
     */
    const val KEY_LOGIN_TIMES = "keyPasswordLoginTimes"
    const val KEY_LOGIN_TIME = "keyPasswordLoginTime"

    const val KEY_ENABLE_SHAKE_LOCK = "keyEnableShakeLock"
}

/*
 * Reads the user config back from MMKV, stored as JSON, using Gson.
 */
package com.talvidex.user.utils

import com.google.gson.Gson
import com.talvidex.user.data.UserConfig

object AppConfigUtils {
    private const val KEY_USER_CONFIG = "keyUserConfig"

    /**
     * The kept user config (JSON under keyUserConfig); the defaults of UserConfig when none is
     * kept or it can't be read.
     */
    fun getUserConfig(): UserConfig {
        val json = MmkvUtils.get(KEY_USER_CONFIG, "")
        if (json.isNullOrEmpty()) return UserConfig()
        return try {
            // Gson returns null for the JSON literal null and throws on malformed JSON; both cases
            // give a default UserConfig.
            Gson().fromJson(json, UserConfig::class.java) ?: UserConfig()
        } catch (e: Exception) {
            UserConfig()
        }
    }
}

/*
 * Switches the launcher icon by enabling the listDisguiseIcon component at selPos and disabling
 * every other entry. DONT_KILL_APP keeps the running process alive. A selPos outside the list
 * disables every entry.
 */
package com.example.lib_album.util

import android.app.Activity
import android.content.ComponentName
import android.content.pm.PackageManager
import com.example.lib_album.consts.listDisguiseIcon

object LauncherIconController {
    @JvmStatic
    fun replaceIcon(selPos: Int, activity: Activity) {
        listDisguiseIcon.forEachIndexed { index, disguiseIconBean ->
            activity.packageManager.setComponentEnabledSetting(
                ComponentName(
                    activity.packageName,
                    disguiseIconBean.cls
                ),
                if (selPos == index) {
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                } else {
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                },
                PackageManager.DONT_KILL_APP
            )
        }
    }
}

// Stand-in for GSYVideoPlayer's OrientationUtils (com.shuyu.gsyvideoplayer, not served here): the
// full screen button's rotation only. It does not follow the device's orientation sensor.
package com.shuyu.gsyvideoplayer.utils

import android.app.Activity
import android.content.pm.ActivityInfo
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The player argument is ignored here, while the library keeps it to read the player's state.
 */
class OrientationUtils(private val activity: Activity, player: StandardGSYVideoPlayer) {

    /** ActivityInfo.SCREEN_ORIENTATION_PORTRAIT or ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE. */
    var screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        private set

    /** Turns the activity to landscape, or back to portrait when it is in landscape. */
    fun resolveByClick() {
        screenType = if (screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        activity.requestedOrientation = screenType
    }

    /** No sensor listener is kept here, so there is nothing to release. */
    fun releaseListener() {
    }
}

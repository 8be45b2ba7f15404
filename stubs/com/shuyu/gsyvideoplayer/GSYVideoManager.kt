// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer, not served here): it
// knows every StandardGSYVideoPlayer created and releases them all.
package com.shuyu.gsyvideoplayer

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import java.lang.ref.WeakReference

/**
 * A Kotlin object here, while the library's class is reached through instance().
 */
object GSYVideoManager {

    private val players = mutableListOf<WeakReference<StandardGSYVideoPlayer>>()

    internal fun add(player: StandardGSYVideoPlayer) {
        players.add(WeakReference(player))
    }

    @JvmStatic
    fun releaseAllVideos() {
        players.forEach { it.get()?.release() }
        players.clear()
    }
}

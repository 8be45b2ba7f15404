// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, not served
// here). Only the members the app calls: a FrameLayout that plays one file through the platform's
// VideoView, with a back button and the title on top and a full screen button at the bottom.
// Touch gestures are not rebuilt.
package com.shuyu.gsyvideoplayer.video

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import com.shuyu.gsyvideoplayer.GSYVideoManager

class StandardGSYVideoPlayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val videoView = VideoView(context)
    private val titleView = TextView(context)
    val backButton = ImageView(context)
    val fullscreenButton = ImageView(context)

    private var url: String? = null
    private var touchWiget = false
    private var started = false
    private var paused = false

    init {
        setBackgroundColor(Color.BLACK)
        val buttonSize = (48 * resources.displayMetrics.density).toInt()
        addView(
            videoView,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER)
        )
        backButton.setImageResource(android.R.drawable.ic_menu_revert)
        backButton.contentDescription = "返回"
        titleView.setTextColor(Color.WHITE)
        val topBar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(backButton, LinearLayout.LayoutParams(buttonSize, buttonSize))
            addView(titleView)
        }
        // The top bar and the full screen button always stay visible, while the library hides its
        // controls after a delay.
        addView(topBar, LayoutParams(LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP))
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom)
        fullscreenButton.contentDescription = "全屏"
        // No start button, seek bar or progress bar is added, though the library's player shows
        // all three.
        addView(fullscreenButton, LayoutParams(buttonSize, buttonSize, Gravity.BOTTOM or Gravity.END))
        GSYVideoManager.add(this)
    }

    /**
     * Keeps the path and shows the title; playing starts with startPlayLogic. Nothing is cached.
     */
    fun setUp(url: String?, cacheWithPlay: Boolean, title: String?): Boolean {
        this.url = url
        titleView.text = title
        return url != null
    }

    /** Kept only; the gestures it turns on in the library are not rebuilt. */
    fun setIsTouchWiget(isTouchWiget: Boolean) {
        touchWiget = isTouchWiget
    }

    fun startPlayLogic() {
        val path = url ?: return
        videoView.setVideoPath(path)
        videoView.start()
        started = true
        paused = false
    }

    fun onVideoPause() {
        if (started && !paused) {
            videoView.pause()
            paused = true
        }
    }

    /** Plays on from where onVideoPause stopped; does nothing otherwise. */
    fun onVideoResume() {
        if (started && paused) {
            videoView.start()
            paused = false
        }
    }

    /** Stops playing and frees the media player; called by GSYVideoManager.releaseAllVideos. */
    fun release() {
        videoView.stopPlayback()
        started = false
        paused = false
    }
}

/*
 * Plays one local video in a full-page GSY player. A caller launches it through start, which
 * stores a FileDescribe under the "fileDescribe" extra. initView reads that extra back, passes the
 * path and name to the player and starts playback. The OrientationUtils built in initView is
 * shared by the full-screen button, back handling and onDestroy. Back handling expects it to be
 * set already, while onDestroy checks first.
 */
package com.example.lib_album.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import com.example.lib_album.MdAlbumBaseActivity
import com.example.lib_album.bean.FileDescribe
import com.example.lib_album.databinding.ActivityVideoPlayBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils

class VideoPlayActivity : MdAlbumBaseActivity<ActivityVideoPlayBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, fileDescribe: FileDescribe) {
            val intent = Intent(context, VideoPlayActivity::class.java)
            // The key must match the one read in initView, and the value is read back as a
            // Serializable.
            intent.putExtra("fileDescribe", fileDescribe)
            context.startActivity(intent)
        }
    }

    private lateinit var orientationUtils: OrientationUtils

    override fun createViewBinding(): ActivityVideoPlayBinding {
        return ActivityVideoPlayBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // From API 33 the typed overload is used, and older versions use the untyped one and cast.
        // A missing extra gives null, so setUp is skipped.
        val fileDescribe =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getSerializableExtra("fileDescribe", FileDescribe::class.java)
            } else {
                intent?.getSerializableExtra("fileDescribe") as FileDescribe?
            }
        fileDescribe?.let {
            binding.videoPlayer.setUp(it.absPath, false, it.name)
        }
        // Created even when no file was passed, so the full-screen and back handlers always have
        // an instance to use.
        orientationUtils = OrientationUtils(this, binding.videoPlayer)

        binding.videoPlayer.also { videoPlayer ->
            videoPlayer.backButton.setOnClickListener {
                onBackPressed()
            }
            videoPlayer.setIsTouchWiget(true)

            videoPlayer.fullscreenButton.setOnClickListener {
                // resolveByClick switches between portrait and landscape for the player.
                orientationUtils.resolveByClick()
            }
            videoPlayer.startPlayLogic()
        }
    }

    override fun onBackPressed() {
        // In landscape, leave full screen first instead of closing the page
        if (orientationUtils.screenType == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            // Clicking the button reuses its listener, so resolveByClick turns the screen back
            // before the page can close.
            binding.videoPlayer.fullscreenButton.performClick()
            return
        }
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Playback follows the activity lifecycle: resumed here and paused in onPause.
        binding.videoPlayer.onVideoResume()
    }

    override fun onPause() {
        super.onPause()
        binding.videoPlayer.onVideoPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player tracked by GSYVideoManager, not only this page's.
        GSYVideoManager.releaseAllVideos()
        // Guards against onDestroy running before initView assigned the lateinit field.
        if (::orientationUtils.isInitialized){
            orientationUtils.releaseListener()
        }
    }

}

/*
 * Covers the viewers FileListActivity opens. tapFile writes real files under filesDir/topDir,
 * stores a folder and its file rows, opens the list on that folder and taps one row. The viewer
 * activities are built from the intent the list recorded, and the audio dialog is found among the
 * list's fragments. tapFile sets list and listController, which must be re-read after a
 * recreation. setUp also stops any audio a previous test left playing in MyAudioManager.
 */
package com.example.lib_album

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import com.example.lib_album.activity.FileListActivity
import com.example.lib_album.activity.PhotoPreviewActivity
import com.example.lib_album.activity.VideoPlayActivity
import com.example.lib_album.bean.DirDescribe
import com.example.lib_album.bean.FileDescribe
import com.example.lib_album.db.AppDatabase
import com.example.lib_album.dialog.AudioPlayDialog
import com.example.lib_album.util.MyAudioManager
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** The viewers a tap on a file in FileListActivity opens. */
@RunWith(RobolectricTestRunner::class)
class ViewersTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.instance
    private lateinit var list: FileListActivity
    private lateinit var listController: ActivityController<FileListActivity>

    @Before
    fun setUp() {
        resetAppState()
        MyAudioManager.getInstance().stopAudio()
    }

    /**
     * Runs q on a joined worker thread and returns its result; r!! makes a null result fail, so q
     * must return non-null.
     */
    private fun <T> onDb(q: () -> T): T { var r: T? = null; Thread { r = q() }.apply { start() }.join(); return r!! }

    /** Opens a folder of [dirType] with files [names] (row type [fileType]) and taps file [tap]. */
    private fun tapFile(dirType: Int, tap: Int, vararg names: String, fileType: Int = dirType): List<FileDescribe> {
        // Each file is created with its own name as its content.
        val top = File(app.filesDir, "topDir").apply { mkdirs() }
        val dir = DirDescribe(dirType = dirType, name = "D")
        val files = names.map { FileDescribe(name = it, absPath = File(top, it).apply { writeText(it) }.absolutePath, fileType = fileType) }
        // The folder is inserted first so its generated id can become every file's pid before that
        // file is inserted; the returned ids are kept on the beans.
        onDb { dir.id = db.dirDescribeDao().insert(dir); files.forEach { it.pid = dir.id; it.id = db.fileDescribeDao().insert(it) } }
        listController = Robolectric.buildActivity(FileListActivity::class.java, Intent(app, FileListActivity::class.java).putExtra("key_dirDescribe", dir)).setup()
        list = listController.get()
        idleMain()
        list.binding.rvFiles.findViewHolderForAdapterPosition(tap)!!.itemView.performClick()
        idleMain()
        return files
    }

    /**
     * Depth-first search for the first VideoView in the tree, or null.
     */
    private fun View.videoView(): VideoView? = this as? VideoView
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).videoView() } }

    @Test
    fun photoPreviewPagesSharesSetsCoverAndDeletes() {
        // Tapping the second of three photos opens the preview on b.jpg.
        val files = tapFile(1, 1, "a.jpg", "b.jpg", "c.jpg")
        val preview = Robolectric.buildActivity(PhotoPreviewActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        idleMain()
        val b = preview.binding
        assertEquals("b.jpg", b.clTop.tvCommonTitle.text.toString())
        // Set cover stores the shown photo's path on its folder.
        b.tvSetCover.performClick()
        idleMain()
        val cover = { onDb { db.dirDescribeDao().queryDirById(files[1].pid).cover } }
        assertEquals(files[1].absPath, cover())
        b.vpPhotoPreview.setCurrentItem(2, false)
        assertEquals("c.jpg", b.clTop.tvCommonTitle.text.toString())

        b.clTop.tvRight.performClick()
        val chooser = shadowOf(preview).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION") val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Only the scheme, the authority and the last segment are compared, so the path between
        // them may be anything.
        assertEquals("content://${app.packageName}.utilcode.fileprovider/c.jpg", "${uri.scheme}://${uri.authority}/${uri.lastPathSegment}")

        b.tvDelete.performClick()
        idleMain()
        assertFalse(File(files[2].absPath).exists())
        // Three pages become two, and the file and its row are gone too.
        assertEquals(2, b.vpPhotoPreview.adapter!!.itemCount)
        assertEquals(listOf("a.jpg", "b.jpg"), onDb { db.fileDescribeDao().queryBy(files[2].pid).map { it.name } })
        assertEquals("the folder's recount keeps the cover", files[1].absPath, cover())
        b.vpPhotoPreview.setCurrentItem(0, false)
        // Deleting a.jpg on page 0 leaves b.jpg shown; deleting that one too empties the folder.
        b.tvDelete.performClick()
        idleMain()
        assertEquals("b.jpg", b.clTop.tvCommonTitle.text.toString())
        b.tvDelete.performClick()
        idleMain()
        assertFalse(File(files[1].absPath).exists())
        assertEquals(emptyList<FileDescribe>(), onDb { db.fileDescribeDao().queryBy(files[1].pid) })
        assertTrue("the last delete closes the preview", preview.isFinishing)

        // a preview opened with no photos (as after its process was gone) has nothing to share or delete
        PhotoPreviewActivity.start(preview, emptyList(), 0)
        val empty = Robolectric.buildActivity(PhotoPreviewActivity::class.java, shadowOf(preview).nextStartedActivity).setup().get()
        empty.binding.clTop.tvRight.performClick()
        empty.binding.tvDelete.performClick()
        idleMain()
        assertNull(shadowOf(empty).nextStartedActivity)
    }

    @Test
    fun videoPlaysPausesGoesFullScreenAndBackThenReleases() {
        val files = tapFile(2, 0, "v.mp4")
        val controller = Robolectric.buildActivity(VideoPlayActivity::class.java, shadowOf(list).nextStartedActivity).setup()
        val activity = controller.get()
        val player = activity.binding.videoPlayer
        // Shadow.extract needs the VideoView that videoView() found; a null result would fail
        // here.
        val video = Shadow.extract<ShadowVideoView>(player.videoView())
        assertEquals(files[0].absPath, video.videoPath)
        assertEquals(ShadowVideoView.START, video.currentVideoState)
        // The lifecycle drives playback: pause pauses it and resume starts it again.
        controller.pause()
        assertEquals(ShadowVideoView.PAUSE, video.currentVideoState)
        controller.resume()
        assertEquals(ShadowVideoView.START, video.currentVideoState)

        player.fullscreenButton.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.requestedOrientation)
        // The first back only leaves fullscreen; the second one closes the screen.
        player.backButton.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
        assertFalse(activity.isFinishing)
        player.backButton.performClick()
        assertTrue(activity.isFinishing)
        controller.pause().stop().destroy()
        assertEquals(ShadowVideoView.STOP, video.currentVideoState)
    }

    /** Taps an audio file the media player knows to last [durationMs]; returns the dialog's view. */
    private fun playFor(durationMs: Int): View {
        val path = File(app.filesDir, "topDir/s.mp3").absolutePath
        // Registered before the tap so the shadow player knows this path's duration; the path must
        // match the file tapFile writes.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(durationMs, 0))
        tapFile(3, 0, "s.mp3")
        return list.supportFragmentManager.fragments.filterIsInstance<AudioPlayDialog>().single().requireView()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun timeAfter(view: View, seconds: Long): String {
        // Advances the paused main looper's clock by that many seconds, running every task that
        // falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        return view.text(R.id.tvTime)
    }

    @Test
    fun audioPlaysCountsDownAndCloseStops() {
        val view = playFor(10_500)
        assertEquals("s.mp3", view.text(R.id.tvTitle))
        val mp = MyAudioManager.getInstance().getPlayer()!!
        assertTrue(mp.isPlaying)
        // 10 500 ms less 1 s leaves 9 500 ms, shown as 00:00:09 because the partial second is
        // dropped; one more second gives 00:00:08.
        assertEquals("00:00:09", timeAfter(view, 1))
        assertEquals("00:00:08", timeAfter(view, 1))
        // the screen is made again (a rotation): the dialog comes back with its file
        listController.recreate()
        idleMain()
        list = listController.get()
        val again = list.supportFragmentManager.fragments.filterIsInstance<AudioPlayDialog>().single().requireView()
        assertEquals("s.mp3", again.text(R.id.tvTitle))
        again.findViewById<View>(R.id.tvClose)!!.performClick()
        idleMain()
        // Close releases the player: the manager drops it, and the old instance ends in END.
        assertNull(MyAudioManager.getInstance().getPlayer())
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).state)
        assertTrue(list.supportFragmentManager.fragments.none { it is AudioPlayDialog })
    }

    @Test
    fun countdownShowsHoursMinutesSecondsEachTwoDigitsAtLeast() {
        // 3 725 500 ms less 1 s is 3 724 s, which is 1 h, 2 min and 4 s. 360 009 500 ms less 1 s
        // is 360 008 s, which is 100 h and 8 s, so the hours widen past two digits.
        assertEquals("01:02:04", timeAfter(playFor(3_725_500), 1))
        assertEquals("100:00:08", timeAfter(playFor(360_009_500), 1))
    }

    @Test
    fun aFileThatIsNotAudioIsNotPlayed() {
        // A row type other than the folder's; the tap refuses it with a toast.
        tapFile(3, 0, "n.txt", fileType = 100)
        assertEquals("音频加载失败", ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString())
        assertNull(MyAudioManager.getInstance().getPlayer())
    }
}

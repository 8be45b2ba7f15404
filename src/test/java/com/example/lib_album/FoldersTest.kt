/*
 * Robolectric tests for the folder-level screens: home tiles and the entry screen launching
 * DirListActivity with a keyDirFileType extra, the tabbed folder grids, CreateDirActivity for
 * creating and editing folders, and deleting a folder by long press. io runs a DAO call on another
 * thread and hands back its result; follow checks the next started intent and brings it up as a
 * running activity. layout measures the whole window so ViewPager2 pages and their grids get
 * bound, and grid then fetches page pos's RecyclerView through its fragment tag. Each test seeds
 * the dao, drives views, idles the main looper and reads the database and grid text back.
 */
package com.example.lib_album

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_album.activity.AppGuardSetActivity
import com.example.lib_album.activity.CreateDirActivity
import com.example.lib_album.activity.DirListActivity
import com.example.lib_album.activity.FileListActivity
import com.example.lib_album.activity.NoteListActivity
import com.example.lib_album.bean.DirDescribe
import com.example.lib_album.bean.FileDescribe
import com.example.lib_album.db.AppDatabase
import com.example.lib_album.fragment.NotesFragment
import com.example.lib_album.util.AppGuardManager
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.talvidex.lib_account.AccountService
import com.youth.banner.Banner
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayInputStream
import java.io.File

/** Home tiles, module entry, folder lists, create, edit and delete folders. */
@RunWith(RobolectricTestRunner::class)
class FoldersTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each use reads AppDatabase.instance afresh.
     */
    private val dirs get() = AppDatabase.instance.dirDescribeDao()

    @Before
    fun setUp() = resetAppState()

    /**
     * The result is stored in an Any? slot by the worker thread, and join() makes it visible here
     * before the unchecked cast returns it as T.
     */
    private fun <T> io(block: () -> T): T {
        var r: Any? = null
        Thread { r = block() }.apply { start() }.join()
        @Suppress("UNCHECKED_CAST") return r as T
    }

    private fun <A : Activity> follow(from: Activity, cls: Class<A>): A {
        // Asserts the target class first, so a wrong screen fails with a clear message instead of
        // a cast error.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idleMain() }
    }

    private fun startedType(from: Activity): Int {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(DirListActivity::class.java.name, intent.component!!.className)
        // -1 when the extra is absent, so a launch without a type fails the equality.
        return intent.getIntExtra("keyDirFileType", -1)
    }

    /**
     * Runs twice with an idle in between, so pages and cells added during the first pass are
     * measured and placed in the second.
     */
    private fun layout(a: Activity) = repeat(2) {
        val spec = { px: Int -> View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY) }
        a.window.decorView.apply { measure(spec(720), spec(1280)); layout(0, 0, 720, 1280) }
        idleMain()
    }

    private fun tab(type: Int): DirListActivity = Robolectric.buildActivity(DirListActivity::class.java,
        Intent(app, DirListActivity::class.java).putExtra("keyDirFileType", type)).setup().get().also { idleMain() }

    /** The folder grid of page [pos], laid out; the last cell is the add tile. */
    private fun grid(a: FragmentActivity, pos: Int): RecyclerView {
        layout(a)
        // "f$pos" is the tag ViewPager2's FragmentStateAdapter gives its page fragments by
        // default; page pos holds that type's folder grid.
        return a.supportFragmentManager.findFragmentByTag("f$pos")!!.requireView().requireViewById(R.id.rvDirs)
    }

    /** A real finger's tap, down and up through the window, 2 px inside [v]'s top-left corner. */
    private fun tapNearCorner(a: Activity, v: View) {
        // Window coordinates of the view's top-left corner; the tap lands 2 px inside it.
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // Down and up share one timestamp and go through the activity's dispatch, so
            // hit-testing decides which view in the cell receives the tap instead of a direct
            // performClick.
            a.dispatchTouchEvent(MotionEvent.obtain(time, time, it, at[0] + 2f, at[1] + 2f, 0))
        }
        idleMain()
    }

    /**
     * Falls back to the custom view's message when the toast has no plain text, and throws if
     * neither exists.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast().view!!.requireViewById<TextView>(android.R.id.message).text.toString()

    /**
     * Only cells with tvDirName are read, so the add tile is skipped and an empty folder list
     * gives an empty list.
     */
    private fun names(rv: RecyclerView) =
        (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.tvDirName)?.text?.toString() }

    @Test
    fun homeTilesOpenFolderTabsSettingsAndShowTheAd() {
        val main = Robolectric.buildActivity(ModuleAlbumMainActivity::class.java).setup().get()
        layout(main)
        val home = main.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        // Tiles map to folder types: photo 1, video 2, audio 3, other 100.
        mapOf(R.id.ivPhoto to 1, R.id.ivVideo to 2, R.id.ivAudio to 3, R.id.ivOther to 100).forEach { (id, type) ->
            home.requireViewById<View>(id).performClick()
            assertEquals(type, startedType(main))
        }
        // The first cell of the banner's internal ViewPager2 RecyclerView, that is, the first
        // banner page.
        val bannerPage = (home.requireViewById<Banner<*, *>>(R.id.banner).viewPager2.getChildAt(0) as RecyclerView).getChildAt(0)
        // The settings icon, the change-icon row and the banner page all open AppGuardSetActivity.
        listOf(home.requireViewById<View>(R.id.ivSetApp), home.requireViewById<View>(R.id.clChangeIcon), bannerPage).forEach {
            it.performClick()
            assertEquals(AppGuardSetActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        val ad = home.requireViewById<android.view.ViewGroup>(R.id.flAdContainer)
        // The ad container is filled with a TextView as its first child.
        assertEquals("广告", (ad.getChildAt(0) as TextView).text)
    }

    @Test
    fun entryButtonsOpenTheirTabsAndTheNotesScreen() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Started from a plain host, so the intent used is the one start itself builds.
        ModuleAlbumEntryActivity.start(host)
        val entry = follow(host, ModuleAlbumEntryActivity::class.java)
        // Entry buttons use the same type numbers as the home tiles.
        with(entry.binding) { listOf(btPhoto to 1, btVideo to 2, btAudio to 3, btOtherFile to 100) }.forEach { (bt, type) ->
            bt.performClick()
            assertEquals(type, startedType(entry))
        }
        // The note button opens NoteListActivity showing a visible NotesFragment; its back arrow
        // finishes it.
        entry.binding.btNote.performClick()
        val notes = follow(entry, NoteListActivity::class.java)
        assertEquals("密码本", notes.binding.tvTitle.text)
        assertTrue(notes.supportFragmentManager.fragments.any { it is NotesFragment && it.isVisible })
        notes.binding.ivBack.performClick()
        assertTrue(notes.isFinishing)
    }

    @Test
    fun folderTabsListNameCountReloadAndOnlyOwnFoldersForOtherPasswords() {
        // Trip is a type-2 folder with fileNum 3 and pid 2222; Cat is type 1, so it never shows on
        // the video page.
        io { dirs.insert(DirDescribe(dirType = 2, name = "Trip", fileNum = 3, pid = 2222)); dirs.insert(DirDescribe(dirType = 1, name = "Cat")) }
        val a = tab(2)
        // Type 2 selects tab position 1; pages for types 1, 2 and 3 sit at positions 0, 1 and 2.
        assertEquals(1, a.binding.tablayout.selectedTabPosition)
        assertEquals("视频", a.binding.clTop.tvCommonTitle.text)
        // Cells read "<name>(<fileNum>)".
        assertEquals(listOf("Trip(3)"), names(grid(a, 1)))
        io { dirs.insert(DirDescribe(dirType = 2, name = "Work", pid = 1111)) }
        // Posting this event string makes the open grid reload from the database and pick up Work.
        EventBus.getDefault().post("msgUpdateDirInfo")
        idleMain()
        assertEquals(listOf("Trip(3)", "Work(0)"), names(grid(a, 1)))

        // With the password switch on and 2222 as the current password, a fresh video tab lists
        // only folders whose pid is 2222, so Work (pid 1111) is hidden.
        AppGuardManager.instance.addAppPassword("1111")
        AppGuardManager.instance.addAppPassword("2222")
        AppGuardManager.instance.ldaAppGuard.value!!.switchPassword = true
        AppGuardManager.instance.currentPwd = "2222"
        assertEquals(listOf("Trip(3)"), names(grid(tab(2), 1)))
    }

    @Test
    fun addTileCreatesFolderWithPickedCover() {
        val a = tab(1)
        // With no folders the add tile is the only cell, at index 0.
        tapNearCorner(a, grid(a, 0).getChildAt(0))
        val create = follow(a, CreateDirActivity::class.java)

        val bytes = byteArrayOf(1, 2, 3)
        val uri = Uri.parse("content://gallery.test/images/cover.png")
        // The cover image is served from a content uri through the shadow resolver.
        shadowOf(app.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(bytes) }
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        // The picker ignores calls within 600 ms of boot or of its last one; the host clock starts at 100 ms.
        ReflectionHelpers.setStaticField(DoubleUtils::class.java, "lastClickTime", -1000L)
        // Opens the picture selector's supporter activity.
        create.binding.clPickCover.performClick()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(create).nextStartedActivity.component!!.className)
        // What the picker hands back: the picked image, to the callback the screen registered.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = uri.toString() }))
        // Idling lets the picked uri's bytes be copied into externalCacheDir/dir_cover under the
        // same file name, byte for byte.
        idleMain()
        val cover = File(app.externalCacheDir, "dir_cover/cover.png")
        assertArrayEquals(bytes, cover.readBytes())

        create.binding.etDirName.setText("Cats")
        // tvRight saves; the screen finishes with result code 200 and the new row stores the
        // copied cover's absolute path.
        create.binding.clTop.tvRight.performClick()
        idleMain()
        assertTrue(create.isFinishing)
        assertEquals(200, shadowOf(create).resultCode)
        assertEquals(cover.absolutePath, io { dirs.query(1) }.single().cover)
        // The folder grid that opened the create screen now shows the new folder with a count of
        // 0.
        assertEquals(listOf("Cats(0)"), names(grid(a, 0)))
    }

    @Test
    fun createRefusesBlankNameBlankPasswordDuplicateAndFourthFolderWhenUnpaid() {
        // Three type-3 folders already exist; they supply both the duplicate name "A" and the
        // fourth-folder limit below.
        io { listOf("A", "B", "C").forEach { dirs.insert(DirDescribe(dirType = 3, name = it)) } }
        val c = Robolectric.buildActivity(CreateDirActivity::class.java, CreateDirActivity.getCreateIntent(app, 3)).setup().get()
        // Each save clicks tvRight, idles and returns the latest toast text.
        val save = { c.binding.clTop.tvRight.performClick(); idleMain(); toast() }
        assertEquals("请先输入目录名称", save())
        c.binding.etDirName.setText("A")
        c.binding.switchPassword.isChecked = true
        // Turning the password switch on with no password entered is refused before the name is
        // checked for duplicates.
        assertEquals("请先输入访问密码", save())
        c.binding.switchPassword.isChecked = false
        assertEquals("名称重复", save())
        // None of the refused saves added a row.
        assertEquals(3, io { dirs.query(3) }.size)

        val a = tab(3)
        // Page 2 is type 3; after three folders the add tile is cell 3.
        val add = grid(a, 2).getChildAt(3).requireViewById<View>(R.id.clAdd)
        add.performClick()
        // While unpaid, a fourth folder is refused and no activity starts.
        assertEquals("该功能需要会员", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(a).nextStartedActivity)
        AccountService.setVipForTest(true)
        add.performClick()
        assertEquals(CreateDirActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun mainPasswordPicksAnotherPasswordForTheFolder() {
        // Two app passwords with the switch on, currently signed in with 1111.
        AppGuardManager.instance.addAppPassword("1111")
        AppGuardManager.instance.addAppPassword("2222")
        AppGuardManager.instance.ldaAppGuard.value!!.switchPassword = true
        AppGuardManager.instance.currentPwd = "1111"
        val c = Robolectric.buildActivity(CreateDirActivity::class.java, CreateDirActivity.getCreateIntent(app, 3)).setup().get()
        // The chosen app password is shown with its last character masked.
        assertEquals("111*", c.binding.tvAppPwdValue.text)
        c.binding.tvAppPwdValue.performClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // List item 1 picks the second password, 2222.
        list.performItemClick(list, 1, 1)
        assertEquals("222*", c.binding.tvAppPwdValue.text)
        c.binding.etDirName.setText("Voice")
        c.binding.clTop.tvRight.performClick()
        idleMain()
        // The folder's pid stores the chosen app password as a number, 2222.
        assertEquals(2222L, io { dirs.query(3) }.single().pid)
    }

    @Test
    fun editFromFolderSettingsUpdatesListAndOpenFolderTitle() {
        io { dirs.insert(DirDescribe(dirType = 1, name = "Old")) }
        val a = tab(1)
        // Tapping a folder cell opens its FileListActivity.
        grid(a, 0).getChildAt(0).performClick()
        val files = follow(a, FileListActivity::class.java)
        // The settings icon opens CreateDirActivity in edit mode, filled with the folder's current
        // name.
        files.binding.ivSetting.performClick()
        val edit = follow(files, CreateDirActivity::class.java)
        assertEquals("Old", edit.binding.etDirName.text.toString())
        assertEquals("a photo folder's cover can be changed", View.VISIBLE, edit.binding.clCover.visibility)
        edit.binding.etDirName.setText("New")
        edit.binding.clTop.tvRight.performClick()
        idleMain()
        // Saving renames the folder in the open files screen's title and in the folder grid behind
        // it.
        assertEquals("New(0)", files.binding.tvTitle.text)
        assertEquals(listOf("New(0)"), names(grid(a, 0)))
    }

    @Test
    fun longPressDeleteRemovesFolderItsFileRowsAndFiles() {
        // The folder's one file lives on disk and is linked to it by a file row with pid = id.
        val file = File(app.filesDir, "a.jpg").apply { writeText("x") }
        val id = io { dirs.insert(DirDescribe(dirType = 1, name = "Del")) }
        io { AppDatabase.instance.fileDescribeDao().insert(FileDescribe(pid = id, name = "a.jpg", absPath = file.path, fileType = 1)) }
        val a = tab(1)
        grid(a, 0).getChildAt(0).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleMain()
        // Confirming removes the file on disk, the folder row and its file rows, and the grid is
        // left empty.
        assertFalse(file.exists())
        assertTrue(io { dirs.query(1) }.isEmpty())
        assertTrue(io { AppDatabase.instance.fileDescribeDao().queryBy(id) }.isEmpty())
        assertEquals(emptyList<String>(), names(grid(a, 0)))
    }
}

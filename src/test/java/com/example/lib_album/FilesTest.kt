/*
 * Robolectric tests that drive FileListActivity for one folder: the keypad password dialog shown
 * on open, importing through the gallery picker or the document picker, selecting files to delete
 * or export, tapping a file to export it, and the mime and size helpers. FakeProvider is
 * registered under two authorities; it answers name queries for picked documents and records every
 * MediaStore insert together with the bytes written to it. Each test seeds rows with db, opens the
 * screen through the same start call the folder list uses, then calls settle so background work
 * and main-looper posts finish before asserting. setUp runs first so the provider records and the
 * permissions are fresh for each test.
 */
package com.example.lib_album

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_album.activity.FileListActivity
import com.example.lib_album.bean.DirDescribe
import com.example.lib_album.bean.FileDescribe
import com.example.lib_album.db.AppDatabase
import com.example.lib_album.util.MimeUtil
import com.example.lib_album.util.UnitUtil
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.talvidex.lib_account.AccountService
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
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration

/** A folder's files (FileListActivity). */
@RunWith(RobolectricTestRunner::class)
class FilesTest {
    /** Stands in for a picker's documents ("pick") and the device's MediaStore ("media"); bytes go through
     *  streams registered on the resolver (Robolectric here can't close a provider's file descriptors). */
    class FakeProvider : ContentProvider() {
        /**
         * Kept in the companion so both provider instances, "pick" and "media", and the tests
         * share one record; written[i] is the stream for the i-th insert.
         */
        companion object { val inserted = mutableListOf<ContentValues>(); val written = mutableListOf<ByteArrayOutputStream>() }
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf(uri.lastPathSegment)) }
        /**
         * Each insert appends its values and a new buffer, then returns the table uri plus the
         * running count (the second insert gets ".../2") and registers the buffer as that uri's
         * output stream, so whatever the exporter writes ends up in written.last().
         */
        override fun insert(uri: Uri, v: ContentValues?): Uri {
            inserted += v!!; written += ByteArrayOutputStream()
            return Uri.withAppendedPath(uri, "${inserted.size}").also { shadowOf(context!!.contentResolver).registerOutputStream(it, written.last()) }
        }
        override fun getType(uri: Uri): String? = null
        /**
         * Delete and update report zero affected rows.
         */
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Imported files are expected under top/<folder id>/<name>, while addFile writes straight into
     * top, so the two never collide.
     */
    private val top get() = File(app.filesDir, "topDir")

    @Before
    fun setUp() {
        resetAppState()
        // The lists are cleared before the providers are registered, so indexes into inserted and
        // written start from zero in every test.
        FakeProvider.inserted.clear(); FakeProvider.written.clear()
        Robolectric.setupContentProvider(FakeProvider::class.java, "pick")
        Robolectric.setupContentProvider(FakeProvider::class.java, "media")
        // Granted before any screen opens, because the gallery import test expects its click to
        // start the picker straight away.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
    }

    /**
     * Runs the block on a fresh thread and joins it, so an id or row it writes is visible to the
     * very next statement.
     */
    private fun db(block: () -> Unit) = Thread(block).apply { start() }.join()
    /**
     * Fifteen rounds of a 30 ms real sleep plus 100 ms of main-looper time, about 450 ms of wall
     * time and 1.5 s of looper time, so work on other threads can post back and delayed
     * main-thread tasks run.
     */
    private fun settle() = repeat(15) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    /** ToastUtils shows its text in a view of its own. */
    private fun toast() = ShadowToast.getLatestToast()?.let { it.view?.findViewById<TextView>(android.R.id.message)?.text ?: ShadowToast.getTextOfLatestToast() }?.toString()
    /**
     * Registers a supplier rather than a single stream, so each open yields a fresh "data of
     * <name>"; the repeat-import test opens a.txt twice.
     */
    private fun pick(name: String) = Uri.parse("content://pick/" + Uri.encode(name))
        .also { shadowOf(app.contentResolver).registerInputStreamSupplier(it) { "data of $name".byteInputStream() } }

    /**
     * usePwd is 1 only when a password is given; the row id returned by insert is written into d,
     * so d.id is set when this returns.
     */
    private fun newDir(type: Int, pwd: String = "") = DirDescribe(dirType = type, name = "D", password = pwd, usePwd = if (pwd.isEmpty()) 0 else 1)
        .also { d -> db { d.id = AppDatabase.instance.dirDescribeDao().insert(d) } }

    private fun addFile(dir: DirDescribe, name: String): File {
        // Writes "bytes of <name>", which lets the export tests recognise the copied bytes and the
        // import test see that another folder's a.jpg is untouched.
        val f = File(top, name).apply { parentFile!!.mkdirs(); writeText("bytes of $name") }
        // size is fixed at 1536 whatever the real length is, so a row shows 1536 / 1024 =
        // "1.50KB".
        db { AppDatabase.instance.fileDescribeDao().insert(FileDescribe(pid = dir.id, name = name, absPath = f.path, size = 1536, fileType = dir.dirType)) }
        return f
    }

    /** Opened as DirListFragment opens it: FileListActivity.start from the folder list's screen. */
    private fun open(dir: DirDescribe): FileListActivity {
        // A plain host activity stands in for the folder list screen; start only records the
        // intent on it.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        FileListActivity.start(host, dir)
        val intent = shadowOf(host).nextStartedActivity
        // Clears the host's queue so later checks of started activities only see what the tested
        // screen starts.
        shadowOf(host).clearNextStartedActivities()
        // Built from the captured intent, so the folder arrives exactly as start packs it.
        val activity = Robolectric.buildActivity(FileListActivity::class.java, intent).setup().get()
        settle()
        return activity
    }

    private fun RecyclerView.item(i: Int): View {
        // RecyclerView binds holders only during layout, so an exact 720×1280 measure and layout
        // are needed first; a position that is not bound yields a null holder and the !! fails the
        // test.
        measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        layout(0, 0, 720, 1280)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * settle runs after the click so the work started by the confirm button finishes before the
     * asserts.
     */
    private fun confirmLatestDialog() { ShadowDialog.getLatestDialog().requireViewById<View>(R.id.tvConfirm).performClick(); settle() }

    private fun keypad(vararg labels: String) {
        val rv = ShadowDialog.getLatestDialog().requireViewById<RecyclerView>(R.id.rvButton)
        // Lays out the keypad grid; then each label clicks the bound child whose tvBt text equals
        // it, and first throws if no such key is shown.
        rv.item(0)
        labels.forEach { l -> (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.requireViewById<TextView>(R.id.tvBt).text == l }.performClick() }
    }

    private fun code() = ShadowDialog.getLatestDialog().requireViewById<TextView>(R.id.etCode).text.toString()

    @Test
    fun folderPasswordRightCodeOpensTheFiles() {
        // Folder type 1 with password "2580"; the keypad dialog appears as soon as the folder
        // opens.
        val activity = open(newDir(1, "2580"))
        val dialog = ShadowDialog.getLatestDialog()
        // Typing 2, 9 and then the delete key leaves "2", so the delete key drops only the last
        // digit.
        keypad("2", "9", "删除")
        assertEquals("2", code())
        // The clear key empties the code; the fourth digit submits with no confirm key, and the
        // right code closes the dialog while the screen stays open.
        keypad("清除", "2", "5", "8", "0")
        settle()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun folderPasswordWrongCodeIsRefusedAndBackClosesTheFolder() {
        val activity = open(newDir(1, "2580"))
        val dialog = ShadowDialog.getLatestDialog()
        // Four wrong digits give a refusal toast and an empty code, and the dialog stays up for
        // another try.
        keypad("1", "2", "3", "4")
        assertEquals("密码错误", toast())
        assertEquals("", code())
        assertTrue(dialog.isShowing)
        // Both down and up are sent because a dialog acts on back only when the key comes up after
        // a tracked down.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun importPhotosThroughTheGallery() {
        // kept belongs to a different folder and lives at top/a.jpg, so importing a picked a.jpg
        // into dir must not overwrite it.
        val kept = addFile(newDir(1), "a.jpg")
        val dir = newDir(1)
        val activity = open(dir)
        activity.binding.tvImport.performClick()
        // The gallery path opens the picture selector library's activity rather than a document
        // picker.
        assertTrue(shadowOf(activity).nextStartedActivity.component!!.className.startsWith("com.luck.picture.lib"))
        val picked = arrayListOf(LocalMedia().apply { path = pick("a.jpg").toString() }, LocalMedia().apply { path = pick("b.jpg").toString() })
        // Calls the result callback the screen registered on the selector config directly, the
        // same way the picker hands back its choice.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(picked)
        settle()
        assertEquals("导入成功", toast())
        assertEquals("data of b.jpg", File(top, "${dir.id}/b.jpg").readText())
        assertEquals("another folder's a.jpg stays its own", "bytes of a.jpg", kept.readText())
        // Both picked files are listed, the title shows the count as "D(2)", and the folder row's
        // fileNum is updated to 2.
        assertEquals(2, activity.adapterCommonFiles.items.size)
        assertEquals("D(2)", activity.binding.tvTitle.text.toString())
        var stored = 0
        db { stored = AppDatabase.instance.dirDescribeDao().queryDirById(dir.id).fileNum }
        assertEquals(2, stored)
    }

    @Test
    fun importRefusesRepeatsEscapingNamesAndPastFiveFilesWithoutVip() {
        val dir = newDir(100)
        repeat(4) { addFile(dir, "old$it.txt") }
        val activity = open(dir)
        fun import(name: String) {
            activity.binding.tvImport.performClick()
            val started = shadowOf(activity).nextStartedActivityForResult.intent
            assertEquals("*/*", started.type)
            // receiveResult returns the picked uri to the screen's pending startActivityForResult.
            shadowOf(activity).receiveResult(started, Activity.RESULT_OK, Intent().setData(pick(name)))
            settle()
        }
        import("a.txt")
        assertEquals("data of a.txt", File(top, "${dir.id}/a.txt").readText())
        // 4 existing files + a.txt = 5 rows.
        assertEquals(5, activity.adapterCommonFiles.items.size)
        import("a.txt")
        // Importing the same name a second time is refused and leaves the existing file as it is.
        assertEquals("该文件已存在", toast())
        import("../evil.txt")
        // A display name that climbs out of the folder is refused, and nothing is written beside
        // it in filesDir.
        assertEquals("文件导入失败", toast())
        assertFalse(File(app.filesDir, "evil.txt").exists())
        // A sixth row is added directly; with 5 files the picker still opened (the two refusals
        // above came from the name checks), but with 6 the next click is refused.
        addFile(dir, "old4.txt")
        settle()
        activity.binding.tvImport.performClick()
        assertEquals("该功能需要会员", toast())
        // No picker is launched while the account is not VIP.
        assertNull(shadowOf(activity).nextStartedActivityForResult)
        AccountService.setVipForTest(true)
        activity.binding.tvImport.performClick()
        assertEquals("*/*", shadowOf(activity).nextStartedActivityForResult.intent.type)
    }

    @Test
    fun chooseTickAndDeleteThenLongPressDelete() {
        val dir = newDir(1)
        val a = addFile(dir, "a.jpg"); val b = addFile(dir, "b.jpg")
        val activity = open(dir)
        val rv = activity.binding.rvFiles
        // ivChoose switches the grid into tick mode; flSel is a row's tick box.
        activity.binding.ivChoose.performClick()
        rv.item(0).requireViewById<View>(R.id.flSel).performClick()
        activity.binding.tvDelete.performClick()
        settle()
        // Confirming deletes a.jpg from disk and from the list, then the screen leaves tick mode:
        // the choose button text is reset and tvDelete is hidden.
        confirmLatestDialog()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(a.exists())
        assertEquals(listOf("b.jpg"), activity.adapterCommonFiles.items.map { it.name })
        assertEquals("选择", activity.binding.ivChoose.text.toString())
        assertEquals(View.INVISIBLE, activity.binding.tvDelete.visibility)
        // Outside tick mode a long press offers a delete of its own, confirmed with the
        // AlertDialog's positive button.
        rv.item(0).performLongClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertFalse(b.exists())
        assertEquals(0, activity.adapterCommonFiles.items.size)
        // The folder ends with no file rows in the database either.
        db { assertEquals(0, AppDatabase.instance.fileDescribeDao().queryBy(dir.id).size) }
    }

    @Test
    fun chooseTickAndExportToDownloads() {
        val dir = newDir(1)
        addFile(dir, "a.jpg"); addFile(dir, "b.png")
        val activity = open(dir)
        activity.binding.ivChoose.performClick()
        activity.binding.rvFiles.item(0).requireViewById<View>(R.id.flSel).performClick()
        activity.binding.rvFiles.item(1).requireViewById<View>(R.id.flSel).performClick()
        // tvMove exports the ticked files after a confirm, one MediaStore insert per file, in tick
        // order.
        activity.binding.tvMove.performClick()
        settle()
        confirmLatestDialog()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("已导出到Download文件夹", toast())
        // Mime types come from each file's extension: jpg gives image/jpeg and png gives
        // image/png.
        assertEquals(listOf("image/jpeg", "image/png"), FakeProvider.inserted.map { it.getAsString("mime_type") })
        assertEquals("Download/Dir0001", FakeProvider.inserted[0].getAsString("relative_path"))
        // written[1] belongs to the second insert, b.png, so its buffer holds the file's bytes.
        assertEquals("bytes of b.png", FakeProvider.written[1].toString())
        assertEquals("选择", activity.binding.ivChoose.text.toString())
    }

    @Test
    fun tapOtherFileExportsIt() {
        val dir = newDir(100)
        addFile(dir, "doc.pdf")
        val activity = open(dir)
        val row = activity.binding.rvFiles.item(0)
        assertEquals("1.50KB", row.requireViewById<TextView>(R.id.tvSize).text.toString())
        // In an other-files folder tapping a row asks to export that single file.
        row.performClick()
        settle()
        confirmLatestDialog()
        assertEquals("已导出到Download文件夹", toast())
        // Exactly one insert happens, with pdf mapped to application/pdf.
        assertEquals("application/pdf", FakeProvider.inserted.single().getAsString("mime_type"))
        assertEquals("bytes of doc.pdf", FakeProvider.written.single().toString())
    }

    @Test
    fun mimeAndUnitRules() {
        assertEquals("image/jpeg", MimeUtil.guessMimeTypeFromExtension("JPG"))
        assertEquals("audio/mpeg", MimeUtil.guessMimeTypeFromExtension(".mp3"))
        assertEquals("*/*", MimeUtil.guessMimeTypeFromExtension("qqq"))
        // Below 1024 the size stays in bytes; each unit is 1024 of the one before and is shown
        // with two decimals: 2621440 = 2.5 × 1024² gives "2.50MB", and 3 shl 30 = 3 × 1024³ gives
        // "3.00GB".
        assertEquals("1023B", UnitUtil.toUnit(1023))
        assertEquals("1.00KB", UnitUtil.toUnit(1024))
        assertEquals("2.50MB", UnitUtil.toUnit(2621440))
        assertEquals("3.00GB", UnitUtil.toUnit(3L shl 30))
    }
}

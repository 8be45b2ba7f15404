/*
 * Drives the notes tab of ModuleAlbumMainActivity: notes are seeded through the DAO on a worker
 * thread. Each test then works the list, the search box, the create screen, the detail dialog or
 * the long-press delete, and checks both the rows and the database. openNotes must run first to
 * fill main, notes and b, and bindNotes refreshes them after the fragment's view or the activity
 * is rebuilt. Started screens are only recorded, so nextCreate builds CreateNoteActivity from the
 * last recorded intent.
 */
package com.example.lib_album

import android.content.ClipboardManager
import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View
import android.widget.TextView
import com.example.lib_album.activity.CreateNoteActivity
import com.example.lib_album.bean.NoteBean
import com.example.lib_album.databinding.DialogNoteDetailBinding
import com.example.lib_album.databinding.FragmentNotesBinding
import com.example.lib_album.databinding.ItemNoteBinding
import com.example.lib_album.db.AppDatabase
import com.example.lib_album.dialog.NoteDetailDialog
import com.example.lib_album.fragment.NotesFragment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.appcompat.app.AlertDialog as XAlert

/** The password book on the main screen's notes tab. */
@RunWith(RobolectricTestRunner::class)
class NotesTest {
    /**
     * A getter, so each use reads AppDatabase.instance at that moment.
     */
    private val dao get() = AppDatabase.instance.noteBeanDao()
    private lateinit var mainController: ActivityController<ModuleAlbumMainActivity>
    private lateinit var main: ModuleAlbumMainActivity
    private lateinit var notes: NotesFragment
    /**
     * Bound to one view of the fragment; it goes stale once that view is rebuilt, so tests bind
     * again afterwards.
     */
    private lateinit var b: FragmentNotesBinding

    @Before
    fun setUp() = resetAppState()

    /** ToastUtils writes its text into the toast's view, not through Toast.setText. */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Inserts add and then reads every note on one joined worker thread, so the result comes back
     * synchronously and the worker's write to l is visible after join; with no arguments it is a
     * plain read.
     */
    private fun dbNotes(vararg add: NoteBean): List<NoteBean> {
        var l = emptyList<NoteBean>()
        Thread { add.forEach { dao.insert(it) }; l = dao.queryAll() }.apply { start() }.join()
        return l
    }

    /** The main screen switched to its notes tab, with [add] saved first. */
    private fun openNotes(vararg add: NoteBean) {
        // Seeded first so the tab's initial load already sees these notes.
        dbNotes(*add)
        mainController = Robolectric.buildActivity(ModuleAlbumMainActivity::class.java).setup()
        main = mainController.get()
        // tab2 maps to pager page 1, the notes page; idleMain lets its list load.
        main.binding.bottomNav.selectedItemId = R.id.tab2
        idleMain()
        bindNotes()
    }

    private fun bindNotes() {
        // single() fails if no NotesFragment, or more than one, is attached.
        notes = main.supportFragmentManager.fragments.filterIsInstance<NotesFragment>().single()
        b = FragmentNotesBinding.bind(notes.requireView())
    }

    /**
     * Only laid-out rows have a holder; !! fails on a row that is off screen.
     */
    private fun item(i: Int) = b.rvNotes.findViewHolderForAdapterPosition(i)!!.itemView

    private fun rows() = (0 until b.rvNotes.adapter!!.itemCount).map { ItemNoteBinding.bind(item(it)).run { "${tvAppName.text}|${tvAccountName.text}" } }

    /**
     * Consumes the recorded intent; a second call without a new start gets null.
     */
    private fun nextCreate() = Robolectric.buildActivity(CreateNoteActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

    private fun save(c: CreateNoteActivity) { c.binding.clTop.tvRight.performClick(); idleMain() }

    @Test
    fun notesTabListsSearchesByAppNameAndClearShowsAll() {
        openNotes()
        assertEquals(View.VISIBLE, b.tvEmpty.visibility)
        // Written straight to the database; the open list reloads only when the event below is
        // posted.
        dbNotes(NoteBean(appName = "QQ", accountName = "alice"), NoteBean(appName = "WeChat", accountName = "bob"))
        EventBus.getDefault().post("msgUpdateNoteList")
        idleMain()
        assertEquals(View.GONE, b.tvEmpty.visibility)
        assertEquals(listOf("QQ|账号：alice", "WeChat|账号：bob"), rows())
        // The search filters on the app name.
        b.etSearch.setText("WeChat")
        idleMain()
        assertEquals(listOf("WeChat|账号：bob"), rows())
        b.ivClear.performClick()
        idleMain()
        assertEquals("", b.etSearch.text.toString())
        assertEquals(2, rows().size)

        // the list's view is made again while the fragment stays: it still reloads on the event
        main.supportFragmentManager.beginTransaction().detach(notes).commitNow()
        // b still holds the old view, so the count below goes through a fresh binding: the two
        // earlier notes plus carol make 3.
        main.supportFragmentManager.beginTransaction().attach(notes).commitNow()
        dbNotes(NoteBean(appName = "QQ", accountName = "carol"))
        EventBus.getDefault().post("msgUpdateNoteList")
        idleMain()
        assertEquals(3, FragmentNotesBinding.bind(notes.requireView()).rvNotes.adapter!!.itemCount)
    }

    @Test
    fun addButtonCreatesNoteButRefusesBlankAccount() {
        openNotes()
        b.fbtAdd.performClick()
        val c = nextCreate()
        c.binding.etAppName.setText("QQ")
        // An app name without an account is refused: a toast, nothing stored, and the screen stays
        // open.
        save(c)
        assertEquals("请输入账号信息~", toast())
        assertFalse(c.isFinishing)
        c.binding.etAccount.setText("alice")
        save(c)
        assertTrue(c.isFinishing)
        assertEquals(listOf("QQ|账号：alice"), rows())
        // One row: the refused save wrote nothing.
        assertEquals(1, dbNotes().size)
    }

    @Test
    fun backLeavesABlankFormButAsksBeforeDroppingText() {
        openNotes()
        b.fbtAdd.performClick()
        val blank = nextCreate()
        // Same route as a system back press; a blank form closes at once.
        blank.onBackPressedDispatcher.onBackPressed()
        assertTrue(blank.isFinishing)
        b.fbtAdd.performClick()
        val typed = nextCreate()
        typed.binding.etLink.setText("x")
        typed.onBackPressedDispatcher.onBackPressed()
        // Still open: the typed link made back ask first.
        assertFalse(typed.isFinishing)
        (ShadowDialog.getLatestDialog() as XAlert).getButton(BUTTON_POSITIVE).performClick()
        idleMain()
        assertTrue(typed.isFinishing)
        assertEquals(0, dbNotes().size)
    }

    @Test
    fun detailCopiesFilledFieldsOnlyAndEditUpdatesTheSameNote() {
        // No password is given, so the detail's password field is blank.
        openNotes(NoteBean(appName = "QQ", accountName = "alice", link = "https://q"))
        item(0).performClick()
        idleMain()
        // the screen is made again (a rotation): the detail comes back with its note
        mainController.recreate()
        // recreate builds a new activity instance, so main, notes and b are fetched again.
        main = mainController.get()
        idleMain()
        bindNotes()
        // single() fails unless exactly one NoteDetailDialog is attached to the new fragment.
        val d = DialogNoteDetailBinding.bind(notes.childFragmentManager.fragments.filterIsInstance<NoteDetailDialog>().single().requireView())
        assertEquals("QQ", d.tvAppName.text.toString())
        val clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        val copied = { clip.primaryClip!!.getItemAt(0).text.toString() }
        d.tvAccountName.performClick()
        assertEquals("已复制", toast())
        assertEquals("alice", copied())
        d.tvLink.performClick()
        assertEquals("https://q", copied())
        // Cleared so the null check sees only what the blank password tap produced.
        ShadowToast.reset()
        d.tvPassword.performClick()
        assertNull(toast())
        assertEquals("https://q", copied())

        d.ivEdit.performClick()
        // main is the recreated activity, which is where the edit screen's intent was recorded.
        val edit = nextCreate()
        assertEquals("alice", edit.binding.etAccount.text.toString())
        edit.binding.etPassword.setText("pw2")
        save(edit)
        assertEquals("修改成功", toast())
        assertTrue(edit.isFinishing)
        // One row with the new password: the note was updated in place, not inserted again.
        assertEquals(listOf("pw2"), dbNotes().map { it.password })
        assertEquals(listOf("QQ|账号：alice"), rows())
    }

    @Test
    fun longPressDeleteRemovesNoteFromListAndDatabase() {
        openNotes(NoteBean(appName = "QQ", accountName = "alice"))
        // The confirm that follows is a framework android.app.AlertDialog, unlike the appcompat
        // one cast in the back test.
        item(0).performLongClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(BUTTON_POSITIVE).performClick()
        idleMain()
        assertEquals(0, b.rvNotes.adapter!!.itemCount)
        assertEquals(0, dbNotes().size)
    }
}

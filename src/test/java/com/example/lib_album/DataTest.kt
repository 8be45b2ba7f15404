/*
 * Robolectric tests for the local data layer. They cover the start-up move of a stored password
 * into the guard's list and onto every folder, the Room DAO queries, and the folders DirModel
 * shows for each password. Every test starts from resetAppState. Room calls go through io, and
 * LiveData values are read after idleMain.
 */
package com.example.lib_album

import com.example.lib_album.bean.DirDescribe
import com.example.lib_album.bean.FileDescribe
import com.example.lib_album.bean.GuardBean
import com.example.lib_album.bean.NoteBean
import com.example.lib_album.db.AppDatabase
import com.example.lib_album.model.DirModel
import com.example.lib_album.util.AppGuardManager
import com.talvidex.user.utils.MmkvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The old password moved at start, and the Room queries the jobs run. */
@RunWith(RobolectricTestRunner::class)
class DataTest {
    private val db get() = AppDatabase.instance
    private val guard get() = AppGuardManager.instance

    @Before
    fun setUp() = resetAppState()

    /** Runs Room work off the main thread, as the app does. */
    private fun <T> io(block: () -> T): T {
        var result: Result<T>? = null
        // join makes the call synchronous. runCatching carries any exception, including a failed
        // assertion, back to the test thread, where getOrThrow rethrows it.
        Thread { result = runCatching(block) }.apply { start() }.join()
        return result!!.getOrThrow()
    }

    private fun pids() = io { db.dirDescribeDao().queryAll().map { it.pid } }

    @Test
    fun oldPasswordMovesIntoListAndOntoEveryFolderAtStart() {
        MmkvUtils.save("keyEnterPassword", "1234")
        io {
            db.dirDescribeDao().insert(DirDescribe(dirType = 1, name = "a"))
            db.dirDescribeDao().insert(DirDescribe(dirType = 2, name = "b"))
        }
        guard.initState() // what MyApplication.onCreate runs at start
        // The folder update lands asynchronously, so this polls up to 50 times until both pids
        // read 1234.
        repeat(50) { if (pids() != listOf(1234L, 1234L)) idleMain() }
        assertEquals(listOf(1234L, 1234L), pids())
        assertEquals(listOf("1234"), guard.getAppPasswordInfo().map { it.pwd })
        assertEquals("", MmkvUtils.get("keyEnterPassword", "x"))

        // A second initState must neither add the password again nor change the folders.
        guard.initState() // second start
        idleMain()
        assertEquals(listOf("1234"), guard.getAppPasswordInfo().map { it.pwd })
        assertEquals(listOf(1234L, 1234L), pids())
    }

    @Test
    fun daoQueriesAsTheJobsUseThem() {
        val dirs = db.dirDescribeDao()
        val files = db.fileDescribeDao()
        val notes = db.noteBeanDao()
        val (a, b) = io {
            listOf(
                dirs.insert(DirDescribe(pid = 5, dirType = 1, name = "a", password = "9999")),
                dirs.insert(DirDescribe(pid = 6, dirType = 1, name = "b", password = "8888")),
            ).also { dirs.insert(DirDescribe(dirType = 2, name = "a")) }
        }
        // insert returns the generated row id, so ids are positive and grow in insertion order.
        assertTrue(a > 0 && b > a)
        io {
            assertEquals(listOf("a", "b"), dirs.query(1).map { it.name })
            assertEquals("b", dirs.queryDirById(b).name)
            assertEquals(listOf(a), dirs.queryByPid(5).map { it.id })
            // The name and the dirType are both matched: "a" exists with type 1 but not with type
            // 3.
            assertEquals(1, dirs.checkExists("a", 1))
            assertEquals(0, dirs.checkExists("a", 3))
            dirs.clearAllPwd()
            // clearAllPwd blanks the password on every row, including the folder that was saved
            // without one.
            assertEquals(listOf("", "", ""), dirs.queryAll().map { it.password })
        }

        val f1 = FileDescribe(pid = a, name = "1.jpg", fileType = 1)
        io {
            // The generated id is copied back so that f1 equals the row that
            // queryByDirIdAndFileName returns.
            f1.id = files.insert(f1)
            files.insert(FileDescribe(pid = a, name = "2.jpg", fileType = 1))
            files.insert(FileDescribe(pid = b, name = "3.jpg", fileType = 1))
        }
        var count = -1
        // The observer keeps updating count, so the deleteBy below shows up as 0 after the next
        // idleMain.
        files.queryCountByPid(a).observeForever { count = it }
        idleMain()
        assertEquals(2, count)
        io {
            assertEquals(listOf("1.jpg", "2.jpg"), files.queryBy(a).map { it.name })
            assertEquals(f1, files.queryByDirIdAndFileName(a, 1, "1.jpg"))
            // The file type is part of the match: the same name with type 2 finds nothing.
            assertNull(files.queryByDirIdAndFileName(a, 2, "1.jpg"))
            files.deleteBy(a)
            assertEquals(0, files.queryBy(a).size)
            // deleteBy removes only the files of folder a; folder b keeps its file.
            assertEquals(1, files.queryBy(b).size)
        }
        idleMain()
        assertEquals(0, count)

        io {
            val wx = notes.insert(NoteBean(appName = "微信", accountName = "me"))
            notes.insert(NoteBean(appName = "QQ", accountName = "me"))
            assertEquals(listOf(wx), notes.queryBy("微信").map { it.id })
            notes.deleteBy(wx)
            assertEquals(listOf("QQ"), notes.queryAll().map { it.appName })
        }
    }

    @Test
    fun getDirsShowsANonMainPasswordOnlyItsFoldersAndTheMainOneAll() {
        guard.addAppPassword("1111")
        guard.addAppPassword("2222")
        // With switchPassword on, the password used to log in decides which folders getDirs
        // returns.
        guard.ldaAppGuard.value = GuardBean(switchPassword = true)
        io {
            db.dirDescribeDao().insert(DirDescribe(pid = 1111, dirType = 1, name = "main"))
            db.dirDescribeDao().insert(DirDescribe(pid = 2222, dirType = 1, name = "second"))
        }
        val model = DirModel()
        fun shown(pwd: String): List<String> {
            // Both added passwords must be accepted by loginPwd before the list is read.
            assertTrue(guard.loginPwd(pwd))
            model.getDirs(1)
            idleMain()
            return model.getLdaDirList().value!!.map { it.name }
        }
        // 2222 sees only its own folder, while 1111, the main password here, sees every folder.
        assertEquals(listOf("second"), shown("2222"))
        assertEquals(listOf("main", "second"), shown("1111"))
    }
}

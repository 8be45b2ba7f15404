/*
 * Shared test helpers: resetAppState runs before each test, and idleMain lets worker threads
 * finish and the work they posted run.
 */
package com.example.lib_album

import android.os.Looper
import com.example.lib_album.bean.GuardBean
import com.example.lib_album.db.AppDatabase
import com.example.lib_album.util.AppGuardManager
import com.talvidex.lib_account.AccountService
import com.talvidex.user.base.BaseActivity
import org.robolectric.Shadows.shadowOf

/** Process-wide singletons outlive a test's application: bring them back to a fresh install. */
fun resetAppState() {
    AppGuardManager.instance.ldaAppGuard.value = GuardBean()
    AppGuardManager.instance.currentPwd = "-1"
    AppGuardManager.instance.shakeLockHelper.stop()
    BaseActivity.shouldUseAction = true
    AccountService.setVipForTest(false)
    // Runs on a joined worker thread, so the tables are empty before the test starts.
    Thread { AppDatabase.instance.clearAllTables() }.apply { start() }.join()
}

/** Runs the main looper until background work posted back to it has finished. */
fun idleMain() {
    // 20 rounds of 20 ms is at least 400 ms of waiting; slower work is missed.
    repeat(20) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/*
 * Sets up process-wide state at start and tracks whether the app is in the foreground. onCreate
 * stores the instance, starts MMKV and the guard, and installs the callback BaseActivity runs when
 * a screen comes back. A count of started activities sets isRunFromBackground when it drops to
 * zero. The callback clears that flag before asking the guard to verify.
 */
package com.talvidex.user

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.example.lib_album.util.AppGuardManager
import com.talvidex.user.base.BaseActivity
import com.tencent.mmkv.MMKV

/**
 * The app's process entry: keeps the instance, starts the guard and asks for the app password
 * when the app comes back from the background.
 */
class MyApplication : Application() {
    companion object {
        lateinit var instance: MyApplication
            private set
    }

    /**
     * True once every screen of the app has been left (not for the app's own pickers, which turn
     * shouldUseAction off), until the next screen that resumes, or a new main screen, has asked for
     * the password.
     */
    var isRunFromBackground = false
    private var startedActivities = 0

    override fun onCreate() {
        super.onCreate()
        instance = this
        // This must run before initState, which reads values kept through MmkvUtils.
        MMKV.initialize(this)
        AppGuardManager.instance.initState()
        BaseActivity.backToForeAction = {
            isRunFromBackground = false
            AppGuardManager.instance.verifyCheck(it)
        }
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedActivities++
            }

            override fun onActivityStopped(activity: Activity) {
                // Each start is paired with a stop. When one screen opens another, the new one
                // starts before the old one stops, so the count never reaches zero between them.
                startedActivities--
                if (startedActivities == 0 && BaseActivity.shouldUseAction) isRunFromBackground = true
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}

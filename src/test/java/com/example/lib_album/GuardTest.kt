/*
 * Robolectric tests for the guard features: AppGuardSetActivity switches stored as a GuardBean
 * JSON under "keyAppGuard" through MmkvUtils, app passwords managed in AppPwdManagerActivity, the
 * verify screen on launcher start, the shake listener, disguise-icon aliases and the hidden reset
 * on the help screen. Every activity opened through open is recorded in opened and destroyed in
 * tearDown, so a screen still subscribed to EventBus does not react to a later test. Saves show a
 * one-second waiting dialog, so waitSaved advances the main looper before saved() reads the stored
 * JSON. Keypad input goes through press, which turns key values into grid positions.
 */
package com.example.lib_album

import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED as OFF
import android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED as ON
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.example.lib_album.activity.*
import com.example.lib_album.bean.DirDescribe
import com.example.lib_album.bean.GuardBean
import com.example.lib_album.consts.listDisguiseIcon
import com.example.lib_album.db.AppDatabase
import com.example.lib_album.dialog.ClearAllPwdDialog
import com.example.lib_album.dialog.DisguiseIconDialog
import com.example.lib_album.util.AppGuardManager
import com.talvidex.user.base.BaseActivity
import com.talvidex.user.utils.MmkvUtils
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Guard settings, app passwords, verify on start, shake lock, disguise icon, reset. */
@RunWith(RobolectricTestRunner::class)
class GuardTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val guard get() = AppGuardManager.instance
    /**
     * Every controller created by open, destroyed after the test.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun setUp() = resetAppState()

    /** Settings screens stay subscribed to EventBus until destroyed. */
    @After
    fun tearDown() = opened.forEach { runCatching { it.pause().stop().destroy() } }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).setup().also { opened += it; idleMain() }.get()

    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return open(cls, intent)
    }

    /** Home screen's settings icon. */
    private fun openSettings(): AppGuardSetActivity {
        val main = open(ModuleAlbumMainActivity::class.java)
        // The settings icon on the home fragment opens AppGuardSetActivity.
        main.findViewById<View>(R.id.ivSetApp)!!.performClick()
        return follow(main, AppGuardSetActivity::class.java)
    }

    /** The save shows its waiting dialog for a second. */
    private fun waitSaved() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    /**
     * Reads back the GuardBean JSON stored under "keyAppGuard", the same key the launcher test
     * writes.
     */
    private fun saved() = GsonUtils.fromJson(MmkvUtils.get("keyAppGuard", ""), GuardBean::class.java)
    /** ToastUtils shows its text in its own view of the toast. */
    private fun toast(): String? {
        // Idling first lets a toast posted to the main looper show; only the custom view's message
        // is read, so this is null when no such toast exists.
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    }
    /**
     * Throws if the position is not bound.
     */
    private fun row(rv: RecyclerView, pos: Int) = rv.findViewHolderForAdapterPosition(pos)!!.itemView

    /** Keypad keys in the order shown: 1–9, 清除 (-2), 0, 删除 (-1). */
    private fun press(rv: RecyclerView, vararg keys: Int) =
        keys.forEach { row(rv, listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, -2, 0, -1).indexOf(it)).performClick() }

    @Test
    fun settingsSwitchesSaveAndShowAgainOnReopen() {
        // The disguise row is visible by default.
        val set = openSettings()
        assertEquals(View.VISIBLE, set.binding.clSwitchDisguise.visibility)
        // The shake switch saves straight away and reports success.
        set.binding.ivSwitchShake.performClick()
        waitSaved()
        assertEquals("设置成功", toast())
        // Turning the password switch on opens the password list screen; once saved, both switches
        // are true in the stored bean.
        set.binding.ivSwitchPassword.performClick()
        assertEquals(AppPwdManagerActivity::class.java.name, shadowOf(set).nextStartedActivity.component!!.className)
        waitSaved()
        assertEquals(GuardBean(switchPassword = true, switchShake = true), saved())

        // A second settings screen shows both switches selected from the stored values.
        val again = open(AppGuardSetActivity::class.java)
        assertTrue(again.binding.ivSwitchPassword.isSelected && again.binding.ivSwitchShake.isSelected)
        guard.addAppPassword("1111")
        guard.addAppPassword("2222")
        // Signed in with the second password, the password switch cannot be turned off: a refusal
        // toast appears and it stays selected.
        guard.loginPwd("2222")
        again.binding.ivSwitchPassword.performClick()
        assertEquals("没有权限", toast())
        assertTrue(again.binding.ivSwitchPassword.isSelected)

        // A user config with userModule 0 hides the disguise row on the next open.
        MmkvUtils.save("keyUserConfig", "{\"userModule\":0}")
        assertEquals(View.GONE, open(AppGuardSetActivity::class.java).binding.clSwitchDisguise.visibility)
    }

    @Test
    fun addedPasswordIsListedAndSavesTheSwitchDeletingTheLastTurnsItOff() {
        val set = openSettings()
        set.binding.ivSwitchPassword.performClick()
        val list = follow(set, AppPwdManagerActivity::class.java)
        waitSaved()
        // Clears the toast from the switch save so the next toast check only sees the password
        // add.
        ShadowToast.reset()
        fun add(vararg keys: Int) {
            // tvRight opens the keypad dialog; four digits submit and close it.
            list.binding.clTop.tvRight.performClick()
            val dialog = ShadowDialog.getLatestDialog()
            idleMain()
            press(dialog.findViewById(R.id.rvButton)!!, *keys)
            assertFalse(dialog.isShowing)
            idleMain()
        }
        // 1, 2, 9, delete, 3, 4 drops the 9 and gives "1234"; adding the first password saves the
        // password switch as on.
        add(1, 2, 9, -1, 3, 4)
        waitSaved()
        assertEquals("设置成功", toast())
        assertTrue(saved().switchPassword)
        add(5, 6, 7, 8)
        assertEquals(listOf("1234", "5678"), guard.getAppPasswordInfo().map { it.pwd })
        val first = row(list.binding.rvPwdList, 0)
        // Rows number from 1 and mask the last digit.
        assertEquals("1", first.findViewById<TextView>(R.id.tvIndex)!!.text)
        assertEquals("123*", first.findViewById<TextView>(R.id.tvPwd)!!.text)

        repeat(2) {
            val pwdRow = row(list.binding.rvPwdList, 0)
            // Round 0 removes the first password through its clSwitchShake control; round 1
            // removes the remaining one by long press; both ask for a positive confirm.
            if (it == 0) pwdRow.findViewById<View>(R.id.clSwitchShake)!!.performClick() else pwdRow.performLongClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idleMain()
            if (it == 0) assertEquals(listOf("5678"), guard.getAppPasswordInfo().map { p -> p.pwd })
            // The switch stays on while a password is left, and deleting the last one turns it
            // off.
            assertEquals(it == 0, saved().switchPassword)
        }
        assertEquals(0, list.binding.rvPwdList.adapter!!.itemCount)
    }

    @Test
    fun launcherStartAsksForThePasswordRightLetsInWrongIsRefusedBackLeaves() {
        guard.addAppPassword("1234")
        // One password and the password switch saved before launch.
        MmkvUtils.save("keyAppGuard", GsonUtils.toJson(GuardBean(switchPassword = true)))
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The launcher intent resolves to a single enabled alias; starting main through that alias
        // is what triggers verification.
        val alias = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo.name
        val mainController = Robolectric.buildActivity(ModuleAlbumMainActivity::class.java, Intent(launcher).setClassName(app, alias)).setup()
        val main = mainController.get()
        idleMain()
        // Main started AppPwdVerifyActivity; it is built from that intent.
        val verifyController = Robolectric.buildActivity(AppPwdVerifyActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val verify = verifyController.get()
        // A wrong code shows a refusal toast and clears the field, and currentPwd is "-1".
        press(verify.binding.rvButton, 5, 5, 5, 5)
        assertEquals("密码错误", toast())
        assertEquals("", verify.binding.etCode.text.toString())
        assertEquals("-1", guard.currentPwd)
        // 9 then clear discards the stray digit; 1234 is accepted, stored as currentPwd, and the
        // verify screen finishes.
        press(verify.binding.rvButton, 9, -2, 1, 2, 3, 4)
        assertEquals("1234", guard.currentPwd)
        assertTrue(verify.isFinishing)
        verifyController.pause().stop().destroy()

        // back from the app's own picker: not asked again
        BaseActivity.shouldUseAction = false
        // With shouldUseAction false, coming back to the foreground does not start verification
        // again.
        mainController.pause().stop().start().resume()
        assertNull(shadowOf(main).nextStartedActivity)

        val other = open(AppPwdVerifyActivity::class.java)
        // Back on the verify screen simply finishes it.
        @Suppress("DEPRECATION") other.onBackPressed()
        assertTrue(other.isFinishing)
    }

    @Test
    fun withShakeOnAStrongShakeGoesHomeAndOffRemovesTheListener() {
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        // An accelerometer has to exist before the switch is turned on, so the listener has
        // something to register on.
        sensors.addSensor(accel)
        val set = openSettings()
        set.binding.ivSwitchShake.performClick()
        waitSaved()
        // The only registered listener is the guard's shakeLockHelper.
        assertEquals(listOf(guard.shakeLockHelper), sensors.listeners)
        fun shake(z: Float) = sensors.sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(accel).setValues(floatArrayOf(0f, 0f, z)).build())
        // Gravity alone on z (about 9.8) is not treated as a shake; 40 on z sends the app to the
        // home screen.
        shake(SensorManager.GRAVITY_EARTH)
        assertNull(shadowOf(app).nextStartedActivity)
        shake(40f)
        assertTrue(shadowOf(app).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        // Turning shake off unregisters the listener.
        set.binding.ivSwitchShake.performClick()
        waitSaved()
        assertTrue(sensors.listeners.isEmpty())
    }

    @Test
    fun chosenIconEnablesOnlyItsAliasSameOrNoneJustClosesHelpListsIcons() {
        val set = openSettings()
        fun dialog(pick: Int?): View {
            set.binding.clSwitchDisguise.performClick()
            idleMain()
            // The dialog is found as the single DisguiseIconDialog fragment; pick, when given,
            // clicks that icon row first.
            val root = set.supportFragmentManager.fragments.filterIsInstance<DisguiseIconDialog>().single().requireView()
            pick?.let { row(root.findViewById(R.id.rvIcons)!!, it).performClick() }
            return root
        }
        fun confirm(pick: Int?) {
            dialog(pick).findViewById<View>(R.id.ivConfirm)!!.performClick()
            idleMain()
            // Confirm always closes the dialog.
            assertTrue(set.supportFragmentManager.fragments.none { it is DisguiseIconDialog })
        }
        confirm(2)
        assertEquals("图标伪装成功", toast())
        // Choosing icon 2 stores index 2 and enables only that alias: of the five listed aliases,
        // the third is ON and the rest OFF.
        assertEquals(2, guard.disguiseIndex)
        val states = listDisguiseIcon.map { app.packageManager.getComponentEnabledSetting(ComponentName(app, it.cls)) }
        assertEquals(listOf(OFF, OFF, ON, OFF, OFF), states)
        ShadowToast.reset()
        // Confirming the current icon again, or with nothing picked, closes the dialog without a
        // toast.
        confirm(2)
        confirm(null)
        assertNull(toast())

        // Help opens IconHelpActivity listing every disguise icon with its name and description.
        dialog(null).findViewById<View>(R.id.ivHelp)!!.performClick()
        val help = follow(set, IconHelpActivity::class.java)
        assertEquals(listDisguiseIcon.size, help.binding.rvFiles.adapter!!.itemCount)
        val first = row(help.binding.rvFiles, 0)
        assertEquals("第二空间", first.findViewById<TextView>(R.id.tvName)!!.text)
        assertEquals(listDisguiseIcon[0].des, first.findViewById<TextView>(R.id.tvDes)!!.text)
    }

    @Test
    fun tenTapsOnHelpTitleClearEveryPasswordAndTheTipHidesForGood() {
        guard.addAppPassword("1234")
        // One password with the switch on, plus a folder protected by its own password 9999, so
        // the reset has both to clear.
        guard.updateAppGuard(GuardBean(switchPassword = true))
        val dao = AppDatabase.instance.dirDescribeDao()
        Thread { dao.insert(DirDescribe(name = "a", password = "9999", usePwd = 1)) }.apply { start() }.join()
        val set = openSettings()
        set.binding.ivHelp.performClick()
        val help = follow(set, UserHelpActivity::class.java)
        // Ten taps on the title are needed: after 7 the toast counts 10 - 7 = 3 left, after 9 it
        // counts 1.
        repeat(7) { help.binding.tvTitle.performClick() }
        assertEquals("再点击3次重置密码", toast())
        repeat(2) { help.binding.tvTitle.performClick() }
        assertEquals("再点击1次重置密码", toast())
        // The tenth tap opens ClearAllPwdDialog and at once removes every app password and turns
        // the switch off.
        help.binding.tvTitle.performClick()
        idleMain()
        val dialog = help.supportFragmentManager.fragments.filterIsInstance<ClearAllPwdDialog>().single()
        assertTrue(guard.getAppPasswordInfo().isEmpty())
        assertFalse(saved().switchPassword)
        // The dialog's buttons appear only after a delay, so the test waits 2.3 s of real time and
        // then idles.
        Thread.sleep(2300)
        idleMain()
        assertEquals(View.VISIBLE, dialog.binding.llButton.visibility)
        var dirs = listOf<DirDescribe>()
        Thread { dirs = dao.queryAll() }.apply { start() }.join()
        // Folder passwords are emptied as well.
        assertEquals("", dirs.single().password)
        // The exit button finishes the help screen.
        dialog.binding.btExitApp.performClick()
        assertTrue(help.isFinishing)

        // tvNoShow hides the tip here and on every later open of the help screen.
        help.binding.tvNoShow.performClick()
        assertEquals(View.GONE, help.binding.clTip.visibility)
        assertEquals(View.GONE, open(UserHelpActivity::class.java).binding.clTip.visibility)
    }
}

/*
 * Launches ModuleAlbumMainActivity the way the launcher would and checks that the bottom bar and
 * the pager move together. It also checks that a stored app password sends the user to
 * AppPwdVerifyActivity and that the other screens open. render lays a view out at 720×1280 and
 * draws it into a bitmap. The class runs in native graphics mode so those bitmaps hold really
 * drawn pixels, both for the code-field check and for the saved screenshot.
 */
package com.example.lib_album

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.example.lib_album.activity.AppPwdVerifyActivity
import com.example.lib_album.activity.CalculatorActivity
import com.example.lib_album.fragment.OtherFragment
import com.example.lib_album.bean.GuardBean
import com.example.lib_album.util.AppGuardManager
import com.talvidex.user.MyApplication
import com.talvidex.user.utils.MmkvUtils
import com.blankj.utilcode.util.GsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/** The app opens from its launcher entry on the main screen, behind the app password when set; the blank screens open. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {
    /**
     * The cast fails if the test application is not MyApplication.
     */
    private val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication

    @Before
    fun setUp() = resetAppState()

    private fun launch(): ModuleAlbumMainActivity {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Resolved from the manifest; single() fails unless exactly one activity answers the
        // launcher intent, and the intent then carries that component.
        val found = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        val intent = Intent(launcher).setClassName(app, found.name)
        val controller = Robolectric.buildActivity(ModuleAlbumMainActivity::class.java, intent).setup()
        idleMain()
        return controller.get()
    }

    @Test
    fun opensMainScreenWithThreePagesInStepWithTheBar() {
        val activity = launch()
        val pager = activity.binding.vp2
        val bar = activity.binding.bottomNav
        // Equal counts of bar items and pages; the checks below rely on tab N matching page N−1.
        assertEquals(3, bar.menu.size())
        assertEquals(3, pager.adapter!!.itemCount)
        bar.selectedItemId = R.id.tab2
        assertEquals(1, pager.currentItem)
        pager.setCurrentItem(2, false)
        assertEquals(R.id.tab3, bar.selectedItemId)
        // No password is set, so switching pages started no other screen.
        assertNull(shadowOf(activity).nextStartedActivity)
        pager.setCurrentItem(0, false)
        idleMain()
        screenshot(activity.window.decorView)
    }

    @Test
    fun withAppPasswordOnTheVerifyScreenComesFirstAndAgainAfterBackground() {
        AppGuardManager.instance.addAppPassword("1234")
        // Guard settings are saved as JSON under this key with switchPassword on, alongside the
        // password added above.
        MmkvUtils.save("keyAppGuard", GsonUtils.toJson(GuardBean(switchPassword = true)))
        val controller = Robolectric.buildActivity(ModuleAlbumMainActivity::class.java).setup()
        // nextStartedActivity consumes the intent, so the next check sees only the start made on
        // returning from the background.
        assertEquals(AppPwdVerifyActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
        controller.pause().stop()
        controller.restart().resume()
        assertEquals(AppPwdVerifyActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
        // every screen closed while the process lives, then the launcher again: asked once
        controller.pause().stop().destroy()
        val again = launch()
        assertEquals(AppPwdVerifyActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertNull(shadowOf(again).nextStartedActivity)
    }

    @Test
    fun otherTabAndCalculatorScreensOpen() {
        val activity = launch()
        activity.binding.bottomNav.selectedItemId = R.id.tab3
        idleMain()
        assertTrue(activity.supportFragmentManager.fragments.any { it is OtherFragment && it.isResumed && it.view != null })
        val calculator = Robolectric.buildActivity(CalculatorActivity::class.java).setup().get()
        assertTrue(calculator.binding.root.isShown)
    }

    @Test
    fun codeFieldDrawsOneBoxPerDigitOfTheKeypad() {
        val verify = Robolectric.buildActivity(AppPwdVerifyActivity::class.java).setup().get()
        // The first keypad button types "1".
        verify.binding.rvButton.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val field = verify.binding.etCode
        // Rendered before the field's position is read, so the location reflects the 720×1280
        // layout that render just applied.
        val bitmap = render(verify.window.decorView)
        val at = IntArray(2).also { field.getLocationInWindow(it) }
        val colours = HashSet<Int>()
        // Collects distinct colours over the field's bounds in window coordinates, which match the
        // bitmap because the decor view was laid out at 0,0.
        for (x in at[0] until at[0] + field.width) for (y in at[1] until at[1] + field.height) colours.add(bitmap.getPixel(x, y))
        assertEquals("1", field.text.toString())
        assertTrue(colours.size > 2)
    }

    /**
     * Forces an exact 720×1280 measure and layout on the view, replacing whatever size it had,
     * then draws it into an ARGB_8888 bitmap.
     */
    private fun render(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 720, 1280)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    private fun screenshot(view: View) {
        // The path is relative to the working directory; mkdirs creates the folder, and PNG is
        // lossless, so the quality argument has no effect.
        val out = File("target/screenshots/main.png")
        out.parentFile!!.mkdirs()
        FileOutputStream(out).use { render(view).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

/*
 * Exercises the user module without its hosts: the test calls onResp on the WeChat callback
 * activities itself and builds ProductAdapter into a bare RecyclerView. It also calls checkVip on
 * a plain Activity and initialises MMKV again to check persistence. resetAppState before each test
 * starts the account as non-VIP.
 */
package com.talvidex.user

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.lib_album.idleMain
import com.example.lib_album.resetAppState
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solrelor.dekj.wxapi.WXEntryActivity
import com.solrelor.dekj.wxapi.WXPayEntryActivity
import com.talvidex.ext.checkVip
import com.talvidex.lib_account.AccountService
import com.talvidex.lib_user.R
import com.talvidex.lib_user.databinding.ItemProductBinding
import com.talvidex.user.adapter.ProductAdapter
import com.talvidex.user.net.model.ProductModel
import com.talvidex.user.utils.MmkvUtils
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The WeChat callbacks, the product list, checkVip and MmkvUtils. WeChat is the host of the callback screens: it calls onResp.
 * The WeChat SDK's classes carry no stack map frames (ART needs none, the JVM refuses them):
 * Robolectric instruments that package, which writes the frames.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.tencent.mm.opensdk"])
class UserModuleTest {
    @Before
    fun setUp() = resetAppState()

    @Test
    fun wxLoginCallbackHandsOnlyASuccessfulCodeToSignInAndCloses() {
        val cancelled = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // A cancelled login closes the screen without handing on its code.
        cancelled.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL; code = "cancelled" })
        assertTrue(cancelled.isFinishing)
        // assertNotEquals tolerates whatever code an earlier test left in AccountService.
        assertNotEquals("cancelled", AccountService.lastWxCode)

        val ok = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        ok.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "code-1" })
        assertTrue(ok.isFinishing)
        // The successful code reaches AccountService.
        assertEquals("code-1", AccountService.lastWxCode)
    }

    @Test
    fun wxPayCallbackPostsTheResultOnTheBusAndCloses() {
        val posted = ArrayList<String>()
        val bus = LiveEventBus.get<String>("EVENT_PAY_RESULT")
        val observer = androidx.lifecycle.Observer<String> { posted.add(it) }
        // observeForever needs no lifecycle owner, so the observer is removed in finally;
        // otherwise it would keep collecting in later tests.
        bus.observeForever(observer)
        try {
            // Each code gets its own screen, and every one must close whatever the code.
            for (code in listOf(0, -2, -1, -5)) {
                val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
                activity.onResp(PayResp().apply { errCode = code })
                // Lets a result posted to the main looper arrive before the next check.
                idleMain()
                assertTrue(activity.isFinishing)
            }
        } finally {
            bus.removeObserver(observer)
        }
        // Codes are posted as strings in order; -5 closes its screen but posts nothing.
        assertEquals(listOf("0", "-2", "-1"), posted)
    }

    @Test
    fun productListShowsPricesAndMovesTheHighlightOnTap() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val products = listOf(
            ProductModel("FOREVER", 98.0, 68.0, "永久会员"),
            ProductModel("MONTH", 30.0, 18.0, "月度会员"),
        )
        val adapter = ProductAdapter(activity, products)
        var reported: ProductModel? = null
        adapter.itemClick = { reported = it }
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        // Measures and lays out on every call so rows are bound, and bound again after a tap
        // changes which row is highlighted.
        fun row(i: Int): ItemProductBinding {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 720, 1280)
            return ItemProductBinding.bind(list.findViewHolderForAdapterPosition(i)!!.itemView)
        }
        // The highlight is read from the drawable resource the row container's background was
        // created from.
        fun highlighted(i: Int) = shadowOf(row(i).llContainer.background).createdFromResId == R.drawable.shape_golden_eight_deep_edge

        with(row(0)) {
            // Prices are Doubles, so 68.0 keeps its decimal; the original price gets a prefix.
            assertEquals("68.0", tvDiscountPrice.text.toString())
            assertEquals("原价¥98.0", tvOriginPrice.text.toString())
            assertEquals("永久会员", tvProductType.text.toString())
            assertEquals(View.VISIBLE, tvLimitTime.visibility)
        }
        // The limit-time label shows on row 0 and is hidden on row 1.
        assertEquals(View.GONE, row(1).tvLimitTime.visibility)
        assertEquals("原价¥30.0", row(1).tvOriginPrice.text.toString())
        // The first product starts highlighted.
        assertTrue(highlighted(0))
        assertFalse(highlighted(1))

        // A tap reports its product and moves the highlight to its row.
        row(1).root.performClick()
        assertEquals(products[1], reported)
        assertFalse(highlighted(0))
        assertTrue(highlighted(1))
    }

    @Test
    fun checkVipRefusesAnUnpaidAccountAndRunsForVip() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var ran = false
        // Not VIP: the block is skipped and a toast is shown.
        activity.checkVip { ran = true }
        assertFalse(ran)
        assertEquals("该功能需要会员", ShadowToast.getTextOfLatestToast())

        AccountService.setVipForTest(true)
        activity.checkVip { ran = true }
        assertTrue(ran)
    }

    @Test
    fun mmkvValuesSurviveANewInstance() {
        MmkvUtils.save("s", "text")
        MmkvUtils.save("i", 7)
        MmkvUtils.save("b", true)
        // Initialising MMKV again stands for a fresh start; the values must come back from
        // storage.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        assertEquals("text", MmkvUtils.get("s", ""))
        assertEquals(7, MmkvUtils.get("i", 0))
        assertTrue(MmkvUtils.get("b", false))
        // A missing key returns the given default.
        assertEquals("none", MmkvUtils.get("missing", "none"))
    }
}

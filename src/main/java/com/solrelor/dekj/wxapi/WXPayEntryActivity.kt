/*
 * Receives WeChat Pay results. The SDK parses each incoming intent and calls onResp, which logs
 * the response. For pay responses it posts the error code as a string on the EVENT_PAY_RESULT
 * LiveEventBus channel for listeners elsewhere, and then the activity closes. Between onStart and
 * onDestroy it is also registered on the default EventBus, whose String subscriber does nothing.
 */
package com.solrelor.dekj.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talvidex.user.data.AppInfo
import com.talvidex.user.utils.LogUtils
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, AppInfo.WECHAT_APP_ID)
        // This handleIntent call has no try/catch, unlike the login entry, so an exception here
        // reaches the caller.
        api.handleIntent(intent, this)
    }

    override fun onStart() {
        super.onStart()
        // The check stops a repeated onStart from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: String) {
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}
    override fun onResp(resp: BaseResp) {
        LogUtils.e(Gson().toJson(resp))
        // Codes 0, -2 and -1 are the SDK's ERR_OK, ERR_USER_CANCEL and ERR_COMM, posted as "0",
        // "-2" and "-1". Any other code, or any non-pay response, posts nothing, but the activity
        // still finishes.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == 0) {
                LiveEventBus.get<String>("EVENT_PAY_RESULT").post("0")
            }
            if (resp.errCode == -2) {
                LiveEventBus.get<String>("EVENT_PAY_RESULT").post("-2")
            }
            if (resp.errCode == -1) {
                LiveEventBus.get<String>("EVENT_PAY_RESULT").post("-1")
            }
        }
        finish()
    }
}

/*
 * Receives callbacks from the WeChat SDK. On creation or on a new intent, it hands the intent to
 * the SDK, which calls back onReq or onResp on this activity. A successful response is read as a
 * login (SendAuth) response, and its code is passed to AppInfo to finish the login. Every callback
 * logs its payload as JSON and then closes the activity, so it never stays on screen.
 */
package com.solrelor.dekj.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.talvidex.user.data.AppInfo
import com.talvidex.user.utils.LogUtils
import com.google.gson.Gson
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The third argument false turns off the SDK's signature check.
        api = WXAPIFactory.createWXAPI(this, AppInfo.WECHAT_APP_ID, false)
        try {
            // A malformed intent only prints a stack trace here instead of crashing the activity.
            api.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Storing the new intent keeps later getIntent calls in step before the SDK parses it, as
        // in onCreate.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
        LogUtils.e(Gson().toJson(req))
        finish()
    }

    override fun onResp(resp: BaseResp) {
        LogUtils.e(Gson().toJson(resp))
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            try {
                //用户换取access_token的code，仅在ErrCode为0时有效
                AppInfo.requestLoginWX((resp as SendAuth.Resp).code)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        finish()

    }

}

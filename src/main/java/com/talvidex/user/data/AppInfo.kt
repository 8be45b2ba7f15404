/*
 * Holds the WeChat sign-in constant and passes the auth code on to AccountService.
 */
package com.talvidex.user.data

import com.talvidex.lib_account.AccountService

object AppInfo {
    /** Placeholder, not a registered WeChat app id. */
    const val WECHAT_APP_ID = "wx0000000000000000"

    /**
     * Hands the WeChat auth code to the sign-in service.
     */
    fun requestLoginWX(code: String) {
        AccountService.loginWX(code)
    }
}

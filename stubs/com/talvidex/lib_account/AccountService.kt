// Stand-in for the sign-in/billing service (not part of this project and not rebuilt). It signs
// nobody in and takes no payment: the account is unpaid, so isVip is false. It keeps the WeChat
// code it is given. Only a test's own call to setVipForTest makes the account VIP.
package com.talvidex.lib_account

import androidx.annotation.VisibleForTesting

object AccountService {

    /** The last WeChat auth code handed over; nobody is signed in with it. */
    var lastWxCode: String? = null
        private set

    var isVip: Boolean = false
        private set

    fun loginWX(code: String) {
        lastWxCode = code
    }

    @VisibleForTesting
    fun setVipForTest(vip: Boolean) {
        isVip = vip
    }
}

/*
 * Gates features and ads on AccountService.isVip. The Context version runs the block or refuses
 * with a toast. The Fragment version delegates through requireContext, so the fragment must be
 * attached. canShowAd runs its block only for non-VIP users while owner is not destroyed.
 */
package com.talvidex.ext

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.talvidex.lib_account.AccountService

/**
 * Runs block only for a VIP account; anyone else is told that VIP is needed.
 */
fun Context.checkVip(block: () -> Unit) {
    if (AccountService.isVip) {
        block()
    } else {
        Toast.makeText(this, "该功能需要会员", Toast.LENGTH_SHORT).show()
    }
}

fun Fragment.checkVip(block: () -> Unit) {
    requireContext().checkVip(block)
}

/**
 * Runs block only when ads may show: never for a VIP account, and not once owner is destroyed.
 */
fun Fragment.canShowAd(owner: LifecycleOwner = this, block: () -> Unit) {
    if (!AccountService.isVip && owner.lifecycle.currentState != Lifecycle.State.DESTROYED) {
        block()
    }
}

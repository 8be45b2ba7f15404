/*
 * Shared base for album screens: after the base setup it makes the status bar transparent with
 * dark icons, and on destroy it cancels any toast still showing.
 */
package com.example.lib_album

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.talvidex.user.base.BaseActivity
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils

abstract class MdAlbumBaseActivity<T : ViewBinding> : BaseActivity<T>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this,true)
    }


    override fun onDestroy() {
        super.onDestroy()
        ToastUtils.cancel()
    }

}

/*
 * Blocks the app behind a keypad until AppGuardManager.loginPwd accepts the code. The keypad feeds
 * checkCode, which waits for four characters. It then either finishes this screen or clears the
 * field for another try. Back ends the whole task through finishAffinity.
 */
package com.example.lib_album.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.talvidex.user.MyApplication
import com.talvidex.user.base.BaseActivity
import com.blankj.utilcode.util.ToastUtils
import com.example.lib_album.adapter.PwdButtonAdapter
import com.example.lib_album.databinding.DialogEnterPwdVerifyBinding
import com.example.lib_album.util.AppGuardManager

/**
 * 应用密码验证: opened over the app by AppGuardManager.verifyCheck. The right 4-digit password
 * closes it and the app beneath shows; back leaves the app.
 */
class AppPwdVerifyActivity : BaseActivity<DialogEnterPwdVerifyBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, AppPwdVerifyActivity::class.java)
            // A context that is not an Activity, such as the application, can only start an
            // activity in a new task, so the flag is added only then.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private val adapterButton = PwdButtonAdapter()

    override fun createViewBinding(): DialogEnterPwdVerifyBinding {
        return DialogEnterPwdVerifyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.ivHelp.setOnClickListener { UserHelpActivity.start(this) }
        adapterButton.attachTo(binding.rvButton, binding.etCode) { checkCode(it) }
    }

    private fun checkCode(code: String) {
        // For example, after three digits nothing happens, and the fourth digit triggers the
        // check.
        if (code.length < 4) return
        if (AppGuardManager.instance.loginPwd(code)) {
            finish()
        } else {
            ToastUtils.showShort("密码错误")
            // Clearing etCode restarts entry from the first digit.
            binding.etCode.setText("")
        }
    }

    override fun onResume() {
        // This screen is the password check itself, so returning to it must not open another one.
        MyApplication.instance.isRunFromBackground = false
        super.onResume()
    }

    /**
     * Without the password nothing of the app may show, so back closes every screen of the task.
     */
    override fun onBackPressed() {
        finishAffinity()
    }
}

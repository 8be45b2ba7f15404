package com.example.lib_album.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.GridLayoutManager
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
        binding.rvButton.layoutManager = GridLayoutManager(this, 3)
        binding.rvButton.adapter = adapterButton
        // 1-9, then 清除 (-2), 0 and 删除 (-1).
        adapterButton.submitList(listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, -2, 0, -1))
        adapterButton.onButtonClick = { inputDigit(it) }
        adapterButton.onCancelClick = {
            val code = binding.etCode.text?.toString() ?: ""
            if (code.isNotEmpty()) binding.etCode.setText(code.dropLast(1))
        }
        adapterButton.onConfirmClick = { binding.etCode.setText("") }
    }

    private fun inputDigit(digit: Int) {
        binding.etCode.append(digit.toString())
        val code = binding.etCode.text?.toString() ?: ""
        if (code.length < 4) return
        if (AppGuardManager.instance.loginPwd(code)) {
            finish()
        } else {
            ToastUtils.showShort("密码错误")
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

/*
 * A help screen with a hidden password reset and a tip panel that can be turned off. Tapping the
 * title counts toward ten, shows a countdown toast on the last three taps before that, and then
 * opens ClearAllPwdDialog. Hiding the tip saves a flag in MMKV, which keeps the panel hidden on
 * every later visit.
 */
package com.example.lib_album.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.talvidex.ext.hide
import com.talvidex.user.utils.MmkvUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.lib_album.MdAlbumBaseActivity
import com.example.lib_album.databinding.ActivityUserHelpBinding
import com.example.lib_album.dialog.ClearAllPwdDialog

class UserHelpActivity : MdAlbumBaseActivity<ActivityUserHelpBinding>() {

    /**
     * The count is never reset, so the tenth tap and every tap after it opens the dialog again.
     */
    private var countClick = 0

    override fun createViewBinding(): ActivityUserHelpBinding {
        return ActivityUserHelpBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        // 重置密码
        binding.tvTitle.setOnClickListener {
            countClick++
            val remaining = 10 - countClick
            // For example, taps 7, 8 and 9 leave 3, 2 and 1 remaining and show a toast, while tap
            // 10 leaves 0, so it shows no toast and opens the dialog.
            if (remaining in 1..3) {
                ToastUtils.showShort("再点击${remaining}次重置密码")
            }
            if (countClick >= 10) {
                ClearAllPwdDialog().show(supportFragmentManager, "")
            }
        }
        // Reads the flag that tvNoShow saves, with false when it has never been saved.
        val noShow = MmkvUtils.get("keyNoShow", false)
        binding.clTip.visibility = if (noShow) View.GONE else View.VISIBLE
        binding.tvNoShow.setOnClickListener {
            MmkvUtils.save("keyNoShow", true)
            binding.clTip.hide()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, UserHelpActivity::class.java)
            context.startActivity(intent)
        }
    }
}

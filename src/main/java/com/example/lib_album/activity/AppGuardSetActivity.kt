/*
 * Settings screen for access control: it toggles a password lock and a shake switch, and lets
 * users with userModule 1 pick a disguised launcher icon. Each toggle updates the selected state
 * of its switch view and then triggers the Save handler. That handler builds a new GuardBean from
 * those view states and passes it to the shared AppGuardManager behind a waiting dialog. An
 * EventBus subscription, registered in initView and removed in onDestroy, re-selects the password
 * switch and saves again once a password has been set.
 */
package com.example.lib_album.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.user.base.BaseActivity
import com.talvidex.user.utils.AppConfigUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.lib_album.R
import com.example.lib_album.bean.GuardBean
import com.example.lib_album.consts.BusConst
import com.example.lib_album.databinding.ActivityAppGuardSetBinding
import com.example.lib_album.dialog.DisguiseIconDialog
import com.example.lib_album.util.AppGuardManager
import com.example.lib_album.util.LauncherIconController
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/***
 *
 * 安全访问控制
 */
class AppGuardSetActivity : BaseActivity<ActivityAppGuardSetBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AppGuardSetActivity::class.java))
        }
    }

    /**
     * Shared manager whose guardBean supplies the initial switch states and is also changed
     * directly by the password switch.
     */
    private val guardManager = AppGuardManager.instance

    /**
     * Runs on the main thread because it touches views; it only receives events while registered,
     * which is between initView and onDestroy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleBus(msg: String) {
        when (msg) {
            BusConst.APP_PWD_SET_SUCCESS -> {
                try {
                    // After a password is set, the switch is selected again and Save runs, so the
                    // stored bean has switchPassword = true.
                    binding.ivSwitchPassword.isSelected = true
                    binding.clTop.tvRight.callOnClick()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun createViewBinding(): ActivityAppGuardSetBinding {
        return ActivityAppGuardSetBinding.inflate(layoutInflater)
    }

    override fun initView() {
        EventBus.getDefault().register(this)
        initListener()
        initObserver()
        // The disguise row shows only when userModule equals 1; any other value hides it.
        if (AppConfigUtils.getUserConfig().userModule == 1) {
            binding.clSwitchDisguise.show()
        } else {
            binding.clSwitchDisguise.hide()
        }
    }

    private fun initObserver() {
        // Switch views start from the manager's current bean, so the screen opens showing the
        // stored settings.
        guardManager.guardBean.let {
            //密码开关
            binding.ivSwitchPassword.isSelected = it.switchPassword
            //摇一摇开关
            binding.ivSwitchShake.isSelected = it.switchShake
        }
    }

    private fun initListener() {
        binding.clTop.apply {
            ivCommonBack.setOnClickListener { finish() }
            tvCommonTitle.text = "安全访问"
            tvRight.text = "保存"
        }
        binding.ivHelp.setOnClickListener { UserHelpActivity.start(this) }
        //开启密码
        binding.clSwitchPassword.setOnClickListener {
            // The row and the switch both refuse unless isMainPwd is true; the row opens the
            // password manager only when the lock is already on.
            if (guardManager.isMainPwd().not()) {
                ToastUtils.showShort("没有权限")
                return@setOnClickListener
            }
            if (guardManager.guardBean.switchPassword) AppPwdManagerActivity.start(this)
        }
        binding.ivSwitchPassword.setOnClickListener {
            if (guardManager.isMainPwd().not()) {
                ToastUtils.showShort("没有权限")
                return@setOnClickListener
            }
            // Turning the lock on opens the password manager, while turning it off just clears the
            // flag. Either way Save runs at once with the new switch state.
            if (guardManager.guardBean.switchPassword.not()) {
                guardManager.guardBean.switchPassword = true
                binding.ivSwitchPassword.isSelected = true
                AppPwdManagerActivity.start(this)
            } else {
                guardManager.guardBean.switchPassword = false
                binding.ivSwitchPassword.isSelected = false
            }
            binding.clTop.tvRight.callOnClick()
        }
        binding.ivSwitchShake.setOnClickListener {
            // Only the view's selection flips here; the Save handler reads it into the new bean.
            binding.ivSwitchShake.isSelected = binding.ivSwitchShake.isSelected.not()
            binding.clTop.tvRight.callOnClick()
        }
        binding.clSwitchDisguise.setOnClickListener {
            val dialog = DisguiseIconDialog()
            dialog.actionConfirm = {
                if (it == -1 || it == guardManager.disguiseIndex) {
                    dialog.dismiss()
                } else {
                    lifecycleScope.launch {
                        guardManager.saveDisguiseIndex(it)
                        LauncherIconController.replaceIcon(it, this@AppGuardSetActivity)
                        ToastUtils.showShort("图标伪装成功")
                        dialog.dismiss()
                    }
                }
            }
            dialog.show(supportFragmentManager, "")
        }

        //保存
        binding.clTop.tvRight.setOnClickListener {
            // The dialog is non-cancellable, so it stays up until the coroutine dismisses it.
            val dialog = AlertDialog.Builder(this)
                .setView(R.layout.layout_dialog_waiting)
                .setCancelable(false)
                .create()
            lifecycleScope.launch {
                dialog.show()
                // The bean is built only from the two switch views. For example, password on and
                // shake off gives switchPassword=true and switchShake=false.
                GuardBean().run {
                    switchPassword = binding.ivSwitchPassword.isSelected
                    switchShake = binding.ivSwitchShake.isSelected
                    guardManager.updateAppGuard(this)
                }
                // Keeps the waiting dialog visible for one second after updateAppGuard returns.
                delay(1000)
                dialog.dismiss()
                ToastUtils.showShort("设置成功")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

/*
 * Lists the passwords held by AppGuardManager and lets the user add or delete them. Every change
 * goes to guardManager first, and loadList then reads the stored list back, so after each change
 * the screen shows what was saved rather than an edited copy. Adding also posts
 * APP_PWD_SET_SUCCESS on the EventBus. Deleting writes the shortened list through
 * updateAppPassword.
 */
package com.example.lib_album.activity

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talvidex.user.base.BaseActivity
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.lib_album.R
import com.example.lib_album.adapter.PwdButtonAdapter
import com.example.lib_album.bean.AppPwdBean
import com.example.lib_album.consts.BusConst
import com.example.lib_album.databinding.ActivityAppPwdListBinding
import com.example.lib_album.databinding.DialogEnterPwdSetBinding
import com.example.lib_album.databinding.ItemPwdBinding
import com.example.lib_album.util.AppGuardManager
import com.example.lib_album.util.PwdUtils
import org.greenrobot.eventbus.EventBus

/**
 * 密码管理: the app passwords in the order kept (the first is the main one), adding a 4-digit
 * password through a keypad and deleting one by its 删除 or a long press.
 */
class AppPwdManagerActivity : BaseActivity<ActivityAppPwdListBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Unlike AppPwdVerifyActivity.start, no FLAG_ACTIVITY_NEW_TASK is added, so the
            // context is expected to be an Activity.
            context.startActivity(Intent(context, AppPwdManagerActivity::class.java))
        }
    }

    private val guardManager = AppGuardManager.instance
    private val adapterPwd = PwdAdapter()

    override fun createViewBinding(): ActivityAppPwdListBinding {
        return ActivityAppPwdListBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setCommonTitle(binding.clTop, "密码管理")
        binding.clTop.tvRight.text = "添加"
        binding.clTop.tvRight.setOnClickListener { showAddDialog() }
        binding.rvPwdList.layoutManager = LinearLayoutManager(this)
        binding.rvPwdList.adapter = adapterPwd
        // A long press on the row and a tap on its 删除 ask the same.
        val askDelete = BaseQuickAdapter.OnItemLongClickListener<AppPwdBean> { a, _, p ->
            AlertDialog.Builder(this)
                .setMessage("是否删除该密码？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除") { _, _ ->
                    // The rest is saved as the new list; with none left protection turns off.
                    val rest = a.items.toMutableList()
                    // p is the adapter position of the pressed row. For example, with three
                    // passwords a press on the second row gives p = 1, and rest keeps the first
                    // and third in their order. a.items is copied first, so the adapter's own list
                    // is not changed before the save.
                    rest.removeAt(p)
                    guardManager.updateAppPassword(rest)
                    loadList()
                }
                .create().show()
            // true marks the long press as handled.
            true
        }
        adapterPwd.setOnItemLongClickListener(askDelete)
        // The 删除 view (clSwitchShake) forwards to the same listener with the row's adapter and
        // position, so both paths delete the same row.
        adapterPwd.addOnItemChildClickListener(R.id.clSwitchShake) { a, v, p -> askDelete.onLongClick(a, v, p) }
        loadList()
    }

    private fun loadList() {
        // submitList gets the list as stored, so row order and numbering follow the saved order.
        adapterPwd.submitList(guardManager.getAppPasswordInfo())
    }

    private fun showAddDialog() {
        val dialogBinding = DialogEnterPwdSetBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        // Codes shorter than four characters are ignored, so the dialog stays open until a full
        // code is entered.
        PwdButtonAdapter().attachTo(dialogBinding.rvButton, dialogBinding.etCode) { code ->
            if (code.length >= 4) {
                guardManager.addAppPassword(code)
                // AppGuardSetActivity turns its password switch on and saves on this message.
                EventBus.getDefault().post(BusConst.APP_PWD_SET_SUCCESS)
                loadList()
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    class PwdAdapter : BaseQuickAdapter<AppPwdBean, PwdAdapter.PwdAdpHolder>() {

        class PwdAdpHolder(val binding: ItemPwdBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): PwdAdpHolder {
            val binding = ItemPwdBinding.inflate(LayoutInflater.from(context), parent, false)
            return PwdAdpHolder(binding)
        }

        override fun onBindViewHolder(holder: PwdAdpHolder, position: Int, item: AppPwdBean?) {
            item ?: return
            // Rows are numbered from 1, so row 1 is the main password.
            holder.binding.tvIndex.text = (position + 1).toString()
            holder.binding.tvPwd.text = PwdUtils.getPwdStr(item.pwd)
            // item.time is read as milliseconds and shown to the minute.
            holder.binding.tvTime.text = TimeUtils.millis2String(item.time, "yyyy-MM-dd HH:mm")
        }
    }
}

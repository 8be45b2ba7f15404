/*
 * Lets the user create a new account entry (app name, account, password, link) or edit an existing
 * one. When start passes a NoteBean, initIntentData stores it in mNoteBean, which switches the
 * screen into edit mode and prefills the fields. Saving builds a fresh NoteBean from the fields.
 * With no mNoteBean it goes to createNote; otherwise it keeps the original id and goes to
 * updateNote. A successful result posts UPDATE_NOTE_LIST on EventBus and closes the screen. A back
 * press closes at once only when all four fields are blank, and asks for confirmation otherwise.
 */
package com.example.lib_album.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.talvidex.user.base.BaseActivity
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.lib_album.R
import com.example.lib_album.bean.NoteBean
import com.example.lib_album.consts.BusConst
import com.example.lib_album.databinding.ActivityCreateNoteBinding
import com.example.lib_album.model.NoteModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CreateNoteActivity : BaseActivity<ActivityCreateNoteBinding>() {

    /**
     * Created lazily through ViewModelProvider, so the NoteModel instance is kept in this
     * activity's ViewModelStore across configuration changes.
     */
    private val model: NoteModel by lazy {
        ViewModelProvider(this)[NoteModel::class.java]
    }

    override fun createViewBinding(): ActivityCreateNoteBinding {
        return ActivityCreateNoteBinding.inflate(layoutInflater)
    }

    /**
     * noteBean，如果非空，则进入编辑修改状态
     */
    internal var mNoteBean: NoteBean? = null


    /**
     * The intent is read before the listeners are set, so mNoteBean is final by the time a save
     * click checks it.
     */
    override fun initView() {
        initIntentData()
        initListener()
    }

    private fun initIntentData() {
        intent?.let {
            // API 33 and up uses the typed overload, older releases use the untyped one with a
            // nullable cast; a missing extra leaves mNoteBean null and the screen in create mode.
            mNoteBean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra(
                    KEY_NOTEBEAN,
                    NoteBean::class.java
                )
            } else {
                it.getSerializableExtra(KEY_NOTEBEAN) as NoteBean?
            }
        }

        mNoteBean?.let {
            binding.etAppName.setText(it.appName)
            binding.etAccount.setText(it.accountName)
            binding.etPassword.setText(it.password)
            binding.etLink.setText(it.link)
            // Focus moves to the root view after prefilling, so none of the filled text fields
            // holds focus when the screen opens.
            binding.root.requestFocus()
            // Shows R.mipmap.test as a placeholder while the entry's iconPath loads.
            Glide.with(this).load(it.iconPath).placeholder(R.mipmap.test).into(binding.ivLogo)
        }
    }

    private fun initListener() {
        with(binding) {
            clTop.ivCommonBack.setOnClickListener { finish() }
            clTop.tvRight.text = "保存"
            clTop.tvCommonTitle.text = "添加密码"
            ivLogo.setOnClickListener {

            }
            clTop.tvRight.setOnClickListener {
                val accountName = etAccount.text.toString()
                // Only the account is required, and whitespace-only input counts as empty; the
                // other three fields may be left blank.
                if (accountName.isBlank()) {
                    ToastUtils.showShort("请输入账号信息~")
                    return@setOnClickListener
                }
                // createTime is set to the current time in both create and edit mode.
                val noteBean =
                    NoteBean(
                        appName = etAppName.text.toString(),
                        accountName = accountName,
                        password = etPassword.text.toString(),
                        link = etLink.text.toString(),
                        createTime = System.currentTimeMillis()
                    )
                // Runs in lifecycleScope, so collection stops if the activity is destroyed before
                // the flow emits.
                lifecycleScope.launch {
                    if (mNoteBean == null) {
                        // The emitted value is not checked: each emission posts the refresh event
                        // and finishes.
                        model.createNote(noteBean).collect {
                            EventBus.getDefault().post(BusConst.UPDATE_NOTE_LIST)
                            this@CreateNoteActivity.finish()
                        }
                    } else {
                        // Copying the id lets updateNote target the existing record; mNoteBean was
                        // just checked non-null and is only assigned in initIntentData.
                        noteBean.id = mNoteBean!!.id
                        model.updateNote(noteBean).collect {
                            // Only a positive result shows the toast and closes the screen; 0 or
                            // less leaves the user on the form with no message.
                            if (it > 0) {
                                ToastUtils.showShort("修改成功")
                                EventBus.getDefault().post(BusConst.UPDATE_NOTE_LIST)
                                this@CreateNoteActivity.finish()
                            }
                        }
                    }
                }
            }
        }
        // Enabled from the start, so it handles every back press in place of the default finish.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Example: if only the link field has text, the confirmation dialog appears
                // instead of closing.
                if (binding.etAppName.text.toString().isBlank() && binding.etAccount.text.toString()
                        .isBlank()
                    && binding.etPassword.text.toString().isBlank() && binding.etLink.text.toString()
                        .isBlank()
                ) {
                    this@CreateNoteActivity.finish()
                } else {
                    // The dialog has only a positive button; dismissing it any other way keeps the
                    // user on the form.
                    AlertDialog.Builder(this@CreateNoteActivity).setTitle("温馨提示")
                        .setMessage("当前内容还没有保存，确定要退出吗？")
                        .setPositiveButton("确定") { dialog, _ ->
                            dialog.dismiss()
                            this@CreateNoteActivity.finish()
                        }.create().show()
                }
            }
        })
    }


    companion object {
        private const val KEY_NOTEBEAN = "keyNoteBean"

        @JvmStatic
        fun start(context: Context, noteBean: NoteBean? = null) {
            val intent = Intent(context, CreateNoteActivity::class.java)
            if (noteBean != null) {
                intent.putExtra(KEY_NOTEBEAN, noteBean)
            }
            context.startActivity(intent)
        }
    }
}

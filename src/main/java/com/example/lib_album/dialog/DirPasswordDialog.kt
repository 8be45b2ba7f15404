/*
 * Guards a folder with the password kept in dirDescribe and reports the outcome only through the
 * onSuccess and onFail callbacks given by the caller. show() skips the dialog for an empty
 * password. Otherwise the keypad fills etCode, capped at the password's length, and checkCode
 * compares once the field is full. onStart makes the window fill the screen and turns off
 * cancelling, while the overridden Dialog sends the system back key to back().
 */
package com.example.lib_album.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ToastUtils
import com.example.lib_album.activity.UserHelpActivity
import com.example.lib_album.adapter.PwdButtonAdapter
import com.example.lib_album.bean.DirDescribe
import com.example.lib_album.databinding.DialogDirPwdInputBinding

/**
 * Folder password keypad, shown full screen over the folder. The code is checked once as many
 * digits as the folder password has are typed: right calls onSuccess and closes, wrong clears.
 * Back (the back icon or the system key) calls onFail; nothing else closes it.
 */
class DirPasswordDialog(
    private val dirDescribe: DirDescribe,
    private val onSuccess: () -> Unit,
    private val onFail: () -> Unit
) : DialogFragment() {

    private lateinit var binding: DialogDirPwdInputBinding
    private val adapterButton = PwdButtonAdapter()

    /**
     * A folder whose password was cleared (密码重置) opens at once, without the keypad.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        // onSuccess runs without super.show, so the fragment is never added and nothing has to be
        // dismissed.
        if (dirDescribe.password.isEmpty()) {
            onSuccess()
            return
        }
        super.show(manager, tag)
    }

    override fun onStart() {
        super.onStart()
        val window: Window = dialog!!.window!!
        val params: WindowManager.LayoutParams = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
        window.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // With cancelling off, a touch outside the window no longer closes it.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With the dialog not cancelable the system back key still arrives here.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                back()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The title bar is removed here, before the content view is set, because a window feature
        // must be requested before content is set.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogDirPwdInputBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val length = dirDescribe.password.length
        // One box per digit of this folder's password.
        if (length > 0) binding.etCode.filters = arrayOf(InputFilter.LengthFilter(length))
        binding.ivBack.setOnClickListener { back() }
        binding.ivHelp.setOnClickListener { UserHelpActivity.start(requireContext()) }
        adapterButton.attachTo(binding.rvButton, binding.etCode) { checkCode(it) }
    }

    private fun checkCode(code: String) {
        // For example, with password 1234 the codes 1, 12 and 123 return here, while 1234 or 5678
        // reach the comparison.
        if (code.length < dirDescribe.password.length) return
        if (code == dirDescribe.password) {
            onSuccess()
            // onSuccess runs before dismiss, so the caller acts while the dialog is still showing.
            dismiss()
        } else {
            ToastUtils.showShort("密码错误")
            binding.etCode.setText("")
        }
    }

    private fun back() {
        // onFail runs first, so the caller acts while the dialog still covers the folder.
        onFail()
        dismiss()
    }
}

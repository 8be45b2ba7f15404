/*
 * Shows the details of one saved note at the bottom of the screen. It lets the user copy the
 * account name, password or link, or open the note for editing. The note travels in the fragment
 * arguments and is read lazily on first use in onViewCreated, which fills the text views, loads
 * the icon and wires the click handlers. onStart stretches the window to full width along the
 * bottom edge each time the dialog is shown.
 */
package com.example.lib_album.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.lib_album.R
import com.example.lib_album.activity.CreateNoteActivity
import com.example.lib_album.bean.NoteBean
import com.example.lib_album.databinding.DialogNoteDetailBinding

class NoteDetailDialog() : DialogFragment() {

    // Kept in the arguments, so the dialog can be made again when its screen is.
    constructor(noteBean: NoteBean) : this() {
        arguments = Bundle().apply { putSerializable("noteBean", noteBean) }
    }

    @Suppress("DEPRECATION")
    val noteBean by lazy { requireArguments().getSerializable("noteBean") as NoteBean }
    private lateinit var binding: DialogNoteDetailBinding

    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        val window: Window = dialog.window!!
        val params: WindowManager.LayoutParams = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        this.isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This is requested before the content view is set, which DialogFragment does with the
        // view returned here.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogNoteDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvAppName.text = noteBean.appName
        binding.tvAccountName.text = noteBean.accountName
        binding.tvPassword.text = noteBean.password
        binding.tvLink.text = noteBean.link
        // The placeholder shows the bundled note icon while the image loads.
        Glide.with(requireContext()).load(noteBean.iconPath)
            .placeholder(R.mipmap.ic_note_icon).into(binding.ivLogo)
        binding.tvAccountName.setOnClickListener {
            // The handler reads the displayed text rather than the bean, so blank values such as
            // an empty password copy nothing.
            val str = binding.tvAccountName.text.toString()
            if (str.isNotBlank()) {
                copy(str)
            }
        }
        binding.tvPassword.setOnClickListener {
            val str = binding.tvPassword.text.toString()
            if (str.isNotBlank()) {
                copy(str)
            }
        }
        binding.tvLink.setOnClickListener {
            val str = binding.tvLink.text.toString()
            if (str.isNotBlank()) {
                copy(str)
            }
        }
        binding.ivEdit.setOnClickListener {
            // The editor is started before dismiss, while requireContext can still return the
            // attached context.
            CreateNoteActivity.start(requireContext(), noteBean)
            dismiss()
        }
    }

    private fun copy(str: String) {
        ClipboardUtils.copyText(str)
        ToastUtils.showShort("已复制")
    }
}

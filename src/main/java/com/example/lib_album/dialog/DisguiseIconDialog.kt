/*
 * Lets the user pick one icon from a horizontal list and reports the chosen position to the
 * caller, and offers a button that opens a help screen. initAdapter binds the list in
 * onViewCreated. The confirm button reads the adapter's selPos at tap time and passes it to
 * actionConfirm. onStart sizes the window whenever the dialog is shown. The dialog does not
 * dismiss itself on confirm; that is left to the callback.
 */
package com.example.lib_album.dialog

import android.content.Intent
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.lib_album.activity.IconHelpActivity
import com.example.lib_album.adapter.AppIconAdapter
import com.example.lib_album.consts.listDisguiseIcon
import com.example.lib_album.databinding.DialogChangeIconBinding

class DisguiseIconDialog : DialogFragment() {
    private lateinit var binding: DialogChangeIconBinding
    private val adapterAppIcon = AppIconAdapter()
    /**
     * Defaults to a no-op and is not restored when the system recreates the dialog, so the caller
     * must set it each time.
     */
    var actionConfirm: (position: Int) -> Unit = {}

    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        val window: Window = dialog.window!!
        val params: WindowManager.LayoutParams = window.attributes
        params.gravity = Gravity.CENTER
        val defaultDisplay = window.windowManager.defaultDisplay
        // The width is 86% of the display width, truncated: a 1080-pixel-wide display gives 928.
        params.width = (defaultDisplay.width * 0.86f).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        this.isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // This must run before the dialog's content is set, which DialogFragment does with the
        // view returned here, so the window gets no title bar.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogChangeIconBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        binding.ivConfirm.setOnClickListener {
            actionConfirm(adapterAppIcon.selPos)
        }
        binding.ivHelp.setOnClickListener {
            // Opens the help screen on top while this dialog stays open.
            startActivity(Intent(requireContext(), IconHelpActivity::class.java))
        }
    }

    private fun initAdapter() {
        binding.rvIcons.adapter = adapterAppIcon
        binding.rvIcons.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        adapterAppIcon.submitList(listDisguiseIcon)
    }
}

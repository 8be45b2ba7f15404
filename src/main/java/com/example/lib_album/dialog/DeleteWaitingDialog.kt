/*
 * Shows a centred confirmation dialog for deleting files. Once the user confirms, it reveals a
 * waiting row and hands control to a callback that the caller supplies. The caller assigns
 * actionStartDelete before showing the dialog. onCreateView builds the binding, onViewCreated
 * wires the confirm button, and onStart sizes the window each time the dialog becomes visible.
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
import com.talvidex.ext.show
import com.example.lib_album.databinding.DialogDeleteFileWaitingBinding
import androidx.fragment.app.DialogFragment

class DeleteWaitingDialog : DialogFragment() {
    private lateinit var binding: DialogDeleteFileWaitingBinding
    /**
     * Defaults to a no-op. As a plain property it is not restored, so a dialog recreated by the
     * system runs nothing on confirm until the caller assigns it again.
     */
    var actionStartDelete: () -> Unit = {}

    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        val window: Window = dialog.window!!
        val params: WindowManager.LayoutParams = window.attributes
        params.gravity = Gravity.CENTER
        val defaultDisplay = window.windowManager.defaultDisplay
        // The width is 80% of the display width, truncated: a 1080-pixel-wide display gives 864.
        params.width = (defaultDisplay.width * 0.8f).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        window.attributes = params
        // A transparent window background lets the layout's own background and shape show instead
        // of the default dialog frame.
        window.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        this.isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogDeleteFileWaitingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvConfirm.setOnClickListener {
            binding.llWaiting.show()
            actionStartDelete()
        }
    }
}

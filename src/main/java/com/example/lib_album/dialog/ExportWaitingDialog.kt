/*
 * Shows a centred confirmation dialog for exporting files. On confirm it reveals a waiting row and
 * then runs the export callback. The caller sets actionStartExport before showing the dialog. The
 * binding is created in onCreateView and used by the click handler set in onViewCreated, and
 * onStart resizes the window each time it becomes visible.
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
import com.example.lib_album.databinding.DialogExportFileWaitingBinding
import androidx.fragment.app.DialogFragment

class ExportWaitingDialog : DialogFragment() {
    private lateinit var binding: DialogExportFileWaitingBinding
    /**
     * A plain property with a no-op default. It is lost if the system recreates the fragment,
     * leaving confirm with no effect.
     */
    var actionStartExport: () -> Unit = {}

    override fun onStart() {
        super.onStart()
        val dialog = dialog!!
        val window: Window = dialog.window!!
        val params: WindowManager.LayoutParams = window.attributes
        params.gravity = Gravity.CENTER
        val defaultDisplay = window.windowManager.defaultDisplay
        // The width is 80% of the display width, cut to an integer: 1080 pixels gives 864.
        params.width = (defaultDisplay.width * 0.8f).toInt()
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
        binding = DialogExportFileWaitingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvConfirm.setOnClickListener {
            // The waiting row is revealed before the callback runs, so it is in place by the time
            // the export work begins.
            binding.llWaiting.show()
            actionStartExport()
        }
    }
}

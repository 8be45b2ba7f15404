/*
 * Dialog that plays one audio FileDescribe through MyAudioManager and shows the time left as it
 * counts down. The file travels in the arguments. onStart sizes the window. onViewCreated
 * registers the prepared listener, then starts playback, so the countdown begins only once the
 * player is ready. The close button stops playback and dismisses.
 */
package com.example.lib_album.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.lib_album.bean.FileDescribe
import com.example.lib_album.consts.DirFileType
import com.example.lib_album.databinding.DialogPlayAudioBinding
import com.example.lib_album.util.MyAudioManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AudioPlayDialog() : DialogFragment() {

    // Kept in the arguments, so the dialog can be made again when its screen is.
    constructor(fileDescribe: FileDescribe) : this() {
        // The key must match the one read back in fileDescribe.
        arguments = Bundle().apply { putSerializable("fileDescribe", fileDescribe) }
    }

    /**
     * requireArguments throws if the dialog has no arguments. The cast fails if the key is missing
     * or holds another type.
     */
    @Suppress("DEPRECATION")
    val fileDescribe by lazy { requireArguments().getSerializable("fileDescribe") as FileDescribe }

    private val audioManager = MyAudioManager.getInstance()

    /**
     * Inflated on first use, which is the call from onCreateView.
     */
    private val binding: DialogPlayAudioBinding by lazy { DialogPlayAudioBinding.inflate(layoutInflater) }

    /**
     * 父窗口传过来的关闭操作
     */
    var actionClose: () -> Unit = {}

    /**
     * 当Dialog显示的时候回调
     *
     */
    override fun onStart() {
        super.onStart()

        //设置弹窗的位置和大小
        val dialog = dialog!!
        // The window exists only once the dialog is built, so the sizing waits for onStart.
        val window = dialog.window!!
        val params = window.attributes
        //位置
        params.gravity = Gravity.CENTER
        // The width is 80% of the display. For example, a display 1080 px wide gives a dialog
        // (1080 × 0.8).toInt() = 864 px wide.
        val display = window.windowManager.defaultDisplay
        //宽高
        params.width = (display.width * 0.8f).toInt()
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        //设置属性
        window.attributes = params
        //处理背景色
        window.setBackgroundDrawable(
            ColorDrawable(
                Color.parseColor("#00000000")
            )
        )
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        //点击外部是否能取消
        setCancelable(false)
    }

    /**
     * 生成Dialog的布局
     * 这里直接返回布局的根控件即可
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ) = binding.root

    /**
     * 当 view 创建成功之后的回调
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogUtils.d("fileDescribe.fileType = ${fileDescribe.fileType}")
        if (fileDescribe.fileType == DirFileType.AUDIO) {
            // Set before playAudio, so the prepared callback cannot fire before a listener is
            // there.
            audioManager.setPreparedListener {
                countTime()
            }
            binding.tvTitle.text = fileDescribe.name
            audioManager.playAudio(fileDescribe.absPath)
        } else {
            // For a file that is not audio, nothing plays and the title and time keep their layout
            // values.
            ToastUtils.showShort("音频加载失败")
        }

        binding.tvClose.setOnClickListener {
            // Stopping before dismiss keeps the audio from playing on after the dialog is gone.
            MyAudioManager.getInstance().stopAudio()
            dismiss()
        }
    }

    private fun countTime() {
        lifecycleScope.launch {
            // The block is cancelled when the dialog drops below RESUMED and starts fresh on the
            // next resume, with the first 1-second wait again. That cancellation, or the end of
            // the lifecycle, is the only way the endless loop stops.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                delay(1000)
                while (true) {
                    // If there is no player on a tick, the tick is skipped and the loop keeps
                    // waiting.
                    audioManager.getPlayer()?.let {
                        // Example: duration 3,725,000 and position 0 give 3725 s. That splits into
                        // sec 5, min 2 and hour 1, and shows as 01:02:05.
                        val remainSeconds = (it.duration - it.currentPosition) / 1000
                        val second = remainSeconds % 60
                        val minute = (remainSeconds / 60) % 60
                        val hour = remainSeconds / 3600

                        var sec = second.toString()
                        var min = minute.toString()
                        var h = hour.toString()
                        // Each part is padded to two digits. An hour count of 100 or more keeps
                        // all its digits.
                        if (sec.length == 1) {
                            sec = "0$sec"
                        }
                        if (min.length == 1) {
                            min = "0$min"
                        }
                        if (h.length == 1) {
                            h = "0$h"
                        }
                        binding.tvTime.text = "$h:$min:$sec"
                    }
                    delay(1000)
                }
            }
        }
    }

}

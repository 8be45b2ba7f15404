/*
 * Dialog that, once its view exists, resets the guard password and blanks every directory password
 * in t_dir. Two seconds after the clear it hides the message and shows the button row, and that
 * button finishes the whole app task. setCancelable(false) blocks back and outside taps, so the
 * button is the only way out.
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
import androidx.core.app.ActivityCompat
import androidx.fragment.app.DialogFragment
import com.example.lib_album.databinding.LayoutDialogClearAllPwdBinding
import com.example.lib_album.db.AppDatabase
import com.example.lib_album.util.AppGuardManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClearAllPwdDialog : DialogFragment() {

    /**
     * 当Dialog显示的时候回调
     *
     */
    override fun onStart() {
        super.onStart()

        //设置弹窗的位置和大小
        val dialog = dialog!!
        val window = dialog.window!!
        val params = window.attributes
        //位置
        params.gravity = Gravity.CENTER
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
    lateinit var binding: LayoutDialogClearAllPwdBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = LayoutDialogClearAllPwdBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * 当 view 创建成功之后的回调
     *
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The button is in llButton, which shows only after the clear has run.
        binding.btExitApp.setOnClickListener {
            dismiss()
            // Finishes this activity and those below it in the task that share its affinity.
            ActivityCompat.finishAffinity(requireActivity())
        }
        //密保密码后，重置保险箱密码，将所有目录的密码全部清空
        AppGuardManager.instance.resetPassword()
        // The update runs on the IO dispatcher because Room will not run queries on the main
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            // The clear completes before the delay starts, so the buttons appear only after the
            // passwords are blank.
            AppDatabase.instance.dirDescribeDao().clearAllPwd()
            //等待2秒显示提示框
            delay(2000)
            // The view changes are switched back to the main thread, because Android views may
            // only be touched there.
            withContext(Dispatchers.Main) {
                binding.clMsg.visibility = View.GONE
                binding.llButton.visibility = View.VISIBLE
            }
        }
    }


}

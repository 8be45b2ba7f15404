/*
 * Base for view-binding activities: onCreate sets the status bar color, builds the binding through
 * createViewBinding, sets its root as the content view, hides the action bar, then calls initView.
 * binding is assigned only in onCreate, so reading it earlier throws. Each activity keeps one
 * lazily created loading dialog that showLoading and hideLoading share. On resume, the shared
 * backToForeAction runs when the application reports returning from background and shouldUseAction
 * is true. Both values live in the companion, so they apply to every subclass.
 */
package com.talvidex.user.base

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.talvidex.lib_user.R
import com.talvidex.lib_user.databinding.CommonTitleBinding
import com.talvidex.user.MyApplication
import com.blankj.utilcode.util.BarUtils

abstract class BaseActivity<T : ViewBinding> : AppCompatActivity() {
    companion object {
        /**
         * Global switch; setting it to false stops onResume from running backToForeAction in every
         * activity.
         */
        var shouldUseAction = true
        var backToForeAction: (Context) -> Unit = {}
    }

    open lateinit var binding: T
        protected set
    private var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarColor(this, Color.parseColor("#333333"))
        // The order matters: setContentView reads binding.root, and initView runs last so
        // subclasses can use the bound views.
        binding = createViewBinding()
        setContentView(binding.root)
        supportActionBar?.hide()
        initView()
    }


    protected open fun setCommonTitle(commonTitle: CommonTitleBinding, title: String?) {
        commonTitle.tvCommonTitle.text = title
        commonTitle.ivCommonBack.setOnClickListener { finish() }
    }

    /**
     * Reuses one dialog per activity and skips show() when it is already visible, so repeated
     * calls do not stack dialogs.
     */
    protected open fun showLoading(txt: String? = null) {
        if (loadingDialog == null) {
            loadingDialog = Dialog(this)
            loadingDialog!!.setContentView(R.layout.dialog_loading_layout)
        }
        if (!loadingDialog!!.isShowing) loadingDialog!!.show()
    }

    override fun onResume() {
        super.onResume()
        if (MyApplication.instance.isRunFromBackground && shouldUseAction) {
            backToForeAction(this)
        }
    }

    open fun hideLoading() {
        loadingDialog?.let { if (it.isShowing) it.dismiss() }
    }

    protected abstract fun createViewBinding(): T
    protected abstract fun initView()

    /**
     * Returns the empty string if the package lookup fails.
     */
    fun getVersionName(): String {
        try {
            return packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * 获取应用程序图标
     *
     * @return 应用程序图标
     */
    fun getAppIcon(): Drawable? {
        try {
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            return applicationInfo.loadIcon(packageManager)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取应用程序名称
     *
     * @return 应用程序名称
     */
    fun getAppName(): String? {
        try {
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            return packageManager.getApplicationLabel(applicationInfo).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return null
    }

}

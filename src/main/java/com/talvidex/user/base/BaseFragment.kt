/*
 * Gives view-binding fragments the same pattern as the activity base: onCreateView builds the
 * binding through createViewBinding, runs initView, and returns binding.root as the fragment view.
 * The loading dialog is created lazily from requireContext, so showLoading needs the fragment to
 * be attached.
 */
package com.talvidex.user.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.talvidex.lib_user.R

abstract class BaseFragment<B : ViewBinding> : Fragment() {

    protected lateinit var binding: B
    private var loadingDialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = createViewBinding()
        // initView runs before onCreateView returns, so the fragment's view is not set yet while
        // it runs.
        initView()
        return binding.root
    }

    protected open fun showLoading(txt: String? = null) {
        if (loadingDialog == null) {
            loadingDialog = Dialog(requireContext())
            loadingDialog!!.setContentView(R.layout.dialog_loading_layout)
        }
        if (!loadingDialog!!.isShowing) loadingDialog!!.show()
    }

    protected open fun hideLoading() {
        loadingDialog?.let { if (it.isShowing) it.dismiss() }
    }

    protected abstract fun createViewBinding(): B
    protected abstract fun initView()
}

/*
 * Calculator screen that inflates its view binding; initView is empty, so no further setup
 * happens.
 */
package com.example.lib_album.activity

import com.talvidex.user.base.BaseActivity
import com.example.lib_album.databinding.ActivityCalculatorBinding

/***
 *
 * 计算器
 */
class CalculatorActivity : BaseActivity<ActivityCalculatorBinding>() {

    override fun createViewBinding(): ActivityCalculatorBinding {
        return ActivityCalculatorBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }
}

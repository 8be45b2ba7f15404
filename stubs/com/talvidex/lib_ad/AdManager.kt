// Stand-in for the ad SDK (com.talvidex.lib_ad, not part of this project): it loads no ads and
// only puts a plain placeholder labelled "广告" into the given container.
package com.talvidex.lib_ad

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity

object AdManager {

    fun showBannerAd(context: Context, container: ViewGroup) {
        showPlaceholder(context, container)
    }

    fun showFlowAd(activity: ComponentActivity, container: ViewGroup) {
        showPlaceholder(activity, container)
    }

    private fun showPlaceholder(context: Context, container: ViewGroup) {
        container.removeAllViews()
        container.addView(TextView(context).apply {
            text = "广告"
            gravity = Gravity.CENTER
        })
    }
}

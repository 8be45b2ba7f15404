/*
 * Shows a read-only list built straight from listDisguiseIcon, with one row per entry showing its
 * icon, title and description. Nothing on the screen can be changed, and the back icon only
 * finishes it.
 */
package com.example.lib_album.activity

import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.QuickViewHolder
import com.example.lib_album.MdAlbumBaseActivity
import com.example.lib_album.R
import com.example.lib_album.bean.DisguiseIcon
import com.example.lib_album.consts.listDisguiseIcon
import com.example.lib_album.databinding.ActivityHelpBinding

/**
 * Help for the icon disguise: each icon of listDisguiseIcon with the name it shows on the
 * launcher and what it does.
 */
class IconHelpActivity : MdAlbumBaseActivity<ActivityHelpBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, IconHelpActivity::class.java))
        }
    }

    private val adapterIcon = IconHelpAdapter()

    override fun createViewBinding(): ActivityHelpBinding {
        return ActivityHelpBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener { finish() }
        binding.tvTitle.text = "图标伪装说明"
        binding.rvFiles.layoutManager = LinearLayoutManager(this)
        binding.rvFiles.adapter = adapterIcon
        // The rows keep the order of listDisguiseIcon.
        adapterIcon.submitList(listDisguiseIcon)
    }

    class IconHelpAdapter : BaseQuickAdapter<DisguiseIcon, QuickViewHolder>() {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): QuickViewHolder {
            // Each row inflates item_help_app_icon, and QuickViewHolder finds its views by the ids
            // passed to setImageResource and setText.
            return QuickViewHolder(R.layout.item_help_app_icon, parent)
        }

        override fun onBindViewHolder(holder: QuickViewHolder, position: Int, item: DisguiseIcon?) {
            // A null item leaves the row as it was.
            item ?: return
            holder.setImageResource(R.id.ivIcon, item.icon)
                .setText(R.id.tvName, item.title)
                .setText(R.id.tvDes, item.des)
        }
    }
}

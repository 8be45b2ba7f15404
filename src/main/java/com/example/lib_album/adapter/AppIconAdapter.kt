/*
 * Shows DisguiseIcon entries, each with a name and an icon, and marks a single selected row with
 * vCheck. A tap stores the row in selPos, redraws the list and reports the position through
 * selectCallback. selPos starts at -1, so no row is checked until one is tapped or set from
 * outside.
 */
package com.example.lib_album.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.talvidex.lib_user.R
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.lib_album.bean.DisguiseIcon
import com.example.lib_album.databinding.ItemAppIconBinding

class AppIconAdapter : BaseQuickAdapter<DisguiseIcon, AppIconAdapter.AppIconAdpHolder>() {

    /**
     * Defaults to a no-op, so taps before a callback is assigned only move the check mark.
     */
    var selectCallback: (pos: Int) -> Unit = {}
    var selPos = -1

    private fun setPosition(pos: Int) {
        selPos = pos
        // A full refresh is used because both the old and the new selected rows must redraw.
        notifyDataSetChanged()
    }

    class AppIconAdpHolder(val binding: ItemAppIconBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: AppIconAdpHolder, position: Int, item: DisguiseIcon?) {
        if (item == null) return
        holder.binding.tvName.text = item.name
        /**
         * Row 0 always shows the app's own logo resource and ignores item.icon.
         */
        if (position == 0) {
            holder.binding.ivIcon.let {
                Glide.with(holder.itemView).load(R.mipmap.app_logo).into(it)
            }
        } else {
            holder.binding.ivIcon.let {
                Glide.with(holder.itemView).load(item.icon).into(it)
            }
        }

        holder.binding.vCheck.let {
            // Only the row equal to selPos shows vCheck. For example, with selPos 2, row 2 is
            // visible and all others are gone.
            it.visibility = if (selPos == position) View.VISIBLE else View.GONE
        }
        holder.itemView.setOnClickListener {
            // selPos is updated before the callback, so the receiver already sees the new
            // selection.
            setPosition(position)
            selectCallback.invoke(position)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): AppIconAdpHolder {
        val binding = ItemAppIconBinding.inflate(LayoutInflater.from(context), parent, false)
        return AppIconAdpHolder(binding)
    }

}

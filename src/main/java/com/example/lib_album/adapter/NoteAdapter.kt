/*
 * Binds each NoteBean to one row that shows an icon loaded by Glide, the account name behind a
 * fixed label, and the app name. Each row uses the same view type and holder.
 */
package com.example.lib_album.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.lib_album.R
import com.example.lib_album.bean.NoteBean
import com.example.lib_album.databinding.ItemNoteBinding

class NoteAdapter : BaseQuickAdapter<NoteBean, NoteAdapter.NoteAdpHolder>() {

    class NoteAdpHolder(val binding: ItemNoteBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): NoteAdpHolder {
        val binding = ItemNoteBinding.inflate(LayoutInflater.from(context), parent, false)
        return NoteAdpHolder(binding)
    }

    override fun onBindViewHolder(holder: NoteAdpHolder, position: Int, item: NoteBean?) {
        // A null item returns early, so the row keeps whatever a previous bind left in its views.
        item ?: return
        // The placeholder image shows until the icon path loads.
        Glide.with(holder.itemView)
            .load(item.iconPath)
            .placeholder(R.mipmap.ic_note_icon)
            .into(holder.binding.ivLogo)
        // The label is prepended here, so accountName itself holds only the bare value.
        holder.binding.tvAccountName.text = "账号：${item.accountName}"
        holder.binding.tvAppName.text = item.appName
    }
}

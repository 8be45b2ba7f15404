/*
 * Shows each FileDescribe as one page, with Glide loading the file's absolute path into the
 * preview view. Every item shares one layout and one holder type.
 */
package com.example.lib_album.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.lib_album.bean.FileDescribe
import com.example.lib_album.databinding.ItemPhotoPreviewBinding

class PhotoPreviewAdapter : BaseQuickAdapter<FileDescribe, PhotoPreviewAdapter.PhotoPreviewAdpHolder>() {

    class PhotoPreviewAdpHolder(val binding: ItemPhotoPreviewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): PhotoPreviewAdpHolder {
        val binding = ItemPhotoPreviewBinding.inflate(LayoutInflater.from(context), parent, false)
        return PhotoPreviewAdpHolder(binding)
    }

    override fun onBindViewHolder(holder: PhotoPreviewAdpHolder, position: Int, item: FileDescribe?) {
        // A null item returns early, leaving the recycled view showing its previous image.
        item ?: return
        // No placeholder is set, so the view stays empty or stale until the load finishes.
        Glide.with(holder.itemView).load(item.absPath).into(holder.binding.photoView)
    }
}

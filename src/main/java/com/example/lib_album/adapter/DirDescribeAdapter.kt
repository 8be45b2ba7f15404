/*
 * Shows a grid of directory descriptions followed by one extra trailing cell that runs a callback.
 * getItemCount reports one more slot than there are items, and getItemViewType gives that last
 * slot its own type. onCreateViewHolder picks the holder class from the type, and onBindViewHolder
 * checks the holder class to either fill in a directory or wire the trailing cell's click.
 * resetData swaps the whole list and redraws every row.
 */
package com.example.lib_album.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.lib_album.R
import com.example.lib_album.bean.DirDescribe
import com.example.lib_album.databinding.ItemPhotoDirAddBinding
import com.example.lib_album.databinding.ItemPhotoDirBinding

class DirDescribeAdapter : BaseQuickAdapter<DirDescribe, DirDescribeAdapter.Holder>() {

    companion object {
        private const val TYPE_ADD = 2
        private const val TYPE_NORMAL = 1
    }

    /**
     * Open base type so the adapter can return either binding-specific holder from one creation
     * method.
     */
    open class Holder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
    class PhotoDirAdpHolder(val binding: ItemPhotoDirBinding) : Holder(binding)
    class PhotoDirAdpAddHolder(val binding: ItemPhotoDirAddBinding) : Holder(binding)

    /**
     * No-op by default, so tapping the trailing cell does nothing until a caller assigns this.
     */
    var actionAddAlbum: () -> Unit = {}

    fun resetData(list: List<DirDescribe>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int, list: List<DirDescribe>): Int {
        // With 3 items, positions 0 to 2 are normal and position 3 is the add cell. With an empty
        // list, the only cell at position 0 is the add cell.
        return if (position == items.size) TYPE_ADD else TYPE_NORMAL
    }

    // One extra slot for the trailing "add album" item
    override fun getItemCount(items: List<DirDescribe>): Int {
        return items.size + 1
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): Holder {
        // Any type other than TYPE_NORMAL gets the add holder.
        return if (viewType == TYPE_NORMAL) {
            val binding = ItemPhotoDirBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PhotoDirAdpHolder(binding)
        } else {
            val binding =
                ItemPhotoDirAddBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            PhotoDirAdpAddHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int, item: DirDescribe?) {
        if (holder is PhotoDirAdpHolder) {
            // Reads items[position] rather than the item argument. This is in range because normal
            // holders only sit at positions below items.size.
            val describe = items[position]
            // For example, name "Camera" with fileNum 12 shows as "Camera(12)".
            holder.binding.tvDirName.text = "${describe.name}(${describe.fileNum})"
            Glide.with(holder.itemView)
                .load(describe.cover)
                .placeholder(R.mipmap.ic_dir_icon)
                .into(holder.binding.ivCover)
        } else if (holder is PhotoDirAdpAddHolder) {
            holder.binding.clAdd.setOnClickListener {
                // The property is read at click time, so a later reassignment of actionAddAlbum
                // still takes effect.
                actionAddAlbum.invoke()
            }
        }
    }
}

/*
 * Lists files of one kind fixed at construction: photo, video, audio or other. The adapter also
 * keeps a per-file selection flag. getItemViewType returns itemType for every position, so all
 * rows use one holder class. onBindViewHolder then dispatches by holder class to the matching bind
 * method. Selection is stored in each FileDescribe's sel field and shown through flSel only while
 * isShowSel is true. Row taps go to the OnItemListener.
 */
package com.example.lib_album.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseQuickAdapter
import com.example.lib_album.bean.FileDescribe
import com.example.lib_album.consts.DirFileType
import com.example.lib_album.databinding.ItemAudioFileBinding
import com.example.lib_album.databinding.ItemOtherFileBinding
import com.example.lib_album.databinding.ItemPhotoFileBinding
import com.example.lib_album.databinding.ItemVideoFileBinding
import com.example.lib_album.util.MimeUtil
import com.example.lib_album.util.UnitUtil
import java.io.File

class CommonFileAdapter(val itemType: Int) : BaseQuickAdapter<FileDescribe, CommonFileAdapter.CommonFileAdpBaseHolder>() {

    /**
     * Each callback receives the item, the holder it is bound to and the bound position. The row's
     * holder class decides which one fires.
     */
    interface OnItemListener {
        fun clickPhotoItem(
            item: FileDescribe,
            holder: PhotoFileAdpHolder,
            position: Int
        )

        fun clickVideoItem(
            item: FileDescribe,
            holder: VideoFileAdapterHolder,
            position: Int
        )

        fun clickAudioItem(
            item: FileDescribe,
            holder: AudioFileAdapterHolder,
            position: Int
        )

        fun clickOtherItem(
            item: FileDescribe,
            holder: OtherFileAdpHolder,
            position: Int
        )
    }


    /**
     * Shared by all rows; it controls whether flSel is shown on each bind.
     */
    private var isShowSel = false
    /**
     * While null, row taps do nothing.
     */
    private var mItemListener: OnItemListener? = null

    fun setItemListener(listener: OnItemListener) {
        mItemListener = listener
    }

    /**
     * Existing sel flags are left as they are. hideSel clears them all, so selection mode always
     * starts empty after a hide.
     */
    fun showSel() {
        isShowSel = true
        notifyDataSetChanged()
    }

    fun hideSel() {
        isShowSel = false
        items.forEach {
            it.sel = false
        }
        notifyDataSetChanged()
    }

    /**
     * The position is ignored, so every row gets the same view type.
     */
    override fun getItemViewType(position: Int, list: List<FileDescribe>): Int {
        return itemType
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): CommonFileAdpBaseHolder {
        // 1: photo, 2: video, 3: audio, 100: other files
        return when (viewType) {
            DirFileType.PHOTO -> {
                val binding = ItemPhotoFileBinding.inflate(LayoutInflater.from(context), parent, false)
                PhotoFileAdpHolder(binding)
            }

            DirFileType.AUDIO -> {
                val binding = ItemAudioFileBinding.inflate(LayoutInflater.from(context), parent, false)
                AudioFileAdapterHolder(binding)
            }

            DirFileType.VIDEO -> {
                val binding = ItemVideoFileBinding.inflate(LayoutInflater.from(context), parent, false)
                VideoFileAdapterHolder(binding)
            }

            DirFileType.OTHER -> {
                val binding = ItemOtherFileBinding.inflate(LayoutInflater.from(context), parent, false)
                OtherFileAdpHolder(binding)
            }

            else -> {
                val binding = ItemPhotoFileBinding.inflate(LayoutInflater.from(context), parent, false)
                PhotoFileAdpHolder(binding)
            }
        }
    }

    /**
     * A common base lets the adapter hold any of the four typed holders.
     */
    open class CommonFileAdpBaseHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onBindViewHolder(holder: CommonFileAdpBaseHolder, position: Int, item: FileDescribe?) {
        when (holder) {
            is PhotoFileAdpHolder -> {
                bindPhotoHolder(item, holder, position)
            }

            is VideoFileAdapterHolder -> {
                bindVideoHolder(item, holder, position)
            }

            is AudioFileAdapterHolder -> {
                bindAudioHolder(item, holder, position)
            }

            is OtherFileAdpHolder -> {
                bindOtherFileHolder(item, holder, position)
            }

            else -> {
                bindPhotoHolder(item, holder as PhotoFileAdpHolder, position)
            }
        }
    }

    private fun bindVideoHolder(
        item: FileDescribe?,
        holder: VideoFileAdapterHolder,
        position: Int
    ) {
        // A null item returns early and leaves the holder's views as they were.
        item ?: return
        holder.binding.ivPhoto.let {
            // Glide is given the file path and shows a still frame from the video as its
            // thumbnail.
            Glide.with(holder.itemView).load(item.absPath).into(it)
        }
        holder.binding.flSel.let {
            it.visibility = if (isShowSel) View.VISIBLE else View.GONE
        }
        holder.binding.flSel.setOnClickListener {
            // The flag lives on the item itself, so it survives scrolling and rebinding. Only this
            // row is refreshed so ivSel picks up the new state.
            item.sel = !item.sel
            notifyItemChanged(position)
        }
        holder.binding.ivSel.let {
            // ivSel shows the item's flag through its selected state.
            it.isSelected = item.sel
        }
        holder.binding.tvFileName.let {
            it.text = item.name
        }
        holder.itemView.setOnClickListener {
            mItemListener?.clickVideoItem(item, holder, position)
        }
    }

    private fun bindAudioHolder(
        item: FileDescribe?,
        holder: AudioFileAdapterHolder,
        position: Int
    ) {
        // Audio rows have no thumbnail: only the name and the selection controls are bound.
        item ?: return
        holder.binding.flSel.let {
            it.visibility = if (isShowSel) View.VISIBLE else View.GONE
        }
        holder.binding.flSel.setOnClickListener {
            item.sel = !item.sel
            notifyItemChanged(position)
        }
        holder.binding.ivSel.let {
            it.isSelected = item.sel
        }
        holder.binding.tvFileName.let {
            it.text = item.name
        }
        holder.itemView.setOnClickListener {
            mItemListener?.clickAudioItem(item, holder, position)
        }
    }

    private fun bindPhotoHolder(
        item: FileDescribe?,
        holder: PhotoFileAdpHolder,
        position: Int
    ) {
        // Unlike the other rows, photo rows show only the image and the selection controls, with
        // no file name.
        item ?: return
        holder.binding.ivPhoto.let {
            Glide.with(holder.itemView).load(item.absPath).into(it)
        }

        // Visibility is set on every bind because recycled holders may keep an earlier state.
        holder.binding.flSel.let {
            it.visibility = if (isShowSel) View.VISIBLE else View.GONE
        }

        holder.binding.flSel.setOnClickListener {
            item.sel = !item.sel
            notifyItemChanged(position)
        }

        holder.binding.ivSel.let {
            it.isSelected = item.sel
        }

        holder.itemView.setOnClickListener {
            mItemListener?.clickPhotoItem(item, holder, position)
        }
    }

    private fun bindOtherFileHolder(
        item: FileDescribe?,
        holder: OtherFileAdpHolder,
        position: Int
    ) {
        // Other-file rows also show the modify date and a readable size, which the media rows do
        // not.
        item ?: return
        holder.binding.tvFileName.let {
            it.text = item.name
        }
        holder.itemView.setOnClickListener {
            val subStr = item.absPath.substring((item.absPath.lastIndexOf(".")+1))
            LogUtils.d("subStr = $subStr")
            val type = MimeUtil.guessMimeTypeFromExtension(subStr)
            val intent= Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Intent.ACTION_VIEW
            intent.setDataAndType(UriUtils.file2Uri(File(item.absPath)),type)
            holder.itemView.context.startActivity(intent)
        }

        holder.binding.flSel.let {
            it.visibility = if (isShowSel) View.VISIBLE else View.GONE
        }

        holder.binding.flSel.setOnClickListener {
            item.sel = !item.sel
            notifyItemChanged(position)
        }

        // ivSel shows the item's flag through its selected state.
        holder.binding.ivSel.let {
            it.isSelected = item.sel
        }

        holder.itemView.setOnClickListener {
            // Passes this row's item, holder and position to the listener.
            mItemListener?.clickOtherItem(item, holder, position)
        }

        holder.binding.tvDate.let {
            // modifyTime is treated as epoch milliseconds and shown as year-month-day only.
            it.text = TimeUtils.millis2String(item.modifyTime, "yyyy-MM-dd")
        }

        holder.binding.tvSize.let {
            // The raw size is turned into display text by UnitUtil.toUnit.
            it.text = UnitUtil.toUnit(item.size)
        }
    }

    /**
     * Each holder subclass exposes its typed binding, so the bind methods can reach their views
     * without casts.
     */
    class PhotoFileAdpHolder(val binding: ItemPhotoFileBinding) : CommonFileAdpBaseHolder(binding){
    }

    class AudioFileAdapterHolder(val binding: ItemAudioFileBinding) :
        CommonFileAdpBaseHolder(binding){
    }

    class OtherFileAdpHolder(val binding: ItemOtherFileBinding) : CommonFileAdpBaseHolder(binding){

    }
    class VideoFileAdapterHolder(val binding: ItemVideoFileBinding) :
        CommonFileAdpBaseHolder(binding){

    }
}

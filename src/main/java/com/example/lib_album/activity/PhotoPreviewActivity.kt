/*
 * Shows the photos handed over by start in a swipeable pager and lets the user share, set as
 * folder cover, or delete the photo on the current page. start stores the list and start index in
 * static companion fields, and initAdapter reads them when the activity builds its views, so start
 * must run before the activity is created. Sharing and setting the cover look up the photo by
 * pager position in that static list. Deleting goes through FileModel's flow and then updates the
 * adapter's own list and the title.
 */
package com.example.lib_album.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.talvidex.user.base.BaseActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.UriUtils
import com.example.lib_album.adapter.PhotoPreviewAdapter
import com.example.lib_album.bean.FileDescribe
import com.example.lib_album.bean.msg.DirInfoMessage
import com.example.lib_album.consts.BusConst
import com.example.lib_album.databinding.ActivityPhotoPreviewBinding
import com.example.lib_album.db.AppDatabase
import com.example.lib_album.model.FileModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import java.io.File

@Suppress("DEPRECATION")
class PhotoPreviewActivity : BaseActivity<ActivityPhotoPreviewBinding>() {

    private val dao = AppDatabase.instance.dirDescribeDao()
    private val model: FileModel by lazy { ViewModelProvider(this)[FileModel::class.java] }
    private val adapterPhoto by lazy { PhotoPreviewAdapter() }

    companion object {
        /**
         * These fields outlive the activity and keep their values until the next call to start.
         */
        private var sListFileDescribe: List<FileDescribe>? = null
        private var sIndex = 0

        @JvmStatic
        fun start(context: Context, listFileDescribe: List<FileDescribe>, index: Int) {
            sListFileDescribe = listFileDescribe
            sIndex = index
            context.startActivity(Intent(context, PhotoPreviewActivity::class.java))
        }
    }

    override fun createViewBinding(): ActivityPhotoPreviewBinding {
        return ActivityPhotoPreviewBinding.inflate(layoutInflater)
    }

    override fun initView() {
        initListener()
        initAdapter()
    }

    private fun initListener() {
        binding.clTop.ivCommonBack.setOnClickListener { finish() }
        binding.clTop.tvRight.text = "分享"
        // A position with no item in the static list yields null, so the tap does nothing.
        binding.clTop.tvRight.setOnClickListener { sListFileDescribe?.getOrNull(binding.vpPhotoPreview.currentItem)?.let { imageShare(it.absPath) } }
        binding.tvSetCover.setOnClickListener { setDirCover() }
        binding.tvDelete.setOnClickListener { deletePhoto() }
    }

    private fun initAdapter() {
        // With a null or empty list no adapter is attached, and the pager and title stay blank.
        if (sListFileDescribe.isNullOrEmpty()) return
        adapterPhoto.submitList(sListFileDescribe)
        binding.vpPhotoPreview.adapter = adapterPhoto
        binding.vpPhotoPreview.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.clTop.tvCommonTitle.text = sListFileDescribe!!.getOrNull(position)?.name
            }
        })
        // The callback is registered first, so a page change made here goes through onPageSelected
        // and sets the title; false jumps straight to the page without a scroll animation.
        binding.vpPhotoPreview.setCurrentItem(sIndex, false)
    }

    private fun imageShare(imgAbsPath: String) {
        val file = File(imgAbsPath)
        if (!file.exists()) {
            ToastUtils.showShort("分享失败！")
            return
        }
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        val uri: Uri = UriUtils.file2Uri(file)
        // The read-grant flag lets the app picked in the chooser open the URI built for the file.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = "image/*"
        startActivity(Intent.createChooser(intent, "分享"))
    }

    private fun setDirCover() {
        lifecycleScope.launch(Dispatchers.IO) {
            runCatching {
                // The lookup sits inside runCatching, so a null list, an out-of-range position or
                // a failing query all end in onFailure, which only logs.
                val item = sListFileDescribe!![binding.vpPhotoPreview.currentItem]
                dao.queryDirById(item.pid).apply {
                    LogUtils.d("dir dirDescribe = $this")
                    cover = item.absPath
                }
            }.onSuccess {
                // The updated directory is written on the IO dispatcher, and then two events go
                // out: the bare constant and a message carrying the directory.
                dao.update(it)
                EventBus.getDefault().post(BusConst.UPDATE_DIR_INFO)
                // The open folder writes back its own copy of the directory; hand it the new cover.
                EventBus.getDefault().post(DirInfoMessage(BusConst.UPDATE_DIR_INFO, it))
                // Toasts are shown from the main thread, so this step switches off the IO
                // dispatcher.
                withContext(Dispatchers.Main) {
                    ToastUtils.showShort("已设置为相册封面")
                }
            }.onFailure {
                LogUtils.d("查询当前目录失败")
            }
        }
    }

    private fun deletePhoto() {
        lifecycleScope.launch {
            // If there is no item at the current position, the coroutine ends without deleting
            // anything.
            val item = sListFileDescribe?.getOrNull(binding.vpPhotoPreview.currentItem) ?: return@launch
            // The adapter removal, title refresh, toast and possible finish run once for each
            // value the delete flow emits.
            model.deleteFile(item).collect {
                adapterPhoto.remove(item)
                // The page index stays unless the last page went, so onPageSelected may not come.
                binding.clTop.tvCommonTitle.text = adapterPhoto.items.getOrNull(binding.vpPhotoPreview.currentItem)?.name
                ToastUtils.showShort("已删除")
                // With no photo left there is nothing to show, share or delete.
                if (adapterPhoto.items.isEmpty()) finish()
            }
        }
    }
}

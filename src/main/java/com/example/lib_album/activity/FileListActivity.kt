/*
 * Shows and manages the files stored under one directory record that arrives by intent: listing,
 * importing, previewing, deleting and exporting them. initView reads the DirDescribe first,
 * because the title, adapter and observers all use it. It then wires the import launcher, click
 * listeners, adapter and LiveData observers. Each new file list from FileModel goes to the adapter
 * and triggers a count refresh, which writes fileNum back through the DAO and redraws the title.
 * Selection mode is shared state between showSelect, the adapter's showSel/hideSel and resetView;
 * delete and export act only on items whose sel flag is set.
 */
package com.example.lib_album.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.talvidex.ext.checkVip
import com.talvidex.ext.hide
import com.talvidex.permission.AllowPermissionUseCase
import com.talvidex.user.base.BaseActivity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.lib_album.R
import com.example.lib_album.adapter.CommonFileAdapter
import com.example.lib_album.bean.DirDescribe
import com.example.lib_album.bean.FileDescribe
import com.example.lib_album.bean.msg.DirInfoMessage
import com.example.lib_album.consts.BusConst
import com.example.lib_album.consts.DirFileType
import com.example.lib_album.databinding.ActivityFileListBinding
import com.example.lib_album.db.AppDatabase
import com.example.lib_album.db.dao.DirDescribeDao
import com.example.lib_album.dialog.AudioPlayDialog
import com.example.lib_album.dialog.DeleteWaitingDialog
import com.example.lib_album.dialog.DirPasswordDialog
import com.example.lib_album.dialog.ExportWaitingDialog
import com.example.lib_album.model.FileModel
import com.example.lib_album.state.ExportState
import com.example.lib_album.util.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FileListActivity: BaseActivity<ActivityFileListBinding>() {

    companion object {
        /**
         * Intent extra key written by start and read back in initIntentData; both must use this
         * same key.
         */
        private const val KEY_DIRDESCRIBE = "key_dirDescribe"
        private const val MAX_FILE_NUM = 100

        @JvmStatic
        fun start(context: Context, dirDescribe: DirDescribe) {
            val intent = Intent(context, FileListActivity::class.java)
            intent.putExtra(KEY_DIRDESCRIBE, dirDescribe)
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in initAdapter; the listeners set up earlier in initListener only read it inside
     * click callbacks, so the init order is not a problem.
     */
    lateinit var adapterCommonFiles: CommonFileAdapter

    // 导入文件启动器
    private lateinit var launcherGetContent: ActivityResultLauncher<String>

    /**
     * True while selection mode is on; ivChoose toggles it and resetView clears it.
     */
    private var showSelect = false

    /**
     * Set from the intent, then replaced by bus updates; its id scopes every model query, and
     * updateFileCount mutates its fileNum.
     */
    lateinit var dirDescribe: DirDescribe

    // view model
    val model: FileModel by lazy {
        // Scoped to this activity through ViewModelProvider, so the same FileModel survives
        // configuration changes.
        ViewModelProvider(this)[FileModel::class.java]
    }

    val daoDirDescribe: DirDescribeDao = AppDatabase.instance.dirDescribeDao()

    /**
     * Created lazily on first use; showWaiting and hideWaiting check isShowing so repeated calls
     * neither stack nor over-dismiss it.
     */
    private val dialogWaiting: AlertDialog by lazy {
        AlertDialog.Builder(this).setView(R.layout.layout_dialog_waiting).create()
    }

    override fun createViewBinding(): ActivityFileListBinding {
        return ActivityFileListBinding.inflate(layoutInflater)
    }

    /**
     * initIntentData must run first, since every later step reads dirDescribe; the bus is
     * registered here and unregistered in onDestroy.
     */
    override fun initView() {
        // 注册订阅
        EventBus.getDefault().register(this)
        initIntentData()
        setDirInfo(dirDescribe)
        initLauncher()
        initListener()
        initAdapter()
        initObserver()

        // 使用密码校验
        if (dirDescribe.usePwd == 1) {
            // Success makes the file list visible; the other callback closes the screen, so a
            // locked directory shows nothing without the password.
            DirPasswordDialog(
                dirDescribe,
                {
                    binding.rvFiles.visibility = View.VISIBLE
                },
                {
                    finish()
                }
            ).show(supportFragmentManager, "")
        }
    }

    /**
     * 监听方法相关
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleBus(msg: DirInfoMessage) {
        // Only UPDATE_DIR_INFO messages are handled; the whole held record is replaced, then the
        // title is redrawn.
        if (msg.msg == BusConst.UPDATE_DIR_INFO) {
            dirDescribe = msg.dirDescribe
            LogUtils.d("bus--> dirDescribe = ${dirDescribe}")
            setDirInfo(dirDescribe)
        }
    }

    private fun initIntentData() {
        intent?.let {
            // API 33+ uses the typed overload, older versions the untyped one; either way a
            // missing extra makes the non-null cast throw, so callers must go through start.
            dirDescribe = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializableExtra(KEY_DIRDESCRIBE, DirDescribe::class.java)
            } else {
                it.getSerializableExtra(KEY_DIRDESCRIBE)
            } as DirDescribe
            LogUtils.d("onCreate--> dirDescribe = ${dirDescribe}")
        }

        // Hiding the choose button for audio and other types means selection mode is only
        // reachable in photo and video directories.
        if (dirDescribe.dirType == DirFileType.AUDIO
            || dirDescribe.dirType == DirFileType.OTHER) {
            binding.ivChoose.hide()
        }
    }

    fun setDirInfo(dirDescribe: DirDescribe) {
        // For example, name "Trip" with fileNum 12 gives the title "Trip(12)".
        binding.tvTitle.text = "${dirDescribe.name}(${dirDescribe.fileNum})"
    }

    /**
     * 导入文件
     */
    fun pickFile() {
        // Leaves selection mode before picking, so a half-made selection is not kept across an
        // import.
        resetView()

        AllowPermissionUseCase.useGallery(this, "gallery", "需开启相册访问权限") {
            shouldUseAction = false
            when (dirDescribe.dirType) {
                DirFileType.PHOTO -> {
                    selectPhoto()
                }

                DirFileType.VIDEO -> {
                    selectVideo()
                }

                DirFileType.AUDIO -> {
                    launcherGetContent.launch("audio/*")
                }

                else -> {
                    launcherGetContent.launch("*/*")
                }
            }
        }
    }

    private fun initListener() {
        binding.run {
            ivBack.setOnClickListener {
                finish()
            }

            tvImport.setOnClickListener {
                // More than five items puts import behind checkVip: six items go through the
                // check, five import directly.
                if (adapterCommonFiles.items.size > 5) {
                    checkVip {
                        pickFile()
                    }
                } else {
                    pickFile()
                }
            }

            ivSetting.setOnClickListener {
                resetView()
                CreateDirActivity.startForUpdate(this@FileListActivity, dirDescribe)
            }

            ivChoose.setOnClickListener {
                // With no files there is nothing to select, so a toast is shown and the mode stays
                // off.
                if (adapterCommonFiles.items.isEmpty()) {
                    ToastUtils.showShort("请先导入文件~")
                    return@setOnClickListener
                }
                if (showSelect) {
                    resetView()
                } else {
                    // Entering selection mode shows the delete and move buttons and turns the
                    // label into "cancel".
                    tvDelete.visibility = View.VISIBLE
                    tvMove.visibility = View.VISIBLE
                    ivChoose.text = "取消"
                    showSelect = true
                    adapterCommonFiles.showSel()
                }
            }

            tvDelete.setOnClickListener {
                // The delete runs when the dialog fires actionStartDelete. After a one-second
                // delay the selected items are taken as a snapshot and handed to deleteFiles. Each
                // emission dismisses the dialog and leaves selection mode.
                val dialog = DeleteWaitingDialog()
                dialog.actionStartDelete = {
                    lifecycleScope.launch {
                        delay(1000)
                        val selList = adapterCommonFiles.items.filter { it.sel }
                        lifecycleScope.launch {
                            model.deleteFiles(selList).collect {
                                dialog.dismiss()
                                resetView()
                                ToastUtils.showShort("文件已删除")
                            }
                        }
                    }
                }
                dialog.show(supportFragmentManager, "")
            }

            tvMove.setOnClickListener {
                // Export follows the same pattern as delete. ExportStart is ignored, and only
                // ExportSuccess closes the dialog and resets the view.
                val dialog = ExportWaitingDialog()
                dialog.actionStartExport = {
                    lifecycleScope.launch {
                        delay(1000)
                        val selList = adapterCommonFiles.items.filter { it.sel }

                        model.saveFile2External(selList).collect {
                            when(it) {
                                ExportState.ExportStart -> {}

                                is ExportState.ExportSuccess -> {
                                    dialog.dismiss()
                                    ToastUtils.showShort("已导出到Download文件夹")
                                    resetView()
                                }
                            }
                        }
                    }
                }
                dialog.show(supportFragmentManager, "")
            }
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the buttons' layout space. Called before import and
     * settings and after delete or export, so selection mode never outlives those actions.
     */
    fun resetView() {
        binding.tvDelete.visibility = View.INVISIBLE
        binding.tvMove.visibility = View.INVISIBLE

        showSelect = false
        binding.ivChoose.text = "选择"
        adapterCommonFiles.hideSel()
    }

    private fun initAdapter() {
        // The adapter gets dirType to pick its item kind; OTHER uses a single-column list, every
        // other type a four-column grid.
        this.adapterCommonFiles = CommonFileAdapter(dirDescribe.dirType)
        binding.rvFiles.adapter = adapterCommonFiles

        binding.rvFiles.layoutManager = if (dirDescribe.dirType == DirFileType.OTHER) {
            LinearLayoutManager(this)
        } else {
            GridLayoutManager(this, 4)
        }

        adapterCommonFiles.setItemListener(object : CommonFileAdapter.OnItemListener {
            override fun clickPhotoItem(item: FileDescribe, holder: CommonFileAdapter.PhotoFileAdpHolder, position: Int) {
                // Passes a copy of the whole list plus the tapped position, so the preview can
                // page through all photos starting at that one.
                PhotoPreviewActivity.start(this@FileListActivity, adapterCommonFiles.items.toMutableList(), position)
            }

            override fun clickVideoItem(item: FileDescribe, holder: CommonFileAdapter.VideoFileAdapterHolder, position: Int) {
                VideoPlayActivity.start(this@FileListActivity, item)
            }

            override fun clickAudioItem(item: FileDescribe, holder: CommonFileAdapter.AudioFileAdapterHolder, position: Int) {
                AudioPlayDialog(item).show(supportFragmentManager, "")
            }

            override fun clickOtherItem(item: FileDescribe, holder: CommonFileAdapter.OtherFileAdpHolder, position: Int) {
                // For other-type files a tap exports just that one file, reusing the export dialog
                // flow.
                val dialog = ExportWaitingDialog()
                dialog.actionStartExport = {
                    lifecycleScope.launch {
                        delay(1000)
                        model.saveFile2External(listOf(item)).collect {
                            when(it) {
                                ExportState.ExportStart -> {}

                                is ExportState.ExportSuccess -> {
                                    dialog.dismiss()
                                    ToastUtils.showShort("已导出到Download文件夹")
                                    resetView()
                                }
                            }
                        }
                    }
                }
                dialog.show(supportFragmentManager, "")
            }
        })

        // Deletion is confirmed by dialog; each emission from deleteFile removes the item from the
        // adapter, and returning true consumes the long press.
        adapterCommonFiles.setOnItemLongClickListener { adapter, _, position ->
            val item = adapter.items[position]
            AlertDialog.Builder(this)
                .setMessage("确定要删除这个文件吗？")
                .setPositiveButton("确定") { dialog, _ ->
                    lifecycleScope.launch {
                        model.deleteFile(item).collect {
                            dialog.dismiss()
                            ToastUtils.showShort("已删除")
                            adapter.remove(item)
                        }
                    }
                }
                .create()
                .show()
            true
        }
    }

    private fun initObserver() {
        // Each new list for this directory id is submitted to the adapter, and then the stored
        // count is refreshed.
        model.getFilesByPid(dirDescribe.id).observe(this){ newList ->
            adapterCommonFiles.submitList(newList)
            // 刷新文件总数
            updateFileCount()
        }
    }

    fun updateFileCount() {
        // The count from the model is copied into fileNum and saved on the IO dispatcher.
        // UPDATE_DIR_INFO is then posted, and runOnUiThread moves the title update back to the
        // main thread, since views cannot be touched from IO.
        model.countFilesByPid(dirDescribe.id).observe(this) {
            dirDescribe.fileNum = it
            lifecycleScope.launch(Dispatchers.IO) {
                daoDirDescribe.update(dirDescribe)
                EventBus.getDefault().post(BusConst.UPDATE_DIR_INFO)
                runOnUiThread {
                    setDirInfo(dirDescribe)
                }
            }
        }
    }

    /**
     * 初始化导入文件Launcher
     */
    private fun initLauncher() {
        // Registered during initView because Activity Result launchers must be registered before
        // the activity starts. A null Uri (user cancelled) imports nothing. The flow emits either
        // a FileDescribe, which is appended to the adapter, or a String, which is shown as a
        // toast.
        launcherGetContent = registerForActivityResult(ActivityResultContracts.GetContent()) {
            shouldUseAction = true
            it?.let {
                lifecycleScope.launch {
                    model.importFile(dirDescribe.id, it, dirDescribe.dirType).collect { res ->
                        when(res) {
                            is FileDescribe -> {
                                adapterCommonFiles.add(res)
                            }

                            is String -> {
                                ToastUtils.showShort(res)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun selectPhoto() {
        // Images only, at least one selection; both onResult and onCancel set shouldUseAction
        // back.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMinSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(list: ArrayList<LocalMedia>) {
                    shouldUseAction = true
                    importFile(list)
                }

                override fun onCancel() {
                    shouldUseAction = true
                }
            })
    }

    /**
     * 导入从相册选择的文件
     */
    private fun importFile(list: ArrayList<LocalMedia>) {
        // An empty result is ignored. Each availablePath becomes a Uri, and the success count is
        // compared with the picked count: 5 picked and 4 returned shows "导入5个, 成功4个".
        if (list.isNotEmpty()) {
            lifecycleScope.launch {
                showLoading()
                val files = list.map { Uri.parse(it.availablePath) }
                model.importFiles(dirDescribe.id, files, dirDescribe.dirType).collect {
                    hideLoading()
                    if (it.size == list.size) {
                        ToastUtils.showShort("导入成功")
                    } else {
                        ToastUtils.showShort("导入${list.size}个, 成功${it.size}个")
                    }

                    // 刷新文件总数
                    updateFileCount()
                }
            }
        }
    }

    private fun selectVideo() {
        // Same flow as selectPhoto, but limited to videos.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofVideo())
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMinSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(list: ArrayList<LocalMedia>) {
                    shouldUseAction = true
                    importFile(list)
                }

                override fun onCancel() {
                    shouldUseAction = true
                }
            })
    }

    /**
     * Pairs with the register call in initView, so the bus holds no reference to a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 注销订阅
        EventBus.getDefault().unregister(this)
    }

    private fun showWaiting() {
        if (!dialogWaiting.isShowing) {
            dialogWaiting.show()
        }
    }

    private fun hideWaiting() {
        if (dialogWaiting.isShowing) {
            dialogWaiting.dismiss()
        }
    }

    private fun photoPerm() {}

}

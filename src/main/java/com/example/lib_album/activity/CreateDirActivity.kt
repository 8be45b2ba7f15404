/*
 * Creates a new private directory record, or edits an existing one when the launching intent
 * carries a DirDescribe. initView reads the intent and fills the form: title, cover section,
 * app-password row, name, remark and the per-directory password. It then wires the listeners. On
 * confirm the form fields are copied into the DirDescribe, which is built fresh if absent, and
 * passed to DirModel.addOrUpdateDir. Its state flow either shows a toast or posts an EventBus
 * update, sets a result code and closes the screen. A picked cover goes through
 * DirModel.getDirCover, and the path it emits is kept until the record is saved.
 */
package com.example.lib_album.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.talvidex.ext.hide
import com.talvidex.ext.show
import com.talvidex.permission.AllowPermissionUseCase
import com.talvidex.user.base.BaseActivity
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.example.lib_album.bean.DirDescribe
import com.example.lib_album.consts.BusConst
import com.example.lib_album.consts.DirFileType
import com.example.lib_album.consts.JumpConst
import com.example.lib_album.databinding.ActivityCreateDirBinding
import com.example.lib_album.model.DirModel
import com.example.lib_album.state.CreateDirState
import com.example.lib_album.util.AppGuardManager
import com.example.lib_album.util.GlideEngine
import com.example.lib_album.util.PwdUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CreateDirActivity : BaseActivity<ActivityCreateDirBinding>() {

    /**
     * Starts as OTHER, is replaced by the intent extra and then by an edited record's dirType, and
     * is written back into the record on confirm.
     */
    private var dirFileType = DirFileType.OTHER
    /**
     * Null means create mode until confirm builds a record. A value from the intent means edit
     * mode, and that same object is mutated and handed to the model.
     */
    private var mDirDescribe: DirDescribe? = null
    private lateinit var launcherGetPic: ActivityResultLauncher<String>
    private val modelDir: DirModel by lazy { ViewModelProvider(this).get(DirModel::class.java) }

    /**
     * Stays -1 when the app-password switch is off and no record is being edited. Otherwise it
     * holds the chosen password id that is saved as the record's pid.
     */
    private var currentPid = -1L
    /**
     * Empty until a cover is picked or an edited record supplies one. It is stored as the record's
     * cover on confirm.
     */
    private var dirCoverPath: String = ""

    override fun createViewBinding(): ActivityCreateDirBinding {
        return ActivityCreateDirBinding.inflate(layoutInflater)
    }

    /**
     * initIntentData sets the password switch before initListener installs its change listener, so
     * that step sets the password field's visibility itself.
     */
    override fun initView() {
        initIntentData()
        initLauncher()
        initListener()
    }

    private fun initIntentData() {
        intent?.run {
            dirFileType = getIntExtra(JumpConst.KEY_DIR_FILE_TYPE, DirFileType.OTHER)
            // API 33 and above use the typed overload; older versions use the untyped call with a
            // nullable cast, which yields null when the extra is missing.
            mDirDescribe = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra(JumpConst.KEY_DIRDESCRIBE, DirDescribe::class.java)
            } else {
                getSerializableExtra(JumpConst.KEY_DIRDESCRIBE) as DirDescribe?
            }

            // Types other than photo, video and audio get an empty suffix in the title.
            val dirType = when (dirFileType) {
                DirFileType.PHOTO -> "照片"
                DirFileType.VIDEO -> "视频"
                DirFileType.AUDIO -> "音频"
                else -> ""
            }
            binding.clTop.tvCommonTitle.text = "创建隐私${dirType}文件夹"
        }

        // An edited directory brings its own type; the update intent carries none.
        val coverType = mDirDescribe?.dirType ?: dirFileType
        if (coverType == DirFileType.PHOTO || coverType == DirFileType.VIDEO) {
            binding.clCover.show()
        } else {
            binding.clCover.hide()
        }

        // The app-password row is visible only while the guard's password switch is on.
        if (AppGuardManager.instance.guardBean.switchPassword) {
            binding.clAppPwd.show()
        } else {
            binding.clAppPwd.hide()
        }
        if (AppGuardManager.instance.guardBean.switchPassword) {
            // Only when isMainPwd() is true can the value be tapped to choose another password;
            // otherwise it just shows the current one.
            if (AppGuardManager.instance.isMainPwd()) {
                binding.tvAppPwdValue.setOnClickListener {
                    showPwdListPop()
                }
            }
            binding.tvAppPwdValue.text =
                PwdUtils.getPwdStr(AppGuardManager.instance.currentPwd)
            // The current password value itself becomes the pid; for example, a current password
            // of 1234 gives currentPid 1234.
            currentPid = AppGuardManager.instance.currentPwd.toLong()
        }
        // In edit mode the record overrides the title, type, cover, password label and pid set
        // above. The label is looked up by the record's pid whatever the guard switch state.
        mDirDescribe?.run {
            binding.clTop.tvCommonTitle.text = "编辑相册信息"
            dirFileType = dirType
            dirCoverPath = cover
            Glide.with(this@CreateDirActivity).load(cover).into(binding.ivCover)
            binding.etDirName.setText(name)
            binding.etRemarks.setText(remark)
            binding.tvAppPwdValue.text =
                PwdUtils.getPwdStr(AppGuardManager.instance.getPwdByPid(pid))
            currentPid = pid
            // Only usePwd == 1 counts as protected; any other value shows the switch off and
            // clears the field.
            if (usePwd == 1) {
                binding.switchPassword.isChecked = true
                binding.etPassword.visibility = View.VISIBLE
                binding.etPassword.setText(password)
            } else {
                binding.switchPassword.isChecked = false
                binding.etPassword.visibility = View.GONE
                binding.etPassword.setText("")
            }
        }
    }

    private fun showPwdListPop() {
        val pwdList = AppGuardManager.instance.getAppPasswordInfo()
        // Each label is built from the same pwdList, so the tapped position indexes straight back
        // into it.
        XPopup.Builder(this).asBottomList(
            "",
            pwdList.map { it.pwd.let(PwdUtils::getPwdStr) }.toTypedArray()
        ) { position, _ ->
            val pwdBean = pwdList[position]
            currentPid = pwdBean.pwd.toLong()
            binding.tvAppPwdValue.text = PwdUtils.getPwdStr(pwdBean.pwd)
        }.show()
    }

    private fun initListener() {
        binding.clTop.ivCommonBack.setOnClickListener {
            finish()
        }
        binding.switchPassword.setOnCheckedChangeListener { _, isChecked ->
            binding.etPassword.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
        binding.clPickCover.setOnClickListener {
            selectPhoto()
        }

        binding.clTop.tvRight.text = "确定"
        binding.clTop.tvRight.setOnClickListener {
            val dirName = binding.etDirName.text.toString()
            val pwd = binding.etPassword.text.toString()
            val usePwd = if (binding.switchPassword.isChecked) 1 else 0
            // A whitespace-only name is rejected. A password is required only while the switch is
            // checked.
            when {
                dirName.isBlank() -> {
                    ToastUtils.showShort("请先输入目录名称")
                    return@setOnClickListener
                }
                usePwd == 1 && pwd.isBlank() -> {
                    ToastUtils.showShort("请先输入访问密码")
                    return@setOnClickListener
                }
            }
            // In create mode a fresh record is built here; an edit reuses the record from the
            // intent, so its id is kept.
            if (mDirDescribe == null) {
                mDirDescribe = DirDescribe()
            }
            mDirDescribe?.run {
                name = dirName
                dirType = dirFileType
                password = pwd
                this.usePwd = usePwd
                // An edit keeps the directory's creation time.
                if (id == 0L) createTime = System.currentTimeMillis()
                cover = dirCoverPath
                remark = binding.etRemarks.text.toString()
                this@run.pid = currentPid
            }

            // Collection runs in lifecycleScope and stops if the activity is destroyed before the
            // model finishes.
            lifecycleScope.launch {
                modelDir.addOrUpdateDir(mDirDescribe!!).collect {
                    when (it) {
                        is CreateDirState.Message -> {
                            ToastUtils.showShort(it.msg.msg)
                        }
                        is CreateDirState.CreateSuccess -> {
                            // Both success branches notify EventBus listeners. They set different
                            // result codes so a caller launching for a result can tell a create
                            // from an update.
                            EventBus.getDefault().post(BusConst.UPDATE_DIR_INFO)
                            setResult(JumpConst.RESULT_CODE_CREATE_DIR)
                            this@CreateDirActivity.finish()
                        }
                        is CreateDirState.UpdateSuccess -> {
                            EventBus.getDefault().post(BusConst.UPDATE_DIR_INFO)
                            setResult(JumpConst.RESULT_CODE_UPDATE_DIR)
                            this@CreateDirActivity.finish()
                        }
                    }
                }
            }
        }
    }

    private fun selectPhoto() {
        // shouldUseAction is cleared while the picker is open and set back in both onResult and
        // onCancel.
        AllowPermissionUseCase.useGallery(this, "gallery", "需开启相册访问权限") {
            shouldUseAction = false
            PictureSelector.create(this@CreateDirActivity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1).setMinSelectNum(1)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        shouldUseAction = true
                        // An empty result leaves the previous cover untouched.
                        if (result.isEmpty()) {
                            return
                        }
                        // The preview loads this Uri, while the value saved later is whatever path
                        // getDirCover emits for it.
                        val uri = Uri.parse(result[0].availablePath)
                        lifecycleScope.launch {
                            // Each emission overwrites dirCoverPath and reloads the preview, so
                            // the last emitted path is the one saved.
                            modelDir.getDirCover(uri).collect {
                                dirCoverPath = it
                                Glide.with(this@CreateDirActivity).load(uri)
                                    .into(binding.ivCover)
                            }
                        }
                    }

                    override fun onCancel() {
                        shouldUseAction = true
                    }
                })
        }
    }

    private fun initLauncher() {
        // A null Uri from GetContent, such as when the user backs out, is ignored; otherwise the
        // cover is handled the same way as in selectPhoto.
        launcherGetPic =
            registerForActivityResult(ActivityResultContracts.GetContent()) { fileUri: Uri? ->
                fileUri ?: return@registerForActivityResult
                lifecycleScope.launch {
                    modelDir.getDirCover(fileUri).collect {
                        dirCoverPath = it
                        Glide.with(this@CreateDirActivity).load(fileUri).into(binding.ivCover)
                    }
                }
            }
    }

    companion object {
        @JvmStatic
        fun getCreateIntent(context: Context, dirFileType: Int): Intent {
            val intent = Intent(context, CreateDirActivity::class.java)
            intent.putExtra(JumpConst.KEY_DIR_FILE_TYPE, dirFileType)
            return intent
        }

        @JvmStatic
        fun getUpdateIntent(context: Context, dirDescribe: DirDescribe): Intent {
            val intent = Intent(context, CreateDirActivity::class.java)
            intent.putExtra(JumpConst.KEY_DIRDESCRIBE, dirDescribe)
            return intent
        }

        @JvmStatic
        fun startForCreate(context: Context, dirFileType: Int) {
            // Plain startActivity is used, so the result codes set on success never reach this
            // caller.
            context.startActivity(getCreateIntent(context, dirFileType))
        }

        @JvmStatic
        fun startForUpdate(context: Context, dirDescribe: DirDescribe) {
            context.startActivity(getUpdateIntent(context, dirDescribe))
        }
    }
}

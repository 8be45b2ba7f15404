/*
 * Manages album directories by file type: it reads directory rows from the Room database
 * (AppDatabase) into a LiveData list, and creates, updates and deletes them through flows. It also
 * copies a cover image from a content Uri into a cache folder. The query methods launch on
 * viewModelScope and post into ldaDirList, which the UI observes through getLdaDirList. Each flow
 * runs its database and file work on Dispatchers.IO and does nothing until it is collected.
 */
package com.example.lib_album.model

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talvidex.user.MyApplication
import com.blankj.utilcode.util.LogUtils
import com.example.lib_album.bean.DirDescribe
import com.example.lib_album.bean.msg.DirInfoMessage
import com.example.lib_album.bean.msg.SimpleMessage
import com.example.lib_album.consts.BusConst
import com.example.lib_album.consts.DirFileType
import com.example.lib_album.db.AppDatabase
import com.example.lib_album.state.CreateDirState
import com.example.lib_album.util.AppGuardManager
import com.example.lib_album.util.Urix
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.greenrobot.eventbus.EventBus

class DirModel : ViewModel() {

    val daoDirDescribe = AppDatabase.instance.dirDescribeDao()
    private val daoFileDescribe = AppDatabase.instance.fileDescribeDao()

    /**
     * Written only from IO coroutines, so it is updated with postValue rather than setValue.
     */
    private val ldaDirList = MutableLiveData<List<DirDescribe>>()
    fun getLdaDirList() = ldaDirList

    /**
     * 查询所有指定文件类型的目录
     * */
    fun getDirs(dirFileType: Int) = viewModelScope.launch(Dispatchers.IO) {
        // Any other type value ends the coroutine without posting, so observers keep the previous
        // list.
        if (dirFileType == DirFileType.PHOTO
            || dirFileType == DirFileType.VIDEO
            || dirFileType == DirFileType.AUDIO
            || dirFileType == DirFileType.OTHER
        ) {
            val query = daoDirDescribe.query(dirFileType)
            // Under the main password every directory is shown. Otherwise only rows whose pid
            // equals the current password as a Long are kept; for example, a current password of 3
            // keeps only directories with pid 3.
            val list =
                if (AppGuardManager.instance.isMainPwd()) query
                else query.filter {
                    it.pid == AppGuardManager.instance.currentPwd.toLong()
                }

            ldaDirList.postValue(list)
        }
    }

    fun getVideoDirs() = viewModelScope.launch(Dispatchers.IO) {
        // Posts the query result for this type as is, without the password filter used in getDirs.
        ldaDirList.postValue(daoDirDescribe.query(DirFileType.VIDEO))
    }

    fun getAudioDirs() = viewModelScope.launch(Dispatchers.IO) {
        ldaDirList.postValue(daoDirDescribe.query(DirFileType.AUDIO))
    }

    /**
     * 添加新图片目录
     * */
    fun addNewDirPhoto(dirName: String) = addNewDir(dirName, DirFileType.PHOTO)

    fun addNewDirVideo(dirName: String) = addNewDir(dirName, DirFileType.VIDEO)
    fun addNewDirAudio(dirName: String) = addNewDir(dirName, DirFileType.AUDIO)

    /**
     * Emits exactly one CreateDirState: UpdateSuccess, CreateSuccess or a Message for a duplicate
     * name.
     */
    fun addOrUpdateDir(dirDescribe: DirDescribe) = flow<CreateDirState> {

        // An id above zero marks a row that is already stored. This branch skips the
        // name-duplicate check and also posts an UPDATE_DIR_INFO event for other listeners.
        if (dirDescribe.id > 0) { //修改相册
            daoDirDescribe.update(dirDescribe)
            EventBus.getDefault().post(DirInfoMessage(BusConst.UPDATE_DIR_INFO, dirDescribe))
            emit(CreateDirState.UpdateSuccess(dirDescribe))
        } else { //新增相册
            // A new name is rejected when checkExists returns a count above zero for the same name
            // and type.
            val checkExists = daoDirDescribe.checkExists(dirDescribe.name, dirDescribe.dirType)
            if (checkExists > 0) {
                emit(CreateDirState.Message(SimpleMessage(msg = "名称重复")))
                return@flow
            }
            // The id returned by insert is written back, so the emitted object can be updated or
            // deleted later.
            dirDescribe.id = daoDirDescribe.insert(dirDescribe)
            emit(CreateDirState.CreateSuccess(dirDescribe))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The flow emits either a SimpleMessage on a duplicate name or the inserted DirDescribe, so
     * collectors must check the type of what they receive.
     */
    fun addNewDir(dirName: String, dirFileType: Int) = flow<Any> {
        val dirDescribe = DirDescribe(
            dirType = dirFileType,
            name = dirName,
            createTime = System.currentTimeMillis()
        )

        val checkExists = daoDirDescribe.checkExists(dirName, dirFileType)
        if (checkExists > 0) {
            emit(SimpleMessage(msg = "名称重复"))
            return@flow
        }

        dirDescribe.id = daoDirDescribe.insert(dirDescribe)
        emit(dirDescribe)
    }.flowOn(Dispatchers.IO)

    fun deleteDir(dirDescribe: DirDescribe) = flow<Boolean> {
        //先删除文件
        val queryBy = daoFileDescribe.queryBy(dirDescribe.id)
        // The return value of File.delete is not checked, so the row cleanup below still runs when
        // a file cannot be removed.
        queryBy.forEach { File(it.absPath).delete() }
        daoFileDescribe.deleteBy(dirDescribe.id)

        //清除文件夹信息
        daoDirDescribe.delete(dirDescribe)

        emit(true)
    }.flowOn(Dispatchers.IO)

    /**
     * 导入相册封面
     * */
    fun getDirCover(uri: Uri) = flow<String> {
        val externalCacheDir = MyApplication.instance.externalCacheDir
        val cacheDir = File(externalCacheDir, "dir_cover")
        cacheDir.mkdirs()

        val name = Urix.getFileNameAndExtension(MyApplication.instance, uri)
        val file = File(cacheDir, name)
        // The resolved path must stay inside dir_cover. A name such as ../a.jpg resolves outside
        // the folder and produces the failure text.
        if (!file.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
            emit("封面导入失败")
            return@flow
        }

        // An existing file with the same name is returned without copying, even if it came from a
        // different Uri.
        if (file.exists()) {
            emit(file.absolutePath)
            return@flow
        }

        //保存到本地
        MyApplication.instance.contentResolver
            .openInputStream(uri)?.use { input ->
                BufferedOutputStream(FileOutputStream(file)).use { output ->
                    val buffer = ByteArray(8192)
                    // Copies in 8192-byte chunks until read returns -1 at end of stream.
                    while (true) {
                        val size = input.read(buffer)
                        if (size == -1) break
                        output.write(buffer, 0, size)
                    }
                }
                LogUtils.d("封面 path >> ${file.absolutePath}")
                // On success and on failure the flow emits a String, so callers tell them apart by
                // its content.
                emit(file.absolutePath)
            } ?: emit("封面导入失败")
    }.flowOn(Dispatchers.IO)
}

/*
 * Copies files the user picks into app-private storage and keeps one database record per copied
 * file. Each directory id gets its own subfolder under a single top folder. The import, delete and
 * export calls return cold flows that run on the IO dispatcher, so nothing happens until a
 * collector subscribes. Reads either come straight from the DAO as LiveData or are posted into a
 * shared MutableLiveData.
 */
package com.example.lib_album.model

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talvidex.user.MyApplication
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.UriUtils
import com.example.lib_album.bean.FileDescribe
import com.example.lib_album.consts.DirConst
import com.example.lib_album.consts.DirFileType
import com.example.lib_album.db.AppDatabase
import com.example.lib_album.state.ExportState
import com.example.lib_album.util.MediaStoreHelper
import com.example.lib_album.util.Urix
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class FileModel : ViewModel() {

    /**
     * Resolved once, when the ViewModel is built, and the top folder is created if it is missing.
     * The result of mkdirs is ignored.
     */
    private val parentDirPath: String = File(MyApplication.instance.filesDir, DirConst.TOP_DIR).run {
        if (!exists()) {
            mkdirs()
        }
        return@run absolutePath
    }
    private val daoFileDescribe = AppDatabase.instance.fileDescribeDao()

    /**
     * Canonical paths resolve ".." and symbolic links before the two paths are compared. Appending
     * the separator keeps sibling folders that share a prefix apart: with dir /t/12, the file
     * /t/123/x gives "/t/123/x", which does not start with "/t/12/". A file equal to the directory
     * itself also returns false.
     */
    private fun isInsideDir(dir: File, file: File): Boolean {
        val basePath = dir.canonicalPath
        val targetPath = file.canonicalPath
        return targetPath.startsWith(basePath + File.separator)
    }

    /**
     * The disk file is removed first, and the boolean from delete is ignored. The record is
     * therefore deleted even if the file was already gone. The flow emits true unless an exception
     * is thrown.
     */
    fun deleteFile(fileDescribe: FileDescribe) = flow {
        File(fileDescribe.absPath).delete()
        daoFileDescribe.delete(fileDescribe)
        emit(true)
    }.flowOn(Dispatchers.IO)


    /**
     * Items are handled in list order. An exception partway through stops the loop, so earlier
     * items stay deleted and true is never emitted.
     */
    fun deleteFiles(fileDescribes: List<FileDescribe>) = flow {
        fileDescribes.forEach {
            File(it.absPath).delete()
            daoFileDescribe.delete(it)
        }
        emit(true)
    }.flowOn(Dispatchers.IO)


    fun importFiles(dirId: Long, uriList: List<Uri>, fileType: Int): Flow<List<FileDescribe>> {

        return flow {
            // Each directory keeps its files in a folder of its own, so equal names never meet.
            val parentDir = File(parentDirPath, dirId.toString()).apply {
                if (!this.exists()) this.mkdirs()
            }
            val fileDescribeList = mutableListOf<FileDescribe>()
            // A single buffer is reused for every uri in the loop.
            val buffer = ByteArray(8 * 1024)
            for (uri in uriList) {
                val fileName = Urix.getFileNameAndExtension(MyApplication.instance, uri)
                // The !! throws if no name can be resolved, and that fails the whole flow,
                // including uris already copied.
                val fileRecord = daoFileDescribe.queryByDirIdAndFileName(dirId, fileType, fileName!!)
                val newFile = File(parentDir, fileName)
                // A name carrying path segments such as "../x" resolves outside the folder and is
                // skipped without notice.
                if (!isInsideDir(parentDir, newFile)) {
                    continue
                }
                // A uri is skipped only when both the file and its record exist. If only one of
                // them exists, FileOutputStream truncates and rewrites the file, and a new record
                // is inserted.
                if (newFile.exists() && fileRecord != null) {
                    continue
                }
                // A uri the resolver cannot open is skipped.
                val inputStream = MyApplication.instance.contentResolver.openInputStream(uri) ?: continue
                inputStream.use { input ->
                    FileOutputStream(newFile).buffered().use { output ->
                        var bytesRead = input.read(buffer)
                        while (bytesRead != -1) {
                            output.write(buffer, 0, bytesRead)
                            bytesRead = input.read(buffer)
                        }
                    }
                }
                LogUtils.d("文件已导入：${newFile.absolutePath}")
                // The id starts at 0 and is replaced by the value insert returns. length() is read
                // after the streams close, so it is the full copied size.
                val record = FileDescribe(0, dirId, newFile.name, newFile.absolutePath, newFile.length(), fileType, "", System.currentTimeMillis(), false)
                record.id = daoFileDescribe.insert(record)
                fileDescribeList.add(record)
            }
            // Emits once, with only the uris that were actually copied. The list is empty if every
            // uri was skipped.
            emit(fileDescribeList)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Uses the same checks as importFiles for one uri, but emits a message String on failure and a
     * FileDescribe on success. Collectors must check the type of what they receive.
     */
    fun importFile(dirId: Long, uri: Uri, fileType: Int): Flow<Any> {
        return flow<Any> {

            val parentDir = File(parentDirPath, dirId.toString())
            LogUtils.d("parentDir = $parentDirPath   == exist ${parentDir.exists()}")
            if (!parentDir.exists()) {
                parentDir.mkdirs()
            }
            val fileName = Urix.getFileNameAndExtension(MyApplication.instance, uri)
            LogUtils.d("文件名 = $fileName")
            val fileRecord = daoFileDescribe.queryByDirIdAndFileName(dirId, fileType, fileName!!)
            LogUtils.d("fileRecord = $fileRecord")
            val newFile = File(parentDir, fileName)
            if (!isInsideDir(parentDir, newFile)) {
                emit("文件导入失败")
                return@flow
            }
            if (newFile.exists() && fileRecord != null) {
                LogUtils.e("文件已存在")
                emit("该文件已存在")
                return@flow
            }

            val inputStream = MyApplication.instance.contentResolver.openInputStream(uri)
            if (inputStream == null) {
                emit("文件导入失败")
                return@flow
            }
            inputStream.use { input ->
                FileOutputStream(newFile).buffered().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    var bytesRead = input.read(buffer)
                    while (bytesRead != -1) {
                        output.write(buffer, 0, bytesRead)
                        bytesRead = input.read(buffer)
                    }
                }
            }
            LogUtils.d("文件已导入：${newFile.absolutePath}")
            val record = FileDescribe(0, dirId, newFile.name, newFile.absolutePath, newFile.length(), fileType, "", System.currentTimeMillis(), false)
            record.id = daoFileDescribe.insert(record)
            emit(record)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * 导入照片
     */
    fun importPhoto(dirId: Long, uri: Uri): Flow<Any> {
        return flow<Any> {

            val parentDir = File(parentDirPath, dirId.toString())
            LogUtils.d("parentDir = $parentDirPath   == exist ${parentDir.exists()}")
            if (!parentDir.exists()) {
                parentDir.mkdirs()
            }
            // The source must map to a readable File, because it is read with FileInputStream
            // rather than through the content resolver.
            val file = UriUtils.uri2File(uri)
            LogUtils.d("--文件后缀 = ${Urix.getFileNameAndExtension(MyApplication.instance, uri) }")
            LogUtils.d("所选文件=${file.absolutePath}")
            val newFile = File(parentDir, file.name)
            // An import is refused only when a file with the same name already exists in the
            // folder. No database lookup is made here.
            if (newFile.exists()) {
                LogUtils.e("文件已存在")
                emit("该照片已导入")
                return@flow
            }
            FileInputStream(file).use { input ->
                FileOutputStream(newFile).buffered().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    var bytesRead = input.read(buffer)
                    while (bytesRead != -1) {
                        output.write(buffer, 0, bytesRead)
                        bytesRead = input.read(buffer)
                    }
                }
            }
            LogUtils.d("导入照片：${newFile.absolutePath}")
            val record = FileDescribe(0, dirId, newFile.name, newFile.absolutePath, newFile.length(), DirFileType.PHOTO)
            record.id = daoFileDescribe.insert(record)
            emit(record)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Filled by getFilesBy. postValue is used because the query runs on an IO coroutine.
     */
    val ldaFileDescribeList = MutableLiveData<List<FileDescribe>>()


    fun getFilesBy(pid: Long) = viewModelScope.launch(Dispatchers.IO) {
        ldaFileDescribeList.postValue(daoFileDescribe.queryBy(pid))
    }

    /**
     * The DAO's LiveData is returned as-is, so observers follow later database changes without any
     * call from this class.
     */
    fun getFilesByPid(pid: Long): LiveData<List<FileDescribe>> {
        return daoFileDescribe.queryByPid(pid)
    }

    fun countFilesByPid(pid: Long): LiveData<Int> {
        return daoFileDescribe.queryCountByPid(pid)
    }

    /**
     * 导出文件到外部存储
     */
    fun saveFile2External(list: List<FileDescribe>) = flow {
        // ExportStart is emitted before any copy and ExportSuccess only after every file is handed
        // over. An exception from any file ends the flow without ExportSuccess.
        emit(ExportState.ExportStart)
        list.forEach {
            MediaStoreHelper.saveFile2Download(MyApplication.instance, File(it.absPath))
        }
        emit(ExportState.ExportSuccess)
    }.flowOn(Dispatchers.IO)


}

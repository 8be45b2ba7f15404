/*
 * Room DAO for the t_data file rows, each tied to a directory through pid. The same select by pid
 * comes two ways: as LiveData for screens that observe the list, and as a blocking List for
 * one-off work.
 */
package com.example.lib_album.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.example.lib_album.bean.FileDescribe

/**
 * queryCountByPid's LiveData sends a new value after each t_data change. queryByDirIdAndFileName
 * returns null when no file matches all three keys. deleteBy removes every file row of one
 * directory in a single statement.
 */
@Dao
interface FileDescribeDao {

    /**
     * 查询指定目录
     */
    @Query("select * from t_data where pid = :pid")
    fun queryByPid(pid: Long): LiveData<List<FileDescribe>>

    /**
     * 查询指定目录
     */
    @Query("select * from t_data where pid = :pid")
    fun queryBy(pid: Long): List<FileDescribe>

    /**
     * 根据文件的名称去查询文件是否存在
     */
    @Query("select * from t_data where pid = :dirId and type = :fileType and name = :fname")
    fun queryByDirIdAndFileName(dirId: Long, fileType: Int, fname: String): FileDescribe?

    /**
     * 查询指定目录下的文件数量
     */
    @Query("select count(*) from t_data where pid = :pid")
    fun queryCountByPid(pid: Long): LiveData<Int>

    /**
     * 插入数据
     */
    @Insert
    fun insert(fileDescribe: FileDescribe): Long

    /**
     * 删除指定文件夹下的所有的数据
     */
    @Query("delete from t_data where pid = :pid")
    fun deleteBy(pid: Long)

    /**
     * 删除数据
     */
    @Delete
    fun delete(fileDescribe: FileDescribe)

}

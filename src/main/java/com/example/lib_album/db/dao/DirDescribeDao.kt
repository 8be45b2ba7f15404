/*
 * Room DAO for the t_dir directory rows. It looks rows up by dirType, by id or by pid (the parent
 * id), counts name clashes and writes rows. The methods block, so callers run them off the main
 * thread, because the database allows no main-thread queries.
 */
package com.example.lib_album.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.example.lib_album.bean.DirDescribe

/**
 * insert returns the new row id. clearAllPwd blanks dirPwd on every row and touches no other
 * column.
 */
@Dao
interface DirDescribeDao {

    /**
     * 查询指定目录
     */
    @Query("select * from t_dir where dirType = :dirType")
    fun query(dirType: Int): List<DirDescribe>

    /**
     * 查询指定目录
     */
    @Query("select * from t_dir where id = :id")
    fun queryDirById(id: Long): DirDescribe

    /**
     * 根据pid查询目录
     */
    @Query("select * from t_dir where pid = :pid")
    fun queryByPid(pid: Long): List<DirDescribe>

    /**
     * 插入数据
     */
    @Insert
    fun insert(dirDescribe: DirDescribe): Long

    /**
     * 删除数据
     */
    @Delete
    fun delete(dirDescribe: DirDescribe)

    /**
     * 更新数据
     */
    @Update
    fun update(dirDescribe: DirDescribe)


    /**
     * The count is 0 when dirName is free within that dirType. Any value above 0 means a row with
     * the same name and type already exists, so a caller can refuse a duplicate before insert.
     */
    @Query("select count(*) from t_dir where dirType = :dirType and dirName = :dirName")
    fun checkExists(dirName: String, dirType: Int): Int

    /**
     * 添加密码后直接查所有的数据，包括加密的和没加密的，没有的直接忽略
     * 等到完成所有的查询后，再一次性呈现数据
     */
    @Query("select * from t_dir")
    fun queryAll(): List<DirDescribe>

    /**
     * 密保密码后，重置保险箱密码，将所有的密码全部清空
     */
    @Query("update t_dir set dirPwd = '' where id in (select id from t_dir)")
    fun clearAllPwd()
}

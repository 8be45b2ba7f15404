/*
 * Room entity for table t_dir, made Serializable so a whole record can be passed as one object.
 */
package com.example.lib_album.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * An id of 0 lets Room generate the key on insert; name and password live in columns dirName and
 * dirPwd.
 */
@Entity(tableName = "t_dir")
data class DirDescribe(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var pid: Long = -1,
    var dirType: Int = 0,
    @ColumnInfo(name = "dirName") var name: String = "",
    var fileNum: Int = 0,
    var createTime: Long = 0,
    var cover: String = "",
    var remark: String = "",
    @ColumnInfo(name = "dirPwd") var password: String = "",
    var usePwd: Int = 0
) : Serializable

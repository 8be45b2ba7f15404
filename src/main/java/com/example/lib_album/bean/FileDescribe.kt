/*
 * Room entity for table t_data, Serializable so a whole record can be passed as one object.
 */
package com.example.lib_album.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * An id of 0 lets Room generate the key on insert; fileType is stored in column type.
 */
@Entity(tableName = "t_data")
data class FileDescribe
    (
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var pid: Long = 0,
    var name: String = "",
    var absPath: String = "",
    var size: Long = 0,
    @ColumnInfo(name = "type") var fileType: Int = 0,
    var remark: String = "",
    var modifyTime: Long = 0,
    var sel: Boolean = false
    ): Serializable

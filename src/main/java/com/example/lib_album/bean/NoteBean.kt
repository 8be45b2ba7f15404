/*
 * Room entity for table t_note, one row per saved account record; it implements Serializable.
 */
package com.example.lib_album.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * The property appName is stored in the column named recordId, so queries must use that name. An
 * id of 0 lets Room generate the key on insert.
 */
@Entity(tableName = "t_note")
data class NoteBean(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @ColumnInfo(name = "recordId") var appName: String = "",
    var accountName: String = "",
    var password: String = "",
    var link: String = "",
    var iconPath: String = "",
    var createTime: Long = 0,
    var category: Int = 0,
    var remark: String= "" //备注
): Serializable

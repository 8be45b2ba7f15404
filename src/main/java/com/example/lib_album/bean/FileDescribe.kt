package com.example.lib_album.bean

import java.io.Serializable

/**
 * Because sel is a constructor field, toggling it changes equals and hashCode.
 */
data class FileDescribe
    (
    var id: Long = 0,
    var pid: Long = 0,
    var name: String = "",
    var absPath: String = "",
    var size: Long = 0,
    var fileType: Int = 0,
    var remark: String = "",
    var modifyTime: Long = 0,
    var sel: Boolean = false
    ): Serializable

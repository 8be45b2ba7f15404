package com.example.lib_album.bean

import java.io.Serializable

/**
 * Implements Serializable, so a whole note can be passed around as one serialized object.
 */
data class NoteBean(
    var id: Long = 0,
    var appName: String = "",
    var accountName: String = "",
    var password: String = "",
    var link: String = "",
    var iconPath: String = "",
    var createTime: Long = 0,
    var category: Int = 0,
    var remark: String= "" //备注
): Serializable

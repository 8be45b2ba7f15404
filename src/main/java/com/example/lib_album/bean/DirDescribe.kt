package com.example.lib_album.bean

import java.io.Serializable

/**
 * Every field has a default, so a no-argument instance is possible; pid starts at -1.
 */
data class DirDescribe(
    var id: Long = 0,
    var pid: Long = -1,
    var dirType: Int = 0,
    var name: String = "",
    var fileNum: Int = 0,
    var createTime: Long = 0,
    var cover: String = "",
    var remark: String = "",
    var password: String = "",
    var usePwd: Int = 0
) : Serializable

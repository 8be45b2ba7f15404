package com.example.lib_album.bean.msg

/**
 * A plain text message, e.g. the 名称重复 notice emitted when a folder name is taken.
 */
data class SimpleMessage(val msg: String)

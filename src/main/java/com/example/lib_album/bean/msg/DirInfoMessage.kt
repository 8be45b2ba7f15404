/*
 * Immutable value that pairs a message string with a DirDescribe.
 */
package com.example.lib_album.bean.msg

import com.example.lib_album.bean.DirDescribe

data class DirInfoMessage(val msg: String, val dirDescribe: DirDescribe)

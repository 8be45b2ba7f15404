/*
 * Immutable value grouping an Int icon with four descriptive strings.
 */
package com.example.lib_album.bean

data class DisguiseIcon
    (
    val name:String,
    val icon: Int,
    val cls: String,
    val title: String,
    val des: String
)

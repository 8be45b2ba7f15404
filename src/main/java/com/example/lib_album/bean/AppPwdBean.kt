/*
 * Immutable value pairing a password string with a Long time.
 */
package com.example.lib_album.bean

data class AppPwdBean
    (
    val pwd:String, val time:Long
)

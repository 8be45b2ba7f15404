/*
 * Mutable holder of three Boolean switches, all off by default.
 */
package com.example.lib_album.bean

data class GuardBean
(
    var switchPassword:Boolean = false,
    var switchShake:Boolean = false,
    var switchDisguise:Boolean= false
)

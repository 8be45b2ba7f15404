/*
 * Masks the last character of a 4-character password, so "1234" gives "123*". Other lengths are
 * returned unchanged.
 */
package com.example.lib_album.util

object PwdUtils {
    fun getPwdStr(password: String): String {
        return if (password.length == 4) {
            password.substring(0, 3) + "*"
        } else {
            password
        }
    }
}

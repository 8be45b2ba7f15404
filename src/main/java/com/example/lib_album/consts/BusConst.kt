/*
 * String constants naming messages about directory info, the note list and app password setup.
 */
package com.example.lib_album.consts

object BusConst {
    const val UPDATE_DIR_INFO = "msgUpdateDirInfo"
    const val UPDATE_NOTE_LIST = "msgUpdateNoteList"
    const val APP_PWD_SET_SUCCESS = "msgAppPwdSetSuccess"
}

/*
 * Key strings, result codes and password mode numbers, with the V_ modes running 1 to 3.
 */
package com.example.lib_album.consts

object JumpConst {
    const val KEY_DIRDESCRIBE = "keyDirDescribe"
    const val KEY_DIR_FILE_TYPE = "keyDirFileType"
    const val KEY_PWD_OPTION = "keyPwdOption"

    /**
     * The two result codes differ, so a receiver can tell a created directory from an updated one.
     */
    const val RESULT_CODE_CREATE_DIR = 200
    const val RESULT_CODE_UPDATE_DIR = 300

    const val V_SET_PASSWORD = 1 //设置密码
    const val V_EDIT_PASSWORD = 2 //修改密码
    const val V_VERIFY_PASSWORD = 3 //验证密码
}

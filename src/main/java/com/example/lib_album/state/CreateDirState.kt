/*
 * Outcome of creating or updating a directory: successes carry the resulting DirDescribe,
 * otherwise a SimpleMessage.
 */
package com.example.lib_album.state

import com.example.lib_album.bean.DirDescribe
import com.example.lib_album.bean.msg.SimpleMessage

sealed class CreateDirState {
    class CreateSuccess(val dirDescribe: DirDescribe) : CreateDirState()
    class UpdateSuccess(val dirDescribe: DirDescribe) : CreateDirState()
    class Message(val msg: SimpleMessage) : CreateDirState()
}

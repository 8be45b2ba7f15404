package com.example.lib_album.consts

object DirFileType {
    const val PHOTO = 1 //照片类型
    const val VIDEO = 2 //视频类型
    const val AUDIO = 3 //音频类型

    /**
     * OTHER is 100, not 4, so compare against the constant, never by order.
     */
    const val OTHER = 100 //其他文件类型
}

/*
 * Inserts a MediaStore image row in Pictures named after fileDescribe.name with a JPEG type. It
 * writes no file bytes and discards the returned Uri.
 */
package com.example.lib_album.util

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import com.example.lib_album.bean.FileDescribe

class PublicFileUtil {
    fun save2PublicDir(context: Context,fileDescribe: FileDescribe){
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileDescribe.name)

        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // RELATIVE_PATH is a column only available from Android 10.
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        val contentResolver = context.contentResolver
        contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
        )
    }
}

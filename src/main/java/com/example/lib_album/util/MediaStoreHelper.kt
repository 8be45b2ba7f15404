/*
 * On Android 10 and later, copies a file into the shared Downloads collection under a subfolder
 * through MediaStore, with the MIME type guessed from the file's extension. On older versions it
 * does nothing. Every error is caught and printed rather than thrown, so callers get no signal
 * that the copy failed.
 */
package com.example.lib_album.util

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.blankj.utilcode.util.LogUtils
import java.io.File
import java.io.FileInputStream

object MediaStoreHelper {
    fun saveFile2Download(context: Context, file: File) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val path = file.absolutePath
                // Takes the text after the last dot, so "/a/b/photo.jpg" gives "jpg". With no dot,
                // lastIndexOf returns -1 and the whole path is used.
                val suffix = path.substring(path.lastIndexOf(".") + 1)
                LogUtils.d("suffix = $suffix")
                val mimeType = MimeUtil.guessMimeTypeFromExtension(suffix)
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, file.name)

                values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
                values.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DOWNLOADS + "/Dir0001"
                )
                val contentResolver = context.contentResolver
                // insert returns null when the row cannot be created, and then no bytes are
                // copied.
                val uri = contentResolver.insert(
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI, values
                )
                if (uri != null) {
                    // Copies in 8 KB chunks, and use closes both streams even when a write throws.
                    FileInputStream(file).use { inputStream ->
                        contentResolver.openOutputStream(uri)!!.use { outputStream ->
                            val buffer = ByteArray(8192)
                            var bytesRead: Int
                            // read returns -1 at end of file, which ends the loop.
                            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                                outputStream.write(buffer, 0, bytesRead)
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}

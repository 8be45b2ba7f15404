/*
 * Maps a file extension to a MIME type in three steps: the app's own table, then the platform's
 * MimeTypeMap, then a wildcard. The table is checked first, so its answers win over the platform's
 * for every extension it lists.
 */
package com.example.lib_album.util

import android.webkit.MimeTypeMap
import java.util.Locale

object MimeUtil {
    /**
     * Keys must be lowercase and dotless, because that is what guessMimeTypeFromExtension looks
     * up; a key with an uppercase letter or a dot would never match.
     */
    private val mimeTypes = mapOf(
        // 图片
        "jpg" to "image/jpeg",
        "jpeg" to "image/jpeg",
        "png" to "image/png",
        "gif" to "image/gif",
        "webp" to "image/webp",
        "bmp" to "image/bmp",
        "heic" to "image/heic",
        "heif" to "image/heif",
        // 视频
        "mp4" to "video/mp4",
        "3gp" to "video/3gpp",
        "mkv" to "video/x-matroska",
        "webm" to "video/webm",
        "mov" to "video/quicktime",
        "avi" to "video/x-msvideo",
        // 音频
        "mp3" to "audio/mpeg",
        "wav" to "audio/x-wav",
        "aac" to "audio/aac",
        "m4a" to "audio/mp4",
        "amr" to "audio/amr",
        "ogg" to "audio/ogg",
        "flac" to "audio/flac",
        // 其他文件
        "pdf" to "application/pdf",
        "txt" to "text/plain",
        "doc" to "application/msword",
        "docx" to "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        "xls" to "application/vnd.ms-excel",
        "xlsx" to "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        "ppt" to "application/vnd.ms-powerpoint",
        "pptx" to "application/vnd.openxmlformats-officedocument.presentationml.presentation",
        "zip" to "application/zip",
        "rar" to "application/x-rar-compressed",
        "7z" to "application/x-7z-compressed",
        "apk" to "application/vnd.android.package-archive",
    )

    /**
     * The extension is taken without its dot and in any case. Unknown extensions go to the
     * platform's MimeTypeMap; the wildcard type (any type) is the last resort.
     */
    fun guessMimeTypeFromExtension(extension: String): String {
        // For example ".JPG" becomes "jpg" and maps to image/jpeg. Only one leading dot is
        // removed, so "..jpg" stays ".jpg" and misses the table. ROOT keeps the lowercasing the
        // same under every device locale.
        val ext = extension.removePrefix(".").lowercase(Locale.ROOT)
        return mimeTypes[ext]
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext)
            ?: "*/*"
    }
}

/*
 * Works out a file name for a Uri. For content uris it asks the ContentResolver for the display
 * name; otherwise, or when that gives nothing, it falls back to the uri's path.
 */
package com.example.lib_album.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

object Urix {
    /**
     * The file name with its extension: the display name for content: uris, the last path segment
     * otherwise (and when the resolver has no name). Null when neither gives one.
     */
    fun getFileNameAndExtension(context: Context, uri: Uri): String? {
        var name: String? = null
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            try {
                context.contentResolver.query(
                    uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null
                )?.use { cursor ->
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    // A provider without the column gives index -1, and an empty result has no
                    // first row; either way name stays null for the fallback.
                    if (index >= 0 && cursor.moveToFirst()) {
                        name = cursor.getString(index)
                    }
                }
            } catch (e: Exception) {
                // A query that throws is logged and treated as if there were no name.
                e.printStackTrace()
            }
        }
        if (name.isNullOrEmpty()) {
            name = uri.lastPathSegment
        }
        return name
    }
}

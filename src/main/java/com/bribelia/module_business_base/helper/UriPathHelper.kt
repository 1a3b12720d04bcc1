/*
 * Turns a Uri into a filesystem path string. File Uris and scheme-less Uris give their own path.
 * Content Uris are looked up through the resolver's DATA column. Any exception falls back to
 * FileChooseUtil.uriToPath.
 */
package com.bribelia.module_business_base.helper

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import com.bribelia.module_base.AppKit

object UriPathHelper {
    // Returns real path for a content/file Uri
    fun getRealPathFromUri(context: Context, uri: Uri): String? {
        // The permission call runs on AppKit.context before any scheme branch, so if it throws,
        // every Uri, file ones included, goes to the catch fallback.
        try {
            // Persist read access to the Uri
            AppKit.context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val scheme = uri.scheme ?: return uri.path
            if ("file" == scheme) return uri.path
            if ("content" == scheme) {
                val proj = arrayOf(MediaStore.MediaColumns.DATA)
                val cursor: Cursor? = context.contentResolver.query(uri, proj, null, null, null)
                var path: String? = ""
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        val idx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                        path = cursor.getString(idx)
                    }
                    cursor.close()
                }
                // An empty or null DATA value triggers a second query with no projection; schemes
                // other than file and content return "" below.
                if (TextUtils.isEmpty(path)) {
                    return queryFilePath(context, uri)
                }
                return path
            }
            return ""
        } catch (_: Exception) {
            return FileChooseUtil.uriToPath(AppKit.context, uri)
        }
    }

    /**
     * Queries all columns and reads DATA. Returns "" when the cursor is null or has no rows, and
     * throws if the column is absent.
     */
    fun queryFilePath(context: Context, uri: Uri): String {
        var path = ""
        val cursor: Cursor? = context.contentResolver.query(uri, null, null, null, null)
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val column = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                path = cursor.getString(column)
            }
            cursor.close()
        }
        return path
    }
}

package com.bribelia.module_business_base.helper

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore

/** A file path for a picked Uri without a persisted grant; null when none can be found. */
object FileChooseUtil {
    fun uriToPath(context: Context, uri: Uri): String? = try {
        if (DocumentsContract.isDocumentUri(context, uri) && uri.authority == "com.android.externalstorage.documents") {
            // "primary:Download/a.jpg" is a path under the primary external storage
            val parts = DocumentsContract.getDocumentId(uri).split(":", limit = 2)
            if (parts.size == 2 && parts[0].equals("primary", true)) "${Environment.getExternalStorageDirectory()}/${parts[1]}" else null
        } else if ("file" == uri.scheme) {
            uri.path
        } else {
            context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use { c ->
                if (c.moveToFirst()) c.getString(c.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)) else null
            }
        }
    } catch (_: Exception) {
        null
    }
}

package com.bribelia.module_base.ktextention

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

/**
 * Saves the bitmap as a PNG into the shared Pictures collection (under [relativePath] below
 * Pictures when given) and returns its content uri, or null when the save failed.
 */
fun Bitmap.saveToAlbum(
    context: Context,
    fileName: String,
    relativePath: String? = null,
    quality: Int = 100,
): Uri? {
    val resolver = context.contentResolver
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, "image/png")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val dir = Environment.DIRECTORY_PICTURES + (relativePath?.let { "/$it" } ?: "")
            put(MediaStore.Images.Media.RELATIVE_PATH, dir)
        }
    }
    val uri = try {
        resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } ?: return null
    return try {
        val written = resolver.openOutputStream(uri)?.use { compress(Bitmap.CompressFormat.PNG, quality, it) } == true
        if (written) uri else {
            resolver.delete(uri, null, null)
            null
        }
    } catch (e: Exception) {
        e.printStackTrace()
        resolver.delete(uri, null, null)
        null
    }
}

/**
 * Saves the bitmap into the album under [fileName]; null when the save failed.
 */
fun Bitmap.saveBitmap(context: Context, fileName: String): Uri? = saveToAlbum(context, fileName)

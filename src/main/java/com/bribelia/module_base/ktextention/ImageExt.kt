package com.bribelia.module_base.ktextention

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.Window
import java.io.File

object ImageExt {

    /**
     * The bitmap decoded from a file path, or null when the file is missing or not an image.
     */
    fun loadBitmapFromPath(path: String): Bitmap? =
        if (path.isEmpty() || !File(path).isFile) null else BitmapFactory.decodeFile(path)

    /**
     * Writes the bitmap as PNG into the app's cache folder and returns the file's path, or null
     * when it could not be written.
     */
    fun saveBitmapToCache(context: Context, bitmap: Bitmap, fileName: String): String? = try {
        val file = File(context.cacheDir, fileName)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file.absolutePath
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    /**
     * Captures the part [rect] (window coordinates) of what [window] shows and hands it to
     * [onCaptured] on the main thread. PixelCopy reads the window's surface; where it is not
     * available or fails, the view is drawn into a bitmap instead.
     */
    fun captureBitmap(view: View, rect: Rect, window: Window, onCaptured: (Bitmap) -> Unit) {
        if (rect.width() <= 0 || rect.height() <= 0) return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
            try {
                PixelCopy.request(window, rect, bitmap, { result ->
                    onCaptured(if (result == PixelCopy.SUCCESS) bitmap else drawView(view, rect))
                }, Handler(Looper.getMainLooper()))
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        onCaptured(drawView(view, rect))
    }

    private fun drawView(view: View, rect: Rect): Bitmap {
        val bitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888)
        val location = IntArray(2).also { view.getLocationInWindow(it) }
        val canvas = Canvas(bitmap)
        canvas.translate((location[0] - rect.left).toFloat(), (location[1] - rect.top).toFloat())
        view.draw(canvas)
        return bitmap
    }
}

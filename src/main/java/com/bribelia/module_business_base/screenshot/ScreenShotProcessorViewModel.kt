/*
 * Decodes a screenshot off the main thread and publishes the bitmap and a status code through
 * LiveData. processor returns at once after launching a coroutine on the IO dispatcher in
 * viewModelScope, so callers must watch processorResultLiveData for the outcome. safeDecodeBitmap
 * reads the content URI first and falls back to the file path. On success the bitmap is posted,
 * status 1 follows, and after is invoked.
 */
package com.bribelia.module_business_base.screenshot

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.io.use
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class ScreenShotProcessorViewModel : ViewModel() {
    val markBitmapLiveData: MutableLiveData<Bitmap> = MutableLiveData()

    val processorResultLiveData: MutableLiveData<Int> = MutableLiveData() //1处理完成;2获取图片失败;3其他异常


    /**
     * after runs on the IO dispatcher thread, not the main thread. Decode failures are caught
     * inside safeDecodeBitmap and become status 2, so status 3 reports an exception from the
     * success branch, such as one thrown by after.
     */
    fun processor(context: Context, uri: Uri, path: String, after: (Uri) -> Unit) {

        viewModelScope.launch(Dispatchers.IO) {
            val bitmap = safeDecodeBitmap(context, uri, path)
            try {
                if (bitmap != null) {
                    markBitmapLiveData.postValue(bitmap)
                    processorResultLiveData.postValue(1)
                    after(uri)
                } else {
                    processorResultLiveData.postValue(2)
                }

            } catch (e: Exception) {
                Timber.tag("ScreenshotMonitor").d("添加水印出现异常,$e")
                processorResultLiveData.postValue(3)
            }
        }

    }

    fun safeDecodeBitmap(
        context: Context,
        uri: Uri,
        path: String
    ): Bitmap? {
        return try {
            // openInputStream can return null, which skips decoding. use closes the stream even
            // when decodeStream throws. decodeStream yields null for undecodable data, which
            // triggers the path fallback below.
            val decodeBitmap = context.contentResolver.openInputStream(uri)?.use {
                BitmapFactory.decodeStream(it)
            }
            // fall back to the file path when the content uri yields nothing
            decodeBitmap ?: BitmapFactory.decodeFile(path)
        } catch (e: Exception) {
            Timber.tag("ScreenshotMonitor").d("获取相册bitmap对象出现异常,$e")
            null
        }
    }
}

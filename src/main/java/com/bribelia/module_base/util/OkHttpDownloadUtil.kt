/*
 * Downloads a URL into a file in a given directory on OkHttp's background threads, reporting
 * start, progress, success and failure through a listener. downloadAsync checks its arguments,
 * builds a GET request on one shared client and enqueues a DownloadFileCallback. The callback
 * streams the body into "<fileName>.tmp" and renames it to the final name only after the whole
 * body has been read. Errors raised while building the request are reported on the caller's
 * thread, and later ones on OkHttp's thread. The returned Call lets the caller cancel; once it is
 * cancelled, errors caught while writing are not reported.
 */
package com.bribelia.module_base.util

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.TimeUnit

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object OkHttpDownloadUtil {
    /**
     * Each timeout is 10 000 ms (1 × 10 × 1000) and applies to a single connect, read or write,
     * not to the whole download.
     */
    const val connectTimeoutMillis: Long = 1L * 10L * 1000L
    const val readTimeoutMillis: Long = 1L * 10L * 1000L
    const val writeTimeoutMillis: Long = 1L * 10L * 1000L
    /**
     * Built on first access and then shared by every download, so all calls share one connection
     * pool and dispatcher.
     */
    val client: OkHttpClient by lazy {
        buildClient()
    }

    /**
     * Connection failures are not retried automatically, so they surface once through onFailure.
     */
    private fun buildClient() = OkHttpClient()
        .newBuilder()
        .retryOnConnectionFailure(false)
        .connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
        .readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
        .writeTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS)
        .build()

    /**
     * 下载文件,注意,转存文件的目录必须有写权限,不然的话,下载会不成功
     *
     * @param url       下载链接
     * @param directory 本地文件转存的根目录
     * @param fileName  保存在本地的文件名
     */
    fun downloadAsync(
        url: String?,
        directory: String?,
        fileName: String?,
        listener: OnDownloadListener?
    ): Call? {
        // A null argument returns null without any callback, so the listener hears nothing in that
        // case.
        if (url == null) return null
        if (directory == null) return null
        if (fileName == null) return null
        if (listener == null) return null
        var call: Call? = null
        try {
            val request: Request = Request.Builder()
                .url(url)
                .build()
            call = client.newCall(request)
            if (call.isExecuted()) {
                return call
            }
            //回调为异步,如果要写同步的,请重新调用call.execute()方法
            call.enqueue(DownloadFileCallback(directory, fileName, listener))
        } catch (e: Exception) {
            e.printStackTrace()
            // A malformed URL makes Request.Builder.url throw, and the error lands here; call
            // stays null when the request could not be built.
            listener.onDownloadFailed(e)
        }
        // Returned so the caller can cancel the download; it is null if building the request
        // failed.
        return call
    }

    /**
     * Holds the destination and listener for one enqueued call; OkHttp calls its methods on a
     * dispatcher thread, so listener methods run off the main thread.
     */
    class DownloadFileCallback(
        private val directory: String?,
        private val fileName: String?,
        private val listener: OnDownloadListener?
    ) : Callback {
        /**
         * Covers connection errors, timeouts before a response and cancellation, and
         * onDownloadStart has not been called when it runs.
         */
        override fun onFailure(call: Call, e: IOException) {
            listener?.onDownloadFailed(e)
        }

        override fun onResponse(call: Call, response: Response) {
            // A null directory or file name ends the callback without notifying the listener.
            if (directory == null) return
            if (fileName == null) return
            listener?.onDownloadStart()
            //转存文件
            val root = File(directory)
            //先创建目录,防止目录不存在
            if (!root.exists()) {
                // The result of mkdirs is not checked; if the directory is still missing, opening
                // the output stream below throws and is reported as a failure.
                root.mkdirs()
            }
            val tempFile = File(root, "$fileName.tmp")
            // A leftover temporary file from an earlier interrupted download is removed before
            // writing starts.
            if (tempFile.exists()) tempFile.delete()
            var inputStream: InputStream? = null
            var fileOutputStream: FileOutputStream? = null
            try {
                val buf = ByteArray(2048)
                inputStream = response.body!!.byteStream()
                // A non-2xx status becomes an exception here, after onDownloadStart, so the
                // listener sees start followed by failure.
                if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                val fileLength = response.body!!.contentLength()
                var downloadLength = 0L
                fileOutputStream = FileOutputStream(tempFile)

                while (true) {
                    val len = inputStream.read(buf)
                    if (len == -1) {
                        break
                    } else {
                        fileOutputStream.write(buf, 0, len)
                        downloadLength += len
                        // With fileLength 10 000 and 2 048 bytes read so far, progress is 2048 /
                        // 10000 × 100 = 20.48, which truncates to 20.
                        val progress = (downloadLength * 1.0f / fileLength * 100).toInt()
                        listener?.onDownloading(progress)
                    }
                }
                fileOutputStream.flush()
                // 只有下载完成,才重命名为正式文件,下载中断时只残留tmp文件
                val saveFile = File(root, fileName)
                // renameTo reports failure by returning false, not by throwing; that case reaches
                // onDownloadFailed(null) and leaves the .tmp file behind.
                val success = tempFile.renameTo(saveFile)
                if (success) {
                    listener?.onDownloadSuccess(saveFile)
                } else {
                    listener?.onDownloadFailed(null)
                }
            } catch (e: Exception) {
                // When the caller cancels, the read throws, and that error is not passed on.
                if (!call.isCanceled()) listener?.onDownloadFailed(e)
            } finally {
                // Each stream is closed in its own try, so a failure closing one does not skip
                // closing the other.
                try {
                    inputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    fileOutputStream?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * process is the integer percentage computed in onResponse.
     */
    interface OnDownloadListener {
        fun onDownloadStart()
        fun onDownloading(process: Int)
        fun onDownloadSuccess(file: File?)
        fun onDownloadFailed(e: Exception?)
    }
}

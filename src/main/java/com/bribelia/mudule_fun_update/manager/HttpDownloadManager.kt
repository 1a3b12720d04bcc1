/*
 * Streams an apk from a URL into a file as a cold flow that emits Start, a Downloading status per
 * chunk, and then Done, Cancel or Error. The blocking OkHttp call and file writes run on the IO
 * dispatcher. The active `Call` and a cancel flag are shared with `cancel()`, which another thread
 * may invoke.
 */
package com.bribelia.mudule_fun_update.manager

import com.bribelia.mudule_fun_update.base.BaseHttpDownloadManager
import com.bribelia.mudule_fun_update.base.DownloadStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads an apk over HTTP into [downloadDir], reporting progress as it goes.
 */
class HttpDownloadManager(private val downloadDir: File) : BaseHttpDownloadManager() {

    private val client = OkHttpClient()

    /**
     * Volatile so that `cancel()` on another thread sees the call that the IO thread stored.
     */
    @Volatile
    private var call: Call? = null

    @Volatile
    private var cancelled = false

    override fun download(apkUrl: String, apkName: String): Flow<DownloadStatus> = flow {
        // Reset for each download so an earlier `cancel()` does not turn this run's failures into
        // Cancel.
        cancelled = false
        emit(DownloadStatus.Start)
        val file = File(downloadDir, apkName)
        try {
            downloadDir.mkdirs()
            val newCall = client.newCall(Request.Builder().url(apkUrl).build())
            call = newCall
            newCall.execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
                val body = response.body ?: throw IOException("empty body")
                // OkHttp reports -1 when the length is unknown; that value is passed on as `max`.
                val max = body.contentLength().toInt()
                var progress = 0
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8 * 1024)
                        while (true) {
                            val read = input.read(buffer)
                            if (read == -1) break
                            output.write(buffer, 0, read)
                            progress += read
                            // One status per read of up to 8 KiB.
                            emit(DownloadStatus.Downloading(max, progress))
                        }
                    }
                }
            }
            emit(DownloadStatus.Done(file))
        } catch (e: CancellationException) {
            file.delete()
            throw e
        } catch (e: Exception) {
            file.delete()
            // Cancelling the call makes the blocking execute or read throw. The flag tells that
            // apart from a real failure. A partial file is never left behind.
            emit(if (cancelled) DownloadStatus.Cancel else DownloadStatus.Error(e))
        }
    }.flowOn(Dispatchers.IO)

    override fun cancel() {
        cancelled = true
        call?.cancel()
    }

    override fun release() {
        cancel()
        call = null
    }
}

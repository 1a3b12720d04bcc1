// Stand-in for the Tencent COS transfer manager and its upload task: an upload copies the file to
// local disk (see CosXmlService) on a background thread, reporting its state and byte progress, and
// answers with the file: URL of the copy, or with the I/O error that stopped it.
package com.tencent.cos.xml.transfer

import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.listener.CosXmlProgressListener
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import java.io.File
import java.io.IOException
import java.util.concurrent.Executors

class TransferConfig private constructor() {
    class Builder {
        fun build(): TransferConfig = TransferConfig()
    }
}

class TransferManager(private val service: CosXmlService, config: TransferConfig) {
    fun upload(bucket: String, cosPath: String, srcPath: String, uploadId: String?): COSXMLUploadTask =
        COSXMLUploadTask(File(srcPath), service.objectFile(bucket, cosPath)).also { it.start() }
}

enum class TransferState { WAITING, IN_PROGRESS, PAUSED, COMPLETED, FAILED, CANCELED }

fun interface TransferStateListener {
    fun onStateChanged(state: TransferState)
}

class COSXMLUploadTask internal constructor(private val source: File, private val target: File) {
    private val request = CosXmlRequest()
    private var state = TransferState.WAITING
    private var stateListener: TransferStateListener? = null
    private var progressListener: CosXmlProgressListener? = null
    private var resultListener: CosXmlResultListener? = null
    /** The answer once the upload ended; a listener set after that still gets it. */
    private var outcome: ((CosXmlResultListener) -> Unit)? = null

    fun setTransferStateListener(listener: TransferStateListener?) {
        synchronized(this) { stateListener = listener }
    }

    fun setCosXmlProgressListener(listener: CosXmlProgressListener?) {
        synchronized(this) { progressListener = listener }
    }

    fun setCosXmlResultListener(listener: CosXmlResultListener?) {
        val done = synchronized(this) {
            resultListener = listener
            outcome
        }
        if (listener != null && done != null) done(listener)
    }

    internal fun start() {
        uploads.execute(::copy)
    }

    /** Stops the copy; [resume] starts it over. */
    fun pause() {
        moveTo(TransferState.PAUSED, TransferState.WAITING, TransferState.IN_PROGRESS)
    }

    fun resume() {
        if (moveTo(TransferState.WAITING, TransferState.PAUSED)) start()
    }

    /** Stops the copy and drops what was copied; no answer follows. */
    fun cancel() {
        if (moveTo(TransferState.CANCELED, TransferState.WAITING, TransferState.IN_PROGRESS, TransferState.PAUSED)) {
            target.delete()
        }
    }

    private fun moveTo(to: TransferState, vararg from: TransferState): Boolean {
        val listener = synchronized(this) {
            if (state !in from) return false
            state = to
            stateListener
        }
        listener?.onStateChanged(to)
        return true
    }

    private fun isState(s: TransferState) = synchronized(this) { state == s }

    private fun copy() {
        if (!moveTo(TransferState.IN_PROGRESS, TransferState.WAITING)) return
        val total = source.length()
        try {
            target.parentFile?.mkdirs()
            source.inputStream().use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(64 * 1024)
                    var done = 0L
                    while (true) {
                        if (!isState(TransferState.IN_PROGRESS)) break
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        synchronized(this) { progressListener }?.onProgress(done, total)
                    }
                }
            }
        } catch (e: IOException) {
            if (moveTo(TransferState.FAILED, TransferState.IN_PROGRESS)) {
                target.delete()
                val error = CosXmlClientException(CosXmlClientException.IO_ERROR, e.message)
                answer { it.onFail(request, error, null) }
            }
            return
        }
        if (moveTo(TransferState.COMPLETED, TransferState.IN_PROGRESS)) {
            val result = CosXmlResult(target.toURI().toString())
            answer { it.onSuccess(request, result) }
        }
    }

    private fun answer(outcome: (CosXmlResultListener) -> Unit) {
        val listener = synchronized(this) {
            this.outcome = outcome
            resultListener
        }
        if (listener != null) outcome(listener)
    }

    private companion object {
        /** Uploads run one at a time, in the order they were started. */
        val uploads = Executors.newSingleThreadExecutor()
    }
}

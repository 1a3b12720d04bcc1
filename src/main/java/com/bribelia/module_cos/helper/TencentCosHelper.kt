/*
 * Uploads local files to Tencent COS through a CosXmlService and TransferManager that are cached
 * and built from the keys in CosConfig.SecretInfo. syncTencentScript fetches keys from the backend
 * and writes them into SecretInfo. It then drops the cache, so the next getCosXmlService call
 * rebuilds the service with the new keys. The public upload methods each choose a folder and hand
 * off to uploadFiles. uploadFiles starts one transfer task per existing file and reports progress,
 * each success or failure, and the collected URLs through UploadResultListener.
 */
package com.bribelia.module_cos.helper

import android.text.TextUtils
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.mvvm.BbcApiService
import com.bribelia.module_cos.config.CosConfig
import com.bribelia.module_cos.helper.listener.UploadResultListener
import com.bribelia.module_net.NetWorkHelper
import com.bribelia.module_net.retrofit.RetrofitFactory
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.cos.xml.transfer.TransferState
import timber.log.Timber
import java.io.File

object TencentCosHelper {
    private var cosXmlService: CosXmlService? = null
    /**
     * Created by getTransferManager on first need and cleared together with the service in
     * invalidateCosService.
     */
    private var transferManager: TransferManager? = null
    /**
     * uploadFiles overwrites this for every file it starts, so it refers to the most recently
     * started task.
     */
    private var uploadTask: COSXMLUploadTask? = null

    // "id|key" pair the cached service was created with
    private var credentialKey: String = ""

    private val transferConfigLazy: Lazy<TransferConfig> = lazy { createTransferConfig() }

    /**
     * syncResult runs on both the success and the error path, so the caller continues whether or
     * not new keys arrived.
     */
    fun syncTencentScript(syncResult: () -> Unit) {
        NetWorkHelper.launchForeverResult({
            RetrofitFactory.getApiService(BbcApiService::class.java).syncTencentAppId()!!
        }, success = { response ->
            val bean = response.responseData()
            if (bean != null && bean.signVersion == 1) {
                // The keys are replaced only when the response has data and signVersion is 1;
                // otherwise the previous S_ID and S_KEY stay in place.
                val secret = CosConfig.SecretInfo
                secret.S_ID = "${bean.accessKey}"
                secret.S_KEY = "${bean.accessSecret}"
                // Dropping the cached service and manager makes the next upload build them with
                // the keys just written.
                invalidateCosService()
            }
            syncResult()
        }, error = {
            syncResult()
        })
    }

    fun invalidateCosService() {
        cosXmlService = null
        transferManager = null
        credentialKey = ""
    }

    /**
     * Returns null while either key is empty. The cached service is reused only if it was built
     * from the same "id|key" pair; when SecretInfo holds a different pair, a new service is
     * created and the pair is recorded.
     */
    fun getCosXmlService(): CosXmlService? {
        val secretInfo = CosConfig.SecretInfo
        val sId = secretInfo.S_ID
        val sKey = secretInfo.S_KEY
        if (sId.isEmpty() || sKey.isEmpty()) {
            return null
        }
        val key = "$sId|$sKey"
        if (cosXmlService != null && credentialKey == key) {
            return cosXmlService
        }
        cosXmlService = CosServiceFactory.getCosXmlService(
            AppKit.context, "ap-beijing", sId, sKey, true
        )
        credentialKey = key
        return cosXmlService
    }

    private fun getTransferConfig(): TransferConfig {
        return transferConfigLazy.value
    }

    private fun createTransferConfig(): TransferConfig {
        return TransferConfig.Builder().build()
    }

    private fun getTransferManager(): TransferManager? {
        // The service is fetched first so that missing keys yield null. After that, an existing
        // manager is returned as is until invalidateCosService clears it.
        val service = getCosXmlService() ?: return null
        if (transferManager != null) {
            return transferManager
        }
        transferManager = TransferManager(service, getTransferConfig())
        return transferManager
    }

    private fun logTransferState(state: TransferState) {
        Timber.e("state = ${state.name}")
    }

    private fun uploadFiles(
        bucket: String,
        paths: Array<String>?,
        folder: String,
        subFolder: String? = null,
        listener: UploadResultListener? = null,
    ) {
        // A null array returns at once, and no listener callback is made.
        if (paths == null) {
            return
        }
        val manager = getTransferManager()
        if (manager == null) {
            // This failure carries only a message; both error codes and the service message are
            // null.
            listener?.onFailed(
                null, "COS credentials not ready (S_ID/S_KEY empty)", null, null
            )
            return
        }
        // One list is shared by the success callbacks of every task started in this call.
        val resultList: MutableList<String> by lazy { ArrayList<String>() }
        paths.forEach { path ->
            val file = File(path)
            // A path whose file does not exist is skipped without any callback.
            if (file.exists()) {
                // Example: folder "log", subFolder "Android" and file a.txt give
                // "log/Android/a.txt"; an empty folder gives just "a.txt".
                val objectKey = when {
                    TextUtils.isEmpty(folder) -> file.name
                    TextUtils.isEmpty(subFolder) -> "$folder/${file.name}"
                    else -> "$folder/$subFolder/${file.name}"
                }
                uploadTask = manager.upload(bucket, objectKey, path, null)
                uploadTask?.setTransferStateListener { state -> logTransferState(state) }
                uploadTask?.setCosXmlProgressListener { complete, target ->
                    listener?.onProgress(complete, target)
                }
                uploadTask?.setCosXmlResultListener(object : CosXmlResultListener {
                    override fun onFail(
                        request: CosXmlRequest?,
                        exception: CosXmlClientException?,
                        serviceException: CosXmlServiceException?,
                    ) {
                        listener?.onFailed(
                            exception?.errorCode,
                            exception?.message,
                            serviceException?.errorCode,
                            serviceException?.errorMessage
                        )
                    }

                    override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                        listener?.onSuccess(result?.accessUrl)
                        // Only successes with a non-null accessUrl are stored and counted toward
                        // completion.
                        result?.accessUrl?.let { url ->
                            val allDone = synchronized(resultList) {
                                resultList.add(url)
                                resultList.size == paths.size
                            }
                            if (allDone) {
                                listener?.onTotalTaskComplete(resultList)
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * The upload wrappers differ only in the folder they pass, and for logs the "Android"
     * subfolder.
     */
    fun uploadImageWithPath(paths: Array<String>?, listener: UploadResultListener? = null) {
        uploadFiles("example-bucket-0000000000", paths, "image", null, listener)
    }

    fun uploadAudioWithPath(paths: Array<String>?, listener: UploadResultListener? = null) {
        uploadFiles("example-bucket-0000000000", paths, "audio", null, listener)
    }

    fun uploadLogWithPath(paths: Array<String>?, listener: UploadResultListener? = null) {
        uploadFiles("example-bucket-0000000000", paths, "log", "Android", listener)
    }

    fun uploadApkWithPath(paths: Array<String>?, listener: UploadResultListener? = null) {
        uploadFiles("example-bucket-0000000000", paths, "apk", null, listener)
    }

    fun uploadVideoWithPath(paths: Array<String>?, listener: UploadResultListener? = null) {
        uploadFiles("example-bucket-0000000000", paths, "video", null, listener)
    }

    /**
     * Pause, resume and cancel act only on the task in uploadTask; if no upload has started, they
     * do nothing.
     */
    fun cosPause() {
        uploadTask?.pause()
    }

    fun cosResume() {
        uploadTask?.resume()
    }

    fun cancelTask() {
        uploadTask?.cancel()
    }

    private fun clearUploadTask() {
        uploadTask = null
    }
}

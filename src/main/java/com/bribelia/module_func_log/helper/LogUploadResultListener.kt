/*
 * Receives the callbacks of an upload of the given log files: failures and single-file successes
 * are only logged through Timber, and progress is ignored. Once the whole task completes, the
 * local files are deleted. For a logged-in account, the returned access URLs are then serialized
 * to JSON and sent to the log API, and a toast follows the reply. Without login, the toast shows
 * at once.
 */
package com.bribelia.module_func_log.helper

import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_cos.helper.listener.UploadResultListener
import com.bribelia.module_func_log.helper.api.LogApiService
import com.bribelia.module_net.NetWorkHelper
import com.bribelia.module_net.gson_parser.GsonHelper
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.bribelia.module_net.retrofit.RetrofitFactory
import com.hjq.toast.Toaster
import java.io.File
import timber.log.Timber

class LogUploadResultListener(private val files: List<File>) :
    UploadResultListener {

    override fun onFailed(
        code: Int?,
        reason: String?,
        key: String?,
        detail: String?
    ) {
        Timber.tag("TencentCosHelper")
            .e("upload error == $code/$reason/$key/$detail")
    }

    override fun onProgress(current: Long, total: Long) = Unit

    override fun onSuccess(url: String?) {
        Timber.e("accessUrl = $url")
    }

    override fun onTotalTaskComplete(accessUrls: MutableList<String>?) {

        // Deletion comes first and does not depend on the report to the server below.
        files.forEach {
            it.delete()
        }

        if (AccountApiRouter.hasLogin()) {
            // The request's reply is only used to trigger the completion toast.
            NetWorkHelper.launchForeverResult(
                block = {
                    val appLogCompleted =
                        RetrofitFactory.getApiService(
                            LogApiService::class.java
                        )
                    appLogCompleted.appLopFileUpload(
                        GsonHelper.getDefaultGson().toJson(accessUrls)
                    )
                },
                success = {
                    showUploadSuccess(it)
                }
            )
        } else {
            Toaster.showShort("日志上传完成")
        }

    }

    companion object {
        /**
         * The response content is never read, so any successful reply gives the same toast.
         */
        private fun showUploadSuccess(result: CommonResponse<*>) {
            Toaster.showShort("日志上传完成")
        }
    }

}

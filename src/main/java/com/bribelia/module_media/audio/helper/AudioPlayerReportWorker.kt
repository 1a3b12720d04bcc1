/*
 * Sends one mindfulness listening report in the background. It reads the audio and request fields
 * from its input data, checks connectivity and required ids, then posts the fields as a JSON body
 * through AudioPlayerApiService. The suspend call is bridged with runBlocking on WorkManager's
 * worker thread. Every exit path returns success, so WorkManager never schedules a retry.
 */
package com.bribelia.module_media.audio.helper

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bribelia.module_business_base.helper.NetworkHelper
import com.bribelia.module_media.audio.mvvm.AudioPlayerApiService
import com.bribelia.module_net.retrofit.RetrofitFactory
import com.bribelia.module_net.toJsonRequestBody
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class AudioPlayerReportWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    companion object {
        private const val TAG = "AudioPlayerReportWorker"
        /**
         * These keys must match the map keys given to AudioPlayerReportHelper, because that map
         * becomes the input data unchanged.
         */
        const val KEY_AUDIO_ID = "audioId"
        const val KEY_REQUEST_ID = "requestId"
        const val KEY_AUDIO_NAME = "audioName"
        const val KEY_LISTEN_DURATION = "listenDuration"
    }

    override fun doWork(): Result {
        val audioId = inputData.getString(KEY_AUDIO_ID)
        val audioName = inputData.getString(KEY_AUDIO_NAME)
        val listenDuration = inputData.getString(KEY_LISTEN_DURATION)
        val requestId = inputData.getString(KEY_REQUEST_ID)

        // If the network is gone at run time, the report is dropped instead of retried.
        if (!NetworkHelper.isNetworkAvailable()) {
            return Result.success()
        }

        // A report without an audio id or request id is skipped entirely.
        if (audioId.isNullOrBlank() || requestId.isNullOrBlank()) {
            return Result.success()
        }

        // Report failures are logged only; the work always finishes successfully
        return runBlocking {
            try {
                val apiService = RetrofitFactory.getApiService(AudioPlayerApiService::class.java)
                // A null name is sent as an empty string, and a missing duration defaults to the
                // string "60".
                val requestBody = mapOf(
                    "audioId" to audioId,
                    "audioName" to audioName.orEmpty(),
                    "listenDuration" to (listenDuration ?: "60"),
                    "requestId" to requestId
                ).toJsonRequestBody()
                // The response is not inspected; only a thrown exception is logged.
                apiService.mindfulnessReport(requestBody)
            } catch (e: Exception) {
                Timber.tag(TAG).e(e, "mindfulnessReport failed")
            }
            Result.success()
        }
    }
}

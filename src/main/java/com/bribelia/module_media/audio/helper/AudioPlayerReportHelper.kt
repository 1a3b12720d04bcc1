/*
 * Schedules a one-time listening report that WorkManager runs through AudioPlayerReportWorker once
 * a network connection is available. The parameter map is passed to the worker unchanged as its
 * input data.
 */
package com.bribelia.module_media.audio.helper

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bribelia.module_base.AppKit

object AudioPlayerReportHelper {
    fun submitReportWorker(requestParams: Map<String, String>) {
        // Without a requestId, a timestamp keeps the work name distinct, so unrelated reports do
        // not replace each other.
        val mRequestId = requestParams["requestId"] ?: "audio_${System.currentTimeMillis()}"
        val workRequest = OneTimeWorkRequest.Builder(AudioPlayerReportWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            ).setInputData(
                Data.Builder()
                    .putAll(requestParams)
                    .build()
            ).build()
        // REPLACE means enqueuing the same requestId again cancels any pending run and keeps only
        // the latest parameters.
        WorkManager.getInstance(AppKit.context)
            .enqueueUniqueWork(
                "mindfulness_audio_report_$mRequestId",
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
    }
}

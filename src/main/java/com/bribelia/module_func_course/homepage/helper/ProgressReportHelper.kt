/*
 * Enqueues a CourseProgressWorker with the given params as input, requiring a connected network
 * and keyed as unique work by chapter id.
 */
package com.bribelia.module_func_course.homepage.helper

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.bribelia.module_base.AppKit

object ProgressReportHelper {

    /*提交学习进度上报任务，按章节去重*/
    fun submitProgressWorker(requestParams: Map<String, String?>) {
        // Reports without a chapterId all share this one literal name and replace each other.
        val chapterId = requestParams["chapterId"] ?: "chapterId"
        val request = OneTimeWorkRequestBuilder<CourseProgressWorker>()
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .setInputData(Data.Builder().putAll(requestParams).build())
            .build()
        // REPLACE cancels any pending or running report for the same chapter, so only the newest
        // params are sent.
        WorkManager.getInstance(AppKit.context).enqueueUniqueWork(
            chapterId,
            ExistingWorkPolicy.REPLACE,
            request
        )
    }
}

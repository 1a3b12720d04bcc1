/*
 * Runs the upload pipeline for analytics events. initialize opens the event database, builds a
 * ReportChannel on its DAO, starts a network listener and gets WorkManager. uploadEvent passes
 * events to the channel. scheduleReportWorker, which also runs whenever a network becomes
 * available, enqueues a single ReportWorker. Until initialize has run, uploadEvent,
 * scheduleReportWorker and terminate do nothing.
 */
package com.bribelia.module_func_statistics.bury.gx_impl

import android.annotation.SuppressLint
import android.content.Context

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.bribelia.module_func_statistics.bury.common.NetworkMonitor
import com.bribelia.module_func_statistics.bury.gx_impl.db.GxEventDb
import com.bribelia.module_func_statistics.bury.gx_impl.db.GxEventEntity
import com.bribelia.module_func_statistics.bury.gx_impl.work.ReportChannel
import com.bribelia.module_func_statistics.bury.gx_impl.work.ReportWorker

import timber.log.Timber

object GxReportManager {
    private lateinit var db: GxEventDb
    private lateinit var reportChannel: ReportChannel
    private var initialized: Boolean = false

    @SuppressLint("StaticFieldLeak")
    private lateinit var networkMonitor: NetworkMonitor

    private lateinit var workManager: WorkManager

    const val TAG: String = "GxReportManager"
    private const val MAX_DURATION = 5000L
    // 标志变量用于判断任务是否已经执行
    @Volatile
    var isTaskRunning = false
    @Volatile
    private var lastScheduleTime = 0L

    fun initialize(context: Context) {
        db = GxEventDb.getInstance(context)
        reportChannel = ReportChannel(dao = db.gxEventDao())
        networkMonitor = NetworkMonitor(context) {
            Timber.tag(TAG).d("GxReportManager scheduleReportWorker被调用，因为检测到网络可用")
            scheduleReportWorker()
        }
        networkMonitor.registerNetworkCallback()
        workManager = WorkManager.getInstance(context)
        initialized = true
        Timber.tag(TAG).d("GxReportManager isInitialized = true")
    }

    fun scheduleReportWorker() {
        if (!initialized) {
            return
        }

        val currentTime = System.currentTimeMillis()

        // Calls within 5000 ms of the last accepted call are dropped: with lastScheduleTime at
        // 10000, a call at 14000 returns and a call at 15000 goes on.
        if (currentTime - lastScheduleTime < MAX_DURATION) {
            // 距上次调度不足5秒，直接返回
            Timber.tag(TAG).d("GxReportManager scheduleReportWorker被调用的太频繁了,5s内只能触发一次上报，本次不会执行上报Worker")
            return
        }
        lastScheduleTime = System.currentTimeMillis()
        Timber.tag(TAG).d("GxReportManager scheduleReportWorker将执行enqueueUniqueWork")
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED) // 指定在有网络连接时才执行任务
            .build()

        val workRequest = OneTimeWorkRequest.Builder(ReportWorker::class.java)
            .setConstraints(constraints)
            .build()

        // REPLACE cancels any pending or running work under this unique name and queues the new
        // request, so at most one ReportWorker request stays active.
        workManager.enqueueUniqueWork(
            "ReportWorker",
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }

    fun terminate() {
        // Nothing was registered when initialize never ran.
        if (!initialized) return
        // Only the network listener is removed; initialized stays true, so uploads and manual
        // scheduling keep working after terminate.
        networkMonitor.unregisterNetworkCallback()
    }

    fun uploadEvent(event: GxEventEntity) {
        if (!initialized) {
            return
        }
        reportChannel.reportEvent(event)
    }
}

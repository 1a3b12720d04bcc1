/*
 * Uploads every locally stored analytics event in the background and deletes the ones that were
 * accepted. A shared flag on GxReportManager is checked and set first, so a run that starts while
 * another is in progress returns at once. Otherwise all rows are read from the GxEventDb DAO,
 * split into groups of 100, and each group is uploaded at the same time through
 * GxReportRepository. A group's rows are deleted only after its upload succeeds; failed groups
 * stay in the table for a later run.
 */
package com.bribelia.module_func_statistics.bury.gx_impl.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.bribelia.module_func_statistics.bury.gx_impl.GxReportManager
import com.bribelia.module_func_statistics.bury.gx_impl.db.GxEventDb
import com.bribelia.module_func_statistics.bury.gx_impl.net.GxEventModel
import com.bribelia.module_func_statistics.bury.gx_impl.net.GxReportRepository
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@Suppress("unused")
class ReportWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    private val eventDb: GxEventDb = GxEventDb.getInstance(context)
    private val reportRepository = GxReportRepository()

    /**
     * The launched group coroutines are children of this scope, so withContext only returns after
     * all of them finish.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // 防止重复上报
        if (GxReportManager.isTaskRunning) {
            Timber.tag("GxReportManager").d("ReportWorker 当前有未完成的上报任务，等待下次触发时机")
            // Returns success, not retry, so WorkManager does not reschedule this run; the pending
            // rows wait for the next trigger.
            return@withContext Result.success()
        }
        Timber.tag("GxReportManager").d("ReportWorker 开始上报....")
        // Set before the database read, so a run that starts after this point sees the flag and
        // returns early.
        GxReportManager.isTaskRunning = true
        try {
            // 查询数据库全量数据
            val allEvents = eventDb.gxEventDao().getEvents(Int.MAX_VALUE)
            if (allEvents.isEmpty()) {
                Timber.tag("GxReportManager").d("ReportWorker 表中没有要上报的数据....")
                return@withContext Result.success()
            }
            // Example: 250 rows give three groups of 100, 100 and 50.
            val chunkedList = allEvents.chunked(100)

            Timber.tag("GxReportManager")
                .d("ReportWorker 本次总共有${allEvents.size}条数据，会被分为 ${chunkedList.size}组上报)")
            // 每组并发上报，全部完成后再结束
            val deferredList = chunkedList.map { chunk ->
                val deferred = CompletableDeferred<Unit>()
                launch {
                    // Each group handles its own errors here, so one failing group does not cancel
                    // the others or reach the outer catch.
                    try {
                        val events = chunk.map { entity ->
                            GxEventModel(
                                attributes = entity.attributes,
                                eventId = entity.eventId,
                                eventName = entity.eventName,
                                eventType = entity.eventType,
                                gxAnalyticsId = entity.gxAnalyticsId,
                                timestamp = entity.timestamp,
                                userId = entity.userId,
                                userToken = entity.token,
                                userIdentity = entity.identity
                            )
                        }
                        val reportResult = reportRepository.report(events)
                        if (!reportResult.success()) {
                            Timber.tag("GxReportManager")
                                .d("ReportWorker 本组上报失败:${reportResult.responseMsg()}")
                        } else {
                            val deletedCount =
                                eventDb.gxEventDao().deleteEvents(chunk.map { it.id })
                            Timber.tag("GxReportManager")
                                .d("ReportWorker 本组上报成功，删除本地数据库结果:${deletedCount})")
                        }
                    } catch (e: Exception) {
                        Timber.tag("GxReportManager")
                            .d("ReportWorker 本组上报出现异常${e.message}")
                    } finally {
                        // The deferred is completed on every outcome, so the await loop below
                        // cannot wait forever.
                        deferred.complete(Unit)
                    }
                }
                deferred
            }
            // The worker returns success even if some groups failed.
            deferredList.forEach { it.await() }
            Timber.tag("GxReportManager")
                .d("ReportWorker 本次上报的所有任务完成")
            Result.success()
        } catch (e: Exception) {
            Timber.tag("GxReportManager")
                .d("ReportWorker 本次上报出现异常${e.message}")
            // Retry happens only for errors outside the group handling, such as a failed database
            // query.
            Result.retry()
        } finally {
            // The flag is cleared on every exit, including the early return for an empty table.
            GxReportManager.isTaskRunning = false
        }
    }
}

/*
 * Reads every stored event from the local database, splits them into batches of 100 and reports
 * each batch concurrently through the repository, deleting a batch's rows only after its report
 * succeeds. The shared isTaskRunning flag on GxReportV2Manager keeps overlapping runs from sending
 * the same rows. The outer finally always clears the flag, including on early returns.
 */
package com.bribelia.module_func_statistics.bury.gx_v2_impl.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.bribelia.module_func_statistics.bury.gx_v2_impl.GxReportV2Manager
import com.bribelia.module_func_statistics.bury.gx_v2_impl.db.GxEventV2Db
import com.bribelia.module_func_statistics.bury.gx_v2_impl.net.GxEventV2Model
import com.bribelia.module_func_statistics.bury.gx_v2_impl.net.GxEventV2Request
import com.bribelia.module_func_statistics.bury.gx_v2_impl.net.GxReportV2Repository
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ReportV2Worker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {
    private val db = GxEventV2Db.getInstance(context)
    private val repository = GxReportV2Repository()

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            // When another run holds the flag, this run returns success rather than retry, so
            // WorkManager does not reschedule it; unsent events stay stored for a later trigger.
            if (GxReportV2Manager.isTaskRunning) {
                Timber.tag("GxReportV2Manager").d("ReportV2Worker 当前有未完成的上报任务，等待下次触发时机")
                return@withContext Result.success() // 直接返回，避免多个任务同时运行
            }
            Timber.tag("GxReportV2Manager").d("ReportV2Worker 开始上报....")
            // 标记任务开始
            GxReportV2Manager.isTaskRunning = true
            try {
                // Passing Int.MAX_VALUE as the limit loads all stored rows in a single query.
                val events = db.gxEventV2Dao().getEvents(Int.MAX_VALUE)
                if (events.isEmpty()) {
                    // 没有要上报的数据
                    Timber.tag("GxReportV2Manager").d("ReportV2Worker 表中没有要上报的数据....")
                    // Returning here still runs the outer finally, so the flag is cleared.
                    return@withContext Result.success()
                }
                // 分批，每批100条数据
                val batches = events.chunked(100)
                // For example, 250 events give batches of 100, 100 and 50, which is three groups.
                Timber.tag("GxReportV2Manager").d(
                    "ReportV2Worker 本次总共有${events.size}条数据，会被分为 ${batches.size}组上报)")
                // 每组启动一个子协程并发上报
                val deferredList = batches.map { batchData ->
                    val deferred = CompletableDeferred<Unit>() // 每个任务创建一个 Deferred，用于等待其完成
                    // Each launch is a child of the withContext scope, so the batches run
                    // concurrently on the IO dispatcher.
                    launch {
                        try {
                            // Each batch request gets a fresh UUID and the current time in
                            // milliseconds.
                            val eventRequest = GxEventV2Request(
                                batchData.map {
                                    GxEventV2Model.fromEntity(it)
                                }, UUID.randomUUID().toString(), System.currentTimeMillis()
                            )
                            val httpResult = repository.report(eventRequest)
                            // 上报成功,从数据库中删除本批数据
                            if (httpResult.success()) {
                                // Only this batch's ids are deleted, so rows from failed batches
                                // remain for the next run.
                                val deleteRowNums =
                                    db.gxEventV2Dao().deleteEvents(batchData.map { it.id })
                                Timber.tag("GxReportV2Manager")
                                    .d("ReportV2Worker 本组上报成功，删除本地数据库结果:$deleteRowNums)")
                            } else { // 上报失败, 保留事件
                                Timber.tag("GxReportV2Manager")
                                    .d("ReportV2Worker 本组上报失败:${httpResult.responseMsg()}")
                            }
                        } catch (e: Exception) {
                            // Catching here keeps one batch's exception from cancelling its
                            // sibling batches or reaching the outer catch.
                            Timber.tag("GxReportV2Manager").d("ReportV2Worker 本组上报出现异常${e.message}")
                        } finally {
                            // The deferred completes on success and on failure alike, so the await
                            // loop below finishes once every batch has ended.
                            deferred.complete(Unit)
                        }
                    }
                    deferred
                }

                // 等待所有任务完成
                deferredList.forEach { it.await() }
                Timber.tag("GxReportV2Manager").d("ReportV2Worker 本次上报的所有任务完成")
                // Success is returned even if some batches failed; their events stay in the
                // database.
                Result.success()
            } catch (e: Exception) {
                Timber.tag("GxReportV2Manager").d("ReportV2Worker 本次上报出现异常${e.message}")
                // Retry is reached only by exceptions outside the per-batch handling, such as a
                // failing query.
                Result.retry()
            } finally {
                // 标记任务结束
                GxReportV2Manager.isTaskRunning = false
            }
        }
    }


}

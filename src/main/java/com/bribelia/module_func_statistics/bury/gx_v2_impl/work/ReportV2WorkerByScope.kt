/*
 * Uploads locally stored statistics events to the server in batches of 100, with one coroutine per
 * batch on a shared IO scope. A flag on GxReportV2Manager is set before the database read and
 * cleared in the outer finally, so a call made while a run is active returns without reporting. A
 * batch's rows are deleted only after a successful response, so failed batches stay in the table
 * for the next trigger.
 */
package com.bribelia.module_func_statistics.bury.gx_v2_impl.work

import com.bribelia.module_base.util.ioScope
import com.bribelia.module_func_statistics.bury.gx_v2_impl.GxReportV2Manager
import com.bribelia.module_func_statistics.bury.gx_v2_impl.db.GxEventV2Db
import com.bribelia.module_func_statistics.bury.gx_v2_impl.net.GxEventV2Model
import com.bribelia.module_func_statistics.bury.gx_v2_impl.net.GxEventV2Request
import com.bribelia.module_func_statistics.bury.gx_v2_impl.net.GxReportV2Repository
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.UUID

object ReportV2WorkerByScope {

    private val repository = GxReportV2Repository()

    private val scope: CoroutineScope = ioScope()

    fun doWork(db: GxEventV2Db) {
        scope.launch(Dispatchers.IO) {
            // When a run is already active, this call does nothing and the stored events wait for
            // a later call.
            if (GxReportV2Manager.isTaskRunning) {
                Timber.tag("GxReportV2Manager").d("ReportV2Worker 当前有未完成的上报任务，等待下次触发时机")
                return@launch
            }
            Timber.tag("GxReportV2Manager").d("ReportV2Worker 开始上报....")
            GxReportV2Manager.isTaskRunning = true
            try {
                // Int.MAX_VALUE as the limit reads every stored event in one query.
                val eventList = db.gxEventV2Dao().getEvents(Int.MAX_VALUE)
                if (eventList.isEmpty()) {
                    Timber.tag("GxReportV2Manager").d("ReportV2Worker 表中没有要上报的数据....")
                    return@launch
                }
                // For example, 250 events give three groups of 100, 100 and 50.
                val groupedList = eventList.chunked(100)
                Timber.tag("GxReportV2Manager").d("ReportV2Worker 本次总共有${eventList.size}条数据，会被分为 ${groupedList.size}组上报)")
                val deferredList = groupedList.map { list ->
                    CompletableDeferred<Unit>().also { deferred ->
                        launch {
                            try {
                                val model = list.map { GxEventV2Model.fromEntity(it) }
                                val request = GxEventV2Request(model, UUID.randomUUID().toString(), System.currentTimeMillis())
                                val response = repository.report(request)
                                if (response.success()) {
                                    val deleteEvents = db.gxEventV2Dao().deleteEvents(list.map { it.id })
                                    Timber.tag("GxReportV2Manager").d("ReportV2Worker 本组上报成功，删除本地数据库结果:$deleteEvents)")
                                } else {
                                    Timber.tag("GxReportV2Manager").d("ReportV2Worker 本组上报失败:${response.responseMsg()}")
                                }
                            } catch (e: Exception) {
                                Timber.tag("GxReportV2Manager").d("ReportV2Worker 本组上报出现异常${e.message}")
                            } finally {
                                // Completing in finally lets the await loop below finish even when
                                // a batch fails or throws.
                                deferred.complete(Unit)
                            }
                        }
                    }
                }
                // Waits for every batch, so the flag is cleared only after all batches have ended.
                deferredList.forEach {
                    it.await()
                }
                Timber.tag("GxReportV2Manager").d("ReportV2Worker 本次上报的所有任务完成")
            } catch (e: Exception) {
                Timber.tag("GxReportV2Manager").d("ReportV2Worker 本次上报出现异常${e.message}")
            } finally {
                GxReportV2Manager.isTaskRunning = false
            }
        }
    }

}

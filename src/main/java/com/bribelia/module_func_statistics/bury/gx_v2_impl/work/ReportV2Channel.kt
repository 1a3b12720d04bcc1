/*
 * Buffers tracking events, stores each one through the dao, and asks GxReportV2Manager to schedule
 * an upload. reportEvent only enqueues; one coroutine started in init drains the channel. Under
 * the mutex, each event is stored and counted in memory, and the list is cleared when either the
 * size trigger or a delay timer schedules a report. The list is never passed on.
 */
package com.bribelia.module_func_statistics.bury.gx_v2_impl.work

import com.bribelia.module_base.util.ioScope
import com.bribelia.module_func_statistics.bury.gx_v2_impl.GxReportV2Manager
import com.bribelia.module_func_statistics.bury.gx_v2_impl.db.GxEventV2Dao
import com.bribelia.module_func_statistics.bury.gx_v2_impl.db.GxEventV2Entity
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class ReportV2Channel(private val dao: GxEventV2Dao) {

    companion object {
        /**
         * 上报次数超过 INIT_REPORT_TIMES 后，未满 50 条的延时上报间隔
         */
        const val DURATION = 5000L

        /**
         * 上报次数未超过 INIT_REPORT_TIMES 时，未满 50 条的延时上报间隔
         */
        const val INIT_DURATION = 6000L

        /**
         * 使用 INIT_DURATION 的上报次数上限
         */
        const val INIT_REPORT_TIMES = 1

        /**
         * 内存中的事件超过该数量时立即上报
         */
        const val PER_MAX_NUM = 50
    }

    /**
     * Unlimited capacity means send never waits for space, so callers are not held back by slow
     * inserts.
     */
    private val eventChannel = Channel<GxEventV2Entity>(Channel.UNLIMITED)
    private var reportJob: Job? = null
    @Volatile
    private var reportCount = 0L
    private val mutex = Mutex()
    private val pendingEvents = mutableListOf<GxEventV2Entity>()

    init {
        ioScope().launch {
            consumeEvents()
        }
    }

    private suspend fun consumeEvents() {
        for (event in eventChannel) {
            // 添加到内存列表
            mutex.withLock {
                pendingEvents.add(event)
                // 存入本地数据库
                storeEvent(event)
                // 如果超过 50 条，立即触发上报
                if (pendingEvents.size > PER_MAX_NUM) {
                    if (pendingEvents.isNotEmpty()) {
                        pendingEvents.clear()
                        // 准备发起上报
                        reportCount++
                        Timber.tag("GxReportV2Manager")
                            .d("ReportV2Channel scheduleReportWorker被调用，第${reportCount}次调用，2s内产生的数据超过了50条")
                        GxReportV2Manager.scheduleReportWorker()
                    }
                } else if (reportJob == null || reportJob?.isCompleted == true) {
                    scheduleReport()
                }
            }
        }
    }

    private fun scheduleReport() {
        reportJob = ioScope().launch {
            // With reportCount at 0 or 1 the wait is 6000 ms; from 2 on it is 5000 ms.
            val duration = if (reportCount > INIT_REPORT_TIMES) DURATION else INIT_DURATION
            delay(duration)
            mutex.withLock {
                // May be empty if the size trigger already cleared the list during the delay, and
                // then nothing is reported.
                if (pendingEvents.isNotEmpty()) {
                    pendingEvents.clear()
                    // 准备发起上报
                    reportCount++
                    Timber.tag("GxReportV2Manager")
                        .d("ReportV2Channel scheduleReportWorker，第${reportCount}次调用，${duration / 1000}s内未满50条后自动上报的")
                    GxReportV2Manager.scheduleReportWorker()
                }
            }
        }
    }

    /**
     * 不管按什么规则上报，都要将事件进行存储
     */
    private suspend fun storeEvent(event: GxEventV2Entity) {
        val result = dao.insertEvent(event)
        Timber.tag("GxReportV2Manager").d("ReportV2Channel 向本地数据库存入一个埋点，存入的结果为: $result")
    }

    fun reportEvent(event: GxEventV2Entity) {
        // Each call sends from its own coroutine, so order between concurrent callers is not
        // guaranteed.
        ioScope().launch { eventChannel.send(event) }
    }
}

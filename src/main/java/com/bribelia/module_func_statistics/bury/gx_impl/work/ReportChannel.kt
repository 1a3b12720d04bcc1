/*
 * Analytics events handed to reportEvent pass through an unlimited channel to one consumer
 * coroutine, started at construction, which stores each event through the DAO and counts it in a
 * pending list. When the list grows past PER_MAX_NUM, or when a delayed flush job finds it
 * non-empty, the list is cleared, callCount is bumped and GxReportManager is asked to schedule
 * reporting. The list, callCount and scheduledJob are shared by the loop and the flush job, so
 * both change them only while holding the mutex.
 */
package com.bribelia.module_func_statistics.bury.gx_impl.work

import com.bribelia.module_base.util.ioScope
import com.bribelia.module_func_statistics.bury.gx_impl.GxReportManager
import com.bribelia.module_func_statistics.bury.gx_impl.db.GxEventDao
import com.bribelia.module_func_statistics.bury.gx_impl.db.GxEventEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

/**
 *  •desc   : 事件回报通道
 *  •parm   : 无
 *  •return : 无
 */
internal class ReportChannel(
    private val dao: GxEventDao
) {
    // 事件管道
    private val eventChannel = Channel<GxEventEntity>(Channel.UNLIMITED)
    // 待上报事件列表
    private val pendingEvents = mutableListOf<GxEventEntity>()
    // 协程互斥锁
    private val mutex = Mutex()
    // 执行上报操作的次数
    @Volatile
    private var callCount = 0L
    // 延时上报的计划任务
    private var scheduledJob: Job? = null

    /**
     *  •desc   : 初始化
     *  •parm   : 无
     *  •return : 无
     */
    init {
        // The loop lasts as long as eventChannel stays open and takes events one at a time, so
        // inserts happen in the order they leave the channel.
        ioScope().launch { runReportLoop() } // 监听输入的数据,并写到数据库中
    }

    /**
     *  •desc   : 事件处理
     *  •parm   : 无
     *  •return : 无
     */
    private suspend fun runReportLoop() {
        for (event in eventChannel) {
            // The delayed flush job runs concurrently on the IO scope and clears the same list, so
            // both sides lock.
            mutex.withLock {
                pendingEvents.add(event) // 添加事件数据到待上报列表
                saveEvent(event) // 将event信息存入数据库
                // Strictly greater, so the 51st pending event triggers a report, not the 50th.
                if (pendingEvents.size > PER_MAX_NUM) { // 如果一次处理的事件大于预定值
                    if (pendingEvents.isNotEmpty()) {
                        pendingEvents.clear()
                        callCount++
                        Timber.tag("GxReportManager")
                            .d("ReportChannel scheduleReportWorker被调用，第${callCount}次调用，${DURATION/1000}s内产生的数据超过了${PER_MAX_NUM}条")
                        GxReportManager.scheduleReportWorker() // 执行打包回报
                    }
                }else {
                    // Keeps at most one pending delayed flush; a new one starts only after the
                    // previous job has finished.
                    if (scheduledJob == null || scheduledJob!!.isCompleted) {
                        scheduleDelayedFlush()
                    }
                }
            }
        }
    }

    /**
     * •desc   : 存储事件到数据库中
     * •parm   : [event] 事件数据
     * •return : 无
     */
    private suspend fun saveEvent(event: GxEventEntity) {
        val result = dao.insertEvent(event)
        Timber.tag("GxReportManager").d("ReportChannel 向本地数据库存入一个埋点，存入的结果为: $result")
    }

    /**
     * •desc   : 延时处理, 一定时间内没达到50条,也上报一次数据到服务器
     * •parm   : 无
     * •return : 无
     */
    private fun scheduleDelayedFlush() {
        scheduledJob = ioScope().launch {
            // callCount 0 or 1 gives INIT_DURATION (6000 ms); from the third trigger on, DURATION
            // (2000 ms) applies.
            val duration = if (callCount > INIT_REPORT_TIMES) DURATION else INIT_DURATION
            delay(duration)
            mutex.withLock {
                if (pendingEvents.isNotEmpty()) {
                    pendingEvents.clear()
                    callCount++
                    Timber.tag("GxReportManager")
                        .d("ReportChannel scheduleReportWorker，第${callCount}次调用，${duration/1000}s内未满${PER_MAX_NUM}条后自动上报的")
                    GxReportManager.scheduleReportWorker() // 执行打包回报
                }
            }
        }
    }

    /**
     * •desc   : 事件上报
     * •parm   : [event] 事件数据
     * •return : 无
     */
    fun reportEvent(event: GxEventEntity) {
        ioScope().launch { eventChannel.send(event) }
    }


    /**
     * DURATION and INIT_DURATION are in milliseconds.
     */
    companion object {
        // 每次上报的特定数量值
        const val PER_MAX_NUM = 50
        // 处理埋点数据间隔时间(收集数据到发送到服务器的时间间隔)
        const val DURATION = 2000L
        // 初始化上报次数
        const val INIT_REPORT_TIMES = 1
        // 初始化延时时长(单位毫秒)
        const val INIT_DURATION = 6*1000L
    }
}

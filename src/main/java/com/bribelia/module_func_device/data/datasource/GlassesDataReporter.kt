/*
 * Turns smart-glasses metric samples, both live pushes and pulled history, into queued database
 * rows and triggers their upload. The singleton's init registers with EventBus, schedules a
 * periodic worker, drains the queue once, and starts four independent collectors on one supervisor
 * scope. Both sample flows pass through mapping extensions that stamp device id, model, firmware
 * and a fixed algorithm version before enqueuing. History records with no metrics or an
 * out-of-range time are dropped. Queue draining is also triggered when history completes, when the
 * glasses disconnect and when a login-success event arrives.
 */
package com.bribelia.module_func_device.data.datasource

import android.content.Context
import com.selraro.ble.HistoryRecord
import com.bribelia.module_business_base.eventbus.LoginStatueChangeEvent
import com.bribelia.module_func_device.data.db.GlassesMetricSampleEntity
import com.bribelia.module_func_device.data.models.GlassesMetricSample
import com.bribelia.module_func_device.data.repository.GlassesReportRepository
import com.bribelia.module_func_device.data.work.GlassesReportWorker
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * 眼镜数据采集器：设备层指标 → 本地缓冲队列 → 上报。
 *
 * 实时/历史指标均先落库入队；启动时调度兜底周期任务并排空一次队列；
 * 同时订阅登录状态变化事件，登录成功后立即排空队列；连接断开、历史拉取完成时主动排空一次。
 */
@Singleton
class GlassesDataReporter @Inject constructor(
    private val device: GlassesDevice,
    private val repository: GlassesReportRepository,
    @ApplicationContext private val context: Context,
) {
    /**
     * SupervisorJob keeps sibling collectors running when one of them fails, and the handler only
     * logs because these launched coroutines have no caller to receive the exception;
     * Dispatchers.Default keeps collection off the main thread.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default +
            CoroutineExceptionHandler { _, throwable ->
                Timber.tag(TAG).e(throwable, "眼镜数据采集协程异常")
            }
    )

    init {
        // 初始化阶段的异常（事件总线注册/周期任务调度）只记录日志，不向外抛出
        // 监听事件总线、调度长周期任务，并在启动时立即排空一次
        runCatching { EventBus.getDefault().register(this) }
            .onFailure { Timber.tag(TAG).e(it, "注册登录事件监听失败") }
        // Scheduling and the first drain share one coroutine, so the drain runs after the
        // scheduling attempt whether or not that attempt failed.
        scope.launch {
            runCatching { GlassesReportWorker.schedule(context) }
                .onFailure { Timber.tag(TAG).e(it, "注册兜底周期任务失败") }
            repository.retryPending()
        }
        // Each collect suspends for as long as its flow is active, so every collector needs its
        // own launch; two collectors in one coroutine would leave the second never started.
        scope.launch { collectMetricSamples() }
        scope.launch { collectHistoryRecords() }
        // 历史指标拉取完成时再排空一次队列，把本次刚落库的历史数据带出
        scope.launch { collectHistoryComplete() }
        // 连接断开时再排空一次队列，把断连前的数据主动带出
        scope.launch { collectConnectionState() }
    }

    /** 收集设备层推送的实时指标并落库入队 */
    private suspend fun collectMetricSamples() {
        device.metricSamples.collect {
            val entity = it.toSampleEntity()
            repository.enqueueMetricSample(entity)
            Timber.tag(TAG).d(
                "实时指标落库：collectedAt=%d focus=%s emotion=%s fatigue=%s relax=%s stress=%s",
                entity.collectedAt, entity.focus, entity.emotion, entity.fatigue,
                entity.relax, entity.stress
            )
        }
    }

    /** 收集设备层拉取的历史指标并落库入队 */
    private suspend fun collectHistoryRecords() {
        device.historyRecords.collect {
            // Returning from the lambda skips only this record, and collection continues with the
            // next emission.
            val entity = it.toHistoryEntity() ?: return@collect
            repository.enqueueMetricSample(entity)
            Timber.tag(TAG).d(
                "历史指标落库：collectedAt=%d focus=%s emotion=%s fatigue=%s relax=%s stress=%s",
                entity.collectedAt, entity.focus, entity.emotion, entity.fatigue,
                entity.relax, entity.stress
            )
        }
    }

    /** 历史指标拉取完成 → 立即排空队列，把本次刚落库的历史数据带出 */
    private suspend fun collectHistoryComplete() {
        device.historyComplete.collect {
            Timber.tag(TAG).i("历史拉取完成（%d 条），触发排空上报", it)
            repository.flush()
        }
    }

    /** 连接断开 → 立即排空队列，把断连前的数据带出 */
    private suspend fun collectConnectionState() {
        device.connectionState.collect {
            // Other connection states are ignored, and each Disconnected emission triggers one
            // flush.
            if (it == ConnectionState.Disconnected) repository.flush()
        }
    }

    /** 设备层实时样本 → 实体 */
    private suspend fun GlassesMetricSample.toSampleEntity() = GlassesMetricSampleEntity(
        collectedAt = collectedAt,
        focus = focus,
        emotion = emotion,
        fatigue = fatigue,
        relax = relax,
        stress = stress,
        source = "realtime",
        glassesDeviceId = device.glassesDeviceId(),
        glassesModel = device.glassesModel(),
        firmwareVersion = device.firmwareVersion(),
        algorithmVersion = ALGORITHM_VERSION,
    )

    /** 设备层历史记录 → 实体（五项指标全空的记录丢弃） */
    private suspend fun HistoryRecord.toHistoryEntity(): GlassesMetricSampleEntity? {
        // A record whose five metrics are all null has nothing to upload, so it is rejected before
        // the timestamp check and before any device lookups.
        if (focus == null && emotion == null && fatigue == null && relax == null && stress == null) {
            return null
        }
        // History time arrives in seconds; for example, timeSec 1700000000 becomes 1700000000000
        // ms, which lies inside the accepted window.
        val collectedAt = timeSec * 1000L
        // The upper bound is recomputed for each record from the phone clock, so a record stamped
        // slightly ahead of that clock is still kept.
        val latestAllowed = System.currentTimeMillis() + 300000L
        // 合法区间：2020-01-01 00:00:00 UTC ~ 当前时间 + 5 分钟
        if (collectedAt !in 1577836800000L..latestAllowed) {
            Timber.tag(TAG).w(
                "历史记录时间戳异常，丢弃：timeSec=%d（合法区间 %d~%d ms）",
                timeSec, 1577836800000L, latestAllowed
            )
            return null
        }
        return GlassesMetricSampleEntity(
            collectedAt = collectedAt,
            focus = focus,
            emotion = emotion,
            fatigue = fatigue,
            relax = relax,
            stress = stress,
            source = "history",
            glassesDeviceId = device.glassesDeviceId(),
            glassesModel = device.glassesModel(),
            firmwareVersion = device.firmwareVersion(),
            algorithmVersion = ALGORITHM_VERSION,
        )
    }

    // ==================== 排空触发 ====================

    /** 登录状态变化事件：type=1 为登录成功 → 排空队列 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: LoginStatueChangeEvent?) {
        // Null events and any type other than 1 are ignored; because of ThreadMode.MAIN, EventBus
        // delivers this callback on the main thread.
        if (event != null && event.type == 1) {
            repository.retryPending()
        }
    }

    private companion object {
        /**
         * Stamped into every entity from both the realtime and history paths, regardless of the
         * firmware version reported by the device.
         */
        const val ALGORITHM_VERSION = "1.0.0"
        const val TAG = "GlassesDataReporter"
    }
}

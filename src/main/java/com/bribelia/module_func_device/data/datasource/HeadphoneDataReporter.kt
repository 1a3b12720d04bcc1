/*
 * Collects metric samples from the headphone, turns each into a database entity tagged with device
 * id, firmware, model and algorithm version, and queues it in the report repository, which does
 * the uploading when flushed. Flushes come from four sources: reaching 30 pending samples, a
 * disconnect, a 30-second loop, and login events or startup, which retry pending reports. The
 * connection collector writes the shared connected flag, and the fallback loop reads it to restart
 * the foreground collection service. The init block starts all of this, so it runs once, when the
 * singleton is first injected.
 */
package com.bribelia.module_func_device.data.datasource

import android.content.Context
import com.bribelia.module_business_base.eventbus.LoginStatueChangeEvent
import com.bribelia.module_func_device.data.db.HeadphoneMetricSampleEntity
import com.bribelia.module_func_device.data.db.HeadphoneRawSampleEntity
import com.bribelia.module_func_device.data.models.HeadphoneMetricSample
import com.bribelia.module_func_device.data.models.HeadphoneRawBand
import com.bribelia.module_func_device.data.repository.HeadphoneReportRepository
import com.bribelia.module_func_device.data.work.HeadphoneReportWorker
import com.bribelia.module_func_device.service.DeviceCollectionService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * 耳机数据采集调度：
 *  - 订阅 metric 采样 → 入本地库 → Worker 上报
 *  - 连接生命周期 → 前台保活服务 + pending flush
 */
@Singleton
class HeadphoneDataReporter @Inject constructor(
    private val headphone: HeadphoneDevice,
    private val reportRepository: HeadphoneReportRepository,
    @ApplicationContext private val appContext: Context
) {

    companion object {
        private const val TAG = "HeadphoneDataReporter"

        /** 兜底周期上报间隔 */
        private const val FLUSH_INTERVAL_MS = 30 * 1000L

        /**
         * Fixed values stamped on every metric and raw entity, whatever headphone is actually
         * connected.
         */
        private const val HEADPHONE_MODEL = "H100"
        private const val ALGORITHM_VERSION = "1.0.0"
    }

    /**
     * SupervisorJob keeps a failure in one collector from cancelling the others, and the handler
     * logs exceptions that a launched coroutine does not catch.
     */
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default +
                CoroutineExceptionHandler { _, t ->
                    Timber.tag(TAG).e(t, "耳机数据采集协程异常")
                }
    )

    /**
     * Volatile because the connection collector writes it and the fallback loop reads it from
     * other Default-dispatcher threads.
     */
    @Volatile
    private var connected = false

    init {
        // If registration fails, construction still goes on, but onLoginSuccess will then never be
        // called.
        runCatching { EventBus.getDefault().register(this) }
            .onFailure { t -> Timber.tag(TAG).e(t, "注册登录事件监听失败") }

        // 进程启动即尝试一次补传
        scope.launch { reportRepository.retryPending() }
        // These coroutines run at the same time, and nothing orders them against each other or
        // against the startup retry.
        scope.launch { observeMetricSamples() }
        scope.launch { observeConnectionState() }
        scope.launch { runFallbackLoop() }
    }

    /** 登录成功后重试 pending 上报 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccess(event: LoginStatueChangeEvent?) {
        // A null event gives a null type, which is not 1, so only events of type 1 retry.
        if (event?.type == 1) reportRepository.retryPending()
    }

    /** 连接状态切换 → 前台保活 + 断连时 pending flush */
    private suspend fun observeConnectionState() {
        // States other than Connected and Disconnected only clear the connected flag.
        headphone.connectionState.collect { state ->
            connected = state == ConnectionState.Connected
            when (state) {
                ConnectionState.Connected -> DeviceCollectionService.start(appContext)
                ConnectionState.Disconnected -> {
                    DeviceCollectionService.stop(appContext)
                    reportRepository.flush()
                }
                else -> Unit
            }
        }
    }

    /** aiResult 解析后入本地库，并按条数阈值触发一次 flush */
    private suspend fun observeMetricSamples() {
        headphone.metricSamples.collect { sample ->
            val entity = sample.toEntity() ?: run {
                Timber.tag(TAG).d("metric 采样四项全为空，跳过落库")
                return@collect
            }
            reportRepository.enqueueMetricSample(entity)
            Timber.tag(TAG).d(
                "metric 落库：collectedAt=%d focus=%s calmness=%s relaxation=%s sharpness=%s",
                entity.collectedAt, entity.focus, entity.calmness, entity.relaxation, entity.sharpness
            )

            // 待上报数恰好达到 30 条 → 触发 flush
            if (reportRepository.pendingMetricCount() == 30) {
                // The flush is launched separately so the collector can keep taking samples while
                // it runs.
                scope.launch { reportRepository.flush() }
            }
        }
    }

    /** raw 入本地库，不触发上报（仅本地缓存） */
    private suspend fun observeRawBands() {
        // Raw bands are only stored; unlike metric samples, they start no flush here.
        headphone.rawBands.collect { band ->
            val entity = band.toEntity()
            reportRepository.enqueueRawSample(entity)
            Timber.tag(TAG).d(
                "raw 落库：collectedAt=%d theta=%s alpha=%s betaLow=%s betaHigh=%s gamma=%s",
                entity.collectedAt, entity.theta, entity.alpha, entity.betaLow,
                entity.betaHigh, entity.gamma
            )
        }
    }

    /** 兜底周期上报：每 30 秒无论阈值多少都调一次 flush */
    private suspend fun runFallbackLoop() {
        // If scheduling the worker fails, the failure is logged and the in-process loop still
        // runs.
        runCatching { HeadphoneReportWorker.schedule(appContext) }
            .onFailure { t -> Timber.tag(TAG).e(t, "注册兜底周期任务失败") }
        while (true) {
            delay(FLUSH_INTERVAL_MS)
            // This only restarts the service; it is never stopped here, since stopping happens on
            // a Disconnected state.
            if (connected && !DeviceCollectionService.running) {
                Timber.tag(TAG).w("保活服务未运行，心跳补启")
                DeviceCollectionService.start(appContext)
            }
            reportRepository.flush()
        }
    }

    private suspend fun HeadphoneMetricSample.toEntity(): HeadphoneMetricSampleEntity? {
        // A sample with at least one metric set is kept, and its null metrics stay null in the
        // entity.
        if (focus == null && calmness == null && relaxation == null && sharpness == null) return null
        return HeadphoneMetricSampleEntity(
            collectedAt = collectedAt,
            focus = focus,
            calmness = calmness,
            relaxation = relaxation,
            sharpness = sharpness,
            headphoneDeviceId = headphone.headphoneDeviceId(),
            headphoneModel = HEADPHONE_MODEL,
            firmwareVersion = headphone.firmwareVersion(),
            algorithmVersion = ALGORITHM_VERSION
        )
    }

    /**
     * Every raw band becomes an entity; there is no all-null filter as there is for metric
     * samples.
     */
    private suspend fun HeadphoneRawBand.toEntity(): HeadphoneRawSampleEntity {
        return HeadphoneRawSampleEntity(
            collectedAt = collectedAt,
            theta = theta,
            alpha = alpha,
            betaLow = betaLow,
            betaHigh = betaHigh,
            gamma = gamma,
            headphoneDeviceId = headphone.headphoneDeviceId(),
            headphoneModel = HEADPHONE_MODEL,
            firmwareVersion = headphone.firmwareVersion(),
            algorithmVersion = ALGORITHM_VERSION
        )
    }
}

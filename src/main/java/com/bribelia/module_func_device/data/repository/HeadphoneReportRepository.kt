/*
 * Queues headphone metric and raw brainwave samples in a local database and uploads them to the
 * server in batches. Both enqueue methods and flush first call switchOwnerIfNeeded. It compares
 * the logged-in userId with the one saved in SharedPreferences and, when they differ, wipes the
 * queued samples so an earlier account's data is dropped. flush runs under a mutex: it purges
 * samples with future timestamps and all raw samples, then repeatedly reads a batch of metrics,
 * builds one request, posts it and deletes that batch only on success. retryPending starts flush
 * on the repository's own scope without waiting for it.
 */
package com.bribelia.module_func_device.data.repository

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.util.ioScope
import com.bribelia.module_func_device.data.datasource.DeviceRemoteDataSource
import com.bribelia.module_func_device.data.db.HeadphoneMetricSampleEntity
import com.bribelia.module_func_device.data.db.HeadphoneRawSampleEntity
import com.bribelia.module_func_device.data.db.HeadphoneReportDb
import com.bribelia.module_func_device.data.db.HeadphoneSampleSnapshot
import com.bribelia.module_func_device.data.models.ReportHeadphoneDataRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException
import timber.log.Timber
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

//MARK: 耳机数据上报存储仓库
@Singleton
class HeadphoneReportRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteDataSource: DeviceRemoteDataSource,
) {
    /**
     * Opened lazily on first use, so building the singleton does not touch the database; every DAO
     * call goes through this instance.
     */
    private val reportDb by lazy { HeadphoneReportDb.getInstance(context) }
    private val gson = Gson()
    /**
     * Used only by retryPending, whose launched flush keeps running after the caller returns.
     */
    private val scope: CoroutineScope = ioScope()
    // flush 互斥锁：串行化整个 flush
    private val flushMutex = Mutex()

    // 入库一条指标样本（入库前先做账号切换隔离）
    suspend fun enqueueMetricSample(sample: HeadphoneMetricSampleEntity) {
        // The owner check runs before the insert so that a clean-up triggered by a new account
        // cannot delete the sample being stored now; if the clean-up fails, the insert still
        // happens.
        switchOwnerIfNeeded()
        reportDb.headphoneMetricSampleDao().insert(sample)
    }

    // 入库一条原始脑波样本（入库前先做账号切换隔离）
    suspend fun enqueueRawSample(sample: HeadphoneRawSampleEntity) {
        switchOwnerIfNeeded()
        reportDb.headphoneRawSampleDao().insert(sample)
    }

    // 排空入口：批量上报待上报样本
    // 循环上报直到排空 / 达本轮上限 / 某批失败；成功批的 metric 与 raw 均删除，失败批保留待重试
    suspend fun flush(): Unit = flushMutex.withLock {
        // Without a login nothing is purged or uploaded, and samples stay queued for a later
        // flush.
        if (!AccountApiRouter.hasLogin()) return
        // Done inside the lock so an account change empties the queue before any of it is read and
        // posted.
        switchOwnerIfNeeded()
        // 清理采集时间超前当前时间 MAX_FUTURE_DRIFT_MS 以上的时间戳异常样本
        val clockSkewUpperBoundMillis = System.currentTimeMillis() + MAX_FUTURE_DRIFT_MS
        // Each clean-up is wrapped so a database error is only logged and counts as 0 deleted; the
        // flush carries on.
        val deletedMetricSkewCount = runCatching {
            reportDb.headphoneMetricSampleDao().deleteCollectedAfter(clockSkewUpperBoundMillis)
        }.onFailure { error ->
            Timber.tag(TAG).e(error, "清理时间戳异常 metric 失败")
        }.getOrDefault(0)
        val deletedRawSkewCount = runCatching {
            reportDb.headphoneRawSampleDao().deleteCollectedAfter(clockSkewUpperBoundMillis)
        }.onFailure { error ->
            Timber.tag(TAG).e(error, "清理时间戳异常 raw 失败")
        }.getOrDefault(0)
        if (deletedMetricSkewCount + deletedRawSkewCount > 0) {
            Timber.tag(TAG).w(
                "已清理时间戳异常样本：metric=%d条 raw=%d条（上限 %d）",
                deletedMetricSkewCount,
                deletedRawSkewCount,
                clockSkewUpperBoundMillis,
            )
        }
        // raw 上报停用：清空积压的 raw 样本
        val skippedRawCount = runCatching { reportDb.headphoneRawSampleDao().deleteAll() }
            .onFailure { error ->
                Timber.tag(TAG).e(error, "清理停用期 raw 积压失败")
            }
            .getOrDefault(0)
        if (skippedRawCount > 0) {
            Timber.tag(TAG).w("raw 上报停用期间清理积压 %d 条", skippedRawCount)
        }
        // Counts only successful batches, so it also tells the summary below whether anything was
        // uploaded.
        var rounds = 0
        while (rounds < FLUSH_MAX_BATCHES) {
            // 每批读取至多 METRIC_BATCH_SIZE 条待上报 metric
            val metrics = runCatching {
                // A read failure yields an empty list, which ends the loop exactly like an empty
                // queue.
                reportDb.headphoneMetricSampleDao().getPending(METRIC_BATCH_SIZE)
            }.onFailure { error ->
                Timber.tag(TAG).e(error, "读取待上报 metric 失败")
            }.getOrDefault(emptyList())
            // raw 上报停用，不再读取待上报 raw
            val raws = emptyList<HeadphoneRawSampleEntity>()
            // Since raws is always empty, the loop ends as soon as no pending metric is left.
            if (metrics.isEmpty() && raws.isEmpty()) break

            // A new reportId is generated on every pass, so a batch that is retried in a later
            // flush is sent under a different id.
            val request = buildReportRequest(metrics, raws)
            val reported = runCatching {
                val response = remoteDataSource.reportHeadphoneData(request)
                // A business failure returns false, so nothing is deleted and the loop stops after
                // this batch.
                if (!response.success()) {
                    // 业务失败：本批保留待下轮重试
                    Timber.tag(TAG).w(
                        "耳机数据上报失败：code=%s, msg=%s",
                        response.code,
                        response.message,
                    )
                    false
                } else {
                    // 上报成功：删除本批 metric 与 raw
                    val metricIds = metrics.map { it.id }
                    val rawIds = raws.map { it.id }
                    // Deletes by the ids read for this batch rather than clearing the table, so
                    // samples enqueued while the request was in flight remain for the next batch.
                    reportDb.headphoneMetricSampleDao().deleteByIds(metricIds)
                    reportDb.headphoneRawSampleDao().deleteByIds(rawIds)
                    Timber.tag(TAG).i(
                        "耳机数据上报成功：reportId=%s, 删除 metric=%d条 raw=%d条",
                        request.reportId,
                        metricIds.size,
                        rawIds.size,
                    )
                    true
                }
            }.onFailure { error ->
                // 异常：本批保留待重试，结束本轮
                // HTTP 异常时附带状态码与错误响应体（截取前 300 字符）
                val httpDetail = (error as? HttpException)?.let { httpError ->
                    runCatching {
                        // Reading the error body can itself throw; the inner runCatching turns
                        // that into an empty detail string instead of losing the log line.
                        val code = httpError.code()
                        val errorBody = httpError.response()?.errorBody()?.string()?.take(300)
                        " code=$code body=$errorBody"
                    }.getOrDefault("")
                }.orEmpty()
                Timber.tag(TAG).e(error, "耳机数据上报异常，保留待重试%s", httpDetail)
            }.getOrDefault(false)
            // A business failure or an exception ends this flush at once; the failed batch stays
            // queued for the next trigger.
            if (!reported) break
            rounds++
        }
        // The summary is logged only after at least one successful batch; a failed count shows as
        // -1.
        if (rounds > 0) {
            val remaining = runCatching { reportDb.headphoneMetricSampleDao().count() }
                .onFailure { error -> Timber.tag(TAG).e(error, "统计剩余积压失败") }
                .getOrDefault(-1)
            Timber.tag(TAG).i(
                "本轮 flush 连续上报 %d 批（每批至多 %d 条），剩余积压 %d 条%s",
                rounds,
                METRIC_BATCH_SIZE,
                remaining,
                if (remaining == 0) "（已排空）" else "（失败批保留 / 达单轮上限，待下个触发点续传）",
            )
        }
    }

    // 将 Room 实体映射为请求体；metric 与 raw 共享同一 reportId。
    // deviceId/model/firmware/algo 从待上报样本中"最新一条非 null"取，都为空时为 unknown。
    private fun buildReportRequest(
        metrics: List<HeadphoneMetricSampleEntity>,
        raws: List<HeadphoneRawSampleEntity>,
    ): ReportHeadphoneDataRequest {
        val reportId = "report_${System.currentTimeMillis()}_${UUID.randomUUID().toString().take(8)}"
        // Merges metric and raw samples, newest collectedAt first, and takes the first non-null
        // value; e.g. if the newest sample lacks firmwareVersion but an older one has it, the
        // older value is sent.
        fun latestNonNull(selector: (HeadphoneSampleSnapshot) -> String?): String =
            (metrics.map { it.collectedAt to it } + raws.map { it.collectedAt to it })
                .sortedByDescending { it.first }
                .firstNotNullOfOrNull { selector(it.second) }
                ?: UNKNOWN
        return ReportHeadphoneDataRequest(
            reportId = reportId,
            headphoneDeviceId = latestNonNull { it.headphoneDeviceId },
            headphoneModel = latestNonNull { it.headphoneModel },
            firmwareVersion = latestNonNull { it.firmwareVersion },
            algorithmVersion = latestNonNull { it.algorithmVersion },
            metricSamples = metrics.map { it.toMetricSample() }.ifEmpty { null },
            rawSamples = raws.map { it.toRawSample() }.ifEmpty { null },
        )
    }

    // 账号切换隔离：以"当前上报身份"(userId) 为准，上次记录的 owner 与当前不一致即先丢弃
    // 上一账号遗留的待上报样本，仅命中切换时清空、不影响正常上报。
    // 若清空抛错则不写入 owner，下次调用会再次尝试清理直至成功。
    private suspend fun switchOwnerIfNeeded() {
        // With no account or a failing lookup it returns early, leaving both the queue and the
        // stored owner untouched.
        val currentOwner = runCatching { AccountApiRouter.account?.userId }.getOrNull() ?: return
        val recordedOwner = prefs.getString(OWNER_USER_ID_KEY, null)
        // On first use nothing is stored yet (null), so the first call with a logged-in account
        // also clears the queue before recording the owner.
        if (recordedOwner == currentOwner) return
        val deletedMetricCount = runCatching {
            reportDb.headphoneMetricSampleDao().deleteAll()
        }.onFailure { error ->
            Timber.tag(TAG).e(error, "账号切换清理 metric 积压失败，跳过绑定待下次重试")
        }.getOrElse { return }
        // Only reached once the metric deletion succeeded; a failure in either step leaves the
        // owner unrecorded.
        val deletedRawCount = runCatching {
            reportDb.headphoneRawSampleDao().deleteAll()
        }.onFailure { error ->
            Timber.tag(TAG).e(error, "账号切换清理 raw 积压失败，跳过绑定待下次重试")
        }.getOrElse { return }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the next call already sees the new owner.
        prefs.edit().putString(OWNER_USER_ID_KEY, currentOwner).apply()
        if (deletedMetricCount + deletedRawCount > 0) {
            Timber.tag(TAG).w(
                "检测到账号切换，清空上一账号待上报样本：metric=%d条 raw=%d条",
                deletedMetricCount,
                deletedRawCount,
            )
        }
    }

    /**
     * Being lazy, it is created on its first read in switchOwnerIfNeeded even though it is
     * declared later.
     */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(OWNER_PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Reads without taking flushMutex, so the value can change while a flush is running.
     */
    suspend fun pendingMetricCount(): Int = reportDb.headphoneMetricSampleDao().count()

    // Fire-and-forget：在 IO 作用域内补报待上报样本
    fun retryPending() {
        // Returns immediately and only logs failures; overlapping calls wait on flushMutex instead
        // of posting the same rows twice.
        scope.launch {
            runCatching { flush() }
                .onFailure { error -> Timber.tag(TAG).e(error, "补报失败") }
        }
    }

    /**
     * eventId joins collectedAt and the row id, e.g. collectedAt = 1234 and id = 5 gives
     * metric_event_1234_5.
     */
    private fun HeadphoneMetricSampleEntity.toMetricSample() =
        ReportHeadphoneDataRequest.MetricSample(
            eventId = "metric_event_${collectedAt}_$id",
            collectedAt = collectedAt,
            focus = focus,
            // The earphones measure no anxiety or sensitivity; those fields stay empty.
            anxiety = null,
            relaxation = relaxation,
            sensitivity = null,
            calmness = calmness,
            sharpness = sharpness,
        )

    /**
     * Same scheme with a raw_event_ prefix, so raw and metric event ids cannot collide.
     */
    private fun HeadphoneRawSampleEntity.toRawSample() =
        ReportHeadphoneDataRequest.RawSample(
            eventId = "raw_event_${collectedAt}_${id}",
            collectedAt = collectedAt,
            theta = theta,
            alpha = alpha,
            betaLow = betaLow,
            betaHigh = betaHigh,
            gamma = gamma,
        )

    companion object {
        const val TAG = "HeadphoneReportRepo"
        // With 20 batches of 30, one flush uploads at most 600 metric samples; the rest wait for
        // the next trigger.
        const val METRIC_BATCH_SIZE = 30
        const val FLUSH_MAX_BATCHES = 20
        private const val UNKNOWN = "unknown"
        private const val RAW_BATCH_SIZE = 120
        // 采集时间允许超前当前时间的最大偏差
        const val MAX_FUTURE_DRIFT_MS = 5 * 60_000L
        // 账号切换隔离：上次绑定的账号 userId 持久化键
        private const val OWNER_PREFS_NAME = "headphone_report_owner"
        private const val OWNER_USER_ID_KEY = "owner_user_id"
    }
}

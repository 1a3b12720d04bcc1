/*
 * Buffers glasses metric samples in a local database and uploads them in batches to the remote
 * data source, one account's samples at a time. Callers insert samples with enqueueMetricSample,
 * then call flush directly or through retryPending, which runs it in the background. Flush holds a
 * mutex, checks login and account ownership, drops samples with out-of-range timestamps, then
 * reads, uploads and deletes batches until the table is empty, a batch fails or the batch cap is
 * reached. Both enqueue and flush first compare the current userId with the owner stored in
 * SharedPreferences and clear the table when they differ.
 */
package com.bribelia.module_func_device.data.repository

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.util.ioScope
import com.bribelia.module_func_device.data.datasource.DeviceRemoteDataSource
import com.bribelia.module_func_device.data.db.GlassesMetricSampleEntity
import com.bribelia.module_func_device.data.db.GlassesReportDb
import com.bribelia.module_func_device.data.models.ReportGlassesDataRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import retrofit2.HttpException
import timber.log.Timber

/**
 * 眼镜多模态数据上报仓库：眼镜数据（注意力/情绪/疲劳/松弛）落库待上报。
 *
 * 线程安全：同一时刻只允许一个 flush() 协程执行（flushMutex），防止多条通道同时
 * retryPending() 时并发读取同一批 DB 记录并重复上报。
 *
 * 账号隔离：以 [AccountApiRouter.getAccount] 的 userId 追踪持久化上报归属
 * （[PREFS_NAME] / [OWNER_USER_ID_KEY]）。检测到与已记录归属不一致时，
 * 清理 metric 库中的全部待上报样本，避免积压数据被另一账号继承上报。
 */
@Singleton
class GlassesReportRepository @Inject constructor(
    @param:ApplicationContext private val context: Context,
    private val remoteDataSource: DeviceRemoteDataSource,
) {

    companion object {
        const val TAG = "GlassesReportRepo"

        /**
         * 眼镜数据上报总开关。
         * false = flush 直接跳过，不上报。
         */
        const val GLASSES_REPORT_ENABLED = true

        /**
         * Caps each read, so one flush sends at most 200 × 30 = 6000 samples; anything beyond
         * waits for the next flush.
         */
        const val METRIC_BATCH_SIZE = 30

        /** flush 单次最多连续上报的批次数，防止积压数据时无限循环 */
        const val FLUSH_MAX_BATCHES = 200

        /*
         * 账号隔离：待上报 metric 库是持久化的本地表，记录中不带归属标识。
         * 因此把「这批 metric 样本当前归谁所有」持久化下来，
         * 比对当前账号与历史归属，不一致即清库。
         */
        const val PREFS_NAME = "glasses_report_owner"
        /**
         * The stored value is null before any owner is recorded, so the first logged-in check
         * differs from it and clears the table once.
         */
        const val OWNER_USER_ID_KEY = "owner_user_id"

        /** 设备字段在所有样本中均为空时上报的默认值 */
        const val DEFAULT_FIELD_VALUE = "unknown"

        /**
         * 合法时间戳区间：2020-01-01 ~ now+5min。
         * 待上报 metric 的 collected_at 早于 2020 年或晚于 5 分钟后，一律判定为异常时间戳，
         * 上报前清理。
         */
        const val MIN_VALID_COLLECTED_AT = 1_577_836_800_000L
        const val MAX_FUTURE_DRIFT_MS = 5 * 60 * 1000L
    }

    private val gson = Gson()

    /**
     * Lazy, so the database is opened on first use rather than at injection.
     */
    private val database: GlassesReportDb by lazy { GlassesReportDb.getInstance(context) }

    /** 持久化上报归属（用户 userId）。 */
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Used only by retryPending.
     */
    private val ioScope: CoroutineScope = ioScope()
    /**
     * Mutex is not reentrant, so flush must never be called from inside its own locked block.
     */
    private val flushMutex = Mutex()

    // ─── 入队 ─────────────────────────────────────────────────────────────────

    /** 眼镜普通指标样本入队 */
    suspend fun enqueueMetricSample(sample: GlassesMetricSampleEntity) {
        // The owner check must run before the insert; in the other order, a sample from a newly
        // switched account would be deleted with the previous account's backlog.
        clearStaleOnAccountSwitch()
        database.glassesMetricSampleDao().insert(sample)
    }

    // ─── 上报 ─────────────────────────────────────────────────────────────────

    /**
     * 依次处理待上报数据并调用上报接口。
     * 成功则从数据库删除对应记录，失败则保留等待下次 flush。
     */
    suspend fun flush() {
        if (!GLASSES_REPORT_ENABLED) {
            return  // 上报功能开关：关闭时直接跳过，不上报也不清理
        }

        // A second concurrent caller suspends here and then reads only the rows the first flush
        // left behind.
        flushMutex.withLock {
            // Returning inside the inline withLock block still releases the lock; samples stay
            // stored while logged out.
            if (!AccountApiRouter.hasLogin()) {
                return
            }
            clearStaleOnAccountSwitch()

            // 清理 collected_at 异常的待上报 metric（早于 2020 或晚于当前时间 5 分钟）
            val nowPlusDrift = System.currentTimeMillis() + MAX_FUTURE_DRIFT_MS
            // A failed cleanup counts as 0 removed, and the upload loop still runs.
            val removed = runCatching {
                // The upper bound is fixed once per flush from the current clock plus the allowed
                // drift.
                database.glassesMetricSampleDao().deleteOutOfTimeRange(MIN_VALID_COLLECTED_AT, nowPlusDrift)
            }.onFailure {
                Timber.tag(TAG).e(it, "清理时间戳异常样本失败")
            }.getOrDefault(0)
            if (removed > 0) {
                Timber.tag(TAG).w(
                    "已清理 %d 条时间戳异常样本（合法区间 %d~%d）",
                    removed, MIN_VALID_COLLECTED_AT, nowPlusDrift
                )
            }

            var batches = 0
            // When the cap is hit, flush returns and releases the lock even if rows remain.
            while (batches < FLUSH_MAX_BATCHES) {
                batches++
                val pending = runCatching { database.glassesMetricSampleDao().getPending(METRIC_BATCH_SIZE) }
                    .onFailure { Timber.tag(TAG).e(it, "读取待上报眼镜样本失败") }
                    .getOrDefault(emptyList())
                // A failed read yields an empty list, so flush ends as if nothing were pending.
                if (pending.isEmpty()) return
                // Later batches are not attempted after a failure, and the failed rows stay in the
                // table.
                if (!uploadBatch(pending)) return  // 失败：保留记录，等下次调用
            }
        }
    }

    private suspend fun uploadBatch(pending: List<GlassesMetricSampleEntity>): Boolean {
        // Built outside the try, so an exception here escapes flush; pending is never empty here,
        // which keeps requireNotNull in buildReportRequest satisfied.
        val request = buildReportRequest(pending)
        return try {
            Timber.tag(TAG).d(
                "眼镜数据上报请求 reportId=%s, %d条, body=%s",
                request.reportId, pending.size, gson.toJson(request)
            )
            val response = remoteDataSource.reportGlassesData(request)
            if (response.success()) {
                // Only the ids that were sent are deleted, so samples enqueued during the request
                // remain for a later batch.
                database.glassesMetricSampleDao().deleteByIds(pending.map { it.id })
                Timber.tag(TAG).i("眼镜数据上报成功：reportId=%s, 删除 %d条", request.reportId, pending.size)
                true
            } else {
                Timber.tag(TAG).w("眼镜数据上报失败：code=%s, msg=%s", response.code, response.message)
                false
            }
        } catch (t: Throwable) {
            // For HTTP errors, the status code and up to 300 characters of the error body are
            // added to the log; if reading the body throws, the detail is left empty.
            val detail = if (t is HttpException) runCatching {
                " code=${t.code()} body=${t.response()?.errorBody()?.string()?.take(300)}"
            }.getOrDefault("") else ""
            Timber.tag(TAG).e(t, "眼镜数据上报异常，保留待重试%s", detail)
            false
        }
    }

    /** 组装 metric 请求（一次批量上报所有待上报 metric） */
    private fun buildReportRequest(list: List<GlassesMetricSampleEntity>): ReportGlassesDataRequest {
        // algorithmVersion comes from the sample with the largest collectedAt; on a tie,
        // maxByOrNull keeps the first such sample.
        val latest = requireNotNull(list.maxByOrNull { it.collectedAt })
        // A new id is generated on every attempt, so a retried batch is sent under a different
        // reportId.
        val reportType = "glasses_report_${System.currentTimeMillis()}_${UUID.randomUUID().toString().take(8)}"

        return ReportGlassesDataRequest(
            reportId = reportType,
            glassesDeviceId = list.firstNonNullValue { it.glassesDeviceId },
            glassesModel = list.firstNonNullValue { it.glassesModel },
            firmwareVersion = list.firstNonNullValue { it.firmwareVersion },
            algorithmVersion = latest.algorithmVersion,
            metricSamples = list.map { it.toMetricSample() }
        )
    }

    /**
     * eventId includes a random suffix generated on each conversion, so a resent sample gets a new
     * eventId.
     */
    private fun GlassesMetricSampleEntity.toMetricSample() =
        ReportGlassesDataRequest.MetricSample(
            eventId = "glasses_${source}_event_${collectedAt}_${UUID.randomUUID().toString().take(8)}",
            collectedAt = collectedAt,
            focus = focus,
            emotion = emotion,
            fatigue = fatigue,
            relaxation = relax
        )

    // ─── 账号隔离 ─────────────────────────────────────────────────────────────

    /**
     * 检测登录账号是否与持久化记录的上报归属一致。
     *
     * 若与已记录归属不同（账号被切换），则立刻清理 metric 库中已有的待上报样本，
     * 然后把当前账号的 userId 记为新的归属。
     *
     * 比对基准为 [AccountApiRouter.getAccount] 的 userId。
     */
    private suspend fun clearStaleOnAccountSwitch() {
        // Any exception while reading the account is treated as logged out.
        val currentUid = runCatching { AccountApiRouter.account?.userId }.getOrNull()
        if (currentUid == null) return  // 未登录：保留旧数据，等下次登录后判定

        val lastUid = prefs.getString(OWNER_USER_ID_KEY, null)
        if (currentUid == lastUid) return       // 账号未切换

        val removed = runCatching {
            database.glassesMetricSampleDao().deleteAll()
        }.getOrElse {
            // 若清库失败，跳过归属更新，待下次重试时再判定，避免误吞数据。
            Timber.tag(TAG).e(it, "账号切换清理 metric 积压失败，跳过绑定待下次重试")
            return
        }
        // The owner is recorded only after a successful delete; apply writes to disk
        // asynchronously.
        prefs.edit().putString(OWNER_USER_ID_KEY, currentUid).apply()
        if (removed > 0) {
            Timber.tag(TAG).w("检测到账号切换，清空上一账号待上报样本：metric=%d条", removed)
        }
    }

    /** 从后往前取待上报数据中第一个非空值，若全部为空则返回 [DEFAULT_FIELD_VALUE] */
    private fun List<GlassesMetricSampleEntity>.firstNonNullValue(
        selector: (GlassesMetricSampleEntity) -> String?,
    ): String {
        // Walks from the last index down to 0, so later list positions win.
        for (i in indices.reversed()) {
            selector(get(i))?.let { return it }
        }
        return DEFAULT_FIELD_VALUE
    }

    /**
     * 异步补报
     */
    fun retryPending() {
        // Fire-and-forget: returns at once, and overlapping calls queue on flushMutex.
        ioScope.launch {
            runCatching { flush() }.onFailure { Timber.tag(TAG).e(it, "补报失败") }
        }
    }
}

/*
 * Runs a periodic background job that calls the glasses report repository's flush. The schedule
 * function registers one unique periodic request that runs only when a network is connected.
 * WorkManager later builds the worker and calls doWork, which looks up the repository from the
 * Hilt application graph the first time it is needed. An exception is logged and turned into a
 * retry, so WorkManager runs the job again later instead of recording success.
 */
package com.bribelia.module_func_device.data.work

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.bribelia.module_func_device.data.repository.GlassesReportRepository
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * GlassesReportWorker — WorkManager 定期兜底上报任务。
 *
 * 定期调用 [GlassesReportRepository.flush] 进行兜底上报，异常时返回 [Result.retry]。
 *
 * 调度间隔：15 分钟（WorkManager 最小周期）。
 * 网络约束：需要网络连接才执行（NetworkType.CONNECTED）。
 *
 * 调用时序图：
 * ```
 * WorkManager 调度
 *    │ 每 15min（有网络时）
 *    ▼
 * doWork()
 *    │ repository.flush()
 *    ▼
 * GlassesReportRepository.flush()
 *    ▼
 * Result.success() / Result.retry()
 * ```
 */
class GlassesReportWorker(
    context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams) {

    companion object {
        const val TAG = "GlassesReportWorker"
        /**
         * Distinct from the headphone worker's unique name, so the two periodic jobs are kept and
         * replaced independently.
         */
        const val FLUSH_WORK_NAME = "glasses_report_flush"

        /**
         * 注册定期上报任务到 WorkManager。
         *
         * 使用 [ExistingPeriodicWorkPolicy.KEEP]：已有同名任务则不重复注册。
         */
        fun schedule(context: Context) {
            // A run that falls due while offline waits until connectivity returns rather than
            // starting without a network.
            val workRequest = PeriodicWorkRequestBuilder<GlassesReportWorker>(
                15, TimeUnit.MINUTES,
            )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()

            // Calling schedule again, even from every app start, leaves the already queued job and
            // its timing untouched.
            WorkManager.getInstance(context.applicationContext)
                .enqueueUniquePeriodicWork(
                    FLUSH_WORK_NAME,
                    ExistingPeriodicWorkPolicy.KEEP,
                    workRequest,
                )
        }

        /** 通过 Hilt EntryPoint 获取 Repository 实例 */
        private fun resolveRepository(
            worker: GlassesReportWorker,
        ): GlassesReportRepository {
            val appContext = worker.applicationContext
            // The repository is read from the application component through the entry point, so
            // the worker takes no constructor injection.
            return EntryPointAccessors.fromApplication(
                appContext,
                GlassesReportWorkerEntryPoint::class.java,
            ).glassesReportRepository()
        }
    }

    /**
     * The lazy lookup defers Hilt access until doWork first uses the repository, then reuses that
     * instance for this worker.
     */
    private val repository: GlassesReportRepository by lazy { resolveRepository(this) }

    override suspend fun doWork(): Result {
        return try {
            // The lazy repository is first resolved here inside the try, so a failed lookup is
            // logged and retried like a failed flush.
            repository.flush()
            Result.success()
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "眼镜数据兜底上报异常")
            // Retry makes WorkManager run this request again after its backoff delay, outside the
            // regular periodic cycle.
            Result.retry()
        }
    }
}

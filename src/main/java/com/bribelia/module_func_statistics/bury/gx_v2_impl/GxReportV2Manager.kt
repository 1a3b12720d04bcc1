/*
 * Owns the shared state of the event pipeline, and every public entry point checks that initialize
 * has run. initialize opens the Room database and wraps its DAO in a ReportV2Channel that receives
 * events from uploadEvent. It also registers a network callback that calls scheduleReportWorker
 * whenever the network becomes available. scheduleReportWorker lets at most one run start per five
 * seconds before passing the database to ReportV2WorkerByScope.doWork. terminate unregisters the
 * network callback.
 */
package com.bribelia.module_func_statistics.bury.gx_v2_impl

import android.annotation.SuppressLint
import android.content.Context
import androidx.work.WorkManager
import com.bribelia.module_func_statistics.bury.common.NetworkMonitor
import com.bribelia.module_func_statistics.bury.gx_v2_impl.db.GxEventV2Db
import com.bribelia.module_func_statistics.bury.gx_v2_impl.db.GxEventV2Entity
import com.bribelia.module_func_statistics.bury.gx_v2_impl.work.ReportV2Channel
import com.bribelia.module_func_statistics.bury.gx_v2_impl.work.ReportV2WorkerByScope
import timber.log.Timber

/**
 * GX数据上报管理类
 */
object GxReportV2Manager {

    const val TAG = "GxReportV2Manager"

    internal lateinit var reportChannel: ReportV2Channel
    internal lateinit var database: GxEventV2Db
    /**
     * Set last in initialize, so the guards in the other methods pass only after every lateinit
     * field has been assigned.
     */
    internal var initialized = false

    @SuppressLint("StaticFieldLeak")
    internal lateinit var networkMonitor: NetworkMonitor
    //WorkManager的实例
    internal lateinit var workManager: WorkManager

    @Volatile
    var isTaskRunning = false
    @Volatile
    private var lastScheduleTime = 0L
    const val MAX_DURATION = 1000L * 5

    /**
     * 初始化方法
     * 将会动态的初始化room数据库、channel、网络监听、workManager
     *
     */
    fun initialize(context: Context) {
        database = GxEventV2Db.getInstance(context)
        reportChannel = ReportV2Channel(dao = database.gxEventV2Dao())

        /**
         * 网络可用时，就把scheduleReportWorker调用一下
         */
        networkMonitor = NetworkMonitor(context) {
            Timber.tag(TAG).d("GxReportManager scheduleReportWorker被调用，因为检测到网络可用")
            scheduleReportWorker()
        }
        // 开启网络监听
        networkMonitor.registerNetworkCallback()

        workManager = WorkManager.getInstance(context)

        initialized = true
        Timber.tag(TAG).d("GxReportManager isInitialized = $initialized")
    }


    /**
     * 核心执行事务就是上报
     */
    fun scheduleReportWorker() {
        if (!initialized) return
        // With lastScheduleTime at 10000, a call at 13000 gives 3000 < 5000 and is skipped, while
        // a call at 15000 gives 5000 and runs; the initial value of 0 lets the first call through.
        if (System.currentTimeMillis() - lastScheduleTime < MAX_DURATION) {
            Timber.tag(TAG)
                .d("GxReportV2Manager scheduleReportWorker被调用的太频繁了,${MAX_DURATION / 1000}s内只能触发一次上报，本次不会执行上报Worker")
            return
        }
        // The timestamp is recorded whatever doWork then does, so even a run that fails blocks
        // further scheduling for the next five seconds.
        lastScheduleTime = System.currentTimeMillis()
        Timber.tag(TAG).d("GxReportV2Manager scheduleReportWorker将执行enqueueUniqueWork")
        ReportV2WorkerByScope.doWork(database)

    }

    /**
     * 终止方法，注销网络监听
     */
    fun terminate() {
        // Nothing was registered when initialize never ran.
        if (!initialized) return
        networkMonitor.unregisterNetworkCallback()
    }

    fun uploadEvent(event: GxEventV2Entity) {
        // Events reported before initialize are dropped rather than stored.
        if (!initialized) return
        reportChannel.reportEvent(event)
    }

}

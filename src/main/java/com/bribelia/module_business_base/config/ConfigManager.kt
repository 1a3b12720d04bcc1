/*
 * A singleton that fetches the config list from ConfigRepository on an IO coroutine and passes
 * non-empty results to ConfigCenter. init must run first: it registers a NetworkMonitor whose
 * restore callback triggers a refresh, and it sets the flag that refreshConfig checks. Each new
 * refresh cancels the one before it.
 */
package com.bribelia.module_business_base.config

import android.annotation.SuppressLint
import android.content.Context
import com.bribelia.module_base.util.ioScope
import com.bribelia.module_func_statistics.bury.common.NetworkMonitor
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

object ConfigManager {
    /**
     * The repository is created lazily on the first refresh, not during init.
     */
    private val repositoryLazy = lazy { createRepository() }
    private val repository: ConfigRepository get() = repositoryLazy.value
    private var refreshJob: Job? = null
    
    @SuppressLint("StaticFieldLeak")
    private lateinit var networkMonitor: NetworkMonitor

    
    private var initialized = false

    private fun createRepository(): ConfigRepository {
        return ConfigRepository()
    }

    // 提供初始化方法
    fun init(context: Context) {
        // 注册网络广播
        networkMonitor = NetworkMonitor(context.applicationContext) {
            onNetworkRestored()
        }
        networkMonitor.registerNetworkCallback()
        initialized = true
    }

    
    private fun onNetworkRestored() {
        refreshConfig("网络变为有效时")
    }

    fun refreshConfig(scene:String) {
        Timber.tag(TAG).d("调用了刷新开关配置接口，场景：$scene, hasInit：$initialized")

        // Calls made before init only log and then return.
        if (!initialized) return
        // Cancel any in-flight refresh so the newest call takes over.
        refreshJob?.cancel()
        refreshJob = ioScope().launch {

            // A thrown exception and null data both end up as an empty list.
            val configList = try {
                val configResult = repository.config()
                (configResult.data as List<ConfigItem>?) ?: emptyList()
            } catch (e: Exception) {
                Timber.tag(TAG).d("调用接口出异常了: ${e.message}")
                emptyList()
            }

            // Empty results never reach ConfigCenter.
            if (configList.isEmpty()) {
                Timber.tag(TAG).d("配置列表最终为空")
                return@launch
            }

            Timber.tag(TAG).d("请求到有效数据配置结果: $configList")
            ConfigCenter.handleAppConfigs(configList)
        }
    }


    private const val TAG = "ConfigManager"


}

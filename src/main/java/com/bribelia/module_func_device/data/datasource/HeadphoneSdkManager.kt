/*
 * Tracks a single process-wide initialization of the IxvidexUtils SDK. configure stores the
 * credentials and must run before initialize, which also requires the privacy flag to be set.
 * initialize switches to the IO dispatcher and checks state both before and after taking a mutex.
 * It turns the SDK's completion callback into a suspending wait, and on success publishes true
 * through the initialized StateFlow. A failure is stored in initError and rethrown by every later
 * call, so this object never attempts the SDK init a second time.
 */
package com.bribelia.module_func_device.data.datasource

import android.app.Application
import android.content.Context
import cn.ixvidex.lib.IxvidexUtils
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.helper.PrivacyClickedHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * 脑韵耳机 SDK 单例，管理 IxvidexUtils 的初始化状态。
 *
 * 使用前须先调用 [configure] 设置凭据，再调用 [initialize]：
 * ```
 * HeadphoneSdkManager.configure(appKey = "xxx", appSecret = "yyy")
 * HeadphoneSdkManager.initialize(context)
 * ```
 * 隐私政策须已同意后才可初始化。
 */
internal object HeadphoneSdkManager {

    private const val TAG = "HeadphoneSdk"

    /** SDK 初始化互斥锁，防止并发双重初始化 */
    private val initMutex = Mutex()

    /**
     * Volatile so credentials set by configure on one thread are seen by the IO thread that reads
     * them in initialize.
     */
    @Volatile private var appKey: String? = null
    @Volatile private var appSecret: String? = null

    fun configure(appKey: String, appSecret: String) {
        this.appKey = appKey
        this.appSecret = appSecret
    }

    private val _initialized = MutableStateFlow(false)
    val initialized: StateFlow<Boolean> = _initialized.asStateFlow()

    /**
     * 初始化失败时记录的错误（非 null 表示初始化失败）
     */
    @Volatile
    private var initError: Throwable? = null

    /**
     * 初始化 IxvidexUtils SDK
     *
     * 隐私政策须已同意，否则抛出 [IllegalStateException]。
     */
    suspend fun initialize(context: Context) {
        withContext(Dispatchers.IO) {
            if (_initialized.value) return@withContext

            // A lock-free fast path; both checks are repeated under the lock because another
            // caller may succeed or fail while this one waits.
            initError?.also { throw it }

            initMutex.withLock {
                if (_initialized.value) {
                    Timber.tag(TAG).d("耳机 SDK 已初始化，跳过")
                    return@withContext
                }

                initError?.also { throw it }

                // Credentials are copied into locals once so a concurrent configure cannot change
                // them partway through the call.
                val key = appKey
                    ?: throw IllegalStateException("耳机 SDK 凭据未配置，请先调用 configure")
                val secret = appSecret
                    ?: throw IllegalStateException("耳机 SDK 凭据未配置，请先调用 configure")

                check(PrivacyClickedHelper.readPrivacyClickedFlagDateStoreOnly()) {
                    "请先同意隐私政策"
                }
                Timber.tag(TAG).d("开始初始化脑韵耳机 SDK")

                // The SDK reports its result only through the callback, so the coroutine waits on
                // this deferred until the callback completes it.
                val deferred = CompletableDeferred<Unit>()
                IxvidexUtils.init(
                    context.applicationContext as Application,
                    key,
                    secret,
                    false,
                    AppKit.OPEN_CUSTOM_HOST_FLAG,
                ) { e ->
                    if (e == null) {
                        Timber.tag(TAG).i("脑韵耳机 SDK 初始化成功")
                        deferred.complete(Unit)
                    } else {
                        Timber.tag(TAG).e(e, "脑韵耳机 SDK 初始化失败")
                        deferred.completeExceptionally(e)
                    }
                }

                try {
                    deferred.await()
                    // Set while still holding the lock, so callers queued on the mutex see true at
                    // the recheck and return without calling the SDK again.
                    _initialized.value = true
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    initError = e
                    throw e
                }
            }
        }
    }
}

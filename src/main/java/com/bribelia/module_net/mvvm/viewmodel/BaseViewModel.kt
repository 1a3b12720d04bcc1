/*
 * A base Android ViewModel that runs repository work in viewModelScope coroutines, moves the
 * blocking part to the IO dispatcher, and sends every failure through
 * ExceptionHandle.handleException to an error callback whose default is handleError. Any launch
 * with showLoading bumps the shared uiChangeEvent loading counter once before starting and lowers
 * it once when done, in a finally block. launchRequest checks CommonResponse.success() before
 * calling success, while launchMultiResult leaves result handling to its block.
 * singleLoadWithCache reads a disk cache through readCache, shows a valid entry at once, then
 * fetches remotely and compares the results. It calls success again and rewrites the cache only
 * when the remote data changed or no valid cache existed.
 */
package com.bribelia.module_net.mvvm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.util.format2JsonStr
import com.bribelia.module_net.Map2Md5Util
import com.bribelia.module_net.cache.core.NetCache
import com.bribelia.module_net.cache.db.GxNetCacheEntity
import com.bribelia.module_net.mvvm.exception.ExceptionHandle
import com.bribelia.module_net.mvvm.exception.ResponseThrowable
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.response.CommonResponse
import com.hjq.toast.Toaster
import com.umeng.umcrash.UMCrash
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.lang.reflect.Type

/**
 * Subclasses pick the repository type R and build it in initRepository.
 */
abstract class BaseViewModel<R : BaseRepository>(application: Application) :
    AndroidViewModel(application) {
    /**
     * Shared by all launches from this ViewModel, so overlapping requests act on the same loading
     * counter.
     */
    val uiChangeEvent: UIChangeEvent by lazy { UIChangeEvent() }

    /**
     * Compose 视图显示状态
     */
    val composeViewShowStateLiveData = MutableLiveData<Boolean>()

    abstract fun initRepository(): R
    /**
     * Being lazy, initRepository runs on first access rather than during construction, so subclass
     * state is already set by then.
     */
    val repository: R by lazy { initRepository() }

    /**
     * The block returns nothing, so it has to deliver its own results. No success check is made,
     * and only thrown exceptions reach error.
     */
    fun launchMultiResult(
        // 自定义拦截器, 执行时刻在公共异常处理之前, true代表拦截掉, false代表不拦截
        errorNormalHandlerInterceptor: (e: ResponseThrowable) -> Boolean = {
            // false， 代表不拦截，继续给Toast提示
            // true， 代表拦截，不给Toast提示
            false
        },
        showLoading: Boolean = true,
        error: (e: ResponseThrowable) -> Unit = {
            handleError(it, errorNormalHandlerInterceptor)
        },
        complete: () -> Unit = {
        },
        // block 是具体的网络请求, 在 IO 线程执行
        block: suspend CoroutineScope.() -> Unit,
    ) {
        if (showLoading) {
            // Incremented on the calling thread before the coroutine starts, so loading shows even
            // before the IO work is scheduled.
            uiChangeEvent.incrementLoading()
        }
        viewModelScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    block()
                }
            } catch (e: Exception) {
                // Cancellation of viewModelScope also ends up here as an exception, which is why
                // handleError filters "Job was cancelled".
                error(ExceptionHandle.handleException(e))
            } finally {
                if (showLoading) {
                    // Running in finally balances the earlier increment on success and on failure,
                    // and complete always runs after error.
                    uiChangeEvent.decrementLoading()
                }
                complete()
            }
        }
    }

    fun <T> launchRequest(
        block: suspend () -> CommonResponse<T>,
        success: (data: CommonResponse<T>) -> Unit,
        // 自定义拦截器, 执行时刻在公共异常处理之前, true代表拦截掉, false代表不拦截
        errorNormalHandlerInterceptor: (e: ResponseThrowable) -> Boolean = {
            // false， 代表不拦截，继续给Toast提示
            // true， 代表拦截，不给Toast提示
            false
        },
        showLoading: Boolean = true,
        error: (e: ResponseThrowable) -> Unit = {
            handleError(it, errorNormalHandlerInterceptor)
        },
        complete: () -> Unit = {},
    ) {
        if (showLoading) {
            uiChangeEvent.incrementLoading()
        }
        viewModelScope.launch {
            try {
                val result: CommonResponse<T> = withContext(Dispatchers.IO) {
                    block()
                }
                // If the response has errorHasHandleInParse set, only the interceptor is called
                // and its result is ignored, so error and the toast are skipped. Otherwise the
                // ResponseThrowable is thrown into the catch below and reaches error.
                if (result.success()) {
                    success(result)
                } else {
                    // 业务异常: 公共层未处理时抛出, 走统一的异常处理
                    val e = ResponseThrowable(
                        result.responseCode(),
                        result.responseMsg(),
                        null,
                        true
                    )
                    if (result.errorHasHandleInParse()) {
                        errorNormalHandlerInterceptor(e)
                    } else {
                        throw e
                    }
                }
            } catch (e: Exception) {
                error(ExceptionHandle.handleException(e))
            } finally {
                if (showLoading) {
                    uiChangeEvent.decrementLoading()
                }
                complete()
            }
        }
    }

    /**
     * The default error path for the launch methods: it shows e.errMsg as a short toast unless it
     * is filtered or intercepted.
     */
    fun handleError(
        e: ResponseThrowable,
        // 自定义拦截器, 返回true则不再Toast错误消息
        function: (e: ResponseThrowable) -> Boolean
    ) {
        // 未开启自定义host时, 拦截掉 “Job was cancelled” 错误
        if (e.cause?.message?.contains("Job was cancelled") == true && !AppKit.OPEN_CUSTOM_HOST_FLAG) {
            // Cancellation messages are dropped silently, but only while
            // AppKit.OPEN_CUSTOM_HOST_FLAG is false.
            return
        }
        // If the interceptor returns true, for example for a code the caller shows itself, no
        // toast appears.
        if (!function.invoke(e)) {
            Toaster.showShort(e.errMsg)
        }
    }

    /**
     * 带本地缓存机制的单次请求
     * @param dataType 缓存数据 data 的类型
     * @param remoteAction 网络请求
     * @param logicKeyMap 本地缓存key, 会合并公共header后取md5
     * @param success 业务成功回调
     * @param errorNormalHandlerInterceptor 公共错误处理拦截器
     * @param showLoading 全局加载动画机制
     * @param error 错误回调
     * @param complete 完成回调
     */
    fun <T> singleLoadWithCache(
        dataType: Type,
        remoteAction: suspend () -> CommonResponse<T>,
        logicKeyMap: Map<String, Any>,
        success: (data: CommonResponse<T>) -> Unit,
        // 自定义拦截器, 执行时刻在公共异常处理之前, true代表拦截掉, false代表不拦截
        errorNormalHandlerInterceptor: (e: ResponseThrowable) -> Boolean = { false },
        showLoading: Boolean = true,
        error: (e: ResponseThrowable) -> Unit = {
            handleError(it, errorNormalHandlerInterceptor)
        },
        complete: () -> Unit = {},
    ) {
        // The whole coroutine runs on IO, and each callback is moved to Main by hand with
        // withContext.
        Timber.tag("NetCache").d("开始")
        if (showLoading) {
            uiChangeEvent.incrementLoading()
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Set once the loading counter has been lowered after a cache hit, so the finally
            // block does not lower it a second time.
            var loadingEnded = false
            try {
                val cache = NetCache.getInstance(AppKit.context)
                val commonHeader = NetCache.getCommonHeader()
                // With Map.plus, a common header entry overrides a logicKeyMap entry that has the
                // same key. readCache hashes this same merged map, so reads and writes use the
                // same MD5 key.
                val keyMaps = logicKeyMap.plus(commonHeader)
                val keyMd5 = Map2Md5Util.getMd5(keyMaps)
                // CommonResponse parameterized with dataType, so Gson serializes the whole
                // response and not just data.
                val remoteDataDiskDataType = TypeToken.getParameterized(CommonResponse::class.java, dataType).type
                val localDiskData = readCache<T>(
                    keyMaps, dataType
                )
                Timber.tag("NetCache").d("keyMaps:\n${keyMaps.format2JsonStr()}")
                // On a cache hit the UI gets the cached response first and loading ends early, but
                // the network request still goes ahead.
                if (localDiskData.success()) {
                    Timber.tag("NetCache").d("本地缓存正常，直接刷新")
                    withContext(Dispatchers.Main) {
                        success(localDiskData)
                    }
                    // 本地缓存正常时提前结束加载状态
                    if (showLoading && !loadingEnded) {
                        uiChangeEvent.decrementLoading()
                        loadingEnded = true
                    }
                }
                Timber.tag("NetCache").d("无论本地缓存正常不正常，都尝试下网络获取")
                try {
                    val remoteData = remoteAction()
                    if (!remoteData.success()) {
                        Timber.tag("NetCache").d("网络请求不正常，抛出业务异常")
                        val throwable = ResponseThrowable(
                            remoteData.responseCode(),
                            remoteData.responseMsg(),
                            null,
                            true
                        )
                        if (remoteData.errorHasHandleInParse()) {
                            Timber.tag("NetCache").d("业务异常公共层已经处理了，无论缓存正不正常，都不再到业务层了")
                            withContext(Dispatchers.Main) {
                                errorNormalHandlerInterceptor(throwable)
                            }
                            // Exits without writing to the cache. The finally block still runs
                            // complete and, if needed, the decrement.
                            return@launch
                        } else {
                            Timber.tag("NetCache").d("业务异常公共层没有处理，则抛出，走公共的")
                            // Caught by the inner catch just below, so a valid cache suppresses
                            // this business error as well.
                            throw throwable
                        }
                    }
                    Timber.tag("NetCache").d("网络请求数据正常")
                    // 序列化网络数据，用于写入磁盘
                    val commonServiceResponseCacheResultStr = Gson().toJson(remoteData, remoteDataDiskDataType)
                    // Only the data fields are compared, as JSON. Reaching the cache.write below
                    // needs either changed data or an invalid cache.
                    if (localDiskData.success()) {
                        Timber.tag("NetCache").d("网络请求数据正常，且缓存数据正常，进行对比刷新")
                        // 把网络数据和本地数据的data转为String
                        val remoteDataStr = Gson().toJson(remoteData.data, dataType)
                        val localDiskDataStr = Gson().toJson(localDiskData.data, dataType)

                        // For example, if the cached and remote data both serialize to the same
                        // string, success is not called again and the stored entry is left as it
                        // was.
                        if (remoteDataStr != localDiskDataStr) {
                            Timber.tag("NetCache").d("本地缓存和网络不一致，进行刷新")
                            // 数据变了，刷新UI
                            withContext(Dispatchers.Main) {
                                success(remoteData)
                            }
                        } else {
                            // 无需刷新
                            Timber.tag("NetCache").d("本地缓存和网络一致啥也不用干")
                            return@launch
                        }
                    } else {
                        Timber.tag("NetCache").d("网络请求数据正常，缓存数据不正常，刷新UI，更新本地")
                        // 本地数据异常，刷新UI
                        withContext(Dispatchers.Main) {
                            success(remoteData)
                        }
                    }
                    // 以keyMaps的md5做key
                    cache.write(
                        keyMd5, GxNetCacheEntity(
                            keyMd5, commonServiceResponseCacheResultStr, keyMap = keyMaps
                        )
                    )
                } catch (netException: Exception) {
                    // 上报自行捕获的异常
                    UMCrash.generateCustomLog(netException, "SelfCatch")
                    // Both network and business exceptions are reported through UMCrash first.
                    // Without a valid cache they are rethrown to the outer catch; with one they
                    // are swallowed, and the user keeps the cached data.
                    if (!localDiskData.success()) {
                        Timber.tag("NetCache").d("网络请求异常，且缓存不正常，则抛出异常")
                        // 缓存和网络请求都异常，那么抛出网络请求异常
                        throw netException
                    } else {
                        // 请求异常但有缓存，不进行异常抛出
                        Timber.tag("NetCache").d("网络请求异常，但有正常缓存，则不进行异常抛出")
                    }
                }
            } catch (e: Exception) {
                // This also catches failures from the NetCache setup and key hashing before any
                // request is made.
                Timber.tag("NetCache").d("接到了无缓存且网络请求出现异常的情况，统一处理异常逻辑")
                // 网络异常情况下，只有本地没有缓存时，才抛出异常
                withContext(Dispatchers.Main) {
                    error(ExceptionHandle.handleException(e))
                }
            } finally {
                if (showLoading && !loadingEnded) {
                    // Unlike the other launch methods, this decrement is called on the IO
                    // dispatcher.
                    uiChangeEvent.decrementLoading()
                }
                withContext(Dispatchers.Main) {
                    // Runs after every path, including the early returns above.
                    complete()
                }
            }
        }
    }

    /**
     * 读取本地缓存
     * serviceResponseDiskDataType 为 data 的类型, 反序列化时包装成 CommonResponse<T>
     */
    suspend fun <T> readCache(
        keyMaps: Map<String, Any>, serviceResponseDiskDataType: Type
    ): CommonResponse<T> {
        // Never returns null. Each failure case builds a CommonResponse with isFromCache set and a
        // separate code and message, and singleLoadWithCache judges all of them through success().
        val cache = NetCache.getInstance(AppKit.context)
        val cacheKey = Map2Md5Util.getMd5(keyMaps)
        val cacheEntity = cache.read(cacheKey)
        Timber.tag("NetCache").d("读取缓存数据结果:cacheEntity=${cacheEntity != null}")
        if (cacheEntity != null) {
            // 如果缓存中反序列化出错
            try {
                val cacheEntityDataStr = cacheEntity.dataStr
                // An entry that exists but holds a null or empty string counts as a separate
                // failure, not as a parse error.
                if (cacheEntityDataStr.isNullOrEmpty()) {
                    return CommonResponse<T>().apply {
                        code = 36867
                        message = "有缓存但核心data为空"
                        data = null
                        isFromCache = true
                    }
                } else {
                    val remoteDataDiskDataType: Type =
                        TypeToken.getParameterized(CommonResponse::class.java, serviceResponseDiskDataType).type
                    val commonServiceResponse: CommonResponse<T> =
                        Gson().fromJson(cacheEntityDataStr, remoteDataDiskDataType)
                    commonServiceResponse.isFromCache = true
                    return commonServiceResponse
                }
            } catch (e: JsonSyntaxException) {
                return CommonResponse<T>().apply {
                    code = 36866
                    message = "解析缓存结果异常"
                    data = null
                    isFromCache = true
                }
            }
        } else {
            // No entry is stored under this MD5 key.
            return CommonResponse<T>().apply {
                code = 36865
                message = "没有缓存"
                data = null
                isFromCache = true
            }
        }
    }
}

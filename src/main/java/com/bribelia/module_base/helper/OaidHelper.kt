/*
 * Finds and caches the device advertising identifier (OAID) and the promotion-channel info,
 * keeping in-memory copies backed by DataStoreHelper storage. Both are read from memory first and
 * then from storage, and OAID reads yield nothing until the privacy-agreement flag is true.
 * fetchOAID runs SDK lookups behind a mutex with a double-checked cache: it tries the Honor SDK,
 * then the MSL library, with retries, and stores non-empty results in the background. Setters
 * update memory at once and launch the storage writes, so getters see new values before the writes
 * finish.
 */
package com.bribelia.module_base.helper

import android.util.Log
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.IGetter
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.datastore.DataStoreHelper
import com.hihonor.ads.identifier.AdvertisingIdClient
import kotlin.coroutines.resume
import kotlin.jvm.Volatile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object OaidHelper {
    private const val oaidKey = "key_for_oaid"
    private const val promotionAdIdKey = "key_for_promotion_channel_ad_id"
    private const val promotionChannelNameKey = "key_for_promotion_channel_name"
    private const val promotionChannelOaidKey = "key_for_promotion_channel_oaid"
    private const val promotionHasValueKey = "key_for_promotion_channel_has_value"

    /**
     * SupervisorJob keeps one failed write launch from cancelling the scope, so later launches
     * still run.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val mutex = Mutex()

    /**
     * An empty string means nothing is loaded yet; only non-empty ids are ever assigned here.
     */
    @Volatile
    private var cachedOaid = ""
    
    /**
     * 推广渠道信息的内存缓存，避免每次都读持久化存储
     * @Volatile 确保多线程可见性
     */
    @Volatile
    private var promotionChannelInfo: PromotionChannelInfo? = null

    /**
     * This never starts a fetch. It yields "" when privacy is not agreed or no id is in memory or
     * storage.
     */
    val OAID: String get() = loadCachedOaid().orEmpty()
    val promotionChannelAdId: String? get() = getPromotionChannelInfo()?.adId
    val promotionChannelName: String? get() = getPromotionChannelInfo()?.channelName
    val promotionChannelOaid: String? get() = getPromotionChannelInfo()?.oaid

    /**
     * Stored fields are loaded only when the has-value flag is true. Otherwise this returns null
     * even if the other keys hold strings, for example after a set with hasValue=false and a
     * restart.
     */
    fun getPromotionChannelInfo(): PromotionChannelInfo? {
        promotionChannelInfo?.let { return it }
        if (!DataStoreHelper.getData(promotionHasValueKey, false)) return null
        return PromotionChannelInfo(
            adId = DataStoreHelper.getData(promotionAdIdKey, ""),
            channelName = DataStoreHelper.getData(promotionChannelNameKey, ""),
            oaid = DataStoreHelper.getData(promotionChannelOaidKey, "")
        ).also { promotionChannelInfo = it }
    }

    fun setPromotionChannelInfo(
        adId: String,
        channelName: String,
        oaid: String = "",
        hasValue: Boolean = false
    ) {
        // Memory is assigned before the launch, so getters called right after this return the new
        // values.
        promotionChannelInfo = PromotionChannelInfo(adId, channelName, oaid)
        scope.launch {
            DataStoreHelper.putDataAsync(promotionAdIdKey, adId)
            DataStoreHelper.putDataAsync(promotionChannelNameKey, channelName)
            DataStoreHelper.putDataAsync(promotionChannelOaidKey, oaid)
            // With hasValue=false the flag is not written, so a flag that is already true stays
            // true.
            if (hasValue) {
                DataStoreHelper.putDataAsync(promotionHasValueKey, true)
            }
            // The channel oaid becomes the device OAID only when loadCachedOaid returns null. That
            // happens when no id is known or the privacy flag is still false.
            if (oaid.isNotEmpty() && loadCachedOaid().isNullOrEmpty()) {
                cachedOaid = oaid
                DataStoreHelper.putDataAsync(oaidKey, oaid)
            }
        }
    }

    fun clearPromotionChannelCache() {
        promotionChannelInfo = null
        scope.launch {
            DataStoreHelper.putDataAsync(promotionAdIdKey, "")
            DataStoreHelper.putDataAsync(promotionChannelNameKey, "")
            DataStoreHelper.putDataAsync(promotionChannelOaidKey, "")
            // Writing false makes getPromotionChannelInfo return null after a restart, not just
            // for this process.
            DataStoreHelper.putDataAsync(promotionHasValueKey, false)
        }
    }

    fun isPromotionChannelFromApi(): Boolean? = getPromotionChannelInfo()?.isPromotion()

    /**
     * A null channel name is never in the list, so this returns false when no info exists.
     */
    fun isNormalPromotionChannel(): Boolean = promotionChannelName in listOf("huawei", "honor", "vivo")

    fun isTencentFeedChannel(): Boolean = promotionChannelName in listOf("tencent_feed")

    /**
     * The callback runs on the Main dispatcher. It receives "" when privacy is not agreed or every
     * attempt fails.
     */
    fun initOAID(callback: ((String) -> Unit)? = null) {
        scope.launch {
            val newOaid = fetchOAID()
            callback?.invoke(newOaid)
        }
    }

    suspend fun fetchOAID(): String {
        loadCachedOaid()?.let { return it }
        if (!DataStoreHelper.getData("sp_key_for_privacy_agreement", false)) return ""
        return mutex.withLock {
            // This is the second check under the lock. Callers that waited on the mutex reuse the
            // first caller's result instead of querying the SDKs again.
            loadCachedOaid()?.let { return it }
            fetchOaidWithRetry(AppKit.isHonorBrand()).also { newOaid ->
                if (newOaid.isNotEmpty()) {
                    cachedOaid = newOaid
                    // The result is returned without waiting for this write. The memory cache
                    // covers reads until it finishes.
                    scope.launch(Dispatchers.IO) {
                        DataStoreHelper.putDataAsync(oaidKey, newOaid)
                    }
                }
            }
        }
    }

    // 荣耀设备先走荣耀 SDK，多次仍为空时回退到 MSL
    private suspend fun fetchOaidWithRetry(isHonor: Boolean): String {
        // Each source gets 3 attempts with 2 waits of 500 ms between them. An Honor device can
        // therefore make 6 attempts and wait 2 s in total before returning "".
        val times = 3
        val interval = 500L
        var oaid: String
        repeat(times) { attempt ->
            if (attempt > 0) {
                delay(interval)
            }
            oaid = if (isHonor) fetchHonorOaid() else fetchMslOaid()
            if (oaid.isNotEmpty()) return oaid
        }
        if (isHonor) {
            Log.d("OAID", "荣耀 OAID 重试 $times 次后仍为空，回退到 MSL 获取")
            repeat(times) { attempt ->
                if (attempt > 0) {
                    delay(interval)
                }
                oaid = fetchMslOaid()
                if (oaid.isNotEmpty()) return oaid
            }
        }
        return ""
    }

    private suspend fun fetchHonorOaid(): String = withContext(Dispatchers.IO) {
        try {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(AppKit.context.applicationContext)
            if (info == null) {
                Log.d("OAID", "荣耀 getAdvertisingIdInfo => info 为 null")
                return@withContext ""
            }

            // A null or empty id is treated the same as a missing info object, and both give "".
            val id = info.id
            if (!id.isNullOrEmpty()) {
                id
            } else {
                Log.d("OAID", "荣耀 getAdvertisingIdInfo => info.id 为空")
                ""
            }
        } catch (e: Exception) {
            Log.e("OAID", "荣耀 getAdvertisingIdInfo 异常", e)
            ""
        }
    }

    /**
     * This suspends until the MSL callback fires. The isActive checks stop a second resume or a
     * resume after cancellation, and errors or thrown exceptions become "".
     */
    private suspend fun fetchMslOaid(): String = suspendCancellableCoroutine { continuation ->
        try {
            DeviceID.getOAID(AppKit.context, object : IGetter {
                override fun onOAIDGetComplete(oaid: String) {
                    if (continuation.isActive) continuation.resume(oaid)
                }

                override fun onOAIDGetError(exception: Exception) {
                    if (continuation.isActive) continuation.resume("")
                }
            })
        } catch (e: Exception) {
            if (continuation.isActive) continuation.resume("")
        }
    }

    private fun loadCachedOaid(): String? {
        // The privacy check comes first, so an id already in memory is hidden until agreement.
        // Null, not "", lets callers use ?.let for the fast return.
        if (!DataStoreHelper.getData("sp_key_for_privacy_agreement", false)) return null
        if (cachedOaid.isNotEmpty()) return cachedOaid
        val oaid = DataStoreHelper.getData(oaidKey, "")
        if (oaid.isNotEmpty()) {
            cachedOaid = oaid
            return oaid
        }
        return null
    }
}

/*
 * Works out once whether this install came through a promotion channel and stores the answer in
 * OaidHelper. checkIfNeeded returns early when an adId is already cached. Otherwise it launches on
 * the process lifecycle scope: fetch the OAID, send it to the channel endpoint, then store adId,
 * channel and oaid through setPromotionChannelInfo. A successful response passes true as the last
 * argument. A failed request or any exception in the coroutine stores empty strings with false.
 * Each step also appends a line to a log file on the IO dispatcher.
 */
package eltetec.user.android.com.application.helper

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.helper.OaidHelper
import com.bribelia.module_base.util.DateUtil
import com.bribelia.module_base.util.file.FileUtils
import com.bribelia.module_net.AppLogConstant
import com.bribelia.module_net.NetWorkHelper
import com.bribelia.module_net.mvvm.exception.ResponseThrowable
import com.bribelia.module_net.mvvm.response.CommonResponse
import eltetec.user.android.com.home.mvvm.repository.HomeRepository
import eltetec.user.android.com.home.mvvm.response.AppChannelRequest
import eltetec.user.android.com.home.mvvm.response.PromotionChannelResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * 投流渠道检查帮助类
 */
object PromotionChannelHelper {
    private const val logTag = "OAID_PromotionChannelHelper"

    /**
     * 启动投流渠道检查，已有缓存时跳过。
     */
    fun checkIfNeeded() {
        try {
            // 首先检查是否已经有缓存的投流渠道信息
            val cachedAdId = OaidHelper.promotionChannelAdId
            // Any non-null adId skips the request, even an empty one.
            if (cachedAdId != null) {
                Timber.tag(logTag)
                    .d("投流渠道已缓存，adId: ${cachedAdId}, oaid: ${OaidHelper.promotionChannelOaid}")
                return
            }

            // 没有缓存时，获取OAID并请求投流渠道
            ProcessLifecycleOwner.get().lifecycleScope.launch {
                // Exceptions from the OAID fetch or from starting the request land here. They are
                // recorded as a non-promotion result, just like a failed request.
                try {
                    fetchOaidAndRequest()
                } catch (e: Exception) {
                    Timber.tag(logTag)
                        .e(e, "投流渠道检查异常")
                    // 出现异常时，默认为非投流渠道
                    OaidHelper.setPromotionChannelInfo("", "", "", false)
                }
            }
        } catch (e: Exception) {
            // This outer catch only covers the synchronous part: reading the cache and launching.
            // Errors inside the coroutine are handled by the inner catch.
            Timber.tag(logTag).e(e, "投流渠道检查初始化异常")
        }
    }

    private suspend fun fetchOaidAndRequest() {
        // 使用协程方式获取OAID
        val oaid = OaidHelper.fetchOAID()

        // 如果没有获取到OAID，依然会请求投流渠道接口
        if (oaid.isEmpty()) {
            // An empty OAID does not stop the flow; the request is sent with an empty string.
            Timber.tag(logTag).w("OAID 获取失败，依然请求投流渠道接口")
            logChannelEvent("渠道投流-OAID获取失败，依然请求投流渠道接口")
        }

        // 请求投流渠道接口（在OAID获取完成后进行）
        requestPromotionChannel(oaid)
    }

    /**
     * 请求是否为投流渠道
     */
    private fun requestPromotionChannel(oaid: String) {
        Timber.tag(logTag).d("开始请求投流渠道接口，OAID: $oaid")
        logChannelEvent("渠道投流-开始请求投流渠道接口 oaid=$oaid")
        
        // The first lambda makes the request. A response goes to onChannelResponse and a
        // ResponseThrowable goes to onChannelFailure, so each path stores a result.
        NetWorkHelper.launchForeverResult(
            { HomeRepository().checkPromotionChannel(AppChannelRequest(oaid)) },
            { data -> 
                onChannelResponse(data)
            },
            error = { response -> 
                onChannelFailure(response)
            }
        )
    }

    /**
     * 投流渠道接口调用成功的回调
     */
    private fun onChannelResponse(data: CommonResponse<PromotionChannelResponse>) {
        // 从data中获取status字段
        val status = data.data?.status
        // Only status 2 counts as a promotion channel. Null or any other status yields false. For
        // example, status 1 with adId "a" stores adId "".
        val promotionChannel =
            status == 2   // 如果是投流渠道，则获取adId和channel
        val adId =
            if (promotionChannel) data.data?.adId ?: "" else ""
        val channel =
            if (promotionChannel) data.data?.channel ?: "" else ""

        // The oaid comes from the response, not the one sent. It is stored whether or not the
        // channel counts as a promotion.
        val oaid = data.data?.oaid ?: ""

        Timber.tag(logTag)
            .d("是否投流渠道:$promotionChannel-status=$status,msg=${data.data?.oaid ?: ""},adId=$adId, channel=$channel, oaid=$oaid")

        logChannelEvent("渠道投流-投流渠道接口成功 status=$status adId=$adId channel=$channel oaid=$oaid")

        // 保存结果到OaidHelper
        OaidHelper.setPromotionChannelInfo(adId, channel, oaid, true)

    }

    /**
     * 投流渠道接口调用失败的回调
     */
    private fun onChannelFailure(throwable: ResponseThrowable) {
        // 接口调用失败，默认为非投流渠道
        Timber.tag(logTag).e(throwable, "投流渠道判断,接口请求失败")

        logChannelEvent("渠道投流-投流渠道接口失败 ${throwable.message}")

        // 非投流渠道，保存空的渠道信息
        OaidHelper.setPromotionChannelInfo("", "", "", false)
    }

    /**
     * Fire-and-forget: callers do not wait for the write. Each line carries the time, device brand
     * and app channel before the message.
     */
    private fun logChannelEvent(message: String) {
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                FileUtils.writeStringToFile(
                    AppLogConstant.LogForPromotionChannel.promotionChannelLogFile,
                    "当前时间:${DateUtil.formatDate()}  deviceBrand:${AppKit.deviceBrand()} channel:${AppKit.channel} $message\n",
                    true
                )
            }
        }
    }
}

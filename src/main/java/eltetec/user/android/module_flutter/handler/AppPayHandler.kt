/*
 * Turns Flutter's openPayPurchase call into a FlutterPayEvent posted on the default EventBus. When
 * onPayResult is called, the outcome goes back to Flutter as payPurchaseSuccess. The handled call
 * always answers "success", even when no event was posted.
 */
package eltetec.user.android.module_flutter.handler

import eltetec.user.android.module_flutter.event.FlutterPayEvent
import eltetec.user.android.module_flutter.manager.FlutterCommunicationManager
import eltetec.user.android.module_flutter.model.FlutterPayInfo
import eltetec.user.android.module_flutter_api.FlutterToNativeCallback
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class AppPayHandler : FlutterToNativeCallback {
    companion object {
        const val METHOD = "openPayPurchase"
        const val LOG_TAG = "AppPayHandler"
        const val PARAM_PAY_INFO = "payInfo"
    }

    override fun onMethodCall(method: String, params: Map<String, Any?>?): Any? {
        Timber.tag(LOG_TAG).d("AppPayHandler 处理Flutter端调用app分享方法: $method, 参数: $params")
        return when (method) {
            METHOD -> handlePayInfo(params)
            else -> null
        }
    }

    private fun handlePayInfo(params: Map<String, Any?>?): Any? {
        if (params == null) return "success"
        return try {
            // payInfo must arrive as a map, otherwise no event is posted. Fields are read by the
            // keys id, title, price and serviceType and stringified, so a price of 9.9 becomes
            // "9.9" and a missing key becomes null.
            val payInfoMap = params[PARAM_PAY_INFO] as? Map<String, Any?> ?: return "success"
            val payInfo = FlutterPayInfo(
                goodsId = payInfoMap["id"]?.toString(),
                goodsName = payInfoMap["title"]?.toString(),
                goodsPrice = payInfoMap["price"]?.toString(),
                serviceType = payInfoMap["serviceType"]?.toString()
            )
            // 发送事件到EventBus
            EventBus.getDefault().post(FlutterPayEvent(payInfo))
            "success"
        } catch (e: Exception) {
            e.printStackTrace()
            "success"
        }
    }

    /**
     * Nothing here ties this result to a particular payInfo; the caller decides which request it
     * answers.
     */
    fun onPayResult(success: Boolean) {
        // 主动通知Flutter端支付结果
        FlutterCommunicationManager.sendMessage("payPurchaseSuccess", mapOf("payStatus" to success))
    }
}

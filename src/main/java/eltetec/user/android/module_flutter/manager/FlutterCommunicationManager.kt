package eltetec.user.android.module_flutter.manager

import eltetec.user.android.module_flutter.FlutterHostSingleton
import timber.log.Timber

/**
 * Sends native-to-Flutter messages through FlutterHostSingleton. Three helpers wrap a state value
 * in a one-key map or pass a user-info map through unchanged.
 */
object FlutterCommunicationManager {

    const val LOG_TAG = "FlutterLog"

    fun sendMessage(method: String, data: Any? = null, onResult: ((Any?) -> Unit)? = null) {
        try {
            Timber.tag(LOG_TAG).d("发送消息到 Flutter: $method")
            FlutterHostSingleton.sendMsgToFlutter(method, data, onResult)
        } catch (e: Exception) {
            Timber.tag(LOG_TAG).e(e, "发送消息失败")
            // On failure the callback still runs, with null, so a caller waiting on onResult
            // always gets an answer.
            onResult?.invoke(null)
        }
    }

    /**
     * 通知 Flutter 端 App 生命周期变化
     *
     * @param state 生命周期状态
     */
    fun notifyPageStateChanged(state: String) {
        sendMessage("pageStateChanged", mapOf("state" to state))
    }

    /**
     * 通知 Flutter 端网络状态变化
     *
     * @param isConnected 是否有网络连接
     */
    fun notifyNetworkStateChanged(isConnected: Boolean) {
        sendMessage("networkStateChanged", mapOf("isConnected" to isConnected))
    }

    fun notifyUserInfoUpdated(userInfo: Map<String, Any?>) {
        sendMessage("userInfoUpdated", userInfo)
    }
}

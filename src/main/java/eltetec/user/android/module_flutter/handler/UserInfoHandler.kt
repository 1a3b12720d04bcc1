package eltetec.user.android.module_flutter.handler

import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_net.interceptor.helper.HeaderHelper
import eltetec.user.android.module_flutter_api.FlutterToNativeCallback
import timber.log.Timber

/**
 * 用户信息处理器
 *
 * 处理 Flutter 端调用的用户信息相关方法，提供：
 * - 获取用户令牌 (Token)
 * - 获取用户ID
 * - 获取完整用户信息
 */
class UserInfoHandler : FlutterToNativeCallback {

    companion object {
        const val TAG = "UserInfoHandler"
    }

    /**
     * 处理 Flutter 端的方法调用
     *
     * @param method 方法名
     * @param args 方法参数（可为 null）
     * @return 执行结果，不处理的方法返回 null
     */
    override fun onMethodCall(method: String, args: Map<String, Any?>?): Any? {
        Timber.tag(TAG).d("处理用户信息方法: $method, 参数: $args")

        // Unknown methods return null, the same value getUserInfo returns without an account, so
        // null alone doesn't tell Flutter which case occurred.
        return when (method) {
            "getToken" -> getUserToken()
            "getUserId" -> getUserId()
            "getUserInfo" -> getUserInfo()
            else -> null
        }
    }

    // ============ 数据获取方法 ============

    /**
     * 获取用户令牌
     *
     * @return 令牌
     */
    fun getUserToken(): Any? {
        return HeaderHelper.userToken
    }

    /**
     * 获取用户 ID
     *
     * @return 用户 ID
     */
    fun getUserId(): Any? {
        return HeaderHelper.userId
    }

    /**
     * 获取完整用户信息
     *
     * @return 用户信息 JSON，取不到账号服务时返回 null
     */
    fun getUserInfo(): Any? {
        val accountInfo = AccountApiRouter.account
        // A null account yields null here instead of throwing.
        return accountInfo?.getUserInfoJson()
    }

}

package com.bribelia.module_func_push.helper

import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.router.BbcRouterPath
import com.bribelia.module_func_push.PushConstants
import com.bribelia.module_func_push.bean.CustomMessage
import com.bribelia.module_func_push.helper.msg_process.PushCustomMessageService
import com.google.gson.Gson
import com.therouter.TheRouter
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import timber.log.Timber

/**
 * Umeng push: registration, the app-start report, the user alias, and the click on a custom
 * message, which HomeActivity opens through its "notification_custom_message" extra.
 */
object PushHelper {

    /** The alias type under which the user id is bound. */
    private const val ALIAS_TYPE = "user_id"

    fun initPush() {
        val agent = PushAgent.getInstance(AppKit.context)
        agent.displayNotificationNumber = PushConstants.NOTIFICATION_NO_LIMIT_COUNT
        agent.setPushIntentServiceClass(PushCustomMessageService::class.java)
        agent.register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String?) {
                Timber.tag(PushConstants.PUSH_TAG).i("push register success: $deviceToken")
            }

            override fun onFailure(code: String?, message: String?) {
                Timber.tag(PushConstants.PUSH_TAG).w("push register failed: $code $message")
            }
        })
    }

    fun onAppStart() {
        PushAgent.getInstance(AppKit.context).onAppStart()
    }

    /** Binds the logged-in user's id, so that pushes can be sent to the user. */
    fun setAlias() {
        val userId = AppKit.userId?.takeIf { it.isNotBlank() } ?: return
        PushAgent.getInstance(AppKit.context).setAlias(userId, ALIAS_TYPE) { ok, message ->
            Timber.tag(PushConstants.PUSH_TAG).i("setAlias $userId: $ok $message")
        }
    }

    /**
     * A message whose after_open is "go_custom" goes to the home page, which opens its goto.
     * @return false for any other message, which is then left to the Umeng handler.
     */
    fun handleCustomMessageNavigation(rawJson: String): Boolean {
        val message = runCatching { Gson().fromJson(rawJson, CustomMessage::class.java) }.getOrNull()
        if (message?.body?.afterOpen != "go_custom") return false
        TheRouter.build(BbcRouterPath.AppPath.APP_HOME_PATH)
            .withSerializable("notification_custom_message", message)
            .navigation()
        return true
    }
}

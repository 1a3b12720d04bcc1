/*
 * When a message id is present, marks the message read through the router-provided message-center
 * service. The goto navigation runs in every case.
 */
package eltetec.user.android.com.home

import com.bribelia.module_api_msg_center.service.impl.IMessageCenterApiService
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.therouter.TheRouter

/**
 * 标记消息已读并处理跳转
 */
internal suspend fun markMessageRead(
    messageId: String?,
    tabId: Int?,
    gotoTarget: String
) {
    // 标记消息已读
    if (!messageId.isNullOrBlank()) {
        // Failures in looking up the service or marking the message are swallowed, so navigation
        // still happens.
        try {
            val messageCenterService = TheRouter.get(IMessageCenterApiService::class.java)
            messageCenterService?.markMessageRead(messageId, tabId)
        } catch (e: Throwable) {
        }
    }

    // 处理跳转
    AppGotoHelper.handleGoto(gotoTarget)
}

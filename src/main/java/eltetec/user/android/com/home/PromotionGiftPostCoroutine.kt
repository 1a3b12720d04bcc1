/*
 * First applies the tab-select event to the activity on the caller's thread. Then it broadcasts a
 * promotion-gift success event carrying the flag on the default EventBus.
 */
package eltetec.user.android.com.home

import com.bribelia.module_business_base.eventbus.AppTabSelectEvent
import com.bribelia.module_business_base.eventbus.PromotionGiftSuccessEvent
import org.greenrobot.eventbus.EventBus

/**
 * 处理Tab选择事件并发送推广有礼成功事件
 */
internal fun promotionGiftPost(
    activity: HomeActivity,
    event: AppTabSelectEvent,
    promotionGift: Boolean
) {
    activity.onMessageEvent(event)

    // 通知订阅方推广有礼成功
    EventBus.getDefault().post(PromotionGiftSuccessEvent(promotionGift))
}

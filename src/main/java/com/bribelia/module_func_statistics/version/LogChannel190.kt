/*
 * Sends paired exposure and click tracking events for four channel-placement surfaces: the gift
 * popup, the coupon tips bar, the claim-success popup and the claim-discount page. Each event goes
 * through one CoreStarter.trackEvent call, with no shared state. Every function takes a channel id
 * that defaults to an empty string and sends it under the channelid key without any check. The key
 * is therefore present even when the caller omits the argument.
 */
package com.bribelia.module_func_statistics.version

import com.bribelia.module_func_statistics.core.CoreStarter

object LogChannel190 {
    /**
     * These exact lower-case strings, written without separators, are the param keys the events
     * carry.
     */
    private const val channelIdKey = "channelid"
    private const val commodityIdKey = "commodityid"

    /**
     * View functions send "expose" and click functions send "click". The two functions for one
     * surface differ only in that type, the event id and the name.
     */
    fun giftPopupViewChannelPlacement(channelId: String = "") {
        CoreStarter.trackEvent(
            eventType = "expose",
            eventId = "giftpopup_view_channelplacement",
            eventName = "礼包弹窗曝光",
            params = mapOf(channelIdKey to channelId)
        )
    }

    fun giftPopupClickChannelPlacement(channelId: String = "") {
        CoreStarter.trackEvent(
            eventType = "click",
            eventId = "giftpopup_click_channelplacement",
            eventName = "礼包弹窗按钮点击",
            params = mapOf(channelIdKey to channelId)
        )
    }

    fun couponTipsViewChannelPlacement(channelId: String = "") {
        CoreStarter.trackEvent(
            eventType = "expose",
            eventId = "coupontips_view_channelplacement",
            eventName = "优惠券提示条曝光",
            params = mapOf(channelIdKey to channelId)
        )
    }

    fun couponTipsClickChannelPlacement(channelId: String = "") {
        CoreStarter.trackEvent(
            eventType = "click",
            eventId = "coupontips_click_channelplacement",
            eventName = "优惠券提示条点击",
            params = mapOf(channelIdKey to channelId)
        )
    }

    fun claimGiftViewChannelPlacement(channelId: String = "") {
        CoreStarter.trackEvent(
            eventType = "expose",
            eventId = "claimgift_view_channelplacement",
            eventName = "领取成功弹窗曝光",
            params = mapOf(channelIdKey to channelId)
        )
    }

    fun claimGiftClickChannelPlacement(channelId: String = "") {
        CoreStarter.trackEvent(
            eventType = "click",
            eventId = "claimgift_click_channelplacement",
            eventName = "领取成功弹窗按钮点击",
            params = mapOf(channelIdKey to channelId)
        )
    }

    fun claimDiscountViewChannelPlacement(channelId: String = "") {
        CoreStarter.trackEvent(
            eventType = "expose",
            eventId = "claimdiscount_view_channelplacement",
            eventName = "领取优惠页面曝光",
            params = mapOf(channelIdKey to channelId)
        )
    }

    /**
     * The only function with two params: commodityid is added beside channelid, and both default
     * to "", so a call with no arguments still sends both keys.
     */
    fun claimDiscountClickChannelPlacement(
        channelId: String = "",
        commodityId: String = ""
    ) {
        CoreStarter.trackEvent(
            eventType = "click",
            eventId = "claimdiscount_click_channelplacement",
            eventName = "领取优惠页面点击",
            params = mapOf(
                channelIdKey to channelId,
                commodityIdKey to commodityId
            )
        )
    }
}

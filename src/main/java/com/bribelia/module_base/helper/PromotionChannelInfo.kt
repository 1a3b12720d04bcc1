/*
 * Holds ad channel details; it counts as a promotion whenever adId is non-empty.
 */
package com.bribelia.module_base.helper

data class PromotionChannelInfo(val adId: String, val channelName: String, val oaid: String = "") {
    fun isPromotion(): Boolean {
        return adId.isNotEmpty()
    }
}

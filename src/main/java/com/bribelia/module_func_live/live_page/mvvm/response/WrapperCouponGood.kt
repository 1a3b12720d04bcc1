/*
 * Pairs an optional coupon group with an optional normal good, and both default to null.
 */
package com.bribelia.module_func_live.live_page.mvvm.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WrapperCouponGood (
    var group: CouponGoodInfo?=null,
    var normalGood:LiveJoyContentInfo.Goods.GoodInfo?=null
):Serializable

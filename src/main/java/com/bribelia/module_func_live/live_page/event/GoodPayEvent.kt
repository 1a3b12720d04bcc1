package com.bribelia.module_func_live.live_page.event

import com.bribelia.module_func_live.live_page.mvvm.response.LiveJoyContentInfo
import com.bribelia.module_func_live.live_page.mvvm.response.WrapperCouponGood

/**
 * 商品购买事件
 */
class GoodPayEvent(
    val good: LiveJoyContentInfo.Goods.GoodInfo?,
    val wrapperCouponGood: WrapperCouponGood? = null, //优惠券
)

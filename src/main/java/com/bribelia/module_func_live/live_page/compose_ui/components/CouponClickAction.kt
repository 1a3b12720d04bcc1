/*
 * Handles a click on a goods item as a no-argument function. Items not flagged as coupons go
 * straight to onGoodClick with no coupon code. Coupon items first call couponsRedeem on the view
 * model, then pass the couponCode from its callback to the next step.
 */
package com.bribelia.module_func_live.live_page.compose_ui.components

import androidx.compose.runtime.MutableState
import com.bribelia.module_func_live.live_page.mvvm.response.LiveJoyContentInfo
import com.bribelia.module_func_live.live_page.mvvm.viewmodel.LiveHomeViewModel

class CouponClickAction(
    private val goodInfo: LiveJoyContentInfo.Goods.GoodInfo,
    private val viewModel: LiveHomeViewModel?,
    private val state: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {

        // The null check is folded into the != 1 test, so null, 0 or any other value takes the
        // plain path, and only exactly 1 redeems.
        if (goodInfo.isCoupon == null || goodInfo.isCoupon != 1) {
            onGoodClick(viewModel, goodInfo, state, null)
            return
        }

        // With a null viewModel, the safe call makes a click on a coupon item do nothing at all.
        viewModel?.couponsRedeem(
            "${goodInfo.goodsId}",
            "${goodInfo.couponId}",
            viewModel.liveTaskId
        ) { success, vInfo ->
            //类型为7时直接走商品点击处理,其余提交商品操作
            when(goodInfo.type){
                7->{
                    onGoodClick(viewModel, goodInfo, state,vInfo?.couponCode)
                }
                else->{
                    viewModel.submitGoodsAction(
                        "${goodInfo.goodsId}",
                        "${goodInfo.id}",
                        vInfo?.couponCode
                    )
                }
            }
        }
    }
}

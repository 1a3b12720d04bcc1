/*
 * Wraps the view model so it can be passed as an (Int, String) callback; each invocation forwards
 * the coupon id and number to fetchCouponUseInfo unchanged.
 */
package com.bribelia.module_func_profile.coupon.ui.compose_ui

import com.bribelia.module_func_profile.coupon.ui.vm.CouponViewModel

class CouponUseInfoFetcher(private val viewModel: CouponViewModel) :(Int, String)->Unit{
    fun requestUseInfo(couponId: Int,couponNo:String){
            viewModel.fetchCouponUseInfo(couponId,couponNo)
    }

    override fun invoke(couponId: Int, couponNo: String) {
        requestUseInfo(couponId, couponNo)
    }
}

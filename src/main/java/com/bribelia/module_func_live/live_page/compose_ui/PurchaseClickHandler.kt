/*
 * Handles a purchase click for one goods item by choosing among three paths: a screen change first
 * when model.ssm.isH() is true, a direct purchase when goods.isCoupon is not 1, or a coupon
 * redemption whose callback completes the order. The nested classes are the callbacks for these
 * paths, and each carries the same goods and state along with the model. When a coupon result
 * arrives, the path depends on goods.type: 7 goes through purchaseGoods with the redeemed code,
 * and any other type goes through model.submitGoods.
 */
package com.bribelia.module_func_live.live_page.compose_ui

import androidx.compose.runtime.MutableState
import com.bribelia.module_func_live.live_page.mvvm.response.CouponInfo
import com.bribelia.module_func_live.live_page.mvvm.response.LiveJoyContentInfo
import com.bribelia.module_func_live.live_page.mvvm.viewmodel.LiveHomeViewModel

class PurchaseClickHandler constructor(

    private val model: LiveHomeViewModel?,
    private val goods: LiveJoyContentInfo.Goods.GoodInfo,
    private val state: MutableState<Boolean>

) : Function0<Unit> {

    override fun invoke() {
        onPurchaseClick()
    }

    fun onPurchaseClick() {

        // Built up front because both the screen-change path and the non-coupon path hand it on.
        val retryPurchaseAction = RetryPurchaseAction(model, goods, state)

        // In landscape the screen is switched first and the purchase continues afterwards
        if (model?.ssm?.isH() == true) {

            val couponRedeemAction = CouponRedeemAction(goods, model, retryPurchaseAction, state)

            // CouponRedeemAction repeats the isCoupon check, so the choice between coupon and
            // direct purchase is made after the screen change.
            model.ssm!!.changeScreen(couponRedeemAction)

            return

        }

        // Any isCoupon value other than 1, including 0, skips redemption and buys at once.
        if (goods.isCoupon != 1) {

            retryPurchaseAction()

            return
        }

        // With a null model the coupon path does nothing and no callback fires.
        model?.let {

            val goodsId = goods.goodsId.toString()
            val couponId = goods.couponId.toString()

            val couponResultHandler = CouponResultHandler(goods, it, state)

            // The redemption result arrives in CouponResultHandler; goodsId and couponId are sent
            // as strings together with the model's liveTaskId.
            it.couponsRedeem(goodsId, couponId, it.liveTaskId, couponResultHandler)

        }

    }

    /**
     * Wraps purchaseGoods with no coupon code so the purchase can be deferred as a plain () ->
     * Unit.
     */
    class RetryPurchaseAction constructor(

        private val model: LiveHomeViewModel?,
        private val goods: LiveJoyContentInfo.Goods.GoodInfo,
        private val state: MutableState<Boolean>

    ) : Function0<Unit> {

        override fun invoke() {
            retryPurchase()
        }

        fun retryPurchase() {
            purchaseGoods(model, goods, state)
        }

    }

    class CouponResultHandler constructor(

        private val goods: LiveJoyContentInfo.Goods.GoodInfo,
        private val model: LiveHomeViewModel,
        private val state: MutableState<Boolean>

    ) : Function2<Boolean, CouponInfo?, Unit> {

        override fun invoke(success: Boolean, couponInfo: CouponInfo?) {
            onCouponResult(success, couponInfo)
        }

        fun onCouponResult(success: Boolean, couponInfo: CouponInfo?) {

            // A null couponInfo passes a null code to either branch.
            when (goods.type) {
                7 -> {
                    purchaseGoods(model, goods, state, couponInfo?.couponCode)
                }

                else -> {
                    model.submitGoods(
                        goods.goodsId.toString(), goods.id.toString(),
                        couponInfo?.couponCode
                    )
                }
            }

        }
    }

    /**
     * Runs after the screen change and receives the retry action from its creator instead of
     * building its own.
     */
    class CouponRedeemAction constructor(

        private val goods: LiveJoyContentInfo.Goods.GoodInfo,
        private val model: LiveHomeViewModel?,
        private val retryPurchaseAction: () -> Unit,
        private val state: MutableState<Boolean>

    ) : Function0<Unit> {

        override fun invoke() {
            redeemCoupon()
        }

        fun redeemCoupon() {

            if (goods.isCoupon != 1) {

                retryPurchaseAction()

                return
            }

            model?.let {

                val goodsId = goods.goodsId.toString()
                val couponId = goods.couponId.toString()

                val couponResultCallback = CouponResultCallback(goods, it, state)

                it.couponsRedeem(goodsId, couponId, it.liveTaskId, couponResultCallback)
            }

        }

        /**
         * Uses the same goods.type branching as CouponResultHandler, as a separate class for the
         * redemption that starts after the screen change.
         */
        class CouponResultCallback constructor(

            private val goods: LiveJoyContentInfo.Goods.GoodInfo,
            private val model: LiveHomeViewModel,
            private val state: MutableState<Boolean>

        ) : Function2<Boolean, CouponInfo?, Unit> {

            override fun invoke(success: Boolean, couponInfo: CouponInfo?) {
                onCouponResult(success, couponInfo)
            }

            fun onCouponResult(success: Boolean, couponInfo: CouponInfo?) {

                when (goods.type) {
                    7 -> {
                        purchaseGoods(model, goods, state, couponInfo?.couponCode)
                    }

                    else -> {
                        model.submitGoods(
                            goods.goodsId.toString(), goods.id.toString(),
                            couponInfo?.couponCode
                        )
                    }
                }

            }

        }

    }

}

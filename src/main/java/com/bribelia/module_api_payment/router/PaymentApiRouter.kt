package com.bribelia.module_api_payment.router

import android.app.Activity
import android.content.Context
import com.bribelia.module_api_payment.service.IPaymentApiService
import com.bribelia.module_business_base.bean.ThirdPayRequestBean
import com.therouter.TheRouter
import kotlinx.coroutines.CoroutineScope

/**
 * @Desc: 支付路由
 * Without a context, an activity or a registered payment service nothing happens.
 */
object PaymentApiRouter {

    private val payment: IPaymentApiService?
        get() = TheRouter.get(IPaymentApiService::class.java)

    /**
     * Shows the pay-way dialog; onConfirm gets the chosen pay type and the installment periods.
     */
    fun showPayDialog(
        scope: CoroutineScope?,
        activity: Context?,
        price: String?,
        title: String?,
        onConfirm: (Int, Int) -> Unit
    ) {
        activity ?: return
        payment?.showPayDialog(scope, activity, price.orEmpty(), title, onConfirm)
    }

    /**
     * The pay-way dialog without a goods name.
     */
    fun choosePayMethod(
        scope: CoroutineScope?,
        activity: Context?,
        price: String?,
        onConfirm: (Int, Int) -> Unit
    ) = showPayDialog(scope, activity, price, null, onConfirm)

    /**
     * Starts the payment of a pre-paid order with the pay type chosen in the dialog.
     */
    fun startMethodRealPay(
        scope: CoroutineScope?,
        payType: Int?,
        activity: Activity?,
        request: ThirdPayRequestBean?
    ) {
        activity ?: return
        payment?.startMethodRealPay(scope, payType, activity, request)
    }
}

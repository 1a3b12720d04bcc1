/*
 * Bridges the payment API to the pay-way dialog and ThirdPayHelper. showPayDialog reports the
 * chosen method as its numeric type plus the periods, and startMethodRealPay turns that number
 * back into a method before paying.
 */
package com.bribelia.module_api_payment.service

import android.app.Activity
import android.content.Context
import com.bribelia.module_api_payment.helper.PayMethodMapperHelper
import com.bribelia.module_business_base.bean.ThirdPayRequestBean
import com.bribelia.module_func_payment.ThirdPayHelper
import com.bribelia.module_func_payment.dialog.PayWaySelectDialog
import com.therouter.inject.ServiceProvider
import kotlinx.coroutines.CoroutineScope

/**
 * The IPaymentApiService that TheRouter hands out (a/ServiceProvider__TheRouter__253602935): the
 * pay-way dialog, and the payment itself through the Alipay or WeChat SDK.
 */
@ServiceProvider
fun iPaymentService(): IPaymentApiService = object : IPaymentApiService {

    override fun showPayDialog(
        scope: CoroutineScope?,
        context: Context,
        price: String,
        goodsName: String?,
        callback: (Int, Int) -> Unit
    ) {
        // The dialog returns a method object, and only its type code and the periods reach the
        // callback.
        PayWaySelectDialog(scope, context, price, goodsName) { payMethod, periods ->
            callback(payMethod.type, periods)
        }.show()
    }

    override fun startMethodRealPay(
        scope: CoroutineScope?,
        payMethod: Int?,
        activity: Activity,
        preRsp: ThirdPayRequestBean?
    ) {
        // The Int from the dialog is mapped back to a pay method before ThirdPayHelper starts the
        // payment.
        ThirdPayHelper.startPay(scope, activity, PayMethodMapperHelper.INSTANCE.findPayMethod(payMethod), preRsp)
    }
}

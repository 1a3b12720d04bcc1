/*
 * Starts the Alipay and WeChat Pay requests through Retrofit and NetWorkHelper, handing each
 * result to a caller-supplied block.
 */
package com.bribelia.module_func_payment.mvvm

import com.bribelia.module_func_payment.mvvm.api.PaymentApiService
import com.bribelia.module_net.NetWorkHelper
import com.bribelia.module_net.retrofit.RetrofitFactory

object PaymentApiHelper {

    /**
     * The block receives responseData() as Any?, so callers must cast it to the payload type they
     * expect.
     */
    fun aliPayApi(
        aliPayBlock: (Any?) -> Unit
    ) {
        NetWorkHelper.launchForeverResult(
            { RetrofitFactory.getApiService(PaymentApiService::class.java).aliPayApi() },
            { aliPayBlock(it.responseData()) }
        )
    }

    fun wxPayApi(
        wxPayBlock: (Any?) -> Unit
    ) {
        NetWorkHelper.launchForeverResult(
            { RetrofitFactory.getApiService(PaymentApiService::class.java).wxPayApi() },
            { wxPayBlock(it.responseData()) }
        )
    }
}

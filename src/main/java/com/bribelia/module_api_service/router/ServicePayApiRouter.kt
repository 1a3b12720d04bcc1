/*
 * Forwards doctor and tutor prepay requests to the IServiceApiService implementation that
 * TheRouter provides, passing every argument and the result callback through unchanged. The
 * service is looked up on each call and nothing is cached. The callback is handed to the service,
 * which decides when it is called and with what response.
 */
package com.bribelia.module_api_service.router

import com.bribelia.module_api_service.service.impl.IServiceApiService
import com.bribelia.module_business_base.bean.CommonPrePayResponse
import com.therouter.TheRouter

object ServicePayApiRouter {

    fun doctorPrePay(
        packageId: String,
        doctorId: String,
        id: String,
        identity: String,
        shareId: String,
        payType: String,
        hbPeriods: String,
        roomId: String,
        serviceType: String,
        productId: String,
        doctorPayResult: (CommonPrePayResponse?) -> Unit
    ) {
        // If TheRouter returns null here, the safe call below skips the request and
        // doctorPayResult is never invoked.
        var iServiceApi: IServiceApiService? = TheRouter.get(IServiceApiService::class.java)
        iServiceApi?.doctorPrePay(
            packageId,
            doctorId,
            id,
            identity,
            shareId,
            payType,
            hbPeriods,
            roomId,
            serviceType,
            productId,
            doctorPayResult
        )
    }

    fun tutorPrePay(
        tutorId: Int?,
        identity: Int?,
        id: String?,
        shareId: String?,
        payType: Int?,
        hbPeriods: Int?,
        roomId: String?,
        serviceType: String?,
        productType: Int?,
        productId: String?,
        quantity: Int,
        tutorPayResult: (CommonPrePayResponse?) -> Unit
    ) {
        // This is the same lookup as in doctorPrePay. Tutor arguments stay nullable except
        // quantity, and a null service leaves tutorPayResult uncalled.
        var iServiceApi: IServiceApiService? = TheRouter.get(IServiceApiService::class.java)
        iServiceApi?.tutorPrePay(
            tutorId,
            identity,
            id,
            shareId,
            payType,
            hbPeriods,
            roomId,
            serviceType,
            productType,
            productId,
            quantity,
            tutorPayResult
        )
    }

}

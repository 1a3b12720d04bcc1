/*
 * Holds a pre-pay response that Gson reads from JSON: an order id, a nested WeChat parameter
 * object and an Alipay parameter string. transformSdkRequest repackages these into a
 * ThirdPayRequestBean that carries one request for each SDK.
 */
package com.bribelia.module_business_base.bean

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CommonPrePayResponse(
    @SerializedName("order_id")var orderId: String?,
    @SerializedName("wxParams") var params: Params?,
    @SerializedName("aliParams") var aliPayParams: String?,
){
    /**
     * Mirrors the wxParams object. The "package" key maps to packageX because package is a Kotlin
     * keyword.
     */
    @Keep
    data class Params(
        @SerializedName("appid")var appid: String?,
        @SerializedName("noncestr")var noncestr: String?,
        @SerializedName("package")var packageX: String?,
        @SerializedName("partnerid")var partnerid: String?,
        @SerializedName("prepayid")var prepayid: String?,
        @SerializedName("sign")var sign: String?,
        @SerializedName("timestamp")var timestamp: Long?
    )


    /**
     * Both channel requests are always built. A null params gives a WeChat request whose fields
     * are all null, and no error is raised.
     */
    fun transformSdkRequest(): ThirdPayRequestBean {
        return ThirdPayRequestBean(
            WeChatPaySdkRequest(
                appId = params?.appid,
                timestamp = params?.timestamp,
                noncestr = params?.noncestr,
                prepayId = params?.prepayid,
                sign = params?.sign,
                partnerId = params?.partnerid,
                weChatPackage = params?.packageX,
            ),
            AliPaySdkRequest(
                aliSdkParams = aliPayParams
            ),
            orderId = orderId
        )
    }
}

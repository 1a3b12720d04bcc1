/*
 * Gson-mapped result holding an Alipay message and an order id; Serializable, so it can be passed
 * as a serialized object.
 */
package com.bribelia.module_func_payment.ali

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class, whose fields Gson fills by the
 * SerializedName keys.
 */
@Keep
data class AliPaySdkResponse(
    @SerializedName("ali_pay_message") var aliPayMessage: String?,
    @SerializedName("order_id") var aliPayOrderId: String?
) : Serializable

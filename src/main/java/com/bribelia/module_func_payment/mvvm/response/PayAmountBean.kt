package com.bribelia.module_func_payment.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped instalment option; interest and principal stay as strings.
 */
@Keep
data class PayAmountBean(
    @SerializedName("interest") var interest: String,
    @SerializedName("periods") var periods: Int,
    @SerializedName("principal") var principal: String,
    @SerializedName("hb_fq_seller_percent") var hbFgSellerPercent: Int
)

package com.bribelia.module_func_payment.mvvm.response

import android.text.SpannableStringBuilder
import com.bribelia.module_func_payment.type.PayMethodType

/**
 * A payment method shown to the user: icon, type, styled title, optional instalment amounts and
 * log text, which default to null.
 */
class PayWayItemBean(
    var payWayIcon: Int,
    var payWayType: PayMethodType,
    var payWayTitle: SpannableStringBuilder,
    var amountData: List<PayAmountBean>? = null,
    var payWayLogDesc: String? = null
)

/*
 * Holds one labeled dialog row, with an optional styled value and an optional plain-string value.
 */
package com.bribelia.module_func_profile.order.mvvm.response

import android.text.SpannableStringBuilder

class RefundDialogInfoBean(
    var label: String,
    var spannableValue: SpannableStringBuilder? = null,
    var stringValue: String? = null,
)

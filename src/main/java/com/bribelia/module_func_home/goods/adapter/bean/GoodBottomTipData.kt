/*
 * Holds a tip title and styled detail text, each null by default.
 */
package com.bribelia.module_func_home.goods.adapter.bean

import android.text.SpannableStringBuilder
import androidx.annotation.Keep

@Keep
data class GoodBottomTipData(
    var tipTitle: String? = null,
    var richDetail: SpannableStringBuilder? = null
)

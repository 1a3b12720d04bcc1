/*
 * Holds one nullable SDK parameter string, protected from code shrinking by @Keep.
 */
package com.bribelia.module_business_base.bean

import androidx.annotation.Keep

@Keep
data class AliPaySdkRequest(
    var aliSdkParams: String? = null
)

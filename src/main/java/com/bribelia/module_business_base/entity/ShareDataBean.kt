/*
 * Holds one share option (a name, an Int icon and a ShareType) under JSON keys matching the
 * property names.
 */
package com.bribelia.module_business_base.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.bribelia.module_business_base.gx_enum.ShareType

/**
 * All three properties are required, with no defaults.
 */
@Keep
data class ShareDataBean(
    @SerializedName("shareName")
    var shareName : String,
    @SerializedName("shareIcon")
    var shareIcon :Int,
    @SerializedName("shareType")
    var shareType : ShareType
)

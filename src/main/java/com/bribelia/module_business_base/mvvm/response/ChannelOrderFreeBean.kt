/*
 * Carries one optional poll_id string that Gson maps from JSON, left null when absent.
 */
package com.bribelia.module_business_base.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class through code shrinking, since Gson builds it by reflection.
 */
@Keep
data class ChannelOrderFreeBean(
    @SerializedName("poll_id")
    val pollId: String?
)

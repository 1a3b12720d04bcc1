/*
 * Holds a share count and a sub image that Gson reads from JSON.
 */
package com.bribelia.module_func_home.home_page_v3.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson can still leave subImg null despite its non-null type.
 */
@Keep
data class LiveCardExtra(
    @SerializedName("share_num")
    var shareNum: Int,
    @SerializedName("sub_img")
    var subImg: String
) : Serializable

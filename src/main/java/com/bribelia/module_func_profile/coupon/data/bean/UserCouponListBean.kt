/*
 * Holds one page of coupon results read from JSON: the total count, the page number, the page size
 * and that page's coupon items.
 */
package com.bribelia.module_func_profile.coupon.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserCouponListBean(

    @SerializedName("total")
    var total: Int = 0,

    @SerializedName("page")
    var page: Int = 1,

    @SerializedName("pageSize")
    var pageSize: Int = 10,

    @SerializedName("list")
    var list: List<UserCouponListItemBean> = emptyList()
)

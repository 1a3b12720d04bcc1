/*
 * Gson request body with four fields sent under snake-case JSON names, with sex as an integer. The
 * nested UserInfoBean has the same four fields and the same mappings. @Keep preserves the field
 * names that Gson reads by reflection.
 */
package com.bribelia.module_func_service.gather_style.todo_page.mvvm.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddUserInfoRequestBean(
    @SerializedName("order_id")
    val orderId: String,
    @SerializedName("name")
    val nickName: String,
    @SerializedName("birthday")
    val birthday: String,
    @SerializedName("gender")
    val sex: Int
) {

    @Keep
    data class UserInfoBean(
        @SerializedName("order_id")
        val orderId: String,
        @SerializedName("name")
        val nickName: String,
        @SerializedName("birthday")
        val birthday: String,
        @SerializedName("gender")
        val sex: Int
    )
}

/*
 * Holds a tutor room's fullness flag, head count and member list, which Gson maps from the JSON
 * keys named in the SerializedName annotations.
 */
package com.bribelia.module_func_room.await_page.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 导师诊室信息
 */
@Keep
data class TutorRoomInfo(
    //是否人满
    @SerializedName("is_max")
    var isMax: Int,
    //人数
    @SerializedName("num")
    var num: Int,
    //用户列表
    @SerializedName("user_list")
    var userList: List<User>
) {
    /**
     * One room member, identified by the string "id" field and shown by its user name.
     */
    @Keep
    data class User(
        @SerializedName("id")
        var id: String,
        //用户名称
        @SerializedName("user_name")
        var userName: String
    )
}

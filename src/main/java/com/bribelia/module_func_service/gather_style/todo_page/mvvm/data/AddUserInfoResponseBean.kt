/*
 * Gson-mapped response. Both fields are nullable, so callers must handle a missing wj_osp_id or
 * user_program_id.
 */
package com.bribelia.module_func_service.gather_style.todo_page.mvvm.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AddUserInfoResponseBean(
    @SerializedName("wj_osp_id")
    val wjOspId: String?,
    @SerializedName("user_program_id")
    val userProgramId: List<Int>?
)

package com.bribelia.module_func_service.gather_style.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 请求到的完点推荐投票类型的数据item
 */
@Keep
data class ToDoWanDianPollData(@SerializedName("image_path") var imagePath: String,

                               @SerializedName("intro") var intro: String?,

                               /*投票的id*/
                               @SerializedName("poll_id") var pollId: Int,

                               @SerializedName("title") var title: String?)

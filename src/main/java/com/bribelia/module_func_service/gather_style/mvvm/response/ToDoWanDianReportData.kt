package com.bribelia.module_func_service.gather_style.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 请求到的完点推荐报告类型的数据item
 */
@Keep
data class ToDoWanDianReportData(@SerializedName("image_path") var imagePath: String,

                                 /*uri路径*/
                                 @SerializedName("path_uri") var pathUri: String,

                                 @SerializedName("title") var title: String?,

                                 @SerializedName("tutor_name") var tutorName: String?,

                                 @SerializedName("tutor_time") var tutorTime: String?)

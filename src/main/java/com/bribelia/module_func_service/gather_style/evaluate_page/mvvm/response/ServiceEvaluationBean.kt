/*
 * Holds one evaluation record read by Gson. Each property takes the JSON key named in its
 * SerializedName, and @Keep stops shrinking from removing or renaming the class.
 */
package com.bribelia.module_func_service.gather_style.evaluate_page.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ServiceEvaluationBean(
    @SerializedName("cover")
    var cover: String,
    @SerializedName("create_at")
    var createAt: String,
    @SerializedName("id")
    var id: String,
    @SerializedName("paper_id")
    var paperId: String,
    @SerializedName("score")
    var score: String,
    @SerializedName("title")
    var title: String,

    @SerializedName("res_pages")
    var resPage: Int

)

/*
 * Holds the assessment paper list that Gson parses: @SerializedName ties each JSON key to a
 * property, and @Keep preserves the names through shrinking so the reflective mapping still lines
 * up.
 */
package com.bribelia.module_func_estimate.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * @Description 测评 数据bean
 *
 */
@Keep
data class EstimateDataBean(

    @SerializedName("papers")
    var papers: List<Paper>
) {

    /**
     * One paper entry; background is an Int read from the "bg" key, unlike the String cover field.
     */
    @Keep
    data class Paper(

        @SerializedName("cover")
        var cover: String,

        //描述
        @SerializedName("desc")
        var desc: String,

        @SerializedName("number")
        var number: Int,

        @SerializedName("paper_id")
        var paperId: Int,

        @SerializedName("paper_key")
        var paperKey: String,

        @SerializedName("paper_name")
        var paperName: String,

        @SerializedName("paper_url")
        var paperUrl: String,

        @SerializedName("title")
        var title: String,

        //背景图 (mipmap里)
        @SerializedName("bg")
        var background: Int

    )
}

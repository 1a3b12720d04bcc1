/*
 * Data model for the latest assessment response, filled from JSON by Gson using the SerializedName
 * keys. The top-level section list is nullable, and each section holds its own list of scales.
 * Keep stops code shrinking from removing or renaming these classes and fields, which
 * reflection-based parsing relies on.
 */
package com.bribelia.module_func_estimate.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 最新评估数据
 */
@Keep
data class EstimateNewDataBean(@SerializedName(value = "section") var section: List<Section>?) {

    /**
     * One section of the response; only sectionBackgroundColor is declared nullable, and all its
     * other fields are non-null types.
     */
    @Keep
    data class Section(@SerializedName(value = "scaleList") var scaleList: List<Scale>,
                       @SerializedName(value = "sectionBackgroundColor") var sectionBackgroundColor: String?,
                       @SerializedName(value = "sectionDesc") var sectionDesc: String,
                       @SerializedName(value = "sectionShortTitle") var sectionShortTitle: String,
                       @SerializedName(value = "sectionTitle") var sectionTitle: String,
                       @SerializedName(value = "sort") var sort: Int) {

        /**
         * One scale inside a section, identified by the String scaleId; every field is a non-null
         * type.
         */
        @Keep
        data class Scale(@SerializedName(value = "scaleDesc") var scaleDesc: String,
                         @SerializedName(value = "scaleId") var scaleId: String,
                         @SerializedName(value = "scaleImgUrl") var scaleImgUrl: String,
                         @SerializedName(value = "scaleTitle") var scaleTitle: String,
                         @SerializedName(value = "sort") var sort: Int,
                         @SerializedName(value = "testedCount") var testedCount: Int)
    }
}

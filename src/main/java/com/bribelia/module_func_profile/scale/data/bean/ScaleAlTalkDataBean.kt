/*
 * Holds one page of a paged JSON response, mapped by Gson: page counters alongside a nullable list
 * of Data entries, each of which may link to a RelatedReport.
 */
package com.bribelia.module_func_profile.scale.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are given by SerializedName rather than property names, so renaming a property
 * does not change the mapping.
 */
@Keep
data class ScaleAlTalkDataBean(
    @SerializedName("current_page") var currentPage: Int,
    @SerializedName("data") var `data`: List<Data>?,
    @SerializedName("last_page") var lastPage: Int,
    @SerializedName("per_page") var perPage: Int,
    @SerializedName("total") var total: Int
) {
    /**
     * All fields are nullable, so a key absent from the payload arrives as null.
     */
    @Keep
    data class Data(
        @SerializedName("userID") var userID: Long?,
        @SerializedName("conversationID") var conversationID: String?,
        @SerializedName("thumbnailUrl") var thumbnailUrl: String?,
        @SerializedName("reportName") var reportName: String?,
        @SerializedName("reportCreateAt") var reportCreateAt: String?,
        @SerializedName("relatedReport") var relatedReport: RelatedReport?,
    )

    /**
     * Nested inside Data.
     */
    @Keep
    data class RelatedReport(
        @SerializedName("id") var id: Int?,
        @SerializedName("status") var status: Int?,
        @SerializedName("displayVersion") var displayVersion: Long?,
    )
}

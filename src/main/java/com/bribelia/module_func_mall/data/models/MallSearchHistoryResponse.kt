/*
 * Models a search history reply, which Gson fills by matching each JSON key named in
 * SerializedName to its field.
 */
package com.bribelia.module_func_mall.data.models

import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@Keep
@StabilityInferred(parameters = 0)
data class MallSearchHistoryResponse(
    @field:SerializedName("history_list")
    val historyList: List<HistoryItem>
) {

    /**
     * One history entry; searchTime is kept as the raw string, with no date parsing here.
     */
    @Keep
    @StabilityInferred(parameters = 1)
    data class HistoryItem(
        @field:SerializedName("history_id")
        val historyId: Int,
        @field:SerializedName("keyword")
        val keyword: String,
        @field:SerializedName("search_time")
        val searchTime: String
    )
}

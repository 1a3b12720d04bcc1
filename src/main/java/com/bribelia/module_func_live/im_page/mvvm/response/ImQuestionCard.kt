/*
 * Gson model of a question card, holding a top-level description and a nested "data" object with
 * item strings and two text values.
 */
package com.bribelia.module_func_live.im_page.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImQuestionCard(
    @SerializedName("data")
    var cardInfo: Data?,

    @SerializedName("description")
    var description: String?
) {
    /**
     * Every field is nullable, so any key missing from the JSON stays null.
     */
    @Keep
    data class Data(
        @SerializedName("items")
        var items: List<String>?,

        @SerializedName("text_a")
        var textA: String?,

        @SerializedName("text_b")
        var textB: String?,
    )
}

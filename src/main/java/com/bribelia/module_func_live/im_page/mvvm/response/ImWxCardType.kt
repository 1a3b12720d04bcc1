/*
 * Gson model for a chat card message: a description string plus an optional nested Data block
 * holding a code URL, link text, link URL and text, all nullable.
 */
package com.bribelia.module_func_live.im_page.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImWxCardType(

    @SerializedName(value = "data")
    var cardData:Data?,

    @SerializedName("description")
    var description:String?


){

    @Keep
    data class Data(

        @SerializedName("codeUrl")
        var codeUrl:String?,
        @SerializedName("linkText")
        var linkText:String?,

        @SerializedName("linkUrl")
        var linkUrl:String?,
        @SerializedName("text")
        var text:String?

    )
}

/*
 * Describes a form sent as JSON, where each field gives its key, a required flag, placeholder,
 * title, type and a list of id and name options.
 */
package com.bribelia.module_func_home.free_clinical.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FreeApplyFullResponse(
    @SerializedName("form")
    val form: List<Form>?
) {
    /**
     * Every property is nullable because Gson fills them by reflection and leaves any missing key
     * null.
     */
    @Keep
    data class Form(
        @SerializedName("key")
        val key: String?,
        @SerializedName("must")
        val must: Boolean?,
        @SerializedName("placeholder")
        val placeholder: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("value")
        val value: List<Value>?
    ) {
        @Keep
        data class Value(
            @SerializedName("id")
            val id: String?,
            @SerializedName("name")
            val name: String?
        )
    }
}

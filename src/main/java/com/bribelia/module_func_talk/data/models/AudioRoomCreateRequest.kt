/*
 * Request body that Gson writes under the annotated JSON keys; @Keep stops shrinking from renaming
 * or removing the class.
 */
package com.bribelia.module_func_talk.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AudioRoomCreateRequest(
    @SerializedName("businessType") val businessType: Int,       //业务类型
    @SerializedName("conversationID") val conversationID: String,  //会话ID
    @SerializedName("productId") val productId: Int
)

/*
 * Request body serialized by Gson; a null userId or id is left out under Gson's default settings.
 */
package com.bribelia.module_func_discover.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NewBudRequest(
    @SerializedName("user_id") var userId: Int?,
    @SerializedName("application_id") var applicationId: Int,
    @SerializedName("id") var id: Int? = null,
)

/*
 * Gson model of an agreement record: its type, creation time, user name and the user and tutor
 * signature URLs.
 */
package com.bribelia.module_func_profile.mvvm.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The snake_case JSON keys map to camelCase properties.
 */
@Keep
data class ProfileAgreementBean(
    @SerializedName("create_at") var createAt: String,
    @SerializedName("tutor_signature_url") var tutorSignatureUrl: String,
    @SerializedName("type") var type: String,
    @SerializedName("user_name") var userName: String,
    @SerializedName("user_signature_url") var userSignatureUrl: String
)

package com.eltetec.module_func_adhd.data.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * OAuth2获取token
 */
@Keep
data class OauthTokenResponse(
    @SerializedName("access_token") var accessToken: String?,
    @SerializedName("expires_in") var expiresIn: Int?,
    @SerializedName("refresh_token") var refreshToken: String?,
    @SerializedName("scope") var scope: String?,
    @SerializedName("tenant_id") var tenantId: Int?,
    @SerializedName("token_type") var tokenType: String?
)

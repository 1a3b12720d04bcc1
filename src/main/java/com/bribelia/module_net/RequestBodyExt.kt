package com.bribelia.module_net

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 需要发送Json数据时，使用该方法更为方便
 */
fun Any.toJsonRequestBody() = Gson().toJson(this)
    .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

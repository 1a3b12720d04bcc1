/*
 * Declares one Retrofit endpoint that posts a URL string as the form field log_url to app-log as a
 * suspend call, expecting an untyped CommonResponse payload.
 */
package com.bribelia.module_func_log.helper.api;

import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LogApiService {
    @FormUrlEncoded
    @POST("app-log")
    public Object appLopFileUpload(@Field(value = "log_url") @NotNull String apiUrl,
                                   @NotNull Continuation<? super CommonResponse<Object>> continuation);
}

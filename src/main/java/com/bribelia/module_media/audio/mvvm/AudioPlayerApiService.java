/*
 * Retrofit suspend endpoint that POSTs a raw request body to the mindfulness report path; the
 * Continuation parameter lets Kotlin coroutines call it and receive a CommonResponse.
 */
package com.bribelia.module_media.audio.mvvm;

import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AudioPlayerApiService {

    @POST("bff/mindfulness/report")
    Object mindfulnessReport(@Body @NotNull RequestBody body, @NotNull Continuation<? super CommonResponse<Object>> continuation);
}

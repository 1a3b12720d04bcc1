/*
 * Retrofit contract with one suspend POST that sends a GxEventRequest body and is answered by a
 * CommonResponse with an Object payload.
 */
package com.bribelia.module_func_statistics.bury.gx_impl.net;

import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GxReportApiService {
    /**
     * Relative path, resolved against whatever base URL RetrofitFactory configured.
     */
    @POST("event-report")
    @Nullable
    Object report(@Body @NotNull GxEventRequest body, @NotNull Continuation<? super CommonResponse<Object>> continuation);
}

/*
 * Retrofit contract with a suspend POST of a GxEventV2Request, answered by
 * CommonResponse<GxEventV2Response>.
 */
package com.bribelia.module_func_statistics.bury.gx_v2_impl.net;

import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GxReportV2ApiService {
    /**
     * Resolved against the tracking base URL that is supplied when the service is built.
     */
    @POST("v1/reports")
    @Nullable
    Object report(@Body @NotNull GxEventV2Request body, @NotNull Continuation<? super CommonResponse<GxEventV2Response>> continuation);
}

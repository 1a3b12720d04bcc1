/*
 * Declares one Retrofit suspending GET that checks a page's UI state for a type placed in the
 * path, returning PageCheckInfo inside CommonResponse through the continuation.
 */
package com.bribelia.module_func_service.gather_style.mvvm;

import com.bribelia.module_func_service.gather_style.mvvm.response.PageCheckInfo;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ServiceGatherApiService {
    @GET("user-service/check/{type}")
    Object pageUiCheck(@Path("type") @NotNull String type, @NotNull Continuation<? super CommonResponse<PageCheckInfo>> continuation);
}

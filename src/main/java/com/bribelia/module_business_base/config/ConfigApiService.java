/*
 * Retrofit interface with one suspending GET to homepage-page-config, resolved against the
 * factory's base URL, returning a CommonResponse that wraps a list of ConfigItem.
 */
package com.bribelia.module_business_base.config;

import com.bribelia.module_net.mvvm.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;

public interface ConfigApiService {
    @GET("homepage-page-config")
    @Nullable
    Object config(@NotNull Continuation<? super CommonResponse<List<ConfigItem>>> continuation);
}

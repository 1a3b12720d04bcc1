/*
 * Declares one suspending GET that resumes with a CommonResponse around DigitalTwinResponse, plus
 * a Companion singleton whose create() obtains an implementation from RetrofitFactory.
 */
package com.bribelia.module_func_profile.data.api;

import com.bribelia.module_func_profile.data.models.DigitalTwinResponse;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;

public interface DigitalTwinApi {

    /**
     * With no leading slash, Retrofit resolves this path relative to the base URL's path instead
     * of replacing that path.
     */
    @GET("bff/v1/user/digital-twin")
    Object getDigitalTwin(@NotNull Continuation<? super CommonResponse<DigitalTwinResponse>> continuation);

    final class Companion {
        public static final Companion INSTANCE = new Companion();

        @NotNull
        public final DigitalTwinApi create() {
            return RetrofitFactory.INSTANCE.getApiService(DigitalTwinApi.class);
        }
    }
    @NotNull
    Companion COMPANION=Companion.INSTANCE;
}

/*
 * Retrofit interface for the listen feature's tutor plan: one POST submits a form body and one GET
 * reads the plan info, and both take a Continuation. The nested Companion singleton builds the
 * implementation through RetrofitFactory. The companion field exposes that singleton, so callers
 * write ListenApi.companion.create().
 */
package com.bribelia.module_func_listen.data.api;

import com.bribelia.module_func_listen.data.models.TutorPlanFormRequest;
import com.bribelia.module_func_listen.data.models.TutorPlanFormResponse;
import com.bribelia.module_func_listen.data.models.TutorPlanInfoResponse;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ListenApi {
    @NotNull
    Companion companion = Companion.INSTANCE;

    @POST("tutor-plan-form")
    Object tutorPlanForm(
            @Body @NotNull TutorPlanFormRequest request,
            @NotNull Continuation<? super CommonResponse<TutorPlanFormResponse>> continuation
    );

    @GET("tutor-plan-info")
    Object tutorPlanInfo(
            @NotNull Continuation<? super CommonResponse<TutorPlanInfoResponse>> continuation
    );

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();

        @NotNull
        public final ListenApi create() {
            // create keeps no instance of its own; sharing a single ListenApi is left to the
            // @Singleton provider in ListenApiModule.
            return RetrofitFactory.INSTANCE.getApiService(ListenApi.class);
        }
    }
}

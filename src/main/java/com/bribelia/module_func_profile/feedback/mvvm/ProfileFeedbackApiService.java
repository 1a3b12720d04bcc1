/*
 * Declares the two feedback endpoints as Retrofit suspend calls: a fetch of the user's past
 * feedback records and a POST of a prepared body. The trailing Continuation lets Retrofit run each
 * request as a coroutine, and the Object return type allows either the response or a suspension
 * marker.
 */
package com.bribelia.module_func_profile.feedback.mvvm;

import com.bribelia.module_func_profile.feedback.mvvm.response.FeedbackRecordBean;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * request api service
 */
public interface ProfileFeedbackApiService {

    @GET("user/feedback/list")
    Object userFeedbackList(@NotNull Continuation<? super CommonResponse<List<FeedbackRecordBean>>> continuation);

    @POST("user/feedback")
    Object userFeedback(@Body @NotNull RequestBody body, @NotNull Continuation<? super CommonResponse<Object>> continuation);

}

/*
 * Lists the Retrofit endpoints for assessment polls: the poll index, a poll's contact assistant,
 * the user's solution, one poll's questions and submitting answers.
 */
package com.bribelia.module_func_home.home_assess.mvvm;

import com.bribelia.module_func_home.home_assess.mvvm.response.ContactInfo;
import com.bribelia.module_func_home.home_assess.mvvm.response.QuestionInfo;
import com.bribelia.module_func_home.home_assess.mvvm.response.QuestionListInfo;
import com.bribelia.module_func_home.home_assess.mvvm.response.UserSolutionResponse;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AnswerForApiService {
    @GET("poll-index")
    Object pollIndex(@NotNull Continuation<? super CommonResponse<QuestionListInfo>> continuation);

    /**
     * Retrofit drops a null pollId, so the request then goes out without a poll_id query
     * parameter.
     */
    @GET("poll-assistant")
    Object pollAssistant(@Query("poll_id") @Nullable String pollId, @NotNull Continuation<? super CommonResponse<ContactInfo>> continuation);

    @GET("user-solution")
    Object userSolution(@NotNull Continuation<? super CommonResponse<UserSolutionResponse>> continuation);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and ignore any path on
     * the base URL, unlike the other endpoints here; a null pollId is rejected.
     */
    @GET("/poll/{pollId}")
    Object pollDetail(@Path("pollId") @Nullable String pollId, @NotNull Continuation<? super CommonResponse<QuestionInfo>> continuation);

    /**
     * The RequestBody is sent unchanged, so the caller sets its content type and encoding.
     */
    @POST("user-poll-submit")
    Object submitPollAnswer(@Body @NotNull RequestBody requestBody, @NotNull Continuation<? super CommonResponse<Object>> continuation);
}

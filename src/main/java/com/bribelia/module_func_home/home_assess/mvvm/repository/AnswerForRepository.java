/*
 * Gives the assessment screens one entry point for poll data, delegating every call to an
 * AnswerForApiService that is created on first use and then reused. Each method is a suspend
 * function called from Java: the Continuation is passed on untouched, and the returned Object is
 * either the response or the suspension marker.
 */
package com.bribelia.module_func_home.home_assess.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_home.home_assess.mvvm.AnswerForApiService;
import com.bribelia.module_func_home.home_assess.mvvm.response.ContactInfo;
import com.bribelia.module_func_home.home_assess.mvvm.response.QuestionInfo;
import com.bribelia.module_func_home.home_assess.mvvm.response.QuestionListInfo;
import com.bribelia.module_func_home.home_assess.mvvm.response.UserSolutionResponse;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class AnswerForRepository extends BaseRepository {

    /**
     * The default Kotlin lazy is synchronized, so createApiService runs at most once per
     * repository even when several first calls happen at once.
     */
    @NotNull
    public final Lazy apiServiceLazy;

    public static final int $stable = 8;

    public AnswerForRepository() {
        this.apiServiceLazy = LazyKt.lazy(() -> createApiService());
    }

    public final AnswerForApiService getApiService() {
        return (AnswerForApiService) this.apiServiceLazy.getValue();
    }

    public static final AnswerForApiService createApiService() {
        return RetrofitFactory.INSTANCE.getApiService(AnswerForApiService.class);
    }

    public final Object pollIndex(@NotNull Continuation<? super CommonResponse<QuestionListInfo>> continuation) {
        return getApiService().pollIndex(continuation);
    }

    public final Object userSolution(@NotNull Continuation<? super CommonResponse<UserSolutionResponse>> continuation) {
        return getApiService().userSolution(continuation);
    }

    /**
     * A null pollId is allowed here and makes the request omit the poll_id query.
     */
    public final Object pollAssistant(@Nullable String pollId, @NotNull Continuation<? super CommonResponse<ContactInfo>> continuation) {
        return getApiService().pollAssistant(pollId, continuation);
    }

    /**
     * Unlike pollAssistant, this method cannot take a null pollId, because the value fills a path
     * segment and Retrofit rejects a null path value.
     */
    public final Object pollDetail(@Nullable String pollId, @NotNull Continuation<? super CommonResponse<QuestionInfo>> continuation) {
        return getApiService().pollDetail(pollId, continuation);
    }

    /**
     * The caller builds the full RequestBody, including its media type; this method does not
     * serialize anything itself.
     */
    public final Object submitPollAnswer(@NotNull RequestBody requestBody, @NotNull Continuation<? super CommonResponse<Object>> continuation) {
        return getApiService().submitPollAnswer(requestBody, continuation);
    }
}

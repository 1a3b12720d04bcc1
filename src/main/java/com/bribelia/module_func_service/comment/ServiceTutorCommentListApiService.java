/*
 * Declares one Retrofit GET endpoint, in Kotlin suspend style, that pages through a tutor's
 * comments.
 */
package com.bribelia.module_func_service.comment;

import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ServiceTutorCommentListApiService {

    /**
     * Page, size and tutor_id are sent as query parameters, and no bound on page or size is
     * checked here.
     */
    @GET("tutor/comment/list")
    Object tutorCommentList(
        @Query("page") int page,
        @Query("size") int size,
        @Query("tutor_id") @NotNull String tutorId,
        @NotNull Continuation<? super CommonResponse<ServiceTutorCommentListResponse>> continuation
    );

}

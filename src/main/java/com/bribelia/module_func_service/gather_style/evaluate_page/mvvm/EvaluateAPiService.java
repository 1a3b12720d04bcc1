/*
 * Declares one Retrofit suspending GET for a page of service evaluations, with the result
 * delivered through the continuation as a CommonResponse of ServiceEvaluationPageResponse.
 */
package com.bribelia.module_func_service.gather_style.evaluate_page.mvvm;

import com.bribelia.module_func_service.gather_style.evaluate_page.mvvm.response.ServiceEvaluationPageResponse;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface EvaluateAPiService {
    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root. Page and
     * size are sent as query parameters.
     */
    @GET("/user-service/paper")
    Object userServicePaper(@Query("page") int page, @Query("size") int size, @NotNull Continuation<? super CommonResponse<ServiceEvaluationPageResponse>> continuation);
}

/*
 * Declares a single Retrofit suspend endpoint that fetches the course list with a GET to the
 * course path, taking no parameters besides the Continuation.
 */
package com.bribelia.module_func_home.more_exercise.mvvm;

import com.bribelia.module_func_home.more_exercise.mvvm.response.CourseListResponse;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;

public interface CourseApiService {
    @GET("course")
    Object courseList(@NotNull Continuation<? super CommonResponse<CourseListResponse>> continuation);

}

/*
 * Declares the Retrofit call that fetches college data, as a Kotlin suspend function seen from
 * Java.
 */
package com.bribelia.module_func_service.gather_style.school_page.mvvm;

import com.bribelia.module_func_service.gather_style.school_page.mvvm.response.ServiceCollegeBean;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;

public interface SchoolApiService {

    /**
     * The Object return is either the response or the coroutine suspension marker.
     */
    @GET("user-service/college")
    Object serviceSchoolData(@NotNull Continuation<? super CommonResponse<ServiceCollegeBean>> completion);

}

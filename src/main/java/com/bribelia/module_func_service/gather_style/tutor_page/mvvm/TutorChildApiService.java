/*
 * Declares the Retrofit suspend calls for tutor application records and tutor listings, both paged
 * through optional query values.
 */
package com.bribelia.module_func_service.gather_style.tutor_page.mvvm;

import com.bribelia.module_func_service.gather_style.mvvm.response.DoctorAndTutorInfo;
import com.bribelia.module_func_service.gather_style.mvvm.response.DoctorAndTutorRecord;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TutorChildApiService {

    /**
     * Retrofit leaves out any query parameter passed as null, so a call with all nulls sends no
     * status, page or size.
     */
    @GET("user-service/tutor-apply")
    public Object tutorRecord(
            @Query("status") @Nullable Integer status,
            @Query("page") @Nullable Integer page,
            @Query("size") @Nullable Integer size,
            @NotNull Continuation<? super CommonResponse<DoctorAndTutorRecord>> completion);

    /**
     * This path starts with a slash, unlike tutorRecord's, so Retrofit resolves it from the host
     * root instead of appending it to any path in the base URL.
     */
    @GET("/user-service/tutor")
    public Object tutorList(
            @Query("page") @Nullable Integer page,
            @Query("size") @Nullable Integer size,
            @NotNull Continuation<? super CommonResponse<DoctorAndTutorInfo>> completion);

}

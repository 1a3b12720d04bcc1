/*
 * Declares the Retrofit GET endpoints for the doctor list and for the consultation records. Both
 * are paged by nullable page and size and complete through a trailing Continuation.
 * DoctorChildRepository builds the implementation and forwards calls to it.
 */
package com.bribelia.module_func_service.gather_style.doctor_page.mvvm;

import com.bribelia.module_func_service.gather_style.mvvm.response.DoctorAndTutorInfo;
import com.bribelia.module_func_service.gather_style.mvvm.response.DoctorAndTutorRecord;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public abstract interface DoctorChildApiService {
    @GET(value = "user-service/doctor")
    public abstract Object doctorList(@Query(value = "page")
    @Nullable
    Integer page, @Query(value = "size")
    @Nullable
    Integer size, @NotNull
    Continuation<? super CommonResponse<DoctorAndTutorInfo>> continuation);
    
    /**
     * status comes first here, while DoctorChildRepository.doctorRecord takes it last and reorders
     * the arguments. The mapping is positional, so any change to this signature must be mirrored
     * there.
     */
    @GET(value = "user-service/doctor-apply")
    public abstract Object doctorRecord(@Query(value = "status")
    @Nullable
    Integer status, @Query(value = "page")
    @Nullable
    Integer page, @Query(value = "size")
    @Nullable
    Integer size, @NotNull
    Continuation<? super CommonResponse<DoctorAndTutorRecord>> continuation);
}

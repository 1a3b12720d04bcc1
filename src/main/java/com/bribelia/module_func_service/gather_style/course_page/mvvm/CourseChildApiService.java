/*
 * Declares the Retrofit endpoints for course lists and for submitting user info. Each method takes
 * a Continuation last and returns Object, the shape of a Kotlin suspend function seen from Java.
 * CourseChildRepository obtains the implementation from RetrofitFactory and forwards each call to
 * it unchanged.
 */
package com.bribelia.module_func_service.gather_style.course_page.mvvm;

import com.bribelia.module_func_service.gather_style.mvvm.response.CourseInfo;
import com.bribelia.module_func_service.gather_style.todo_page.mvvm.data.AddUserInfoRequestBean;
import com.bribelia.module_func_service.gather_style.todo_page.mvvm.data.AddUserInfoResponseBean;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public abstract interface CourseChildApiService {
    
    /**
     * page and size are nullable Integers, and Retrofit leaves a null query parameter out of the
     * URL entirely.
     */
    @GET(value = "user-service/course")
    public abstract Object courseChildList(@Query(value = "page")
    @Nullable
    Integer page, @Query(value = "size")
    @Nullable
    Integer size, @NotNull
    Continuation<? super CommonResponse<CourseInfo>> continuation);
    
    /**
     * Takes the same paging parameters as courseChildList, but the envelope wraps a plain list of
     * CourseInfo.Data rather than a CourseInfo.
     */
    @GET(value = "user-service/all-course")
    public abstract Object courseChildListAll(@Query(value = "page")
    @Nullable
    Integer page, @Query(value = "size")
    @Nullable
    Integer size, @NotNull
    Continuation<? super CommonResponse<List<CourseInfo.Data>>> continuation);
    /**
     * The request bean goes out as the POST body, encoded by the converter configured on the
     * Retrofit instance.
     */
    @POST(value = "wj/finish_user_info")
    public abstract Object addUserInfo(@Body
    @NotNull
    AddUserInfoRequestBean request, @NotNull
    Continuation<? super CommonResponse<AddUserInfoResponseBean>> continuation);
}

/*
 * Retrofit declarations for the healing-plan data: week and month calendar lookups and a day list,
 * each a GET keyed by a query string, plus a course-progress GET addressed by a path id and a POST
 * that confirms a student task with a request body. Every method is a Kotlin suspend function, so
 * its result comes back through the continuation wrapped in CommonResponse.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm;

import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.request.StudentTaskConfirmRequest;
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse;
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanMonthCalendarResponse;
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanWeekCalendarResponse;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HealingApiService {
    /**
     * With no leading slash, Retrofit appends this path to the base URL's own path.
     */
    @GET("bff/heal/week/day")
    Object healingPlanWeekCalendar(@Query("date") @NotNull String date, @NotNull Continuation<? super CommonResponse<List<HealingPlanWeekCalendarResponse>>> continuation);

    @GET("bff/heal/month/day")
    Object healingPlanMonthCalendar(@Query("month") @NotNull String month, @NotNull Continuation<? super CommonResponse<List<HealingPlanMonthCalendarResponse>>> continuation);

    @GET("bff/heal/list")
    Object healingPlanList(@Query("date") @NotNull String date, @NotNull Continuation<? super CommonResponse<HealingPlanListResponse>> continuation);

    /**
     * courseId fills a path segment: Retrofit rejects a null path value when the call is made,
     * while null query values are simply omitted.
     */
    @GET("class/student/course/progress/{courseId}")
    Object courseProgressGroup(@Path("courseId") @Nullable String courseId, @Query("student_id") @Nullable String studentId, @Query("chapter_id") @Nullable String chapterId, @NotNull Continuation<? super CommonResponse<Object>> continuation);

    /**
     * The request object is serialized by whatever converter the Retrofit instance uses, and the
     * response payload stays an untyped Object.
     */
    @POST("bff/course/student-task/confirm")
    Object confirmStudentTask(@Body @NotNull StudentTaskConfirmRequest request, @NotNull Continuation<? super CommonResponse<Object>> continuation);
}

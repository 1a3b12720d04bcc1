/*
 * Turns caller arguments into HealingApiService calls, with the Retrofit proxy created lazily the
 * first time getApiService runs. Each method forwards its arguments and continuation unchanged and
 * returns what the suspend call returns, either the suspension marker or the CommonResponse.
 * confirmStudentTask is the only method that reshapes its input, wrapping a bare assignment id in
 * a StudentTaskConfirmRequest body.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.repository;

import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.HealingApiService;
import com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.request.StudentTaskConfirmRequest;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.LazyKt;

/**
 * desc   : 日程界面数据仓库
 */
@androidx.compose.runtime.internal.StabilityInferred(parameters = 0)
public final class HealingRepository extends com.bribelia.module_net.mvvm.repository.BaseRepository {
    public static final int $stable = 8;
    @org.jetbrains.annotations.NotNull()
    public final kotlin.Lazy apiService = LazyKt.lazy(() -> createApiService());
    public HealingRepository() {
        super();
    }
    public final com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.HealingApiService getApiService() {
        return (HealingApiService) apiService.getValue();
    }
    
    /**
     * currentDate is sent unchanged as the date query parameter; nothing here checks its format.
     */
    public final java.lang.Object healingPlanWeekCalendar(@org.jetbrains.annotations.NotNull()
    java.lang.String currentDate, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<java.util.List<com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanWeekCalendarResponse>>> continuation) {
        return getApiService().healingPlanWeekCalendar(currentDate, continuation);
    }
    
    /**
     * monthStr becomes the month query parameter exactly as given.
     */
    public final java.lang.Object healingPlanMonthCalendar(@org.jetbrains.annotations.NotNull()
    java.lang.String monthStr, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<java.util.List<com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanMonthCalendarResponse>>> continuation) {
        return getApiService().healingPlanMonthCalendar(monthStr, continuation);
    }
    
    public final java.lang.Object healingPlanList(@org.jetbrains.annotations.NotNull()
    java.lang.String date, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.response.HealingPlanListResponse>> continuation) {
        return getApiService().healingPlanList(date, continuation);
    }
    
    /**
     * All three ids are nullable. A null studentId or chapterId is dropped from the query, but a
     * null courseId makes Retrofit fail the call because it fills a path segment.
     */
    public final java.lang.Object courseProgressGroup(@org.jetbrains.annotations.Nullable()
    java.lang.String courseId, @org.jetbrains.annotations.Nullable()
    java.lang.String studentId, @org.jetbrains.annotations.Nullable()
    java.lang.String chapterId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<java.lang.Object>> continuation) {
        return getApiService().courseProgressGroup(courseId, studentId, chapterId, continuation);
    }
    
    public final java.lang.Object confirmStudentTask(int assignmentId, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<java.lang.Object>> continuation) {
        // The int is wrapped so the service receives it as the POST body rather than as a query
        // parameter.
        return getApiService().confirmStudentTask(new StudentTaskConfirmRequest(assignmentId), continuation);
    }
    
    /**
     * Asks the shared RetrofitFactory for an implementation; reached through the apiService lazy
     * rather than on each request.
     */
    public static final com.bribelia.module_func_service.gather_style.healing_plan_page.mvvm.HealingApiService createApiService() {
        return RetrofitFactory.INSTANCE.getApiService(HealingApiService.class);
    }
}

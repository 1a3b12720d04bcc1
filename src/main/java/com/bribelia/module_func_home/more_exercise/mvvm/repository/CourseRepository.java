/*
 * Repository that fetches the course list through a lazily created CourseApiService. The first
 * call to getCourseService asks RetrofitFactory for the service and caches it in the Lazy field;
 * courseList then forwards the caller's Continuation, so it must run inside a coroutine.
 */
package com.bribelia.module_func_home.more_exercise.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_home.more_exercise.mvvm.CourseApiService;
import com.bribelia.module_func_home.more_exercise.mvvm.response.CourseListResponse;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CourseRepository extends BaseRepository {

    public static final CourseApiService createCourseService() {
        return RetrofitFactory.INSTANCE.getApiService(CourseApiService.class);
    }

    @NotNull
    public final Lazy courseService = LazyKt.lazy(() -> createCourseService());

    public final CourseApiService getCourseService() {
        return (CourseApiService) courseService.getValue();
    }


    /**
     * Returns the service call's result unchanged, including the coroutine suspension marker while
     * the request is still in flight.
     */
    public final Object courseList( @NotNull Continuation<? super CommonResponse<CourseListResponse>> continuation) {
        return getCourseService().courseList(continuation);
    }
}

/*
 * Builds the CourseContentApiService once, on first use, through RetrofitFactory. The repository
 * then forwards each request to it, passing the caller's Continuation straight through. No other
 * state is kept.
 */
package om.gxlabj.module_func_course_content;

import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CourseContentRepository extends BaseRepository {
    @NotNull
    public final Lazy apiService = LazyKt.lazy(() -> createApiService$lambda$0());

    public static final CourseContentApiService createApiService$lambda$0() {
        RetrofitFactory factory = RetrofitFactory.INSTANCE;
        return factory.getApiService(CourseContentApiService.class);
    }

    public final CourseContentApiService getApiService() {
        // The Lazy is untyped, so its value must be cast back to the service interface.
        return (CourseContentApiService)this.apiService.getValue();
    }

    /**
     * Returns whatever the service returns, so a suspended call is passed back to the coroutine
     * machinery unchanged.
     */
    public final Object courseContent(@Nullable String courseId, @NotNull Continuation<? super CommonResponse<List<CourseCardBean>>> continuation) {
        return this.getApiService().courseContent(courseId, continuation);
    }

    public final Object mindfulnessAuto(@NotNull Continuation<? super CommonResponse<List<MindfulnessCourseBean>>> continuation) {
        return this.getApiService().mindfulnessAutonomy(continuation);
    }

}

/*
 * Declares two Retrofit GET endpoints in coroutine form: each method takes a Continuation and
 * returns Object, and the caller receives a CommonResponse wrapping a list of course-card beans or
 * mindfulness-course beans.
 */
package om.gxlabj.module_func_course_content;

import com.bribelia.module_net.mvvm.response.CommonResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CourseContentApiService {
    /**
     * The courseId argument fills the {recommendId} path segment.
     */
    @GET("homepage-recomment/{recommendId}")
    Object courseContent(@Path("recommendId") @Nullable String courseId,
            @NotNull Continuation<? super CommonResponse<List<CourseCardBean>>> continuation);

    @GET("mindfulness/autonomy")
    Object mindfulnessAutonomy(@NotNull Continuation<? super CommonResponse<List<MindfulnessCourseBean>>> continuation);

}

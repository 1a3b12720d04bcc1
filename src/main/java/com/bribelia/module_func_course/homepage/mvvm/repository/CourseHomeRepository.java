/*
 * Wraps the course home Retrofit service in repository methods and builds the tab list for the
 * course home screen. Most network methods forward their arguments straight to the service, but
 * several reuse one course id for two request parameters. courseTabDataList picks two or three
 * tabs depending on whether a student id is present, and each tab holds a factory that builds and
 * configures its fragment only when invoked. The two static Defaults helpers null out the optional
 * arguments selected by a bit mask before delegating.
 */
package com.bribelia.module_func_course.homepage.mvvm.repository;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.bribelia.module_business_base.bean.CommonPrePayResponse;
import com.bribelia.module_func_course.homepage.fragment.CourseCatalogueLocalFragment;
import com.bribelia.module_func_course.homepage.fragment.CourseHomeworkFragment;
import com.bribelia.module_func_course.homepage.fragment.CourseIntroFragment;
import com.bribelia.module_func_course.homepage.mvvm.CourseHomePageApiService;
import com.bribelia.module_func_course.homepage.mvvm.response.CourseHomeProgressResponse;
import com.bribelia.module_func_course.homepage.mvvm.response.CourseHomeResponse;
import com.bribelia.module_func_course.homepage.mvvm.response.CourseTabBean;
import com.bribelia.module_func_course.homepage.mvvm.response.HomeworkBean;
import com.bribelia.module_func_course.homepage.mvvm.response.UserAssistantResponse;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final public class CourseHomeRepository extends BaseRepository {

    public static CourseHomePageApiService createApiService() {
        return RetrofitFactory.INSTANCE.getApiService(CourseHomePageApiService.class);
    }

    /**
     * Created once, on the first getApiService call, from RetrofitFactory; the Lazy is untyped, so
     * getApiService casts its value.
     */
    @NotNull
    public final Lazy apiServiceLazy = LazyKt.lazy(() -> createApiService());

    public final CourseHomePageApiService getApiService() {
        return (CourseHomePageApiService) this.apiServiceLazy.getValue();
    }

    public final Object courseHomeDetail(@Nullable String courseId, @NotNull Continuation<? super CommonResponse<CourseHomeResponse>> continuation) {
        // The same courseId fills both the path segment and the id query; for example, course 42
        // requests course/42?id=42.
        return this.getApiService().courseHomeDetail(courseId, courseId, continuation);
    }

    public final Object courseHomeDetailGroup(@Nullable String courseId, @Nullable String studentId, @Nullable String classId, @NotNull Continuation<? super CommonResponse<CourseHomeResponse>> continuation) {
        // courseId is passed twice, as the courseGroupId path segment and as the course_id query;
        // studentId and classId go to their own queries.
        return this.getApiService().courseHomeDetailGroup(courseId, courseId, studentId, classId, continuation);
    }

    public final Object courseProgress(@Nullable String courseId, @NotNull Continuation<? super CommonResponse<CourseHomeProgressResponse>> continuation) {
        // As in courseHomeDetail, courseId is sent both in the path and as the id query.
        return this.getApiService().courseProgress(courseId, courseId, continuation);
    }

    public final Object courseProgressGroup(@Nullable String courseId, @Nullable String studentId, @Nullable String chapterId, @NotNull Continuation<? super CommonResponse<CourseHomeProgressResponse>> continuation) {
        // Unlike the other progress call, the arguments pass through in order with no duplication;
        // Retrofit drops a null chapterId from the query.
        return this.getApiService().courseProgressGroup(courseId, studentId, chapterId, continuation);
    }

    public final Object courseLearn(
            @Nullable String chapterId, @Nullable String courseId, @Nullable String learnTime,
            @Nullable String mediaId, @Nullable String status, @NotNull Continuation<? super CommonResponse<Object>> continuation
    ) {
        return this.getApiService().courseLearn(chapterId, courseId, learnTime, mediaId, status, continuation);
    }

    /**
     * requestBody is sent as-is; the caller builds its encoding and fields.
     */
    public final Object courseLearnGroup(@NotNull RequestBody requestBody, @NotNull Continuation<? super CommonResponse<Object>> continuation) {
        return this.getApiService().courseLearnGroup(requestBody, continuation);
    }

    public final Object coursePayParams(
            @Nullable String[] courseIds,
            @Nullable String hbPeriods,
            @Nullable String identity,
            @Nullable String payType,
            @Nullable String shareOperationId,
            @Nullable String shareId,
            @NotNull Continuation<? super CommonResponse<CommonPrePayResponse>> continuation
    ) {
        // Each element of courseIds becomes its own course_ids[] form field.
        return this.getApiService().coursePayParams(courseIds, hbPeriods, identity, payType, shareOperationId, shareId, continuation);
    }

    @NotNull
    public final List<CourseTabBean> courseTabDataList(@Nullable String studentId, @Nullable String courseId, @Nullable String classId, @Nullable String from) {
        // TextUtils.isEmpty treats null and "" alike, so either one yields the two-tab list of
        // intro and catalogue; any other studentId adds a homework tab. No fragments are created
        // here; each is only wrapped as a factory inside its CourseTabBean.
        return TextUtils.isEmpty(studentId) ? CollectionsKt.listOf(
                new CourseTabBean("课程介绍", CourseHomeRepository::createIntroFragment),
                new CourseTabBean("课程目录", () -> createCatalogueFragment(from))) :
                CollectionsKt.listOf(
                        new CourseTabBean("课程介绍", CourseHomeRepository::createIntroTabFragment),
                        new CourseTabBean("课程目录", () -> createCatalogueTabFragment(from)),
                        new CourseTabBean("作业", () -> createHomeworkFragment(courseId, studentId, classId)));
    }

    // Default-argument variant: bit 8 of mask leaves "from" as null
    public static List courseTabDataListDefaults(CourseHomeRepository courseHomeRepository, String studentId, String courseId, String classId, String from, int mask, Object handler) {
        // Example: mask 8 or 10 discards any supplied from, while mask 0 or 2 keeps it.
        if ((mask & 8) != 0) {
            from = null;
        }
        return courseHomeRepository.courseTabDataList(studentId, courseId, classId, from);
    }

    public static Fragment createIntroFragment() {
        return CourseIntroFragment.Companion.newInstance();
    }

    /**
     * Puts from in the arguments Bundle under the key "from"; a null from is stored as a null
     * entry.
     */
    public static Fragment createCatalogueFragment(String from) {
        Fragment fragment = CourseCatalogueLocalFragment.Companion.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the same intro fragment as createIntroFragment; the three-tab student layout uses
     * this one.
     */
    public static Fragment createIntroTabFragment() {
        return CourseIntroFragment.Companion.newInstance();
    }

    /**
     * Same as createCatalogueFragment; the three-tab list uses this one.
     */
    public static Fragment createCatalogueTabFragment(String from) {
        Fragment fragment = CourseCatalogueLocalFragment.Companion.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("from", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passes all three ids to the homework fragment through its arguments Bundle, under keys that
     * match the parameter names.
     */
    public static Fragment createHomeworkFragment(String courseId, String studentId, String classId) {
        Fragment fragment = CourseHomeworkFragment.Companion.newInstance();
        Bundle bundle = new Bundle();
        bundle.putString("courseId", courseId);
        bundle.putString("studentId", studentId);
        bundle.putString("classId", classId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public final Object homeworkList(@NotNull String studentId, @NotNull String courseId, @NotNull Continuation<? super CommonResponse<HomeworkBean>> continuation) {
        // The parameters are declared non-null here, whereas the service accepts nulls and would
        // drop them from the query.
        return this.getApiService().homeworkList(studentId, courseId, continuation);
    }

    public final Object userAssistant(@Nullable String assistantId, @Nullable String showType, @NotNull Continuation<? super CommonResponse<UserAssistantResponse>> continuation) {
        // A null showType leaves show_type out of the request.
        return this.getApiService().userAssistant(assistantId, showType, continuation);
    }

    // Default-argument variant: bit 2 of mask leaves "showType" as null
    public static Object userAssistantDefaults(CourseHomeRepository courseHomeRepository, String assistantId, String showType, Continuation continuation, int mask, Object handler) {
        // Example: mask 2 or 3 sends no show_type even if one was given, while mask 0 forwards it.
        if ((mask & 2) != 0) {
            showType = null;
        }
        return courseHomeRepository.userAssistant(assistantId, showType, continuation);
    }
}

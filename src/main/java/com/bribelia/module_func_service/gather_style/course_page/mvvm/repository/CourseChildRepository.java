/*
 * Wraps CourseChildApiService for the course pages. The service is created lazily on first use and
 * cached, and each public method forwards its arguments and Continuation unchanged to the matching
 * endpoint. Each method returns the suspend call's raw Object, so the calling coroutine receives
 * either the CommonResponse or the suspension marker.
 */
package com.bribelia.module_func_service.gather_style.course_page.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_service.gather_style.course_page.mvvm.CourseChildApiService;
import com.bribelia.module_func_service.gather_style.mvvm.response.CourseInfo;
import com.bribelia.module_func_service.gather_style.todo_page.mvvm.data.AddUserInfoRequestBean;
import com.bribelia.module_func_service.gather_style.todo_page.mvvm.data.AddUserInfoResponseBean;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CourseChildRepository extends BaseRepository {
    @NotNull
    public final Lazy apiService = LazyKt.lazy(() -> createApiService());
    public static final int $stable = 8;
    public CourseChildRepository() {
        super();
    }
    
    /**
     * Only the lazy initializer calls this. Calling it directly skips the instance cached in
     * apiService.
     */
    public static final CourseChildApiService createApiService() {
        return RetrofitFactory.INSTANCE.getApiService(CourseChildApiService.class);
    }
    /**
     * The first call runs createApiService through the lazy initializer, and later calls return
     * the cached instance.
     */
    public final CourseChildApiService getApiService() {
        return (CourseChildApiService) apiService.getValue();
    }
    
    public final Object courseChildList(@Nullable
    Integer page, @Nullable
    Integer size, @NotNull
    Continuation<? super CommonResponse<CourseInfo>> continuation) {
        // Arguments pass through in the order the interface declares them, with nulls forwarded as
        // they are.
        return getApiService().courseChildList(page, size, continuation);
    }
    
    public final Object courseChildListAll(@Nullable
    Integer page, @Nullable
    Integer size, @NotNull
    Continuation<? super CommonResponse<List<CourseInfo.Data>>> continuation) {
        return getApiService().courseChildListAll(page, size, continuation);
    }
    
    /**
     * 新增用户信息
     */
    public final Object addUserInfo(@NotNull
    AddUserInfoRequestBean request, @NotNull
    Continuation<? super CommonResponse<AddUserInfoResponseBean>> continuation) {
        return getApiService().addUserInfo(request, continuation);
    }
}

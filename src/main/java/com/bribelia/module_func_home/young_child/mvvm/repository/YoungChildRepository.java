/*
 * Repository for the young-child (teenager) requests: list, detail and follow. Each method passes
 * its arguments and the caller's Continuation unchanged to YoungChildApiService and returns
 * whatever that call returns. The service is created once, on first access, through
 * RetrofitFactory and cached in a Lazy. No method adds checks or transformation of its own.
 */
package com.bribelia.module_func_home.young_child.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_home.young_child.mvvm.YoungChildApiService;
import com.bribelia.module_func_home.young_child.mvvm.response.TeenagerDetail;
import com.bribelia.module_func_home.young_child.mvvm.response.TeenagerListResponse;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 少儿(Young Child)仓库层，继承自 [BaseRepository]
 *
 * 统一管理少儿相关的远程数据请求
 */
@StabilityInferred(parameters = 0)
public final class YoungChildRepository extends BaseRepository {
    public static final int $stable = 8;

    @NotNull
    public final Lazy apiService = LazyKt.lazy(YoungChildRepository::createApiService);

    public final YoungChildApiService apiService() {
        return (YoungChildApiService) this.apiService.getValue();
    }

    public static final YoungChildApiService createApiService() {
        return RetrofitFactory.INSTANCE.getApiService(YoungChildApiService.class);
    }

    /**
     * 少儿列表
     */
    public final Object teenagerList(int currentPage, int pageSize, @NotNull Continuation<? super CommonResponse<TeenagerListResponse>> continuation) {
        // currentPage and pageSize reach the request exactly as given, with no range checks, so
        // zero or negative values are sent unchanged.
        return apiService().teenagerList(currentPage, pageSize, continuation);
    }

    /**
     * 少儿详情
     */
    public final Object teenagerDetail(@NotNull String teenagerId, @NotNull Continuation<? super CommonResponse<TeenagerDetail>> continuation) {
        // teenagerId fills the {teenagerId} path segment of the detail request, so it must not be
        // null.
        return apiService().teenagerDetail(teenagerId, continuation);
    }

    /**
     * 关注少儿
     */
    public final Object teenagerFollow(@NotNull String teenagerId, @NotNull Continuation<? super CommonResponse<Object>> continuation) {
        // The follow result is typed as Object, so callers get only the CommonResponse wrapper and
        // no structured body.
        return apiService().teenagerFollow(teenagerId, continuation);
    }

}

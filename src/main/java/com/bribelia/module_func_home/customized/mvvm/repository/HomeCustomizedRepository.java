/*
 * Loads customized-page data for callers running in coroutines. customizedPageData passes the page
 * id and continuation to the CustomizedApiService that getApiService returns. getApiService reads
 * a Kotlin Lazy, which runs createApiService, and so RetrofitFactory, on first access and then
 * reuses that instance for the life of the repository.
 */
package com.bribelia.module_func_home.customized.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_home.customized.mvvm.CustomizedApiService;
import com.bribelia.module_func_home.customized.mvvm.response.HomeCustomizedPageBean;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 定制页面相关的数据仓库类
 * <p>Description
 * 此类负责从网络获取定制页面的数据。
 */
@StabilityInferred(parameters = 0)
public final class HomeCustomizedRepository extends BaseRepository {
    public static final int $stable = 8;

    @NotNull
    public final Lazy apiServiceLazy;

    public HomeCustomizedRepository() {
        // The constructor only stores the factory lambda, so creating a repository does no
        // Retrofit setup; the first call to getApiService does it.
        this.apiServiceLazy = LazyKt.lazy(() -> createApiService());
    }

    /**
     * 使用 Lazy 惰性加载机制创建(存储)  CustomizedApiService 实例
     * 加载发生在第一次访问该变量时
     *
     * @return CustomizedApiService
     */
    public static final CustomizedApiService createApiService() {
        return RetrofitFactory.INSTANCE.getApiService(CustomizedApiService.class);
    }

    /**
     * 根据id获取定制页面数据
     */
    public final Object customizedPageData(@NotNull String pageId, @NotNull Continuation<? super CommonResponse<HomeCustomizedPageBean>> continuation) {
        // The result is passed back unchanged: under the coroutine calling convention it is either
        // the response or the suspension marker. Any failure from the call reaches the caller,
        // since nothing here catches it.
        return getApiService().customizedPageData(pageId, continuation);
    }

    /**
     * 从延迟初始化的 apiServiceLazy 中获取 CustomizedApiService
     *
     * @return CustomizedApiService
     */
    @NotNull
    public final CustomizedApiService getApiService() {
        // The cast is needed because the field has the raw Lazy type; every call after the first
        // returns the same cached service.
        return (CustomizedApiService) this.apiServiceLazy.getValue();
    }

}

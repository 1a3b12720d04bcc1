/*
 * Wraps a list of GxEventModel into a GxEventRequest and posts it through a GxReportApiService
 * that RetrofitFactory builds on first use.
 */
package com.bribelia.module_func_statistics.bury.gx_impl.net;

import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GxReportRepository extends BaseRepository {
    /**
     * Kotlin's lazy defaults to synchronized mode, so createApiService runs once per repository
     * instance even when the first calls happen at the same time.
     */
    @NotNull
    public final Lazy apiServiceLazy = LazyKt.lazy(GxReportRepository::createApiService);

    public static final GxReportApiService createApiService() {
        return RetrofitFactory.INSTANCE.getApiService(GxReportApiService.class);
    }

    public final GxReportApiService getApiService() {
        return (GxReportApiService) apiServiceLazy.getValue();
    }
    public final Object report(@NotNull List<GxEventModel> gxEventModels, @NotNull Continuation<? super CommonResponse<Object>> continuation) {
        // The list is not checked for emptiness, so whatever is passed is wrapped and posted.
        GxEventRequest requestParams = new GxEventRequest(gxEventModels);

        return getApiService().report(requestParams, continuation);
    }
}

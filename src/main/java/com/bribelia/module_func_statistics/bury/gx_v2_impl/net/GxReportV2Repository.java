/*
 * Forwards a ready-built GxEventV2Request to a GxReportV2ApiService whose base URL is the tracking
 * URL from AppEnvHelper.Track, with the service created on first use.
 */
package com.bribelia.module_func_statistics.bury.gx_v2_impl.net;

import com.bribelia.module_net.AppEnvHelper;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GxReportV2Repository extends BaseRepository {
    @NotNull
    public final Lazy apiServiceLazy = LazyKt.lazy(GxReportV2Repository::createApiService);

    /**
     * The tracking base URL is read here only once, at the first getApiService call, so later
     * changes to it never reach this instance's service.
     */
    public static final GxReportV2ApiService createApiService() {
        return RetrofitFactory.INSTANCE.getCustomApiService(GxReportV2ApiService.class, AppEnvHelper.Track.INSTANCE.getTrackBaseUrl());
    }

    public final GxReportV2ApiService getApiService() {
        return (GxReportV2ApiService) apiServiceLazy.getValue();
    }
    /**
     * Unlike the first repository, this one leaves building the request to the caller.
     */
    public final Object report(@NotNull GxEventV2Request gxEventRequest, @NotNull Continuation<? super CommonResponse<GxEventV2Response>> continuation) {

        return getApiService().report(gxEventRequest, continuation);
    }
}

/*
 * Fetches gift bundle details by forwarding each request to the bundle goods API service. That
 * service is created on first use from the shared Retrofit factory and then reused. Both detail
 * methods pass the id and the caller's continuation straight through, so they run inside a
 * coroutine and return whatever the service call returns.
 */
package com.bribelia.module_func_home.bundle_goods.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_home.bundle_goods.mvvm.BundleGoodsApiService;
import com.bribelia.module_func_home.bundle_goods.mvvm.response.BundleGoodsDetailBean;
import com.bribelia.module_func_home.bundle_goods.mvvm.response.BundleGoodsDetailPayBean;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class BundleGoodsRepository extends BaseRepository {
    public static final int $stable = 8;
    @NotNull
    public final Lazy apiServiceLazy = LazyKt.lazy(() -> {
        return (BundleGoodsApiService) RetrofitFactory.INSTANCE.getApiService(BundleGoodsApiService.class);
    });

    public final BundleGoodsApiService getApiService() {
        // The cast is needed because the Lazy field is declared without a type argument.
        return (BundleGoodsApiService) this.apiServiceLazy.getValue();
    }

    // 获取对应的礼包详情
    public final Object bundleGoodsDetail(@NotNull String id, @NotNull Continuation<? super CommonResponse<BundleGoodsDetailBean>> continuation) {
        // The id is sent as the send id path segment of the free detail endpoint.
        return getApiService().bundleGoodsDetail(id, continuation);
    }

    // 获取对应的礼包详情【付费】
    public final Object bundleGoodsDetailPay(@NotNull String id, @NotNull Continuation<? super CommonResponse<BundleGoodsDetailPayBean>> continuation) {
        // Calls the pay endpoint, which parses into the pay bean instead of the plain detail bean.
        return getApiService().bundleGoodsPayDetail(id, continuation);
    }
}

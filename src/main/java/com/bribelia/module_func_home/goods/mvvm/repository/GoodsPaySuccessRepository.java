/*
 * Serves goods purchase screens by forwarding lookups and the payment-parameter request to
 * GoodsApiService, which is created once per repository on first use. Each method passes the
 * caller's Continuation straight through, so results arrive through the coroutine and the return
 * value may be the suspension marker.
 */
package com.bribelia.module_func_home.goods.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_business_base.bean.CommonPrePayResponse;
import com.bribelia.module_func_home.goods.mvvm.GoodsApiService;
import com.bribelia.module_func_home.goods.mvvm.response.GoodsInfoBean;
import com.bribelia.module_func_home.goods.mvvm.response.GoodsOrderCheckBean;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class GoodsPaySuccessRepository extends BaseRepository {

    /**
     * Holds the service until first access; the default Kotlin lazy is synchronized, so concurrent
     * first calls still create only one instance.
     */
    @NotNull
    public final Lazy apiServiceLazy;

    public static final int $stable = 8;

    public GoodsPaySuccessRepository() {
        this.apiServiceLazy = LazyKt.lazy(() -> createApiService());
    }

    public final GoodsApiService getApiService() {
        return (GoodsApiService) this.apiServiceLazy.getValue();
    }

    public static final GoodsApiService createApiService() {
        return RetrofitFactory.INSTANCE.getApiService(GoodsApiService.class);
    }

    public final Object goodsInfo(@NotNull String goodsId, @NotNull Continuation<? super CommonResponse<GoodsInfoBean>> continuation) {
        return getApiService().goodsInfo(goodsId, continuation);
    }

    /**
     * Maps onto the service's orderPayCheck endpoint, so the order id ends up inside the request
     * path.
     */
    public final Object checkOrderInf(@NotNull String orderId, @NotNull Continuation<? super CommonResponse<GoodsOrderCheckBean>> continuation) {
        return getApiService().orderPayCheck(orderId, continuation);
    }

    /**
     * Arguments are forwarded in the same order as the service's form fields. All six are
     * nullable, and any left null is simply missing from the submitted form.
     */
    public final Object goodPayParams(@Nullable String[] goodsIds, @Nullable String hbPeriods, @Nullable String identity, @Nullable String payType, @Nullable String shareOperationId, @Nullable String shareId, @NotNull Continuation<? super CommonResponse<CommonPrePayResponse>> continuation) {
        return getApiService().goodPayParams(goodsIds, hbPeriods, identity, payType, shareOperationId, shareId, continuation);
    }
}

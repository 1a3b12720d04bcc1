/*
 * Repository for the goods detail screen that fetches an internal goods record and checks a coupon
 * code. Both are suspend-style calls: each takes the caller's Kotlin Continuation and returns
 * whatever the Retrofit service call returns. The service is built once, on first use, through the
 * shared RetrofitFactory and kept in a Lazy. Each request method reaches it through apiService().
 */
package com.bribelia.module_func_home.product_detail.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_home.product_detail.mvvm.InternalGoodsDetailApiService;
import com.bribelia.module_func_home.product_detail.mvvm.response.CouponCodeVerifyRequest;
import com.bribelia.module_func_home.product_detail.mvvm.response.CouponCodeVerifyResponse;
import com.bribelia.module_func_home.product_detail.mvvm.response.InternalGoodsDetailInfo;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class InternalGoodsDetailRepository extends BaseRepository {
    public static final int $stable = 8;

    @NotNull
    public final Lazy apiService = LazyKt.lazy(InternalGoodsDetailRepository::createApiService);

    public final InternalGoodsDetailApiService apiService() {
        return (InternalGoodsDetailApiService) this.apiService.getValue();
    }

    public static final InternalGoodsDetailApiService createApiService() {
        return RetrofitFactory.INSTANCE.getApiService(InternalGoodsDetailApiService.class);
    }

    public final Object getInternalGoodsInfo(@NotNull String goodsId, @Nullable String extraParam, @NotNull Continuation<? super CommonResponse<InternalGoodsDetailInfo.ResponseData>> continuation) {
        // The second argument is always the literal "product_id", so callers pass only the id and
        // an optional extra parameter, which may be null.
        return apiService().getInternalGoodsInfo(goodsId, "product_id", extraParam, continuation);
    }

    public final Object verifyCouponCode(int productId, int productType, @Nullable String couponCode, int quantity, @NotNull Continuation<? super CommonResponse<CouponCodeVerifyResponse>> continuation) {
        // Packs the four values into one request body in the order productId, productType,
        // couponCode, quantity; couponCode may be null.
        return apiService().verifyCouponCode(new CouponCodeVerifyRequest(productId, productType, couponCode, quantity), continuation);
    }
}

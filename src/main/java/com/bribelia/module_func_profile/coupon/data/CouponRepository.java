/*
 * Wraps the coupon API for coupon screens. A Retrofit service, created on first use, serves the
 * use-info call and the paged list call. Two helpers supply the tab titles and the matching page
 * providers for a pager. Both network methods take a Continuation and return whatever the service
 * returns, with no extra handling here.
 */
package com.bribelia.module_func_profile.coupon.data;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_business_base.adapter.BasePagerAdapter;
import com.bribelia.module_func_profile.coupon.data.api.CouponApiService;
import com.bribelia.module_func_profile.coupon.data.bean.CouponUseInfoBean;
import com.bribelia.module_func_profile.coupon.data.bean.UserCouponListBean;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CouponRepository extends BaseRepository {
    public static final int $stable = 8;
    /**
     * Defers service creation until getApiService is first called, so constructing the repository
     * does no Retrofit work. Later calls get the same instance.
     */
    @NotNull
    public final Lazy apiServiceLazy = LazyKt.lazy(() -> createApiService());

    public static final CouponApiService createApiService() {
        return RetrofitFactory.INSTANCE.getApiService(CouponApiService.class);
    }

    public final CouponApiService getApiService() {
        return (CouponApiService) this.apiServiceLazy.getValue();
    }

    public final Object fetchCouponUseInfo(int couponId, @Nullable String platformId, @NotNull Continuation<? super CommonResponse<CouponUseInfoBean>> continuation) {
        return getApiService().fetchCouponUseInfo(couponId, platformId, continuation);
    }

    /**
     * Titles for pending, used and expired coupons. Index i must line up with index i of
     * buildTabFragment.
     */
    @NotNull
    public final String[] buildTabData() {
        return new String[]{"待使用", "已使用", "已失效"};
    }

    @NotNull
    public final List<BasePagerAdapter.PageProvider> buildTabFragment() {
        UnusedCouponTab unusedTab = new UnusedCouponTab();
        UsedCouponTab usedTab = new UsedCouponTab();
        ExpiredCouponTab expiredTab = new ExpiredCouponTab();
        return CollectionsKt.listOf(unusedTab, usedTab, expiredTab);
    }

    public final Object loadUserCouponList(@Nullable Integer status, int page, int pageSize, @NotNull Continuation<? super CommonResponse<UserCouponListBean>> continuation) {
        return getApiService().loadUserCouponList(status, page, pageSize, continuation);
    }

    /**
     * Bit 4 of the mask marks pageSize as omitted, so a call without it asks for 10 items per
     * page. Status and page are always passed through.
     */
    public static /* synthetic */ Object loadUserCouponList$default(CouponRepository couponRepository, Integer status, int page, int pageSize, Continuation continuation, int mask, Object marker) {
        if ((mask & 4) != 0) {
            pageSize = 10;
        }
        return couponRepository.loadUserCouponList(status, page, pageSize, continuation);
    }

}

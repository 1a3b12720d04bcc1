/*
 * Gives the live page one entry point for its network data and tab setup. The Retrofit-backed
 * LiveHomeApiService is created through RetrofitFactory on first use and cached per repository
 * instance; each request method passes its arguments and the caller's Continuation straight to it,
 * so suspension, results and errors come from the service call unchanged. liveTabInfo builds the
 * page's tab list locally, with no network access.
 */
package com.bribelia.module_func_live.live_page.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.Fragment;

import com.bribelia.module_func_live.live_page.fragment.LiveChatFragment;
import com.bribelia.module_func_live.live_page.fragment.LiveIntroFragment;
import com.bribelia.module_func_live.live_page.mvvm.LiveHomeApiService;
import com.bribelia.module_func_live.live_page.mvvm.response.CouponGoodInfo;
import com.bribelia.module_func_live.live_page.mvvm.response.CouponInfo;
import com.bribelia.module_func_live.live_page.mvvm.response.LiveHomeDetailBean;
import com.bribelia.module_func_live.live_page.mvvm.response.LiveJoyContentInfo;
import com.bribelia.module_func_live.live_page.mvvm.response.LiveLecturerInfoBean;
import com.bribelia.module_func_live.live_page.mvvm.response.LiveTabBean;
import com.bribelia.module_func_live.live_page.mvvm.response.WrapperCouponGood;
import com.bribelia.module_func_live.live_page.mvvm.response.WrapperCouponResponse;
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
public final class LiveHomeRepository extends BaseRepository {
    /**
     * Holds the service until first read; only getApiService triggers creation, so constructing a
     * repository does not touch RetrofitFactory.
     */
    @NotNull
    public final Lazy apiService = LazyKt.lazy(LiveHomeRepository::createApiService);
    public static final int $stable = 8;

    public final LiveHomeApiService getApiService() {
        return (LiveHomeApiService) this.apiService.getValue();
    }

    /**
     * Like the other request methods, hands back the service's suspend result as is: either the
     * coroutine suspension marker or the finished CommonResponse.
     */
    public final Object liveHomeDetail(@Nullable String taskId,
                                       @NotNull Continuation<? super CommonResponse<LiveHomeDetailBean>> continuation) {
        return getApiService().liveHomeDetail(taskId, continuation);
    }

    public final Object liveLecturerInfo(@Nullable String taskId,
                                         @NotNull Continuation<? super CommonResponse<LiveLecturerInfoBean>> continuation) {
        return getApiService().liveLecturerInfo(taskId, continuation);
    }

    public final Object liveJoinContent(@Nullable String taskId,
                                        @NotNull Continuation<? super CommonResponse<LiveJoyContentInfo>> continuation) {
        return getApiService().liveJoinContent(taskId, continuation);
    }

    public final Object liveCouponsList(@Nullable String taskId,
                                        @NotNull Continuation<? super CommonResponse<List<CouponInfo>>> continuation) {
        return getApiService().liveCouponsList(taskId, continuation);
    }

    /**
     * The coupon methods take coupon id then task id, the same order the service expects; swapping
     * them would send each value under the other form field.
     */
    public final Object getCoupon(@Nullable String liveCouponsId,
                                  @Nullable String liveTaskId,
                                  @NotNull Continuation<? super CommonResponse<CouponInfo>> continuation) {
        return getApiService().getCoupon(liveCouponsId, liveTaskId, continuation);
    }


    public final Object couponUse(@Nullable String liveCouponsId,
                                  @Nullable String liveTaskId,
                                  @NotNull Continuation<? super CommonResponse<List<CouponGoodInfo>>> continuation) {
        return getApiService().couponUse(liveCouponsId, liveTaskId, continuation);
    }

    public final Object couponsRedeem(@Nullable String liveCouponsId,
                                      @Nullable String liveTaskId,
                                      @NotNull Continuation<? super CommonResponse<WrapperCouponResponse>> continuation) {
        return getApiService().couponsRedeem(liveCouponsId, liveTaskId, continuation);
    }


    /**
     * Only couponCode may be null here; trainId fills the path and goodId a query parameter, both
     * declared non-null.
     */
    public final Object goodDetail(@NotNull String trainId,
                                   @NotNull String goodId,
                                   @Nullable String couponCode,
                                   @NotNull Continuation<? super CommonResponse<WrapperCouponGood>> continuation) {
        return getApiService().goodDetail(trainId, goodId, couponCode, continuation);
    }

    /**
     * Each call returns a new immutable two-entry list, chat tab first and intro tab second; the
     * tabs hold factory references rather than fragments, so a fragment is only made when that
     * reference is invoked.
     */
    @NotNull
    public final List<LiveTabBean> liveTabInfo() {
        return CollectionsKt.listOf(new LiveTabBean[]{
                new LiveTabBean("互动", LiveHomeRepository::createChatFragment),
                new LiveTabBean("简介", LiveHomeRepository::createIntroFragment)
        });
    }


    /**
     * Static factory used by the lazy field; RetrofitFactory supplies the implementation of the
     * interface.
     */
    public static final LiveHomeApiService createApiService() {
        return RetrofitFactory.INSTANCE.getApiService(LiveHomeApiService.class);
    }

    /**
     * Runs each time the chat tab's factory is invoked, taking the fragment from the companion's
     * newInstance; the intro factory below follows the same pattern.
     */
    public static final Fragment createChatFragment() {
        return LiveChatFragment.Companion.newInstance();
    }

    public static final Fragment createIntroFragment() {
        return LiveIntroFragment.Companion.newInstance();
    }
}

/*
 * Repository for the invite screen that maps four suspend calls onto two Retrofit services: the
 * invite goods list goes to HomeInviteService, while banners, retail orders and share data go to
 * HomeServiceApi. Each service is created on first use through a Lazy field and reused afterwards
 * by the same repository instance. Every method passes the caller's Continuation straight through,
 * so it must be called from a coroutine and returns whatever the service call returns.
 */
package com.bribelia.module_func_home.invite.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_home.invite.mvvm.HomeInviteService;
import com.bribelia.module_func_home.invite.mvvm.response.HomeAdvertisementBean;
import com.bribelia.module_func_home.invite.mvvm.response.HomeInviteListBean;
import com.bribelia.module_func_home.invite.mvvm.response.HomeRetailListBean;
import com.bribelia.module_func_home.invite.mvvm.response.HomeRetailShareBean;
import com.bribelia.module_func_home.mvvm.HomeServiceApi;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class HomeInviteRepository extends BaseRepository {

    public static final HomeInviteService createInviteService() {
        return RetrofitFactory.INSTANCE.getApiService(HomeInviteService.class);
    }

    public static final HomeServiceApi createHomeService() {
        return RetrofitFactory.INSTANCE.getApiService(HomeServiceApi.class);
    }

    /**
     * Kotlin's default lazy is synchronized, so each factory runs at most once per repository even
     * if two coroutines ask at the same time.
     */
    @NotNull
    public final Lazy inviteService = LazyKt.lazy(() -> createInviteService());
    @NotNull
    public final Lazy homeService = LazyKt.lazy(() -> createHomeService());

    /**
     * The cast is needed because the Lazy field is raw.
     */
    public final HomeInviteService getInviteService() {
        return (HomeInviteService) inviteService.getValue();
    }

    public final HomeServiceApi getHomeService() {
        return (HomeServiceApi) homeService.getValue();
    }

    /**
     * postion is forwarded unchanged as the advertisement position.
     */
    public final Object getInviteBanner(@NotNull String postion, @NotNull Continuation<? super CommonResponse<HomeAdvertisementBean>> continuation) {
        return getHomeService().getAdvertisement(postion, continuation);
    }

    /**
     * page and pageSize may be null and are forwarded as they are.
     */
    public final Object getInviteList(@Nullable Integer page, @Nullable Integer pageSize, @NotNull Continuation<? super CommonResponse<HomeInviteListBean>> continuation) {
        return getInviteService().retailGoods(page, pageSize, continuation);
    }

    public final Object getRetailList(@NotNull Continuation<? super CommonResponse<HomeRetailListBean>> continuation) {
        return getHomeService().getRetailOrders(continuation);
    }

    public final Object getShareRetailBean(@NotNull String commodityOrderId, @NotNull Continuation<? super CommonResponse<HomeRetailShareBean>> continuation) {
        return getHomeService().retailShare(commodityOrderId, continuation);
    }
}

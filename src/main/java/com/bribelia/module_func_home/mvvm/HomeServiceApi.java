/*
 * Declares Retrofit suspend endpoints for the home screen: an advertisement chosen by a type path
 * segment, the user's retail orders, and a POST that shares a retail goods item by id. Each result
 * arrives wrapped in CommonResponse, and path values are substituted into the URL templates, e.g.
 * type "banner" requests advertisement/banner.
 */
package com.bribelia.module_func_home.mvvm;

import com.bribelia.module_func_home.invite.mvvm.response.HomeAdvertisementBean;
import com.bribelia.module_func_home.invite.mvvm.response.HomeRetailListBean;
import com.bribelia.module_func_home.invite.mvvm.response.HomeRetailShareBean;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface HomeServiceApi {
    @GET("advertisement/{type}")
    Object getAdvertisement(@Path("type") @NotNull String type, @NotNull Continuation<? super CommonResponse<HomeAdvertisementBean>> continuation);

    @GET("retail/user/orders")
    Object getRetailOrders(@NotNull Continuation<? super CommonResponse<HomeRetailListBean>> continuation);

    @POST("retail/goods/{id}/share")
    Object retailShare(@Path("id") @NotNull String id, @NotNull Continuation<? super CommonResponse<HomeRetailShareBean>> continuation);
}

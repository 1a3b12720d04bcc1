/*
 * Declares the Retrofit endpoint for a paged list of retail goods, called as a Kotlin suspend
 * function through the trailing Continuation.
 */
package com.bribelia.module_func_home.invite.mvvm;

import com.bribelia.module_func_home.invite.mvvm.response.HomeInviteListBean;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HomeInviteService {
    /**
     * Retrofit leaves a null page or size out of the query string entirely.
     */
    @GET("retail/goods")
    Object retailGoods(@Query("page")@Nullable Integer page,@Query("size")@Nullable Integer pageSize, @NotNull Continuation<? super CommonResponse<HomeInviteListBean>> continuation);
}

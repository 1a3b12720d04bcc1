/*
 * Retrofit interface for the registration-gift path, resolved relative to the configured base URL.
 * Both methods are suspend-style and take a continuation. GET returns gift data, and POST sends no
 * body and returns an untyped payload.
 */
package com.eltetec.module_gift.gift_get.data.api;

import com.eltetec.module_gift.gift_get.data.bean.GiftDataResponse;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.POST;

public interface GiftApiService {
   @GET("registration-gift")
   Object registrationGiftData(@NotNull Continuation<? super CommonResponse<GiftDataResponse>> continuation);

   @POST("registration-gift")
   Object registrationGiftGet(@NotNull Continuation<? super CommonResponse<Object>> continuation);
}

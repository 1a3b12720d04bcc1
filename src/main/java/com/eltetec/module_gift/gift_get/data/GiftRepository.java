/*
 * Repository giving suspend-style access to the registration gift endpoints. A Retrofit service is
 * created through RetrofitFactory on first use and then reused by both request methods. Each
 * method passes its continuation straight through and returns whatever the service call returns.
 */
package com.eltetec.module_gift.gift_get.data;

import androidx.compose.runtime.internal.StabilityInferred;

import com.eltetec.module_gift.gift_get.data.api.GiftApiService;
import com.eltetec.module_gift.gift_get.data.bean.GiftDataResponse;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 0
)
public final class GiftRepository extends BaseRepository {
   public static final int $stable = 8;
   @NotNull
   public final Lazy apiLazy = LazyKt.lazy(() -> createGiftApiService());

   public static final GiftApiService createGiftApiService() {
      return RetrofitFactory.INSTANCE.getApiService(GiftApiService.class);
   }

   /**
    * Casts because the lazy holder is untyped; the first call runs createGiftApiService.
    */
   public final GiftApiService getGiftApiService() {
      return (GiftApiService)this.apiLazy.getValue();
   }

   /**
    * Passes the caller's continuation on unchanged, so the result or suspension comes directly
    * from the service.
    */
   public final Object registrationGiftData(@NotNull final Continuation<? super CommonResponse<GiftDataResponse>> continuation) {
      return this.getGiftApiService().registrationGiftData(continuation);
   }

   public final Object registrationGiftGet(@NotNull final Continuation<? super CommonResponse<Object>> continuation) {
      return this.getGiftApiService().registrationGiftGet(continuation);
   }
}

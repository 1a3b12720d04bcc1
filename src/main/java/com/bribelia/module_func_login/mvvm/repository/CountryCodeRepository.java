/*
 * Fetches the country code list through a LoginApiService that RetrofitFactory builds on first
 * use, then reuses for this repository instance.
 */
package com.bribelia.module_func_login.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_login.mvvm.api.LoginApiService;
import com.bribelia.module_func_login.mvvm.response.CountryCodeResponse;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CountryCodeRepository extends BaseRepository {
   /**
    * Kotlin's lazy defaults to synchronized initialization, so concurrent first calls still create
    * the service only once per instance.
    */
   public final @NotNull Lazy apiServiceLazy = LazyKt.lazy(() -> createApiService());
   public static final int $stable = 8;

   public static final LoginApiService createApiService() {
      return RetrofitFactory.INSTANCE.getApiService(LoginApiService.class);
   }

   public final LoginApiService getApiService() {
      return (LoginApiService)this.apiServiceLazy.getValue();
   }

   /**
    * Passes the continuation straight through, so the result or suspension marker is the service's
    * own.
    */
   public final @Nullable Object countryList(@NotNull Continuation<? super CommonResponse<List<CountryCodeResponse>>> continuation) {
      return this.getApiService().countryList(continuation);
   }
}

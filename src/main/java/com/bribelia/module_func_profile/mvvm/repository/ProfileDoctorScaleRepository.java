/*
 * Loads one page of scale records by forwarding page and size to
 * ProfileServiceApi.doctorScaleList. The service is created on the first call and kept in apiLazy
 * afterwards.
 */
package com.bribelia.module_func_profile.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_profile.mvvm.api.ProfileServiceApi;
import com.bribelia.module_func_profile.mvvm.response.ProfileDoctorScaleRepose;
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
public final class ProfileDoctorScaleRepository extends BaseRepository {
   public static final int $stable = 8;
   @NotNull
   public final Lazy apiLazy = LazyKt.lazy(ProfileDoctorScaleRepository::createApiService);

   private static final ProfileServiceApi createApiService() {
      return RetrofitFactory.INSTANCE.getApiService(ProfileServiceApi.class);
   }

   private final ProfileServiceApi getApi() {
      // The cast is needed because the Lazy field is raw, and the first getValue() is what runs
      // createApiService.
      return (ProfileServiceApi)this.apiLazy.getValue();
   }

   public final Object doctorScaleList(int page, int size, @NotNull Continuation<? super CommonResponse<ProfileDoctorScaleRepose>> continuation) {
      // Nothing checks the paging values here, so a page of 0 or a negative size reaches the
      // server as given.
      return this.getApi().doctorScaleList(page, size, continuation);
   }
}

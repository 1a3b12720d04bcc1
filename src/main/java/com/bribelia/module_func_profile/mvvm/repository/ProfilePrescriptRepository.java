/*
 * Fetches one user's prescription list by sending userId to ProfileServiceApi.prescriptionList,
 * using a service created on first use and cached in apiLazy.
 */
package com.bribelia.module_func_profile.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_profile.mvvm.api.ProfileServiceApi;
import com.bribelia.module_func_profile.mvvm.response.ProfilePrescriptionBean;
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
public final class ProfilePrescriptRepository extends BaseRepository {
   public static final int $stable = 8;
   @NotNull
   public final Lazy apiLazy = LazyKt.lazy(ProfilePrescriptRepository::createApiService);

   private static final ProfileServiceApi createApiService() {
      return RetrofitFactory.INSTANCE.getApiService(ProfileServiceApi.class);
   }

   private final ProfileServiceApi getApi() {
      return (ProfileServiceApi)this.apiLazy.getValue();
   }

   public final Object loadPrescriptionList(@NotNull String userId, @NotNull Continuation<? super CommonResponse<ProfilePrescriptionBean>> continuation) {
      // userId becomes the user_id query value, so "u1" requests prescription-list?user_id=u1.
      return this.getApi().prescriptionList(userId, continuation);
   }
}

/*
 * Fetches the user's class list by forwarding to ProfileServiceApi.profileClassList. The Retrofit
 * service is built through apiLazy on first use and reused by later calls on the same repository.
 */
package com.bribelia.module_func_profile.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_profile.mvvm.api.ProfileServiceApi;
import com.bribelia.module_func_profile.mvvm.response.ProfileMyClassesBean;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
   parameters = 0
)
public final class ProfileClassRepository extends BaseRepository {
   public static final int $stable = 8;
   @NotNull
   public final Lazy apiLazy = LazyKt.lazy(ProfileClassRepository::createApiService);

   private static final ProfileServiceApi createApiService() {
      return RetrofitFactory.INSTANCE.getApiService(ProfileServiceApi.class);
   }

   private final ProfileServiceApi getApi() {
      return (ProfileServiceApi)this.apiLazy.getValue();
   }

   public final Object loadMyClassData(@NotNull Continuation<? super CommonResponse<List<ProfileMyClassesBean>>> continuation) {
      // Passes the caller's Continuation straight through, so the result or suspension marker
      // comes back unchanged.
      return this.getApi().profileClassList(continuation);
   }
}

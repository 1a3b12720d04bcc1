/*
 * Serves three class-scoped lookups, for homework, papers and polls, each of which forwards a
 * class id string to the matching ProfileServiceApi call. The service is created once, on the
 * first request through getApi(), and the three methods share it within one instance.
 */
package com.bribelia.module_func_profile.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_profile.mvvm.api.ProfileServiceApi;
import com.bribelia.module_func_profile.mvvm.response.ProfileHomeWorkBean;
import com.bribelia.module_func_profile.mvvm.response.ProfileMyEstimateBean;
import com.bribelia.module_func_profile.mvvm.response.ProfileMyQuestionBean;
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
public final class ProfileHomeWorkRepository extends BaseRepository {
   public static final int $stable = 8;
   @NotNull
   public final Lazy apiLazy = LazyKt.lazy(ProfileHomeWorkRepository::createApiService);

   private static final ProfileServiceApi createApiService() {
      return RetrofitFactory.INSTANCE.getApiService(ProfileServiceApi.class);
   }

   private final ProfileServiceApi getApi() {
      return (ProfileServiceApi)this.apiLazy.getValue();
   }

   public final Object userHomeWorkList(@NotNull String classId, @NotNull Continuation<? super CommonResponse<List<ProfileHomeWorkBean>>> continuation) {
      return this.getApi().userHomeWorkList(classId, continuation);
   }

   public final Object userEstimateList(@NotNull String classId, @NotNull Continuation<? super CommonResponse<List<ProfileMyEstimateBean>>> continuation) {
      // Unlike the other two methods, this one sends the class id in the URL path rather than as a
      // query, so "7" becomes student/paper/wechat/list/7 and not ?class_id=7.
      return this.getApi().userEstimateList(classId, continuation);
   }

   public final Object userPollList(@NotNull String classId, @NotNull Continuation<? super CommonResponse<ProfileMyQuestionBean>> continuation) {
      return this.getApi().userPollList(classId, continuation);
   }
}

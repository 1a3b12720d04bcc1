/*
 * Wraps LoginApiService for the login flow: device login, sending SMS codes, the SMS image config,
 * phone-and-code login and user lookup. RetrofitFactory builds the service lazily on the first
 * call, and this instance reuses it afterward. Every method forwards its continuation unchanged,
 * so suspension and errors come straight from the Retrofit call.
 */
package com.bribelia.module_func_login.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_login.entity.GxUserWrapper;
import com.bribelia.module_func_login.mvvm.api.LoginApiService;
import com.bribelia.module_func_login.mvvm.response.LoginResponse;
import com.bribelia.module_func_login.mvvm.response.SmsConfig;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class LoginRepository extends BaseRepository {
   /**
    * Lazy creation keeps Retrofit setup out of the constructor; the default synchronized mode
    * builds one service even under concurrent first calls.
    */
   public final @NotNull Lazy apiServiceLazy = LazyKt.lazy(() -> createApiService());
   public static final int $stable = 8;

   private static final LoginApiService createApiService() {
      return RetrofitFactory.INSTANCE.getApiService(LoginApiService.class);
   }

   private final LoginApiService getApiService() {
      return (LoginApiService)this.apiServiceLazy.getValue();
   }

   public final @Nullable Object quickLogin(@NotNull String deviceToken, @NotNull String deviceType, @Nullable String oaid, @NotNull Continuation<? super CommonResponse<LoginResponse>> continuation) {
      return this.getApiService().quickLogin(deviceToken, deviceType, oaid, continuation);
   }

   /**
    * Arguments are reordered for the service, which expects phoneCode, countryId, phone, ticket,
    * randstr; since all are Strings, a wrong order would still compile and send swapped values.
    */
   public final @Nullable Object sendSmsCode(@NotNull String phone, @Nullable String ticket, @Nullable String randstr, @Nullable String phoneCode, @Nullable String countryId, @NotNull Continuation<? super CommonResponse<Object>> continuation) {
      return this.getApiService().sendSmsCode(phoneCode, countryId, phone, ticket, randstr, continuation);
   }

   public final @Nullable Object smsImageConfig(@NotNull Continuation<? super CommonResponse<SmsConfig>> continuation) {
      return this.getApiService().smsImageConfig(continuation);
   }

   public final @Nullable Object userInfo(@NotNull String userId, @NotNull Continuation<? super CommonResponse<GxUserWrapper>> continuation) {
      return this.getApiService().userInfo(userId, continuation);
   }

   /**
    * The code moves from second place here to fourth in the service call, after phoneCode and
    * countryId.
    */
   public final @Nullable Object userPhoneNumLogin(@NotNull String phone, @NotNull String code, @Nullable String phoneCode, @Nullable String countryId, @Nullable String oaid, @NotNull Continuation<? super CommonResponse<LoginResponse>> continuation) {
      return this.getApiService().userPhoneNumLogin(phone, phoneCode, countryId, code, oaid, continuation);
   }
}

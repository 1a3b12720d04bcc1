/*
 * Retrofit endpoints for the home screen: version checks, promotion channel, free orders,
 * privilege claims, mall popup status and AI whitelist add. Each method is a Kotlin suspend
 * function as seen from Java: the trailing Continuation receives a CommonResponse with the typed
 * payload, and the Object return belongs to the suspend calling convention. Paths are relative to
 * the Retrofit base URL, except for checkTestAppVersion, which takes its full URL at call time.
 */
package eltetec.user.android.com.home.mvvm.api;

import com.bribelia.module_net.mvvm.response.CommonResponse;

import eltetec.user.android.com.home.mvvm.response.AiWhiteListAddResponse;
import eltetec.user.android.com.home.mvvm.response.AppChannelRequest;
import eltetec.user.android.com.home.mvvm.response.DevAppVersionBean;
import eltetec.user.android.com.home.mvvm.response.MallEntryMarkPopupReadResponse;
import eltetec.user.android.com.home.mvvm.response.PrivilegeClaimResponse;
import eltetec.user.android.com.home.mvvm.response.PromotionChannelResponse;
import eltetec.user.android.com.home.mvvm.response.ReleaseAppVersionBean;

import java.util.WeakHashMap;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface HomeApiService {
   /**
    * Both values become query parameters; versionName "2.0" with deviceType 1 requests
    * version/last-version?versionName=2.0&deviceType=1.
    */
   @GET("version/last-version")
   @Nullable
   Object checkReleaseAppVersion(@NotNull @Query("versionName") String versionName, @Query("deviceType") int deviceType, @NotNull Continuation<? super CommonResponse<ReleaseAppVersionBean>> continuation);

   @FormUrlEncoded
   @POST
   @Nullable
   Object checkTestAppVersion(@Url @NotNull String url, @FieldMap @NotNull WeakHashMap<String, Object> map, @NotNull Continuation<? super CommonResponse<DevAppVersionBean>> continuation);

   /**
    * The request object is serialized by Retrofit's configured converter into the body.
    */
   @POST("app/from/ad-driven")
   @Nullable
   Object checkPromotionChannel(@Body @NotNull AppChannelRequest requestBody, @NotNull Continuation<? super CommonResponse<PromotionChannelResponse>> continuation);

   /**
    * The RequestBody is sent as it is, so the caller chooses its content and media type.
    */
   @POST("bff/delivery-service/channel/order/free")
   @Nullable
   Object createFreeOrder(@Body @NotNull RequestBody body, @NotNull Continuation<? super CommonResponse<Object>> continuation);

   /**
    * Sends productId as the only form-encoded field; the response payload is untyped.
    */
   @FormUrlEncoded
   @POST("bff/ai/airport_ad_privilege/claim")
   @Nullable
   Object aiAirportAdPrivilegeClaim(@Field("productId") @NotNull String productId, @NotNull Continuation<? super CommonResponse<Object>> continuation);

   /**
    * Raw body like createFreeOrder, but the reply is parsed into PrivilegeClaimResponse.
    */
   @POST("bff/v1/scene/privilege/claim")
   @Nullable
   Object privilegeClaim(@Body @NotNull RequestBody body, @NotNull Continuation<? super CommonResponse<PrivilegeClaimResponse>> continuation);

   /**
    * Takes no parameters; the reply reports the mall entry popup state.
    */
   @GET("mall/entry/popup-status")
   @Nullable
   Object mallEntryPopupStatus(@NotNull Continuation<? super CommonResponse<MallEntryMarkPopupReadResponse>> continuation);

   /**
    * A POST with no body or parameters; the payload is untyped.
    */
   @POST("mall/entry/mark-popup-read")
   @Nullable
   Object mallEntryMarkPopupRead(@NotNull Continuation<? super CommonResponse<Object>> continuation);

   /**
    * A POST with no body; the reply is parsed into AiWhiteListAddResponse.
    */
   @POST("bff/ai/whitelist/add")
   @Nullable
   Object aiWhitelistAdd(@NotNull Continuation<? super CommonResponse<AiWhiteListAddResponse>> continuation);
}

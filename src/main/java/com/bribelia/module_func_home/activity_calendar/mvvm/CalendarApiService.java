/*
 * Declares Retrofit endpoints for the activity calendar: paged activity lists by city, status and
 * store; the home-page list by location or city; activity detail; store lists; registration;
 * check-in; booking history; and booking detail. Each method takes a Continuation as its last
 * parameter, so callers use it as a Kotlin suspend function and get back a CommonResponse wrapping
 * the parsed body. The static Defaults helpers let callers leave out trailing optional arguments.
 * A bit mask marks which arguments were omitted, those are set to null, and the call is forwarded
 * to the interface method. DefaultImpls exposes the same helpers as plain static methods.
 */
package com.bribelia.module_func_home.activity_calendar.mvvm;

import com.bribelia.module_func_home.activity_calendar.mvvm.response.BookSuccessInfo;
import com.bribelia.module_func_home.activity_calendar.mvvm.response.CalendarActivityInfo;
import com.bribelia.module_func_home.activity_calendar.mvvm.response.CalendarHistoryListInfo;
import com.bribelia.module_func_home.activity_calendar.mvvm.response.CalendarListInfoBean;
import com.bribelia.module_func_home.activity_calendar.mvvm.response.CityStoreInfo;
import com.bribelia.module_func_home.activity_calendar.mvvm.response.HomeCalendarInfo;

import java.util.List;

import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CalendarApiService {
   /**
    * This list endpoint sends the city as city_id, while the newer endpoints below use cityId.
    * Retrofit leaves a null cityId or statusKey out of the query.
    */
   @GET("activity_list")
   Object calendarActivityList(
      @Query("page") int page,
      @Query("size") int size,
      @Nullable @Query("city_id") String cityId,
      @Query("status") @Nullable String statusKey,
      @NotNull Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<com.bribelia.module_func_home.activity_calendar.mvvm.response.CalendarListInfoBean>> continuation
   );

   /**
    * Returns a bare list rather than the CalendarListInfoBean wrapper of the older endpoint, and
    * can also filter by storeId.
    */
   @GET("bff/activity/list-by-city")
   Object calendarActivityListNew(
      @Query("page") int page,
      @Query("size") int size,
      @Nullable @Query("cityId") String cityId,
      @Query("status") @Nullable String statusKey,
      @Nullable @Query("storeId") String storeId,
      @NotNull Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<List<CalendarListInfoBean>>> continuation
   );

   // $FF: synthetic method
   static Object calendarActivityListNewDefaults(CalendarApiService service, int page, int size, String cityId, String statusKey, String storeId, Continuation completion, int mask, Object superCall) {
      if (superCall != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: calendarActivityListNew");
      } else {
         // Bit 16 marks the fifth parameter, storeId, as omitted. It is the only argument given a
         // default here, so other mask bits have no effect and a mask of 16 sends the request with
         // no storeId.
         if ((mask & 16) != 0) {
            storeId = null;
         }

         return service.calendarActivityListNew(page, size, cityId, statusKey, storeId, completion);
      }
   }

   @GET("bff/activity/list")
   Object homePageCalendarActivityList(
      @Nullable @Query("latitude") String latitude,
      @Nullable @Query("longitude") String longitude,
      @Nullable @Query("cityId") Integer cityId,
      @NotNull Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<HomeCalendarInfo>> continuation
   );

   // $FF: synthetic method
   static Object homePageCalendarActivityListDefaults(CalendarApiService service, String latitude, String longitude, Integer cityId, Continuation completion, int mask, Object superCall) {
      if (superCall != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: homePageCalendarActivityList");
      } else {
         // Each bit stands for one parameter in order: 1 latitude, 2 longitude, 4 cityId. For
         // example, mask 6 keeps the given latitude but clears longitude and cityId, so the
         // request carries only latitude.
         if ((mask & 1) != 0) {
            latitude = null;
         }

         if ((mask & 2) != 0) {
            longitude = null;
         }

         if ((mask & 4) != 0) {
            cityId = null;
         }

         return service.homePageCalendarActivityList(latitude, longitude, cityId, completion);
      }
   }

   /**
    * cityId is required here, while id may be null, in which case Retrofit drops it from the
    * query.
    */
   @GET("bff/activity/detail")
   Object activityDetail(@Nullable @Query("id") String id, @NotNull @Query("cityId") String cityId, @NotNull Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<CalendarActivityInfo>> continuation);

   /**
    * The city id goes into the URL path rather than the query, and Retrofit rejects a null path
    * value with an exception instead of omitting it.
    */
   @GET("city/{city_id}/store")
   Object cityStoreList(@Nullable @Path("city_id") String cityId, @NotNull Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<List<CityStoreInfo>>> continuation);

   @GET("activity-store")
   Object activityCityStoreList(@Nullable @Query("city_id") String cityId, @Nullable @Query("activity_id") String activityId, @NotNull Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<List<CityStoreInfo>>> continuation);

   /**
    * Both POST calls send a RequestBody built by the caller unchanged and type the response data
    * as Object, so no specific result shape is parsed.
    */
   @POST("bff/activity/register")
   Object activityRegister(@NotNull @Body RequestBody requestBody, @NotNull Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<Object>> continuation);

   @POST("bff/activity/checkin")
   Object activityScanSign(@NotNull @Body RequestBody requestBody, @NotNull Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<Object>> continuation);

   @GET("bff/activity/my-registrations")
   Object bookHistory(@Query("page") int page, @Query("size") int size, @Nullable @Query("storeId") String storeId, @NotNull Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<CalendarHistoryListInfo>> continuation);

   // $FF: synthetic method
   static Object bookHistoryDefaults(CalendarApiService service, int page, int size, String storeId, Continuation completion, int mask, Object superCall) {
      if (superCall != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: bookHistory");
      } else {
         // storeId is the third parameter, hence bit 4. page and size have no defaults.
         if ((mask & 4) != 0) {
            storeId = null;
         }

         return service.bookHistory(page, size, storeId, completion);
      }
   }

   @GET("bff/activity/booking-detail")
   Object bookingSuccess(@Nullable @Query("activityId") String activityId, @Nullable @Query("bookingId") String bookingId, @NotNull Continuation<? super com.bribelia.module_net.mvvm.response.CommonResponse<BookSuccessInfo>> continuation);

   /**
    * Static entry points that delegate unchanged to the interface's default-argument helpers, for
    * callers that reach them through this nested class.
    */
   public static final class DefaultImpls {
      public static Object bookHistoryDefaults(CalendarApiService service, int page, int size, String storeId, Continuation completion, int mask, Object superCall) {
         return CalendarApiService.bookHistoryDefaults(service, page, size, storeId, completion, mask, superCall);
      }

      public static Object calendarActivityListNewDefaults(CalendarApiService service, int page, int size, String cityId, String statusKey, String storeId, Continuation completion, int mask, Object superCall) {
         return CalendarApiService.calendarActivityListNewDefaults(service, page, size, cityId, statusKey, storeId, completion, mask, superCall);
      }

      public static Object homePageCalendarActivityListDefaults(CalendarApiService service, String latitude, String longitude, Integer cityId, Continuation completion, int mask, Object superCall) {
         return CalendarApiService.homePageCalendarActivityListDefaults(service, latitude, longitude, cityId, completion, mask, superCall);
      }
   }
}

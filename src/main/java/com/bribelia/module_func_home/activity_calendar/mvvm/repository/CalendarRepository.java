package com.bribelia.module_func_home.activity_calendar.mvvm.repository;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_func_home.activity_calendar.compose_widget.PageTabInfo;
import com.bribelia.module_func_home.activity_calendar.mvvm.CalendarApiService;
import com.bribelia.module_func_home.activity_calendar.mvvm.response.BookSuccessInfo;
import com.bribelia.module_func_home.activity_calendar.mvvm.response.CalendarActivityInfo;
import com.bribelia.module_func_home.activity_calendar.mvvm.response.CalendarHistoryListInfo;
import com.bribelia.module_func_home.activity_calendar.mvvm.response.CalendarListInfoBean;
import com.bribelia.module_func_home.activity_calendar.mvvm.response.CityStoreInfo;
import com.bribelia.module_func_home.activity_calendar.mvvm.response.HomeCalendarInfo;
import com.bribelia.module_net.mvvm.repository.BaseRepository;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt__LazyJVMKt;
import kotlin.collections.CollectionsKt__CollectionsKt;
import kotlin.coroutines.Continuation;

import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CalendarRepository extends BaseRepository {
   /**
    * The service is built on first use, not when the repository is constructed; Kotlin's lazy
    * defaults to synchronized, so concurrent first calls build it once.
    */
   public static final int $stable = 8;
   @NotNull
   public final Lazy apiService$delegate = LazyKt__LazyJVMKt.lazy(() -> createApiService());

   public static final CalendarApiService createApiService() {
      return RetrofitFactory.INSTANCE.getApiService(CalendarApiService.class);
   }

   public final CalendarApiService getApiService() {
      return (CalendarApiService)this.apiService$delegate.getValue();
   }

   @NotNull
   public final List<PageTabInfo> localPageTabData() {
      // Two fixed tabs keyed "1" and "2"; only the first is flagged TRUE. The mask 504 sets bits 3
      // through 8, so the last six constructor arguments take their declared defaults and the
      // values passed in those slots are not used.
      return CollectionsKt__CollectionsKt.listOf(new PageTabInfo[]{new PageTabInfo("1", "报名中", Boolean.TRUE, 0L, 0L, 0L, 0L, null, null, 504, null), new PageTabInfo("2", "已结束", Boolean.FALSE, 0L, 0L, 0L, 0L, null, null, 504, null)});
   }

   // $FF: synthetic method
   public static Object homeCalendarActivityDefaults(CalendarRepository repository, String latitude, String longitude, Integer cityId, Continuation completion, int mask, Object superCall) {
      // Bits 1, 2 and 4 clear latitude, longitude and cityId. Unlike the service's version, this
      // helper has no superCall check and ignores that argument.
      if ((mask & 1) != 0) {
         latitude = null;
      }

      if ((mask & 2) != 0) {
         longitude = null;
      }

      if ((mask & 4) != 0) {
         cityId = null;
      }

      return repository.homeCalendarActivity(latitude, longitude, cityId, completion);
   }

   public final Object homeCalendarActivity(@Nullable String latitude, @Nullable String longitude, @Nullable Integer cityId, @NotNull Continuation<? super CommonResponse<HomeCalendarInfo>> $completion) {
      return this.getApiService().homePageCalendarActivityList(latitude, longitude, cityId, $completion);
   }

   // $FF: synthetic method
   public static Object bookHistoryDefaults(CalendarRepository repository, int page, int pageSize, String storeId, Continuation completion, int mask, Object superCall) {
      // Bit 4 is the third parameter, storeId; an omitted store id becomes null.
      if ((mask & 4) != 0) {
         storeId = null;
      }

      return repository.bookHistory(page, pageSize, storeId, completion);
   }

   public final Object bookHistory(int page, int pageSize, @Nullable String storeId, @NotNull Continuation<? super CommonResponse<CalendarHistoryListInfo>> $completion) {
      return this.getApiService().bookHistory(page, pageSize, storeId, $completion);
   }

   public final Object activityCityStoreList(@Nullable String cityId, @Nullable String activityId, @NotNull Continuation<? super CommonResponse<List<CityStoreInfo>>> $completion) {
      return this.getApiService().activityCityStoreList(cityId, activityId, $completion);
   }

   /**
    * cityId is required here because the service puts it into the URL path.
    */
   public final Object cityStoreList(@NotNull String cityId, @NotNull Continuation<? super CommonResponse<List<CityStoreInfo>>> $completion) {
      return this.getApiService().cityStoreList(cityId, $completion);
   }

   public final Object bookingSuccess(@Nullable String activityId, @Nullable String bookingId, @NotNull Continuation<? super CommonResponse<BookSuccessInfo>> $completion) {
      return this.getApiService().bookingSuccess(activityId, bookingId, $completion);
   }

   /**
    * This uses the older "activity_list" endpoint, whose result is a single CalendarListInfoBean.
    */
   public final Object calendarActivityList(int page, int size, @NotNull String cityId, @NotNull String statusKey, @NotNull Continuation<? super CommonResponse<CalendarListInfoBean>> $completion) {
      return this.getApiService().calendarActivityList(page, size, cityId, statusKey, $completion);
   }

   // $FF: synthetic method
   public static Object calendarActivityListNewDefaults(CalendarRepository repository, int page, int size, String cityId, String statusKey, String storeId, Continuation completion, int mask, Object superCall) {
      // Bit 16 is the fifth parameter, storeId; when omitted it is passed on as null.
      if ((mask & 16) != 0) {
         storeId = null;
      }

      return repository.calendarActivityListNew(page, size, cityId, statusKey, storeId, completion);
   }

   public final Object calendarActivityListNew(int page, int size, @NotNull String cityId, @NotNull String statusKey, @Nullable String storeId, @NotNull Continuation<? super CommonResponse<List<CalendarListInfoBean>>> $completion) {
      return this.getApiService().calendarActivityListNew(page, size, cityId, statusKey, storeId, $completion);
   }

   public final Object activityDetail(@NotNull String id, @NotNull String cityId, @NotNull Continuation<? super CommonResponse<CalendarActivityInfo>> $completion) {
      return this.getApiService().activityDetail(id, cityId, $completion);
   }

   public final Object activityRegister(@NotNull RequestBody requestBody, @NotNull Continuation<? super CommonResponse<Object>> $completion) {
      return this.getApiService().activityRegister(requestBody, $completion);
   }

   /**
    * Despite the method name, this posts the body to the "bff/activity/checkin" endpoint.
    */
   public final Object activityScanSign(@NotNull RequestBody bodyString, @NotNull Continuation<? super CommonResponse<Object>> $completion) {
      return this.getApiService().activityScanSign(bodyString, $completion);
   }
}

/*
 * Declares the second-version book store endpoints. They take typed request models instead of raw
 * bodies and add store detail and paged appointment list calls. Each method is a suspend function
 * that takes a Continuation and returns Object, holding either the CommonResponse or a suspension
 * marker. The nested Companion builds an implementation through RetrofitFactory, and the interface
 * constant Companion exposes it.
 */
package com.bribelia.module_func_home.book_store_v2.data.api;

import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentInfoResponse;
import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentListResponse;
import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentStoreRequest;
import com.bribelia.module_func_home.book_store_v2.data.models.AppointmentStoreResponse;
import com.bribelia.module_func_home.book_store_v2.data.models.RescheduleAppointmentRequest;
import com.bribelia.module_func_home.book_store_v2.data.models.StoreDetailResponse;
import com.bribelia.module_func_home.book_store_v2.data.models.StoreListResponse;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** Retrofit interface describing the BookStore V2 service endpoints. */
public interface BookStoreV2Api {

  /**
   * Stores are filtered by a region_id query rather than a path segment, so a null region is left
   * out of the URL, as is any null coordinate.
   */
  @GET("bff/v1/store/list")
  Object storeList(
      @Query("region_id") @Nullable String regionId,
      @Query("latitude") @Nullable String latitude,
      @Query("longitude") @Nullable String longitude,
      @NotNull Continuation<? super CommonResponse<StoreListResponse>> continuation);

  /**
   * The store is chosen by the store_id query, and the coordinates go along as optional query
   * values.
   */
  @GET("bff/v1/store/detail")
  Object storeDetail(
      @Query("store_id") @Nullable String storeId,
      @Query("latitude") @Nullable String latitude,
      @Query("longitude") @Nullable String longitude,
      @NotNull Continuation<? super CommonResponse<StoreDetailResponse>> continuation);

  /**
   * Uses the same path as the first service's appointmentStore, but the typed request object is
   * turned into a body by Retrofit's configured converter.
   */
  @POST("store/appointment-store-new")
  Object appointmentStore(
      @Body @NotNull AppointmentStoreRequest request,
      @NotNull Continuation<? super CommonResponse<AppointmentStoreResponse>> continuation);

  /**
   * page and size are primitive ints and so are always sent. storeId is a boxed Long, so passing
   * null drops that filter from the query.
   */
  @GET("store/appointment-list")
  Object appointmentList(
      @Query("page") int page,
      @Query("size") int size,
      @Query("store_id") @Nullable Long storeId,
      @NotNull Continuation<? super CommonResponse<AppointmentListResponse>> continuation);

  @GET("store/appointment-info")
  Object appointmentInfo(
      @NotNull Continuation<? super CommonResponse<AppointmentInfoResponse>> continuation);

  @POST("store/cancel-appointment")
  Object cancelAppointment(@NotNull Continuation<? super CommonResponse<Object>> continuation);

  /**
   * A typed request object replaces the raw RequestBody that the first service sends to the same
   * path.
   */
  @POST("store/reschedule-appointment")
  Object rescheduleAppointment(
      @Body @NotNull RescheduleAppointmentRequest request,
      @NotNull Continuation<? super CommonResponse<Object>> continuation);

  /**
   * Interface fields are implicitly static and final, so callers can write
   * BookStoreV2Api.Companion.create() without building a Companion.
   */
  @NotNull
  Companion Companion = BookStoreV2Api.Companion.INSTANCE;

  final class Companion {
    public static final Companion INSTANCE = new Companion();

    @NotNull
    public final BookStoreV2Api create() {
      return RetrofitFactory.INSTANCE.getApiService(BookStoreV2Api.class);
    }
  }
}

/*
 * Declares the mall's HTTP endpoints as a Retrofit service. Each method takes a Continuation and
 * returns Object, so coroutine callers get a CommonResponse that wraps the typed payload.
 * Companion.create obtains the implementation from RetrofitFactory. The static helpers take a
 * bitmask that picks which optional query arguments to set to null before the real call, and
 * DefaultImpls forwards to those helpers unchanged.
 */
package com.bribelia.module_func_mall.data.api;

import com.bribelia.module_func_mall.data.models.MallCategoryListResponse;
import com.bribelia.module_func_mall.data.models.MallClearSearchHistoryResponse;
import com.bribelia.module_func_mall.data.models.MallProductListResponse;
import com.bribelia.module_func_mall.data.models.MallScreenBannerRepose;
import com.bribelia.module_func_mall.data.models.MallSearchHistoryResponse;
import com.bribelia.module_func_mall.data.models.MallSearchSuggestResponse;
import com.bribelia.module_net.mvvm.response.CommonResponse;
import com.bribelia.module_net.retrofit.RetrofitFactory;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MallApi {
    /**
     * Shared Companion instance; its create() is the entry point MallApiModule uses to build the
     * Retrofit-backed service.
     */
    @NotNull
    Companion companion = Companion.$$INSTANCE;

    // Fills in null for every argument whose bit is set in defaultsMask.
    static Object searchSuggestWithDefaults(MallApi mallApi, Integer page, Integer size, String keyword, Integer recordSearch, Continuation continuation, int defaultsMask, Object superHandler) {
        // Each mask bit maps to one argument in declaration order. For example, defaultsMask 5
        // (bits 1 and 4) nulls page and keyword but keeps the caller's size and recordSearch.
        // Retrofit leaves null @Query values out of the URL, so a nulled argument is simply not
        // sent.
        if (superHandler == null) {
            if ((defaultsMask & 1) != 0) {
                page = null;
            }
            if ((defaultsMask & 2) != 0) {
                size = null;
            }
            if ((defaultsMask & 4) != 0) {
                keyword = null;
            }
            if ((defaultsMask & 8) != 0) {
                recordSearch = null;
            }
            return mallApi.getSearchSuggest(page, size, keyword, recordSearch, continuation);
        }
        // Any non-null superHandler ends here with an exception; only a plain call on the given
        // MallApi is supported.
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSearchSuggest");
    }

    // Fills in null for every argument whose bit is set in defaultsMask.
    static Object productListWithDefaults(MallApi mallApi, Integer categoryId, Integer page, Integer size, Continuation continuation, int defaultsMask, Object superHandler) {
        // With defaultsMask 6 (bits 2 and 4), page and size become null and only category_id is
        // sent. A mask of 0 passes all three arguments through unchanged.
        if (superHandler == null) {
            if ((defaultsMask & 1) != 0) {
                categoryId = null;
            }
            if ((defaultsMask & 2) != 0) {
                page = null;
            }
            if ((defaultsMask & 4) != 0) {
                size = null;
            }
            return mallApi.getProductList(categoryId, page, size, continuation);
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProductList");
    }

    /**
     * POST with no body; the only input is the continuation that receives the cleared-history
     * response.
     */
    @POST("mall/home/clear-search-history")
    @Nullable
    Object clearSearchHistory(@NotNull Continuation<? super CommonResponse<MallClearSearchHistoryResponse>> continuation);

    /**
     * sourceId is a primitive int, so source_id is always sent, unlike the nullable query
     * arguments elsewhere.
     */
    @GET("mall/home/category-list")
    @Nullable
    Object getCategoryList(@Query("source") @NotNull String source, @Query("source_id") int sourceId, @NotNull Continuation<? super CommonResponse<List<MallCategoryListResponse>>> continuation);

    /**
     * Every query argument is nullable, so any combination of category, page and size may be
     * omitted from the request.
     */
    @GET("mall/home/product-list")
    @Nullable
    Object getProductList(@Query("category_id") @Nullable Integer categoryId, @Query("page") @Nullable Integer page, @Query("size") @Nullable Integer size, @NotNull Continuation<? super CommonResponse<MallProductListResponse>> continuation);

    @GET("mall/home/search-history")
    @Nullable
    Object getSearchHistory(@NotNull Continuation<? super CommonResponse<MallSearchHistoryResponse>> continuation);

    /**
     * record_search is a separate flag from keyword, so a keyword can be sent with or without the
     * record_search value.
     */
    @GET("mall/home/search-suggest")
    @Nullable
    Object getSearchSuggest(@Query("page") @Nullable Integer page, @Query("size") @Nullable Integer size, @Query("keyword") @Nullable String keyword, @Query("record_search") @Nullable Integer recordSearch, @NotNull Continuation<? super CommonResponse<MallSearchSuggestResponse>> continuation);

    /**
     * This endpoint sits under the advertisement path rather than mall/home, but it shares the
     * same Retrofit base and response wrapper.
     */
    @GET("advertisement/mall_banner")
    @Nullable
    Object mallBanner(@NotNull Continuation<? super CommonResponse<List<MallScreenBannerRepose>>> continuation);

    /**
     * Holds the single Companion object, which is created in the static initializer when the class
     * loads.
     */
    public static final class Companion {
        public static final Companion $$INSTANCE;

        static {
            Companion companion = new Companion();
            $$INSTANCE = companion;
        }

        @NotNull
        public final MallApi create() {
            // Each call asks RetrofitFactory for a service again; the @Singleton binding in
            // MallApiModule keeps it to one per Hilt singleton component.
            return RetrofitFactory.INSTANCE.getApiService(MallApi.class);
        }
    }

    /**
     * Static entry points that pass every argument, including the mask and superHandler, straight
     * to the helpers above.
     */
    public static final class DefaultImpls {
        public static Object getProductList$default(MallApi mallApi, Integer categoryId, Integer page, Integer size, Continuation continuation, int defaultsMask, Object superHandler) {
            return MallApi.productListWithDefaults(mallApi, categoryId, page, size, continuation, defaultsMask, superHandler);
        }

        public static Object getSearchSuggest$default(MallApi mallApi, Integer page, Integer size, String keyword, Integer recordSearch, Continuation continuation, int defaultsMask, Object superHandler) {
            return MallApi.searchSuggestWithDefaults(mallApi, page, size, keyword, recordSearch, continuation, defaultsMask, superHandler);
        }
    }
}

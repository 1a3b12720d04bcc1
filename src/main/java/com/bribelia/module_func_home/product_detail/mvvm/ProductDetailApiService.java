/*
 * Declares Retrofit suspend endpoints for product details and reviews in two forms: card lookups
 * keyed by string ids, and mall lookups keyed by integer config or SKU ids. Review calls page
 * through results with page and size query values. A static helper supplies recordSearch for the
 * mall detail call when the caller omits it, and DefaultImpls exposes that same helper from a
 * nested class.
 */
package com.bribelia.module_func_home.product_detail.mvvm;

import com.bribelia.module_func_home.product_detail.mvvm.response.ProductDetailInfo;
import com.bribelia.module_func_home.product_detail.mvvm.response.ProductEvaluateInfo;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProductDetailApiService {
    @GET("homepage-goods-details")
    Object productDetailByCard(@Query("card_id") @NotNull String cardId, @NotNull Continuation<? super CommonResponse<ProductDetailInfo>> continuation);

    @GET("mall/detail/product-info")
    Object productDetailByMall(@Query("product_config_id") int productConfigId, @Query("record_search") int recordSearch, @NotNull Continuation<? super CommonResponse<ProductDetailInfo>> continuation);

    @GET("homepage-goods-evaluate/{productId}")
    Object productEvaluateByCard(@Path("productId") @NotNull String productId, @Query("card_id") @NotNull String cardId, @Query("type") @NotNull String type, @Query("page") int page, @Query("size") int size, @NotNull Continuation<? super CommonResponse<ProductEvaluateInfo>> continuation);

    /**
     * The leading slash makes Retrofit resolve this path against the host root instead of
     * appending it to the base URL's path, unlike the other endpoints here.
     */
    @GET("/mall/detail/review-list")
    Object productEvaluateByMall(@Query("product_sku_id") int productSkuId, @Query("type") @NotNull String type, @Query("page") int page, @Query("size") int size, @NotNull Continuation<? super CommonResponse<ProductEvaluateInfo>> continuation);

    // recordSearch defaults to 0 when bit 2 of the mask is set
    static Object productDetailByMall$default(ProductDetailApiService productDetailApiService, int productConfigId, int recordSearch, Continuation continuation, int mask, Object handler) {
        // A non-null handler marks a super call, which this default-argument path cannot serve, so
        // it throws instead of ignoring the handler.
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: productDetailByMall");
        }
        // Bit value 2 marks the second value parameter as omitted; e.g. mask 2 with recordSearch 5
        // still sends record_search=0, while mask 0 sends 5.
        if ((mask & 2) != 0) {
            recordSearch = 0;
        }
        return productDetailApiService.productDetailByMall(productConfigId, recordSearch, continuation);
    }

    public final class DefaultImpls {
        public static Object productDetailByMall$default(ProductDetailApiService productDetailApiService, int productConfigId, int recordSearch, Continuation continuation, int mask, Object handler) {
            // Forwards every argument unchanged, so mask and handler behave exactly as in the
            // interface's static helper.
            return ProductDetailApiService.productDetailByMall$default(productDetailApiService, productConfigId, recordSearch, continuation, mask, handler);
        }
    }
}

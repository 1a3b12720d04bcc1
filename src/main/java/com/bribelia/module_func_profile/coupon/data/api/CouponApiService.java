/*
 * Declares the Retrofit GET calls for a user's coupon list and for one coupon's usage info. Each
 * call suspends through the trailing Continuation and resumes with a CommonResponse around the
 * matching bean. Callers that leave out page or pageSize go through loadUserCouponList$default,
 * which fills the omitted values from a bitmask and then calls the real interface method on the
 * given instance. DefaultImpls only forwards to that static method.
 */
package com.bribelia.module_func_profile.coupon.data.api;

import com.bribelia.module_func_profile.coupon.data.bean.CouponUseInfoBean;
import com.bribelia.module_func_profile.coupon.data.bean.UserCouponListBean;
import com.bribelia.module_net.mvvm.response.CommonResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Each method takes a Continuation and returns Object, so the call suspends and its response is
 * delivered through continuation.
 */
public interface CouponApiService {
    /**
     * 获取我的优惠券列表
     * @param codeStatus 优惠券码状态
     * @param page 当前页
     * @param pageSize 页面大小
     */
    @GET("/bff/marketing/couponCode/userList")
    Object loadUserCouponList(
            @Query("codeStatus") @Nullable Integer codeStatus,
            @Query("page") int page,
            @Query("pageSize") int pageSize,
            @NotNull Continuation<? super CommonResponse<UserCouponListBean>> continuation
    );

    @GET("/bff/marketing/couponCode/useInfo")
    Object fetchCouponUseInfo(
        @Query("couponId") long couponId,
        @Query("couponCodeNo") @Nullable String couponCodeNo,
        @NotNull Continuation<? super CommonResponse<CouponUseInfoBean>> continuation
    );

    /**
     * 默认参数调用（默认page=1, pageSize=10）
     */
    static Object loadUserCouponList$default(CouponApiService self,
                                            @Nullable Integer codeStatus,
                                            int page,
                                            int pageSize,
                                            Continuation<? super CommonResponse<UserCouponListBean>> continuation,
                                            int mask,
                                            Object defContent) {
        // A non-null last argument makes the call throw before any request is built, so only null
        // is accepted there.
        if (defContent != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadUserCouponList");
        }
        // Bit 2 marks page as omitted and bit 4 marks pageSize; for example, mask 6 sends page=1
        // and pageSize=10, while mask 4 keeps the caller's page and only sets pageSize to 10.
        if ((mask & 2) != 0) {
            page = 1;
        }
        if ((mask & 4) != 0) {
            pageSize = 10;
        }
        // The continuation is passed through unchanged, so the caller resumes with whatever the
        // real request returns.
        return self.loadUserCouponList(codeStatus, page, pageSize, continuation);
    }

    final class DefaultImpls {
        public static Object loadUserCouponList$default(CouponApiService self,
                                                        Integer codeStatus,
                                                        int page,
                                                        int pageSize,
                                                        Continuation<? super CommonResponse<UserCouponListBean>> continuation,
                                                        int mask,
                                                        Object defContent) {
            return CouponApiService.loadUserCouponList$default(self, codeStatus, page, pageSize, continuation, mask,
                    defContent);
        }
    }
}

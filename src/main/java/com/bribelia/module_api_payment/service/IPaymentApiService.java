/*
 * Declares the payment service. showPayDialog takes an order number and an optional appoint time
 * and reports back through a callback taking two Integers. startMethodRealPay starts payment with
 * a chosen method from a ThirdPayRequestBean. showPayDialogWithDefaults, reached through
 * DefaultImpls.showPayDialogDefault, lets callers omit appointTime through a bitmask and rejects
 * any non-null marker.
 */
package com.bribelia.module_api_payment.service;

import android.app.Activity;
import android.content.Context;

import com.bribelia.module_business_base.bean.ThirdPayRequestBean;
import com.therouter.inject.Singleton;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Singleton
public interface IPaymentApiService {
    // Applies the default appoint time when bit 3 of the mask is set
    static void showPayDialogWithDefaults(IPaymentApiService iPaymentApiService, CoroutineScope scope, Context context, String payOrderNumber, String appointTime, Function2 callback, int mask, Object marker) {
        // A non-null marker throws before the mask is read, so showPayDialog is never reached.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showPayDialog");
        }
        // Only bit 3 (value 8) is read: mask 9 still nulls appointTime, while scope, context,
        // order number and callback pass through unchanged for any mask.
        if ((mask & 8) != 0) {
            appointTime = null;
        }
        iPaymentApiService.showPayDialog(scope, context, payOrderNumber, appointTime, callback);
    }

    void showPayDialog(@Nullable CoroutineScope scope, @NotNull Context context, @NotNull String payOrderNumber, @Nullable String appointTime, @NotNull Function2<? super Integer, ? super Integer, Unit> callback);

    void startMethodRealPay(@Nullable CoroutineScope scope, @Nullable Integer payMethod, @NotNull Activity activity, @Nullable ThirdPayRequestBean preRsp);

    public static final class DefaultImpls {

        public static void showPayDialogDefault(IPaymentApiService iPaymentApiService, CoroutineScope scope, Context context, String payOrderNumber, String appointTime, Function2 callback, int mask, Object marker) {
            IPaymentApiService.showPayDialogWithDefaults(iPaymentApiService, scope, context, payOrderNumber, appointTime, callback, mask, marker);
        }
    }
}

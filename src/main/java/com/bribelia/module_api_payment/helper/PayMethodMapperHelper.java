/*
 * Maps a nullable integer pay type to a PayMethodType by scanning every entry, with WX_PAY as the
 * fallback.
 */
package com.bribelia.module_api_payment.helper;

import com.bribelia.module_func_payment.type.PayMethodType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PayMethodMapperHelper {

    @NotNull
    public static final PayMethodMapperHelper INSTANCE = new PayMethodMapperHelper();

    @NotNull
    public final PayMethodType findPayMethod(@Nullable Integer payType) {
        PayMethodType payMethodType = PayMethodType.WX_PAY;
        for (PayMethodType payMethodType2 : PayMethodType.getEntries()) {
            // A null or unmatched payType leaves WX_PAY, for example 99 when no entry has type 99.
            // If several entries share a type, the last one in entry order wins.
            if (payType != null && payMethodType2.getType() == payType.intValue()) {
                payMethodType = payMethodType2;
            }
        }
        return payMethodType;
    }
}

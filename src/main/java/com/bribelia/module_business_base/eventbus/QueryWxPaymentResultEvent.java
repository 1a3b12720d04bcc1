/*
 * Has no fields, so only its type signals that the receiver should act.
 */
package com.bribelia.module_business_base.eventbus;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * description: 付款完成后，通知订单页面立即查询支付结果
 *
 */
@StabilityInferred(parameters = 1)
public final class QueryWxPaymentResultEvent {
    public static final int $stable = 0;
}

/*
 * Has no fields, so receivers can act only on the arrival of an instance of this type.
 */
package com.bribelia.module_business_base.eventbus;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * description： 通知问诊页面 | 接单列表页 | 订单 刷新日程安排
 */
@StabilityInferred(parameters = 1)
public final class CalendarSuccessEvent {
    public static final int $stable = 0;
}

/*
 * Holds no data; receivers react to the event's type alone, since it carries nothing else.
 */
package com.bribelia.module_business_base.eventbus;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * description： 列表项 选择 我的会话，点击消息列表，清除 消息条数
 */
@StabilityInferred(parameters = 1)
public final class ClearHomeImReadCountEvent {
    public static final int $stable = 0;
}

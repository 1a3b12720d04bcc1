/*
 * Has no fields, so it tells the receiver nothing beyond its own arrival.
 */
package com.bribelia.module_business_base.eventbus;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * description： 向微信发送邀请导师链接
 */
@StabilityInferred(parameters = 1)
public final class SendInviteTutorToWeChatEvent {
    public static final int $stable = 0;
}

/*
 * Carries one nullable string of agreement list JSON, fixed at construction. The class does no
 * parsing, so receivers must handle null and malformed text.
 */
package com.bribelia.module_business_base.eventbus;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

/**
 * 签约成功后，通知问诊页创建会话，并发送签约销息给医生
 */
@StabilityInferred(parameters = 1)
public final class AgreementSignEvent {
    public static final int $stable = 0;
    @Nullable
    public final String agreementListJson;

    public AgreementSignEvent(@Nullable String agreementListJson) {
        this.agreementListJson = agreementListJson;
    }

    @Nullable
    public final String getAgreementListJson() {
        return agreementListJson;
    }

}

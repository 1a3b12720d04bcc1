/*
 * Builds a fixed GetEmergencyResponse holding three actions. Each action sets a type key first, a
 * label second and an empty third argument, then fills one different later slot (the fourth, fifth
 * or seventh) and leaves the rest null.
 */
package com.bribelia.module_func_home.home_page_v4.data.models;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class GetEmergencyResponseMockKt {
    @NotNull
    public static final GetEmergencyResponse mockGetEmergencyResponse() {
        return new GetEmergencyResponse(CollectionsKt.listOf(new GetEmergencyResponse.Action[]{
                new GetEmergencyResponse.Action("hotline", "24小时心理热线", "", "400-888-8888", null, null, null, null),
                new GetEmergencyResponse.Action("wecom", "危机在线咨询", "", null, "https://work.weixin.qq.com/kfid/example", null, null, null),
                new GetEmergencyResponse.Action("hospital", "就近医院导航", "", null, null, null, "{\"path\":\"store_apply_page\",\"params\":{}}", null)})
        );
    }
}

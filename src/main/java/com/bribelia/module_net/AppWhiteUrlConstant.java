/*
 * Holds two fixed string lists, one of full request URLs and one of bare host names. They are
 * exposed both as static fields and through getters on the INSTANCE singleton, and each getter
 * returns the same shared list object.
 */
package com.bribelia.module_net;


import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class AppWhiteUrlConstant {

    @NotNull
    public static final AppWhiteUrlConstant INSTANCE = new AppWhiteUrlConstant();

    @NotNull
    public static final List<String> WHITE_URL = CollectionsKt.<String>listOf(
            "https://www.pgyer.com/apiv2/app/check"
    );
    @NotNull
    public final List<String> getWHITE_URL() {
        return WHITE_URL;
    }

    /**
     * Entries here are host names with no scheme or path, unlike the full URL in WHITE_URL.
     */
    @NotNull
    public static final List<String> DOMAIN_NAME_WHITE_LIST= CollectionsKt.listOf(
            "qyapi.weixin.qq.com",
            "test-tracker.example",
            "tracker.example"
    );

    @NotNull
    public final List<String> getDOMAIN_NAME_WHITE_LIST() {
        return DOMAIN_NAME_WHITE_LIST;
    }
}

/*
 * Chooses the base URL for network calls. When AppKit's custom-host flag is set, it reads a URL
 * stored under SP_KEY_BASE_URL from DataStoreHelper and passes a fixed default; otherwise it
 * returns a fixed URL.
 */
package com.bribelia.module_net.retrofit;

import com.bribelia.module_base.AppKit;
import com.bribelia.module_base.datastore.DataStoreHelper;

import org.jetbrains.annotations.NotNull;

public final class RetrofitConfig {

    @NotNull
    public static final RetrofitConfig INSTANCE = new RetrofitConfig();

    private static final String SP_KEY_BASE_URL = "sp_key_for_base_url";

    @NotNull
    public final String getBaseUrl() {
        if (AppKit.INSTANCE.getOPEN_CUSTOM_HOST_FLAG()) {
            String defaultUrl = "https://api-app.example";
            return DataStoreHelper.INSTANCE.getData(SP_KEY_BASE_URL, defaultUrl);
        }
        return "https://api.example";
    }
}

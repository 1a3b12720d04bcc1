/*
 * Shared checks for the third-party module; checkContext guards entry points such as
 * ThirdPartyAuth.auth.
 */
package com.bribelia.module_thirdparty.wx;

import android.content.Intent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ThirdPartyHelper {

    @NotNull
    public static final ThirdPartyHelper INSTANCE = new ThirdPartyHelper();

    /**
     * Throws a plain Exception until ThirdPartConfig holds a context, so callers must configure it
     * before any auth call.
     */
    public final void checkContext() throws Exception {
        if (ThirdPartConfig.INSTANCE.getMContext() == null) {
            throw new Exception("third party not init");
        }
    }

    public final void onActivityResult(int requestCode, int responseCode, @Nullable Intent data, @Nullable CancelCallBack cancelCallBack) {
    }
    
}

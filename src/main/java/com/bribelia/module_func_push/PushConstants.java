/*
 * Singleton of push constants, with flavor-specific vendor credentials. The Meizu ID and key are
 * fixed strings. The four Mi and OPPO getters each read AppFlavor's current AppType on every call
 * and switch on it, so the value always matches the flavor at that moment. None of them caches a
 * result.
 */
package com.bribelia.module_func_push;

import com.bribelia.module_base.AppFlavor;
import com.bribelia.module_base.AppType;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

public final class PushConstants {
    public static final int NOTIFICATION_NO_LIMIT_COUNT = 0;
    @NotNull
    public static final PushConstants INSTANCE = new PushConstants();
    @NotNull
    public static final String PUSH_TAG = "PUSH_TAG";
    /**
     * One value for every flavor, unlike the Mi and OPPO values, which go through getters that
     * switch on AppType.
     */
    @NotNull
    public static final String MEI_ZU_ID = "YOUR_MEIZU_APP_ID";
    @NotNull
    public static final String MEI_ZU_KEY = "YOUR_MEIZU_APP_KEY";

    @NotNull
    public final String getMI_ID() {
        // The type is read on each call, not stored, so a change in AppFlavor shows up on the next
        // call; a null type would make the enum switch throw NullPointerException.
        AppType type = AppFlavor.INSTANCE.getType();
        switch (type) {
            case BRIBELIA:
                return "YOUR_BRIBELIA_MI_APP_ID";
            case GXMENTAL:
                return "YOUR_GXMENTAL_MI_APP_ID";
            // Only BRIBELIA and GXMENTAL are handled. Any other AppType makes all four getters throw,
            // so a new flavor needs a case in each.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    public final String getMI_KEY() {
        AppType type = AppFlavor.INSTANCE.getType();
        switch (type) {
            case BRIBELIA:
                return "YOUR_BRIBELIA_MI_APP_KEY";
            case GXMENTAL:
                return "YOUR_GXMENTAL_MI_APP_KEY";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Same switch as the Mi getters: BRIBELIA and GXMENTAL each get their own OPPO key.
     */
    @NotNull
    public final String getOPPO_KEY() {
        AppType type = AppFlavor.INSTANCE.getType();
        switch (type) {
            case BRIBELIA:
                return "YOUR_BRIBELIA_OPPO_APP_KEY";
            case GXMENTAL:
                return "YOUR_GXMENTAL_OPPO_APP_KEY";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    public final String getOPPO_SECRET() {
        AppType type = AppFlavor.INSTANCE.getType();
        switch (type) {
            case BRIBELIA:
                return "YOUR_BRIBELIA_OPPO_APP_SECRET";
            case GXMENTAL:
                return "YOUR_GXMENTAL_OPPO_APP_SECRET";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

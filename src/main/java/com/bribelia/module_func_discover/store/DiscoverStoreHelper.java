/*
 * Stores one boolean flag, whether the game dialog may be shown, in shared preferences under a
 * fixed key through SharedPreferenceHelper.
 */
package com.bribelia.module_func_discover.store;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_business_base.sharedpreference.SharedPreferenceHelper;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class DiscoverStoreHelper {
    @NotNull
    public static final DiscoverStoreHelper INSTANCE = new DiscoverStoreHelper();
    @NotNull
    public static final String gameDialogSpKey = "sp_key_for_GAME_DIALOG";
    public static final int $stable = 0;

    public final void saveCanShowGameDialog(boolean canShow) {
        SharedPreferenceHelper.INSTANCE.putBooleanData(gameDialogSpKey, canShow);
    }

    public final boolean canShowGameDialog() {
        // Defaults to true, so the dialog is allowed until saveCanShowGameDialog(false) is stored;
        // saving true restores that state.
        return SharedPreferenceHelper.INSTANCE.getBooleanData(gameDialogSpKey, true);
    }
}

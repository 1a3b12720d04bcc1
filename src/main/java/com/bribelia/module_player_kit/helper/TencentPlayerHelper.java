/*
 * Implements the duration lookups as direct int reads of fixed event keys from a Bundle, shared
 * through one static instance.
 */
package com.bribelia.module_player_kit.helper;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TencentPlayerHelper implements IPlayerHelperListener {
    /**
     * A single shared instance, since the class holds no state.
     */
    @NotNull
    public static final TencentPlayerHelper INSTANCE = new TencentPlayerHelper();

    @Override
    public int playDuration(@Nullable Bundle bundle) {
        // A null bundle gives 0; Bundle.getInt also gives 0 when the key is absent, so callers
        // cannot tell missing from zero.
        return bundle != null ? bundle.getInt("EVT_PLAY_DURATION") : 0;
    }

    @Override
    public int playDurationMs(@Nullable Bundle bundle) {
        return bundle != null ? bundle.getInt("EVT_PLAY_DURATION_MS") : 0;
    }

    @Override
    public int seekDuration(@Nullable Bundle bundle) {
        // The seek lookups read the progress keys rather than a separate seek key.
        return bundle != null ? bundle.getInt("EVT_PLAY_PROGRESS") : 0;
    }

    @Override
    public int seekDurationMs(@Nullable Bundle bundle) {
        return bundle != null ? bundle.getInt("EVT_PLAY_PROGRESS_MS") : 0;
    }
}

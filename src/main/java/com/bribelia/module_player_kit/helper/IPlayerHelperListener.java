/*
 * Contract for reading play and seek durations from a nullable Bundle, each in a plain and a
 * Ms-suffixed form.
 */
package com.bribelia.module_player_kit.helper;

import android.os.Bundle;

import org.jetbrains.annotations.Nullable;

public interface IPlayerHelperListener {
    int playDuration(@Nullable Bundle bundle);

    int playDurationMs(@Nullable Bundle bundle);

    int seekDuration(@Nullable Bundle bundle);

    int seekDurationMs(@Nullable Bundle bundle);
}

package com.bribelia.module_func_statistics.version;

import com.bribelia.module_func_statistics.core.CoreStarter;

import org.jetbrains.annotations.NotNull;

/**
 * Holds a single screenshot exposure event. It is sent as "expose" with no parameter map.
 */
public final class Log157 {
    @NotNull
    public static final Log157 INSTANCE = new Log157();

    @NotNull
    public static final String screenShotExposeKey = "screen_shot_expose";

    @NotNull
    public static final String screenShotExposeLabel = "截屏曝光次数";

    private Log157() {}

    public final void screenShotExpose() {
        CoreStarter.INSTANCE.track(
                null,
                "expose",
                screenShotExposeKey,
                screenShotExposeLabel,
                null,
                null
        );
    }
}

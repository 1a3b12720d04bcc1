package com.bribelia.module_func_statistics.version;

import com.bribelia.module_func_statistics.core.CoreStarter;

import org.jetbrains.annotations.NotNull;

/**
 * Holds only the profile page view. It is sent as "expose" with no parameter map.
 */
public final class LogProfileV3_1_2 {
    @NotNull
    public static final LogProfileV3_1_2 INSTANCE = new LogProfileV3_1_2();

    @NotNull
    public static final String mePageviewKey = "me_pageview";

    @NotNull
    public static final String mePageviewLabel = "我的页面曝光";

    private LogProfileV3_1_2() {

    }

    public final void mePageview() {
        CoreStarter.INSTANCE.track(
            null,
            "expose",
            mePageviewKey,
            mePageviewLabel,
            null,
            null
        );
    }
}

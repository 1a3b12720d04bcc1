/*
 * Sends a share entry click to CoreStarter.track using the key and label constants below, with
 * null for every other argument.
 */
package com.bribelia.module_func_statistics.version;

import com.bribelia.module_func_statistics.core.CoreStarter;

import org.jetbrains.annotations.NotNull;

/**
 * One share entry click event. It passes no parameter map.
 */
public final class Log173 {
    @NotNull
    public static final Log173 INSTANCE = new Log173();

    @NotNull
    public static final String shareEntranceClickKey = "share_entrance_click";

    @NotNull
    public static final String shareEntranceClickLabel = "分享入口_点击";

    private Log173() {}

    /**
     * Passes the event type click, and nothing from the caller varies the event.
     */
    public final void shareEntranceClick() {
        CoreStarter.INSTANCE.track(
                null,
                "click",
                shareEntranceClickKey,
                shareEntranceClickLabel,
                null,
                null
        );
    }
}

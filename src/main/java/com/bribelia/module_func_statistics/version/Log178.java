/*
 * Reports four pour_out events, each through one CoreStarter.track call built from its own key and
 * label constants: a banner click, a banner exposure, a click on the read-and-agree button and a
 * click on the submit-information button.
 */
package com.bribelia.module_func_statistics.version;

import com.bribelia.module_func_statistics.core.CoreStarter;

import org.jetbrains.annotations.NotNull;

/**
 * Banner, agreement and user-info events. Only pourOutBannerShow is sent as "expose"; the rest are
 * sent as "click". None of them passes a parameter map.
 */
public final class Log178 {
    /**
     * Shared instance; the private constructor keeps callers on INSTANCE.
     */
    @NotNull
    public static final Log178 INSTANCE = new Log178();

    @NotNull
    public static final String pourOutBannerClickKey = "pour_out_banner_click";

    @NotNull
    public static final String pourOutBannerClickLabel = "点击了倾诉的banner";

    @NotNull
    public static final String pourOutBannerShowKey = "pour_out_banner_show";

    @NotNull
    public static final String pourOutBannerShowLabel = "倾诉Banner曝光";

    @NotNull
    public static final String pourOutAgreenoteClickKey = "pour_out_agreenote_click";

    @NotNull
    public static final String pourOutAgreenoteClickLabel = "点击了阅读并同意按钮";

    @NotNull
    public static final String pourOutUserinfoClickKey = "pour_out_userinfo_click";

    @NotNull
    public static final String pourOutUserinfoClickLabel = "点击了提交信息按钮";

    private Log178() {}

    public final void pourOutBannerClick() {
        CoreStarter.INSTANCE.track(
                null,
                "click",
                pourOutBannerClickKey,
                pourOutBannerClickLabel,
                null,
                null
        );
    }

    /**
     * Exposure of the same banner that pourOutBannerClick reports clicks on. The two share the
     * pour_out_banner key prefix but are separate events.
     */
    public final void pourOutBannerShow() {
        CoreStarter.INSTANCE.track(
                null,
                "expose",
                pourOutBannerShowKey,
                pourOutBannerShowLabel,
                null,
                null
        );
    }

    /**
     * Sent when the read-and-agree button is tapped, per its label.
     */
    public final void pourOutAgreenoteClick() {
        CoreStarter.INSTANCE.track(
                null,
                "click",
                pourOutAgreenoteClickKey,
                pourOutAgreenoteClickLabel,
                null,
                null
        );
    }

    /**
     * Sent for the submit-information button, per its label. No form values are attached.
     */
    public final void pourOutUserinfoClick() {
        CoreStarter.INSTANCE.track(
                null,
                "click",
                pourOutUserinfoClickKey,
                pourOutUserinfoClickLabel,
                null,
                null
        );
    }
}

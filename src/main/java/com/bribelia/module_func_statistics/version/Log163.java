/*
 * Records three events for the complaint customer service flow named in the labels: an entry
 * click, a landing page exposure and a landing page click. Each method hands CoreStarter.track a
 * fixed event type plus its key and label constants, with null for the parameter map and for the
 * outer arguments.
 */
package com.bribelia.module_func_statistics.version;

import com.bribelia.module_func_statistics.core.CoreStarter;

import org.jetbrains.annotations.NotNull;

public final class Log163 {
    @NotNull
    public static final Log163 INSTANCE = new Log163();

    @NotNull
    public static final String portalClickKey = "tskf_portal_click";

    @NotNull
    public static final String portalClickLabel = "投诉客服_入口点击";

    @NotNull
    public static final String landingPageExposureKey = "tskf_landing_page_exposure";

    @NotNull
    public static final String landingPageExposureLabel = "投诉客服_落地页曝光";

    @NotNull
    public static final String landingPageClickKey = "tskf_landing_page_click";

    @NotNull
    public static final String landingPageClickLabel = "投诉客服_落地页点击";

    private Log163(){}

    public final void tskfPortalClick(){
        CoreStarter.INSTANCE.track(
                null,
                "click",
                portalClickKey,
                portalClickLabel,
                null,
                null
        );
    }

    /**
     * This is the only exposure of the three, so it is the only one sent with expose rather than
     * click.
     */
    public final void tskfLandingPageExposure(){
        CoreStarter.INSTANCE.track(
                null,
                "expose",
                landingPageExposureKey,
                landingPageExposureLabel,
                null,
                null
        );
    }

    public final void tskfLandingPageClick(){
        CoreStarter.INSTANCE.track(
                null,
                "click",
                landingPageClickKey,
                landingPageClickLabel,
                null,
                null
        );
    }
}

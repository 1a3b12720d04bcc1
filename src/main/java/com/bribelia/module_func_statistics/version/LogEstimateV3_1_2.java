/*
 * Reports assessment page events: a page view and a banner exposure with no parameters, and two
 * clicks, on the more-scales entry and on a scale card, that attach the assessment name under the
 * assessment_name key. Every call goes through CoreStarter.track with null in the first and last
 * positions.
 */
package com.bribelia.module_func_statistics.version;

import com.bribelia.module_func_statistics.core.CoreStarter;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LogEstimateV3_1_2 {
    @NotNull
    public static final LogEstimateV3_1_2 INSTANCE = new LogEstimateV3_1_2();

    @NotNull
    public static final String assessmentPageviewKey = "assessment_pageview";

    @NotNull
    public static final String assessmentPageviewLabel = "测评页面曝光";

    /**
     * The key mixes underscores with camel case and is sent exactly as written.
     */
    @NotNull
    public static final String assessmentBannerViewKey = "button_assessmentBanner_view";

    @NotNull
    public static final String assessmentBannerViewLabel = "Banner曝光";

    @NotNull
    public static final String assessmentMoreClickKey = "button_assessmentMore_click";

    @NotNull
    public static final String assessmentMoreClickLabel = "更多量表入口点击";

    @NotNull
    public static final String assessmentScaleClickKey = "button_assessmentScale_click";

    @NotNull
    public static final String assessmentScaleClickLabel = "量表卡片点击";

    /**
     * Shared map key for both click events, so changing it alters the key that both of them send.
     */
    @NotNull
    public static final String assessmentNameKey = "assessment_name";

    private LogEstimateV3_1_2() {

    }

    /**
     * Whole-page exposure, sent as expose.
     */
    public final void assessmentPageview() {
        CoreStarter.INSTANCE.track(
            null,
            "expose",
            assessmentPageviewKey,
            assessmentPageviewLabel,
            null,
            null
        );
    }

    /**
     * Banner exposure on the assessment page, per its label.
     */
    public final void assessmentBannerView() {
        CoreStarter.INSTANCE.track(
            null,
            "expose",
            assessmentBannerViewKey,
            assessmentBannerViewLabel,
            null,
            null
        );
    }

    /**
     * assessmentName may be null. It goes into a one-entry map, which the exposures do not pass.
     */
    public final void assessmentMoreClick(@Nullable String assessmentName) {
        CoreStarter.INSTANCE.track(
            null,
            "click",
            assessmentMoreClickKey,
            assessmentMoreClickLabel,
            MapsKt.mapOf(
                TuplesKt.to(assessmentNameKey, assessmentName)
            ),
            null
        );
    }

    /**
     * Same shape as assessmentMoreClick but under the scale card key. For example,
     * assessmentScaleClick("SAS") sends {assessment_name=SAS}, and a null name sends
     * {assessment_name=null}.
     */
    public final void assessmentScaleClick(@Nullable String assessmentName) {
        CoreStarter.INSTANCE.track(
            null,
            "click",
            assessmentScaleClickKey,
            assessmentScaleClickLabel,
            MapsKt.mapOf(
                TuplesKt.to(assessmentNameKey, assessmentName)
            ),
            null
        );
    }
}

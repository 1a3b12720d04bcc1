/*
 * Sends course detail page events to CoreStarter.track: two page exposures and three clicks. Each
 * call passes a fixed event type and a key and label constant, with null in the first and last
 * positions. Only the payment click adds a parameter map.
 */
package com.bribelia.module_func_statistics.version;

import com.bribelia.module_func_statistics.core.CoreStarter;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Log156 {
    @NotNull
    public static final Log156 INSTANCE = new Log156();

    @NotNull
    public static final String trialClassKey = "detail_page_trial_class";

    @NotNull
    public static final String trialClassLabel = "「体验课」页面曝光";

    @NotNull
    public static final String formalCourseKey = "detail_page_formal_course";

    @NotNull
    public static final String formalCourseLabel = "「正式课」页面曝光";

    @NotNull
    public static final String paymentKey = "detail_page_payment";

    @NotNull
    public static final String paymentLabel = "「支付按钮」点击";

    /**
     * Holds the same text as paymentLabel. This one is sent as the event label, while the text of
     * paymentLabel becomes the map key.
     */
    @NotNull
    public static final String paymentAltLabel = "「支付按钮」点击";

    @NotNull
    public static final String afterSaleGuaranteeKey = "detail_page_after_sale_guarantee";

    @NotNull
    public static final String afterSaleGuaranteeLabel = "「七天无理由退款」点击";

    @NotNull
    public static final String contactCustomerServiceKey = "detail_page_contact_customer_service";

    @NotNull
    public static final String contactCustomerServiceLabel = "「联系客服」点击";

    private Log156(){}

    /**
     * Exposure of the trial class page, sent with the event type expose.
     */
    public final void detailPageTrialClass() {
        CoreStarter.INSTANCE.track(
                null,
                "expose",
                trialClassKey,
                trialClassLabel,
                null,
                null
        );
    }

    public final void detailPageFormalCourse() {
        CoreStarter.INSTANCE.track(
                null,
                "expose",
                formalCourseKey,
                formalCourseLabel,
                null,
                null
        );
    }

    /**
     * This call passes a one-entry map, where the other calls here pass none. duration may be null.
     */
    public final void detailPagePayment(@Nullable String duration) {
        // Example: detailPagePayment("12") sends key detail_page_payment and the alt label, with a
        // map from the paymentLabel text to "12". A null duration gives a map whose only value is
        // null.
        CoreStarter.INSTANCE.track(
            null,
            "click",
            paymentKey,
            paymentAltLabel,
            MapsKt.mapOf(
                    TuplesKt.to(paymentLabel, duration)
            ),
            null
        );
    }

    /**
     * Click on the seven-day refund guarantee entry, with no parameters.
     */
    public final void detailPageAfterSaleGuarantee() {
        CoreStarter.INSTANCE.track(
                null,
                "click",
                afterSaleGuaranteeKey,
                afterSaleGuaranteeLabel,
                null,
                null
        );
    }

    /**
     * Customer service contact click, sent with the click type and no map.
     */
    public final void detailPageContactCustomerService() {
        CoreStarter.INSTANCE.track(
                null,
                "click",
                contactCustomerServiceKey,
                contactCustomerServiceLabel,
                null,
                null
        );
    }
}

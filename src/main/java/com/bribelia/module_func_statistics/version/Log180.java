/*
 * Reports counselor search, matching and booking events. The keys and labels are string literals
 * inside each method rather than constants, so changing an event means editing the call itself.
 * Five methods pass no map; only dispatchBookingComplete attaches values from the caller.
 */
package com.bribelia.module_func_statistics.version;

import com.bribelia.module_func_statistics.core.CoreStarter;

import kotlin.collections.MapsKt;

import kotlin.TuplesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Log180 {
    @NotNull
    public static final Log180 INSTANCE = new Log180();

    private Log180() {}

    /**
     * Instant consult flow: the book-now click on a counselor card, per its label.
     */
    public final void consultSearchDetailPageAppointmentClick() {
        CoreStarter.INSTANCE.track(
                null,
                "click",
                "consult_search_detailpage_appointment_click",
                "即时咨询，点击咨询师卡片，点击立即预约埋点",
                null,
                null
        );
    }

    /**
     * The only exposure here: the counselor detail page reached through smart matching.
     */
    public final void intelligentConsultMathDetailPageShow() {
        CoreStarter.INSTANCE.track(
                null,
                "expose",
                "intelligent_consultmath_detailpage_show",
                "智能匹配，点击咨询师卡片，咨询师详情页，页面曝光埋点",
                null,
                null
        );
    }

    /**
     * Buy click on that same smart-matching detail page.
     */
    public final void intelligentConsultMathDetailPageBuyClick() {
        CoreStarter.INSTANCE.track(
                null,
                "click",
                "intelligent_consultmath_detailpage_buy_click",
                "智能匹配，点击咨询师卡片，咨询师详情页，点击购买",
                null,
                null
        );
    }

    /**
     * Booking click on the counselor detail page in the mental health center. The key uses a
     * hyphen, not an underscore, in pre-payment.
     */
    public final void intelligentPrePaymentDetailPageAppointmentClick() {
        CoreStarter.INSTANCE.track(
                null,
                "click",
                "intelligent_pre-payment_detailpage_appointment_click",
                "心理健康中心，咨询师详情页面，点击预约",
                null,
                null
        );
    }

    /**
     * Contact-advisor click on the same detail page, which shares the hyphenated pre-payment key
     * prefix.
     */
    public final void intelligentPrePaymentDetailPageManualClick() {
        CoreStarter.INSTANCE.track(
                null,
                "click",
                "intelligent_pre-payment_detailpage_manual_click",
                "心理健康中心，咨询师详情页面，点击联系顾问",
                null,
                null
        );
    }

    /**
     * Both values may be null. They go into the map under dispatchTaskId and enterSource.
     */
    public final void dispatchBookingComplete(@Nullable String dispatchTaskId, @Nullable String enterSource) {
        // Example: dispatchBookingComplete("t1", null) sends key c_dispatch_booking_complete with
        // type click and the map {dispatchTaskId=t1, enterSource=null}.
        CoreStarter.INSTANCE.track(
                null,
                "click",
                "c_dispatch_booking_complete",
                "用户自主完成预约",
                MapsKt.mapOf(
                        TuplesKt.to("dispatchTaskId", dispatchTaskId),
                        TuplesKt.to("enterSource", enterSource)
                ),
                null
        );
    }
}

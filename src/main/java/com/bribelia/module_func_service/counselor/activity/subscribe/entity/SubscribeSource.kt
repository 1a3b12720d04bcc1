package com.bribelia.module_func_service.counselor.activity.subscribe.entity

/**
 * Where the booking page was opened from; source is the "source" extra the page receives.
 */
enum class SubscribeSource(val source: String) {
    FROM_MATCH("match"),
    FROM_VIEW("view"),
    FROM_SERVICE_LIST("service_list"),
    FROM_SERVICE_TUTOR_CARD_ADAPTER("service_tutor_card")
}

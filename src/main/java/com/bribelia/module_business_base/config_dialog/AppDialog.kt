package com.bribelia.module_business_base.config_dialog

/** The app's dialogs that DialogShowManager limits, each with how often it may show. */
enum class AppDialog(val strategy: ShowStrategy) {
    HOME_COUPON_DIALOG(ShowStrategy.OncePerDay),
}

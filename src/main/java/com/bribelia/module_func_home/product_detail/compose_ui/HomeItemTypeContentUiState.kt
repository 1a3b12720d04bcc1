package com.bribelia.module_func_home.product_detail.compose_ui

/**
 * Prices are preformatted strings, and the view adds the "¥" sign itself.
 */
data class HomeItemTypeContentUiState(
    val title: String,
    val price: String,
    val number: Int,
    val showCouponInfo: Boolean,
    val couponMsg: String,
    val showOriginPrice: Boolean,
    val originPrice: String,
    val couponCode: String,
    val couponContent: String,
)

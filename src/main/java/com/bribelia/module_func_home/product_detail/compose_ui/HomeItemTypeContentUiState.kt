/*
 * Holds the card's display values, all defaulting to empty, and derives two visibility flags from
 * them.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

data class HomeItemTypeContentUiState(
    val title: String = "",
    val price: String = "",
    val number: Int = 0,
    val isViewOriginPrice: Int = 0,
    val originPrice: String = "",
    val couponCode: String? = null,
    val couponMsg: String = "",
    val couponContent: String = ""
) {

    /**
     * False for both null and "".
     */
    val showCouponInfo: Boolean
        get() = !couponCode.isNullOrEmpty()

    /**
     * Any value other than 1 hides the original price.
     */
    val showOriginPrice: Boolean
        get() = isViewOriginPrice == 1
}

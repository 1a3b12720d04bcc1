/*
 * Holds the flags and texts for the landing screen's bottom bar, with optional purchase price
 * texts.
 */
package com.bribelia.module_func_talk.ui.components.detail

data class XinYaLandingBottomUiModel(
    val showReadyHint: Boolean,
    val buttonText: String,
    val bubbleText: String?,
    val purchaseStrikeText: String? = null,
    val purchaseSaleText: String? = null,
    val purchaseTrailingText: String = "立即购买",
)

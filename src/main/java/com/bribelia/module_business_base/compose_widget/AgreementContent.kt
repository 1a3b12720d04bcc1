/*
 * One piece of agreement text, with an optional link target and an underline flag.
 */
package com.bribelia.module_business_base.compose_widget

data class AgreementContent(
    val content: String,
    val isLink: Boolean = false,
    val linkUrl: String = "",
    val hasUnderLine: Boolean = false,
)

/*
 * Colors for an agreement checkbox's box states and for its plain and link text.
 */
package com.bribelia.module_business_base.compose_widget

import androidx.compose.ui.graphics.Color

data class AgreementCheckboxStyle(
    val checkNormalColor: Color,
    val checkSelectedColor: Color,
    val unLinkTextColor: Color,
    val linkTextColor: Color,
)

/*
 * Builds the colour sets for AgreementCheckboxStyle and SwitchButtonColors. Any argument the
 * caller leaves out is filled from the current MaterialTheme colour scheme.
 */
package com.bribelia.module_business_base.compose_widget

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.eltetec.module_theme_mental.color24000000
import com.eltetec.module_theme_mental.colorFFCDD0D4
import com.eltetec.module_theme_mental.colorFFF86E40

/** The checkbox colours of AgreementCheckboxComponent; left-out ones come from the theme. */
object AgreementCheckboxStyleDefaults {
    @Composable
    fun style(
        checkNormalColor: Color = MaterialTheme.colorScheme.colorFFCDD0D4,
        checkSelectedColor: Color = MaterialTheme.colorScheme.primary,
        unLinkTextColor: Color = MaterialTheme.colorScheme.onPrimaryContainer,
        linkTextColor: Color = MaterialTheme.colorScheme.primary,
    ) = AgreementCheckboxStyle(checkNormalColor, checkSelectedColor, unLinkTextColor, linkTextColor)
}

/** The track and thumb colours of SwitchButton; left-out ones come from the theme. */
object SwitchButtonDefaults {
    /**
     * The track colour differs between checked and unchecked. The thumb has only one colour for
     * both states, surface by default.
     */
    @Composable
    fun colors(
        checkedTrackColor: Color = MaterialTheme.colorScheme.colorFFF86E40,
        uncheckedTrackColor: Color = MaterialTheme.colorScheme.color24000000,
        thumbColor: Color = MaterialTheme.colorScheme.surface,
    ) = SwitchButtonColors(checkedTrackColor, uncheckedTrackColor, thumbColor)
}

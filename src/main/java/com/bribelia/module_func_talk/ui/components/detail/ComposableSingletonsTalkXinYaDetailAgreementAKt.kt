/*
 * Holds two fixed composable lambdas that render TalkXinYaDetailAgreement inside a full-width box
 * painted with the theme's surface colour, pinned to the top start. Each internal field only calls
 * its private preview function, so callers reach the previews through the fields alone. The two
 * previews are identical except for isChecked, which is false in one and true in the other.
 */
package com.bribelia.module_func_talk.ui.components.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Composable singletons wrapping the XinYa detail agreement component.
 */
@Suppress("FunctionName")
object ComposableSingletonsTalkXinYaDetailAgreementAKt {
    internal val `lambda$1233230824`: @Composable () -> Unit = {
        agreementPreviewUnchecked()
    }
    internal val `lambda$_581358641`: @Composable () -> Unit = {
        agreementPreviewChecked()
    }

    @Suppress("FunctionName")
    @Composable
    private fun agreementPreviewUnchecked() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface),
            contentAlignment = Alignment.TopStart,
        ) {
            // onCheckedChange is a no-op, so tapping never changes isChecked and this preview
            // stays unchecked.
            TalkXinYaDetailAgreement(
                isChecked = false,
                title = "",
                content = "",
                onCheckedChange = { },
            )
        }
    }

    @Suppress("FunctionName")
    @Composable
    private fun agreementPreviewChecked() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface),
            contentAlignment = Alignment.TopStart,
        ) {
            // This call matches the one above except that isChecked is true, so the two previews
            // can be compared with only the checked state differing.
            TalkXinYaDetailAgreement(
                isChecked = true,
                title = "",
                content = "",
                onCheckedChange = { },
            )
        }
    }
}

/*
 * Keeps two preview lambdas as object properties, so each is built once and the same instance is
 * reused on every read. Both draw TalkDetailAgreement inside a full-size Box whose background
 * comes from the current MaterialTheme surface colour; the only difference is the checked state.
 */
package com.bribelia.module_func_talk.ui.components.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * ComposableSingletons for TalkDetailAgreement lambdas.
 * 
 * 用于缓存Lambda，避免重复创建。
 */
object ComposableSingletonsTalkDetailAgreement {
    
    /**
     * Unchecked state; the empty onCheckedChange means a tap does not change what is shown.
     */
    val uncheckedPreviewLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface),
            contentAlignment = Alignment.TopStart
        ) {
            TalkDetailAgreement(
                isChecked = false,
                agreementUrl = "",
                entryFrom = "homepage",
                onCheckedChange = { }
            )
        }
    }
    
    /**
     * Same layout as the unchecked preview, so only isChecked varies between the two.
     */
    val checkedPreviewLambda: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.surface),
            contentAlignment = Alignment.TopStart
        ) {
            TalkDetailAgreement(
                isChecked = true,
                agreementUrl = "",
                entryFrom = "homepage",
                onCheckedChange = { }
            )
        }
    }
}

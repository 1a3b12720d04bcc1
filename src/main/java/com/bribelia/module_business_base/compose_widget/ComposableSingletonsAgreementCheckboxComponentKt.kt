/*
 * Holds two composable lambdas that each draw AgreementCheckboxComponent at the top-start of a
 * full-size Box on the theme surface colour, one unchecked and one checked. Both pass callbacks
 * that do nothing, so tapping changes no state.
 */
package com.bribelia.module_business_base.compose_widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Unchecked case: its contents list repeats the plain-text and link pair twice, giving four
 * AgreementContent items in order.
 */
val agreementCheckboxUncheckedLambda: @Composable () -> Unit = {
    Box(
      modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface),
      contentAlignment = Alignment.TopStart
    ) {
      AgreementCheckboxComponent(
        checked = false,
        onCheckedChange = { checked: Boolean ->
        },
        onContentClick = { item ->
        },
        contents = listOf(
          AgreementContent(content = "我已阅读并接受"),
          AgreementContent(content = "《星桥AI测评（心理评估）服务协议》", isLink = true, linkUrl = ""),
          AgreementContent(content = "我已阅读并接受"),
          AgreementContent(content = "《星桥AI测评（心理评估）服务协议》", isLink = true, linkUrl = "")
        )
      )
    }
}


/**
 * Checked case with a single plain-text and link pair, so it differs from the unchecked lambda in
 * both state and list length.
 */
val agreementCheckboxCheckedLambda: @Composable () -> Unit = {
    Box(
      modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface),
      contentAlignment = Alignment.TopStart
    ) {
      AgreementCheckboxComponent(
        checked = true,
        onCheckedChange = { checked: Boolean ->
        },
        onContentClick = { item ->
        },
        contents = listOf(
          AgreementContent(content = "我已阅读并接受"),
          AgreementContent(content = "《星桥AI测评（心理评估）服务协议》", isLink = true, linkUrl = "")
        )
      )
    }
}

/*
 * Two composable lambdas call FloatAliAgentButton with both flags true; the second also passes
 * input text.
 */
package com.bribelia.module_business_base.compose_widget

import androidx.compose.runtime.Composable

val floatAliAgentButtonLambda: @Composable () -> Unit = {
    FloatAliAgentButton(true, true)
}


val floatAliAgentButtonWithTextLambda: @Composable () -> Unit = {
    FloatAliAgentButton(true, true, input = "你今天过...")
}

/*
 * Defines two composable lambdas that pass sample XinYaEntryV3Ui data, built by
 * createPrePurchaseEntry with a null second field, into NewSproutV3PreviewCard. One renders a
 * single card from the default entry. The other stacks two variants in a scrolling column.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.bribelia.module_func_discover.data.models.XinYaEntryV3Ui

val sproutPreviewLambda: @Composable () -> Unit = {
    NewSproutV3PreviewCard(
        true,
        XinYaEntryV3Ui(createPrePurchaseEntry(), null),
    )
}

val sproutCardsPreviewLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        NewSproutV3PreviewCard(
            true,
            XinYaEntryV3Ui(
                createPrePurchaseEntry(
                    "\u4ecd\u8981\u8d2d\u4e70",
                    "\u4e0d\u652f\u6301\u65e0\u6548\u9000\u6b3e",
                ),
                null,
            ),
        )
        // Unlike the card above, this one passes null as the second createPrePurchaseEntry
        // argument, so both cases appear together.
        NewSproutV3PreviewCard(
            true,
            XinYaEntryV3Ui(createPrePurchaseEntry("\u67e5\u770b\u62a5\u544a", null), null),
        )
    }
}

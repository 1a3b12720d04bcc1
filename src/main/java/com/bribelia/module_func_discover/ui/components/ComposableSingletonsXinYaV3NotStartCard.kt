/*
 * Stacks three XinYaV3NotStartCard variants in a scrolling column so they can be compared side by
 * side. Each variant gets a XinYaEntryResources with a null first argument and a different button
 * list. The first has one "test" button, the second one "buy" button, and the third has both
 * "report" and "course". Spacers of 12dp keep the cards apart.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bribelia.module_func_discover.data.models.XinYaEntryResources

internal object ComposableSingletonsXinYaV3NotStartCardKt {
    val notStartCard: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp).background(Color(4294178037L)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            XinYaV3NotStartCard(XinYaEntryResources(null, listOf(XinYaEntryResources.ButtonResource("去测评", "test", "限时"))))
            Spacer(Modifier.height(12.dp))
            XinYaV3NotStartCard(XinYaEntryResources(null, listOf(XinYaEntryResources.ButtonResource("仍要购买", "buy", "不支持无效退款"))))
            Spacer(Modifier.height(12.dp))
            // This card gives two buttons, and the "report" button has a null third value, showing
            // a button without that extra text.
            XinYaV3NotStartCard(
                XinYaEntryResources(
                    null,
                    listOf(
                        XinYaEntryResources.ButtonResource("查看报告", "report", null),
                        XinYaEntryResources.ButtonResource("开启课程", "course", "新")
                    )
                )
            )
        }
    }
}

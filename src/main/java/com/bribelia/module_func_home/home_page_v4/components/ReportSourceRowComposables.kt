/*
 * Renders a fixed column of ReportSourceRow instances, one for each hard-coded ReportSourceItem,
 * with a 12 dp Spacer between neighbours. The samples cover the scale, glasses, headphone and
 * watch sources across the ASSESS, CONNECT, CONNECTED, DETAIL, AUTHORIZE and AUTHORIZED actions. A
 * private getter wraps the content function in a composable lambda. No state is read or kept.
 */
package com.bribelia.module_func_home.home_page_v4.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelia.module_func_home.home_page_v4.uistates.ReportSourceAction
import com.bribelia.module_func_home.home_page_v4.uistates.ReportSourceItem

private val reportSourceRowLambda @Composable get() = @Composable { ReportSourceRowsContent() }

/** 报告与数据来源动作行各状态预览。 */
@Composable
internal fun ReportSourceRowsContent() {
    // Rows stack top to bottom in source order, and each Spacer sits only between two rows, so
    // there is none after the last one.
    Column {
        ReportSourceRow(
            source = ReportSourceItem("scale", "量表", "48/100", "5天前", ReportSourceAction.ASSESS)
        )
        Spacer(Modifier.height(12.dp))
        ReportSourceRow(
            source = ReportSourceItem("glasses", "智能眼镜", "8", "100", ReportSourceAction.CONNECT)
        )
        Spacer(Modifier.height(12.dp))
        ReportSourceRow(
            source = ReportSourceItem("glasses", "智能眼镜", "75/100", "3天前", ReportSourceAction.CONNECTED)
        )
        Spacer(Modifier.height(12.dp))
        ReportSourceRow(
            source = ReportSourceItem("headphone", "智能耳机", "75/100", "3天前", ReportSourceAction.DETAIL)
        )
        Spacer(Modifier.height(12.dp))
        // The headphone source appears twice: once with scores and DETAIL, and once with "-" in
        // both text fields and CONNECT. Both forms of the same source therefore render in one
        // column.
        ReportSourceRow(
            source = ReportSourceItem("headphone", "智能耳机", "-", "-", ReportSourceAction.CONNECT)
        )
        Spacer(Modifier.height(12.dp))
        ReportSourceRow(
            source = ReportSourceItem("watch", "运动健康", "-", "-", ReportSourceAction.AUTHORIZE)
        )
        Spacer(Modifier.height(12.dp))
        ReportSourceRow(
            source = ReportSourceItem("watch", "运动健康", "75/100", "3天前", ReportSourceAction.AUTHORIZED)
        )
    }
}

/*
 * Reads two report lists from AdhdReportListViewModel as lifecycle-aware state and shows the one
 * picked by position, either as a centered empty hint or as a padded lazy list of
 * AdhdConsultPlanItem cards. Rows from each list are mapped into the three strings the card takes,
 * and each card's tap hands the tapped item back to the view model. Both lists are collected on
 * every composition, so a change to either one recomposes the screen even while the other tab is
 * shown.
 */
package com.eltetec.module_func_adhd.ui.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.eltetec.module_func_adhd.ui.vm.AdhdReportListViewModel

/**
 * The report lists of the consult tab: position 0 lists the ADHD reports, any other position the
 * consult-plan reports. A tap opens the report page.
 */
@Composable
fun AdhdConsultScreen(model: AdhdReportListViewModel, position: Int) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
    // default, so in the background the lists keep their last value.
    val adhdReports by model.adhdReportList.collectAsStateWithLifecycle()
    val planReports by model.planReportList.collectAsStateWithLifecycle()
    // Only the list for the current position decides emptiness: at position 1 with no plan reports
    // the hint shows even when ADHD reports exist.
    val empty = if (position == 0) adhdReports.isEmpty() else planReports.isEmpty()
    if (empty) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(text = "暂无报告数据", color = Color(0xFF8D8D8D), style = MaterialTheme.typography.bodyMedium)
        }
        // Returning here skips the LazyColumn, so the grey list background is not drawn behind the
        // hint.
        return
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(Color(0xFFF5F5F5)),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (position == 0) {
            // orEmpty turns a null field into an empty string, so a card can show a bare label,
            // e.g. a null reportTime shows just the time label.
            items(adhdReports) { item ->
                AdhdConsultPlanItem(
                    title = item.reportName.orEmpty(),
                    consultant = "测评人员: ${item.userFamilyName.orEmpty()}",
                    time = "测评时间： ${item.reportTime.orEmpty()}",
                    onClick = { model.gotoReport(item) },
                )
            }
        } else {
            // Plan fields go into the titles and templates as they are, with no orEmpty.
            items(planReports) { item ->
                AdhdConsultPlanItem(
                    title = item.title,
                    consultant = "咨询师：${item.tutorName}",
                    time = "咨询时间：${item.tutorTime}",
                    onClick = { model.gotoConsultPlanReport(item) },
                )
            }
        }
    }
}

/**
 * One report card: the title, who ran it and when; the label prefixes come with the strings.
 */
@Composable
fun AdhdConsultPlanItem(title: String, consultant: String, time: String, onClick: () -> Unit = {}) {
    // background comes before clickable and padding after it, so the rounded white fill covers the
    // whole card and the 16dp inset is part of the tap area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Text(text = title, color = Color(0xFF121E29), style = MaterialTheme.typography.titleSmall)
        Text(text = consultant, color = Color(0xFF6A727B), style = MaterialTheme.typography.bodySmall)
        Text(text = time, color = Color(0xFF6A727B), style = MaterialTheme.typography.bodySmall)
    }
}

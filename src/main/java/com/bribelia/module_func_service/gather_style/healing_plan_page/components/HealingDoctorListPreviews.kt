/*
 * Lays out one doctor entry in a full-width column with 12dp padding, in two previews. One passes
 * an explicit argument to sampleDoctor and the other relies on its default, so the two sample
 * results can be compared side by side.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 调理师列表预览
 */
@Composable
fun DoctorListPreview() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // sampleDoctor is called with 1 here; what that argument selects is decided inside
        // sampleDoctor.
        HealingDoctorItem(doctor = sampleDoctor(1), modifier = Modifier.fillMaxWidth())
    }
}

/**
 * 调理师列表预览（默认示例数据）
 */
@Composable
fun DoctorListAltPreview() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // No argument is given, so sampleDoctor's default value applies.
        HealingDoctorItem(doctor = sampleDoctor(), modifier = Modifier.fillMaxWidth())
    }
}

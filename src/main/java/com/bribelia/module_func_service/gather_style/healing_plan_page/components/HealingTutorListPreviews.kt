/*
 * Renders one tutor entry in a full-width column with 12dp padding, twice: once with
 * createSampleTutorItem given index 2 and once with its default, so the sample data at two
 * settings can be compared.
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

@Composable
fun TutorListPreview() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // index = 2 is forwarded to createSampleTutorItem, which decides what that value changes.
        HealingTutorItem(tutor = createSampleTutorItem(index = 2), modifier = Modifier.fillMaxWidth())
    }
}

@Composable
fun TutorListAltPreview() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // createSampleTutorItem's default arguments apply here.
        HealingTutorItem(tutor = createSampleTutorItem(), modifier = Modifier.fillMaxWidth())
    }
}

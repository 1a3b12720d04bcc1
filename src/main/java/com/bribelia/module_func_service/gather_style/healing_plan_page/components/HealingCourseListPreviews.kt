/*
 * Renders one sample course entry, built by createSampleCourseItem, inside a full-width column
 * with 12dp padding, so the course item can be viewed on its own.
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
fun HealingCourseListPreview() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxWidth lets the item stretch across the padded column instead of wrapping its
        // content.
        HealingCourseItem(createSampleCourseItem(), Modifier.fillMaxWidth())
    }
}

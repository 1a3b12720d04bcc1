/*
 * Shows an empty-state placeholder: a fixed no-data illustration stacked above a caller-supplied
 * caption, both centered horizontally and starting 100 dp below the top.
 */
package com.bribelia.module_func_service.gather_style.healing_plan_page.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.bribelia.module_func_service.R

@Composable
fun EmptyPlanPage(pageDesc: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 100.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The model is a local drawable resource id, not a URL, and the explicit 220 by 150 dp
        // size keeps the layout fixed while the image loads.
        AsyncImage(
            model = R.drawable.service_bg_no_data,
            contentDescription = "暂无计划",
            modifier = Modifier.size(220.dp, 150.dp)
        )
        // The caption comes straight from pageDesc with no fallback, so each caller supplies its
        // own wording.
        Text(
            text = pageDesc,
            modifier = Modifier.padding(top = 1.dp),
            color = Color(0xFF6A727B),
            fontSize = 14.sp
        )
    }
}

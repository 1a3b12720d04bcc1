/*
 * Shows an empty-state placeholder: a fixed-size illustration from a raw SVG resource, centered
 * above a single grey caption that the caller supplies.
 */
package com.bribelia.module_func_home.activity_calendar.compose_widget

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

import com.bribelia.module_business_base.compose_widget.ComposeSvgAsyncImage
import com.bribelia.module_func_home.R

@Composable
fun EmptyPage(
    pageDesc: String
) {
    // Only the width is filled, and the height wraps the content, so the caller decides where this
    // block sits vertically.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is given an explicit 220 by 150 dp size, so its footprint does not depend on
        // the SVG's own dimensions.
        ComposeSvgAsyncImage(R.raw.bbc_no_data_svg, modifier = Modifier.size(220.dp, 150.dp))
        Text(
            modifier = Modifier.padding(top = 1.dp),
            text = pageDesc,
            color = Color(0XFF6A727B),
            fontSize = 14.sp
        )
    }
}

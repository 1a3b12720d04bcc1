/*
 * Draws a full-width white card with 12dp rounded corners, holding a bold group title above a
 * smaller subtitle. Both strings are shown as passed in, and the card's layout is fixed inside the
 * function.
 */
package com.bribelia.module_func_home.young_child.compose_widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bribelia.module_func_home.young_child.mvvm.viewmodel.YoungChildViewModel

/**
 * 公共集合固化标题
 *    */
@Composable
fun ItemForCommonTitleAndSubTitle(
    groupTitle: String,
    subTitle: String,
    viewModel: YoungChildViewModel
) {
    // Clip comes before background so the white fill is cut to the rounded corners. Padding comes
    // last, so the 16dp and 12dp insets sit inside the card rather than around it.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is set larger and bolder than the subtitle so it reads as the heading.
        Text(
            text = groupTitle,
            color = Color(0xFF121E29),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )

        // The Box's 8dp top padding is the only gap between title and subtitle.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The subtitle uses 13sp normal weight, which sets it apart from the 16sp bold title
            // above it.
            Text(
                text = subTitle,
                color = Color(0xFF3C454E),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

/*
 * Renders a design-time preview of the rating slider in two fixed states, stacked in a padded
 * column: one with no score chosen (null) and one with a score of 1. The top-level lambda only
 * calls the preview composable.
 */
package com.bribelia.module_func_room.await_page.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Wraps the preview so it can be stored or passed wherever a composable lambda is expected.
 */
val ratingContentLambda: @Composable () -> Unit = {
    RatingContentPreview()
}

@Preview(showBackground = true, name = "RatingContent Variants", widthDp = 300, heightDp = 180)
@Composable
fun RatingContentPreview() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {


        // Both sliders get fixed values and a no-op onValueChange, so the preview shows static
        // states and never updates them.
        Text("未选中状态（默认在中间）:", color = Color.Gray, fontSize = 12.sp)
        Spacer(modifier = Modifier.height(8.dp))
        // 未选中态：selectedScore = null
        ratingSlider(
            value = null,
            onValueChange = { }
        )

        // A 24 dp gap separates the two cases, against 8 dp between each label and its slider.
        Spacer(modifier = Modifier.height(24.dp))


        Text("已选中状态（分数 = 1）:", color = Color.Gray, fontSize = 12.sp)
        Spacer(modifier = Modifier.height(8.dp))
        // 已选中态：selectedScore = 1
        ratingSlider(
            value = 1,
            onValueChange = { }
        )
    }
}

/*
 * Draws a 44 dp top bar below the status bar, with a back icon, a bold single-line centered title
 * filling the remaining width, and either a clickable SVG icon or a spacer on the right. Tapping
 * back only sets a remembered flag, and the next recomposition reads that flag and finishes the
 * hosting activity.
 */
package com.bribelia.module_func_home.activity_calendar.compose_widget

import androidx.activity.compose.LocalActivity
import androidx.annotation.RawRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.bribelia.module_business_base.compose_widget.ComposeSvgAsyncImage
import com.bribelia.module_resource.R

/**
 * Only an explicit true for showRightIcon shows the icon, and null acts like false.
 */
@Composable
fun PageHeaderItem(
    pageTitle: String,
    showRightIcon:Boolean? = true,
    @RawRes rightIconRes:Int,
    rightIconClickBlock: () -> Unit
) {
    // The flag survives recompositions of this item, and nothing here resets it to false.
    val needFinish =  remember { mutableStateOf(false) }
    // The finish call sits in composition rather than in the click lambda because LocalActivity
    // can only be read from composable code. When no activity is provided, the safe call does
    // nothing.
    if (needFinish.value) {
        LocalActivity.current?.finish()
    }
    // Row implements the horizontal arrangement of the title
    Row(
        modifier = Modifier
            .statusBarsPadding()
            .fillMaxWidth()
            .height(44.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Back button
        AsyncImage(model = R.drawable.mr_icon_page_back_black,
            contentDescription = "返回键",
            modifier=Modifier
                .padding(start = 16.dp)
                .size(24.dp)
                .clickable {
                           // Writing the state schedules a recomposition, and that recomposition
                           // triggers the finish check above.
                           needFinish.value = true
                },
            contentScale = ContentScale.Crop, )
        // The flex partition of the title text (display the middle partition, auto ellipsis)
        Text(
            text = pageTitle,
            modifier = Modifier
                .padding(start = 6.dp, end = 6.dp)
                .weight(1f), // Key configuration: Fill in the remaining space
            color = Color(0xFF333333),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp,
            overflow = TextOverflow.Ellipsis, // Auto-ellipsis
            maxLines = 1 // Single line displays
        )
        // Right side icon and its spacing
        if (showRightIcon == true){
            // The icon takes 24 dp plus 16 dp of end padding, which is 40 dp in total. This
            // matches the spacer in the other branch, so the title's weighted slot is the same
            // width either way.
            ComposeSvgAsyncImage(
                resId = rightIconRes,
                modifier = Modifier
                    .padding(end = 16.dp)
                    .size(24.dp)
                    .clickable {
                        rightIconClickBlock.invoke()
                    })
        }else{
            // Placeholder to keep the title centered when no right icon is shown
            Box(modifier =  Modifier .width(40.dp))
        }

    }
}

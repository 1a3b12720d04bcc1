/*
 * Shows a full-screen page telling the user that the free clinical slots are all taken, with a
 * button that closes the hosting activity. The outer Box layers a 375dp SVG background behind a
 * Column that holds the header row, a cry image, a title, a subtitle and the button. The only
 * state is a remembered flag. The button sets the flag, and the recomposition that follows reads
 * it and finishes the activity.
 */
package com.bribelia.module_func_home.free_clinical.compose_ui

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.bribelia.module_business_base.compose_widget.ComposeSvgAsyncImage
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.activity_calendar.compose_widget.PageHeaderItem

@Composable
fun FreeClinicalHotPage() {

    // navigationBarsPadding consumes the bottom inset here, so the grey background stops above the
    // navigation bar. The Column's systemBarsPadding then adds only the remaining status-bar
    // inset. The unpadded top image still draws under the status bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .background(Color(0xFFF4F3F8)),
        //底部换色
        contentAlignment = Alignment.TopStart
    ) {

        // The flag defers the finish because LocalActivity.current is a composition local. It can
        // be read during composition but not inside the click lambda.
        var finishRequested by remember { mutableStateOf(false) }
        if (finishRequested) {
            // This runs on every recomposition while the flag is true. If the composition is not
            // hosted in an activity, LocalActivity.current is null and the page stays open.
            LocalActivity.current?.finish()
        }

        //top bg
        ComposeSvgAsyncImage(
            R.raw.icon_svg_top,
            modifier = Modifier
                .fillMaxWidth()
                .height(375.dp)
        )

        //content
        Column(
            modifier = Modifier.fillMaxSize().systemBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The title is empty, so the header row shows only its icons; the right icon's click
            // block does nothing.
            PageHeaderItem(
                pageTitle = "",
                rightIconRes = R.raw.icon_svg_right,
                rightIconClickBlock = {}
            )

            //大脸
            AsyncImage(
                model = R.drawable.icon_cry, // <-- 使用资源ID
                contentDescription = "大脸",
                modifier = Modifier
                    .padding(top = 120.dp)
                    .size(64.dp),
                contentScale = ContentScale.Crop
            )

            //号源已抢光
            Text(
                text = "号源已抢光",
                modifier = Modifier.padding(top = 12.dp),
                color = Color(0xFF121E29),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
            )

            //副标题
            Text(
                text = "活动太火爆啦，下次早点来哦～",
                modifier = Modifier.padding(top = 12.dp),
                color = Color(0xFF121E29),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )

            //返回首页
            Box(
                modifier = Modifier
                    .padding(start = 76.dp, top = 60.dp, end = 76.dp)
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(Color(0xFF00D2AF), RoundedCornerShape(50))
                    .clickable(true) {
                        // This only flips the state. The change triggers a recomposition, and the
                        // check above then calls finish.
                        finishRequested = true
                    },
                contentAlignment = Alignment.Center
            ) {
                // The label is centred inside the 44dp pill. The pill's width is the screen width
                // minus 76dp of padding on each side.
                Text(
                    text = "返回首页",
                    color = Color.White,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
            }

        }

    }

}

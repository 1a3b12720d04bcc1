/*
 * Shows a free-clinic detail section: a full-width banner image with a white rounded card laid
 * over its lower part, holding a title, a one-line note and one DoctorIntroCardItem per doctor.
 * Everything reads from one State, so the section recomposes when its value changes. While the
 * value is null, the image has no model and no doctor cards are drawn.
 */
package com.bribelia.module_func_home.free_clinical.compose_widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.bribelia.module_func_home.free_clinical.mvvm.response.FreeDoctorDetailPageResponse

@Composable
fun FreeClinicalContentItem(freeClinicalState: State<FreeDoctorDetailPageResponse?>){
    // Box stacks its children, so the Column is drawn on top of the image, and both start at the
    // same top-left corner.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .padding(start = 12.dp, top = 30.dp, end = 12.dp)
            .fillMaxWidth()
    ) {
        // aspectRatio makes the height equal to the width divided by 1.8473685, so a 351 dp wide
        // image is about 190 dp tall. FillBounds stretches the picture to exactly that box.
        AsyncImage(
            model = freeClinicalState.value?.banner,
            contentDescription = "医生图",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.8473685f),
            contentScale = ContentScale.FillBounds
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
        ) {
            // The padding comes before clip and background, so the white card starts 165 dp down
            // and overlaps the bottom of the banner.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .padding(top = 165.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color.White),
            ) {
                // 标题
                Text(
                    text = "晨光公益联盟 义诊精英团",
                    fontSize = 18.sp,
                    color = Color(0xFF000000),
                    fontWeight = FontWeight.W600,
                    lineHeight = 18.sp,
                    modifier = Modifier.padding(top = 32.dp)
                )
                // 介绍
                Text(
                    text = "展示为部分医生，预约后将根据您所选的时间进行匹配",
                    fontSize = 12.sp,
                    color = Color(0xFF6A727B),
                    fontWeight = FontWeight.W400,
                    lineHeight = 12.sp,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth()
                        .padding(start = 12.dp, end = 12.dp)
                )
                // A null response or a null doctor list skips the loop. Doctors are stacked in
                // list order.
                freeClinicalState.value?.doctor?.forEach {
                    DoctorIntroCardItem(it)
                }
                // Keeps 32 dp of white space below the last doctor card, inside the rounded card.
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(32.dp))
            }

            // Sits outside the white card and adds 102 dp of empty space below it.
            Spacer(modifier = Modifier
                .fillMaxWidth()
                .height(102.dp))
        }
    }
}

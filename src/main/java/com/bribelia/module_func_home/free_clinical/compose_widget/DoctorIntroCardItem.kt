/*
 * Draws a doctor introduction block from one FreeDoctorDetailPageResponse.Doctor and keeps no
 * state of its own. A fixed-height header row places a circular avatar, the doctor's name and one
 * line of outlined tag chips side by side. A synopsis paragraph sits under the header. Each
 * recomposition reads the fields straight from the doctor object.
 */
package com.bribelia.module_func_home.free_clinical.compose_widget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.free_clinical.mvvm.response.FreeDoctorDetailPageResponse

/**
 * The opt-in covers FlowRow, which is marked with ExperimentalLayoutApi.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DoctorIntroCardItem(freeDoctor: FreeDoctorDetailPageResponse.Doctor) {
    // The column adds 2dp on each side, and the avatar and synopsis each add a 16dp start inset,
    // so both line up 18dp from the card edge.
    Column(
        modifier = Modifier.padding(start = 2.dp, top = 24.dp, end = 2.dp, bottom = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The row is fixed at 40dp, the same as the avatar, so the name and chips are centered
        // vertically against it.
        Row(
            modifier = Modifier.fillMaxWidth().height(40.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding comes before size, so the 16dp inset sits outside the 40dp image;
            // RoundedCornerShape(50) means 50 percent corners, which clips the cropped square to a
            // circle.
            AsyncImage(
                model = freeDoctor.avatar,
                contentDescription = "头像",
                modifier = Modifier.padding(start = 16.dp).size(40.dp).clip(RoundedCornerShape(50)),
                contentScale = ContentScale.Crop
            )

            Text(
                text = "${freeDoctor.realName}",
                color = Color(0xFF121E29),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 18.sp,
                modifier = Modifier.padding(start = 8.dp),
            )

            // maxLines = 1 keeps the chips on a single line, so chips that would wrap are not
            // shown; a null tag list draws no chips.
            FlowRow(
                modifier = Modifier.padding(start = 8.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(0.dp),
                maxLines = 1
            ) {
                // One bordered chip per doctor tag
                freeDoctor.tag?.forEach { text ->
                    Box(
                        contentAlignment = Alignment.Center,
                        modifier = Modifier
                            .height(18.dp)
                            .clip(RoundedCornerShape(2.dp))
                            .border(width = 0.5.dp, color = Color(0xFF35A387), shape = RoundedCornerShape(2.dp))
                            .background(Color.Transparent)
                    ) {
                        // The 4dp side padding sets the chip's width around the text, and a line
                        // height equal to the font size keeps the text within the 18dp chip.
                        Text(
                            text = text,
                            color = Color(0xFF35A387),
                            fontSize = 12.sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 12.sp,
                            modifier = Modifier.padding(start = 4.dp, end = 4.dp)
                        )
                    }
                }
            }
        }


        // The line height is 20dp converted to sp at the current density, so line spacing stays
        // 20dp whatever the font scale.
        Text(
            text = "${freeDoctor.synopsis}",
            color = Color(0xFF6A727B),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = with(LocalDensity.current) { 20.dp.toSp() },
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 0.dp)
        )
    }
}

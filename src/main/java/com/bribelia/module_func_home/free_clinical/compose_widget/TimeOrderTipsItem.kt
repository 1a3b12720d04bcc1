/*
 * Renders a fixed notice card: a white rounded panel with a heading and four numbered tip lines,
 * followed by a tall blank gap. All text, colours and sizes are set in the code, and nothing here
 * reads the view model.
 */
package com.bribelia.module_func_home.free_clinical.compose_widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bribelia.module_func_home.free_clinical.mvvm.viewmodel.FreeClinicalViewModel

@Composable
fun TimeOrderTipsItem(freeClinicalViewModel: FreeClinicalViewModel) {
    Column {
        // Padding comes before clip and background, so the 12dp margin stays outside the white
        // rounded area rather than inside it.
        Column(
            modifier = Modifier
                .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(color = Color(0xffffffff))
        ) {
            Text(
                text = "温馨提示",
                modifier = Modifier.padding(start = 12.dp, top = 12.dp),
                color = Color(0xff121e29),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
            )
            Column(
                modifier = Modifier
                    .padding(start = 12.dp, top = 16.dp, end = 12.dp)
                    .fillMaxWidth()
            ) {
                // forEachIndexed numbers the tips from 1, so index 0 shows as "1. " and index 3 as
                // "4. ". Adding a string to this list adds one more numbered row.
                listOf(
                    "每人仅一次0元义诊机会，义诊开始5分钟内未到，视为自动放弃义诊机会。",
                    "专家号价格在200元-2800元不等，再次预约挂号费200元起。",
                    "建议您提前3分钟进入直播间，调试好您的设备。",
                    "义诊时长通常为10分钟（可能会根据实际情况调整）。"
                ).forEachIndexed { index, s ->
                    Row(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        // The number has its own Text in the Row, so a long tip wraps under its
                        // own first line rather than under the number.
                        Text(
                            text = "${index + 1}. ",
                            color = Color(0xff121e29),
                            fontSize = 12.sp,
                        )
                        Text(
                            text = s,
                            color = Color(0xff121e29),
                            fontSize = 12.sp,
                            lineHeight = 13.sp
                        )
                    }
                }
                // Serves as the card's bottom inset, since neither Column here has bottom padding.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(12.dp)
                )
            }
        }
        // Adds 160dp of empty space below the card, outside the white panel.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(160.dp)
        )
    }
}

/*
 * Draws a fixed tips block: a centred, semi-bold heading above one full-width paragraph of four
 * numbered rules joined with newline characters. Both texts take the onPrimaryContainer colour
 * from the current MaterialTheme. The function has no parameters and no state, so it renders the
 * same content every time, and the preview below shows it on a white background.
 */
package com.bribelia.module_func_service.doctor.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun DoctorTipsInfo() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 17.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "温馨提示",
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(14.dp))
        // The body fills the width, so its lines start at the left edge even though the Column
        // centres only the heading. A lineHeight of 22.sp over 14.sp text adds about 8.sp between
        // lines.
        Text(
            text = "1.您可提前预约1个月以内的问诊服务。\n" +
                    "2.如需取消，请提前2小时取消问诊，问诊开始前2小时不可取消。\n" +
                    "3.预约成功后，进入【服务一预约记录中】，即可看到您预约的问诊服务。\n" +
                    "4.建议在问诊开始前3分钟调试好您的设备避免出现问题导致无法按时问诊。",
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = 14.sp,
            lineHeight = 22.sp,
        )
        // This 16.dp spacer sits on top of the Column's 17.dp vertical padding, which leaves 33.dp
        // below the paragraph.
        Spacer(Modifier.height(16.dp))
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun DoctorTipsInfoPreview() {
    DoctorTipsInfo()
}

/*
 * Shows a chat message's content as a notice: a white rounded card holding 14sp start-aligned
 * text, placed at the start of a full-width row. The composable reads only msgContent from the
 * message and nests a Box, a Surface and a Text in that order, each adding its own padding or
 * shape.
 */
package com.bribelia.module_func_live.live_page.compose_ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bribelia.module_business_base.entity.message.ChatMessage
import com.bribelia.module_resource.R

@Composable
fun ChatItemTextNotice(chatMessage: ChatMessage) {
    // The Box has no bottom padding, so the only space below the card is whatever follows it.
    // fillMaxWidth combined with CenterStart keeps a short card at the start edge instead of
    // stretching or centering it.
    Box(
        Modifier
            .padding(start = 12.dp, top = 12.dp, end = 12.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.CenterStart
    ) {

        // All four corners are 8dp, which is the same as RoundedCornerShape(8.dp). The Surface
        // clips to this shape and paints the white behind the text.
        Surface(
            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp, bottomEnd = 8.dp, bottomStart = 8.dp),
            color = Color.White
        ) {
            // toString() turns msgContent into text whatever its type. If that type is nullable, a
            // null value is shown as the literal text "null".
            Text(
                text = chatMessage.msgContent.toString(),
                modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 10.dp),
                style = TextStyle(
                    color = colorResource(R.color.gx_text_primary_color),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start
                )
            )
        }

    }
}

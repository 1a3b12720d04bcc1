/*
 * Draws one received chat message as a Compose layout: a header row with the sender's round
 * portrait, nickname and an optional role badge, then a white bubble holding the message text
 * below it. Everything shown comes from the single ChatMessage argument, and the function keeps no
 * state of its own. The bubble is indented 40dp from the start, just past the header's portrait,
 * whose start padding, size and gap add up to 38dp (12 + 20 + 6).
 */
package com.bribelia.module_func_live.live_page.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.bribelia.module_business_base.entity.message.ChatMessage
import com.bribelia.module_resource.R

@Composable
fun ChatItemTextForReceive(chatMessage: ChatMessage) {
    // The 16dp top padding is the only vertical gap this item adds, so it sets the spacing between
    // this message and whatever is drawn above it.
    Column(
        modifier = Modifier.padding(top = 16.dp)
    ) {
        // 头部（头像+昵称）
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // user 头像
            Box(
                modifier = Modifier
                    .padding(start = 12.dp)
                    .align(Alignment.CenterVertically),
                contentAlignment = Alignment.TopStart
            ) {
                // The portrait value is passed to Coil as a string; if the field is nullable,
                // toString() turns null into the text "null" rather than an empty model. The same
                // default avatar drawable covers both the loading and the failed states, and Crop
                // fills the 20dp circle without stretching.
                AsyncImage(
                    model = chatMessage.msgSenderPortrait.toString(),
                    contentDescription = "im send user portrait",
                    modifier = Modifier
                        .size(20.dp)
                        .clip(CircleShape),
                    placeholder = painterResource(id = R.drawable.mr_default_avatar),
                    error = painterResource(id = R.drawable.mr_default_avatar),
                    contentScale = ContentScale.Crop
                )
            }
            // user 昵称
            Box(
                modifier = Modifier
                    .padding(start = 6.dp)
                    .align(Alignment.CenterVertically),
                contentAlignment = Alignment.TopStart
            ) {
                // The nickname is limited to one line and has no weight or width limit, so a long
                // name takes space from the badge that follows it in the row.
                Text(
                    text = chatMessage.msgSenderNickName.toString(),
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    style = TextStyle(
                        color = colorResource(id = R.color.gx_text_primary_color),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
            // user 身份标签（主讲或助教）
            if (chatMessage.msgIdentityDesc == "1" || chatMessage.msgIdentityDesc == "2") {
                // The badge is built only for the codes "1" and "2"; any other value, including
                // null, leaves the header as portrait plus nickname.
                Box(
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .align(Alignment.CenterVertically),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The Surface clips its content to the 4dp rounded shape, so the rectangular
                    // background drawn inside still shows rounded corners.
                    Surface(
                        shape = RoundedCornerShape(4.dp),
                    ) {
                        // The minimum size of 28 by 16dp keeps a short label from shrinking the
                        // badge. The background comes before the 4dp side padding, so the padding
                        // area is coloured too. For code "1" the fill is gx_btn_pressed_color; for
                        // "2" it is white.
                        Box(
                            modifier = Modifier
                                .defaultMinSize(minWidth = 28.dp, minHeight = 16.dp)
                                .background(
                                    color = colorResource(
                                        id =
                                        if (chatMessage.msgIdentityDesc == "1") R.color.gx_btn_pressed_color else if (chatMessage.msgIdentityDesc == "2") R.color.mr_white else R.color.mr_trans
                                    ),
                                    shape = RectangleShape
                                )
                                .padding(start = 4.dp, end = 4.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The label and its colour follow the same code: "1" gives 主讲 in white
                            // on the pressed-button colour, and "2" gives 助教 in
                            // gx_text_primary_green_color on white, centred within the badge.
                            Text(
                                text = if (chatMessage.msgIdentityDesc == "1") "主讲" else if (chatMessage.msgIdentityDesc == "2") "助教" else "",
                                modifier = Modifier
                                    .align(Alignment.Center),
                                textAlign = TextAlign.Center,
                                maxLines = 1,
                                style = TextStyle(
                                    color = colorResource(
                                        id =
                                        if (chatMessage.msgIdentityDesc == "1") R.color.mr_white else if (chatMessage.msgIdentityDesc == "2") R.color.gx_text_primary_green_color else R.color.mr_trans
                                    ),
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            )
                        }
                    }
                }
            }
        }

        // 聊天内容气泡
        Box(
            modifier = Modifier
                .padding(top = 4.dp)
                .padding(start = 40.dp, end = 66.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The top-start corner has a 6dp radius against 12dp for the others, which gives the
            // bubble a sharper corner on the side facing the sender header. The 66dp end padding
            // caps the bubble's width, so long text wraps inside it instead of running to the
            // screen edge.
            Surface(
                shape = RoundedCornerShape(
                    topStart = 6.dp,
                    topEnd = 12.dp,
                    bottomEnd = 12.dp,
                    bottomStart = 12.dp
                ),
                color = Color.White
            ) {
                // 聊天文字内容
                Text(
                    text = chatMessage.msgContent.toString(),
                    modifier = Modifier
                        .padding(
                            start = 12.dp,
                            top = 6.dp,
                            end = 12.dp,
                            bottom = 6.dp
                        ),
                    style = TextStyle(
                        color = colorResource(id = R.color.gx_text_primary_color),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start
                    )
                )
            }
        }
    }
}

/*
 * Draws one sent chat message as a right-aligned block: a header row showing the sender's nickname
 * and a small round portrait, then the message text in a white bubble below. Every value shown
 * comes from the single ChatMessage argument, read through toString, and the function keeps no
 * state of its own. The Column stacks the header and the bubble with 16.dp of space above the
 * whole item.
 */
package com.bribelia.module_func_live.live_page.compose_ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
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
fun ChatItemTextForSend(chatMessage: ChatMessage){
    Column(
        modifier = Modifier
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ){
        // Arrangement.End pushes the row's children to the right edge, so they read empty box,
        // nickname, portrait from left to right and finish at the screen edge.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ){
            // The Surface has no content and no size modifier, so this box adds only its 6.dp
            // start padding to the row's width.
            Box(
                modifier = Modifier
                    .padding(start = 6.dp)
                    .align(Alignment.CenterVertically),
                contentAlignment = Alignment.TopStart
            ){
                Surface(
                    shape = RoundedCornerShape(4.dp)
                ) {
                }
            }
            Box(
                modifier = Modifier.padding(start = 6.dp, end = 6.dp).align(Alignment.CenterVertically),
                contentAlignment = Alignment.TopStart
            ){
                // toString turns the nickname into text; if the field is a nullable type, a null
                // value shows as the word null. maxLines = 1 keeps a long nickname on a single
                // line.
                Text(text = chatMessage.msgSenderNickName.toString(),
                    textAlign = TextAlign.Start,
                    maxLines = 1,
                    style = TextStyle(
                        color = colorResource(R.color.gx_text_primary_color),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal
                    ))
            }
            Box(
                modifier = Modifier.padding(end = 12.dp).align(Alignment.CenterVertically),
                contentAlignment = Alignment.TopStart
            ){
                // Coil loads the portrait asynchronously; mr_default_avatar is shown while loading
                // and again if loading fails. The image is clipped to a 20.dp circle, and Crop
                // fills that circle without distortion.
                AsyncImage(
                    model = chatMessage.msgSenderPortrait.toString(),
                    contentDescription = "im send user portrait",
                    modifier = Modifier
                        .size(20.dp)
                        .clip(CircleShape),
                    placeholder = painterResource(R.drawable.mr_default_avatar),
                    error = painterResource(R.drawable.mr_default_avatar),
                    contentScale = ContentScale.Crop
                )
            }

        }
        // The portrait spans 12.dp to 32.dp from the right edge, so the 66.dp end padding places
        // the bubble's right edge 34.dp to the left of it. The 43.dp start padding caps how wide
        // long text can grow before it wraps.
        Box(
            modifier = Modifier
                .padding(top = 4.dp)
                .padding(start = 43.dp,end = 66.dp)
                .align(Alignment.End),
            contentAlignment = Alignment.TopStart
        ){
            // The top-start corner is 6.dp while the other three are 12.dp.
            Surface (
                shape = RoundedCornerShape(topStart = 6.dp, topEnd = 12.dp, bottomEnd = 12.dp, bottomStart = 12.dp),
                color = Color.White
            ) {
                // The 12.dp horizontal and 6.dp vertical padding keep the text clear of the
                // bubble's rounded edges.
                Text(
                    text = chatMessage.msgContent.toString(),
                    modifier = Modifier
                        .padding(start = 12.dp,top = 6.dp, end = 12.dp, bottom = 6.dp),
                    style = TextStyle(
                        color = colorResource(R.color.gx_text_primary_color),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Start
                    )
                )
            }
        }
    }
}

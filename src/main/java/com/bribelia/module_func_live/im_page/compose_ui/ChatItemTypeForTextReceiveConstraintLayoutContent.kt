/*
 * Composes one received text message inside a constraint layout scope. It shows a 32dp avatar at
 * the top start, the sender nickname beside it, and a white rounded bubble with the message body
 * under the nickname. When the message's time tag is on, a centred timestamp row appears under the
 * bubble. Each element links to the one before it: the avatar anchors the nickname, the nickname
 * anchors the bubble and the bubble anchors the timestamp. The scope is reset and its references
 * recreated on every invocation.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import coil3.compose.AsyncImage
import com.bribelia.module_business_base.entity.message.ChatMessage
import com.bribelia.module_resource.R
import java.util.Date

class ChatItemTypeForTextReceiveConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val message: ChatMessage
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reset comes before createRefs so the references come from a clean scope and do not build
        // on state left by an earlier composition.
        scope.reset()
        // The fourth reference is constrained only when the time tag is shown.
        val (imgLeftHeader, topTxtHnicknameText, bottomMsgContentTxt, marginTopForBlankTime) = scope.createRefs()
        Box(
            modifier = with(scope) {
                Modifier.size(32.dp).constrainAs(imgLeftHeader) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
            },
            contentAlignment = Alignment.TopStart,
        ) {
            // The placeholder and the error image are both the default avatar, so a loading or
            // failed portrait looks the same, and the empty onError adds no further handling.
            AsyncImage(
                modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(4.dp)),
                model = message.msgSenderPortrait,
                contentDescription = "富文本消息,接受端视角",
                error = painterResource(R.drawable.mr_default_avatar),
                placeholder = painterResource(R.drawable.mr_default_avatar),
                onError = { },
                contentScale = ContentScale.Crop
            )
        }
        Box(
            modifier = with(scope) {
                Modifier.constrainAs(topTxtHnicknameText) {
                    top.linkTo(imgLeftHeader.top)
                    // Zero margin puts the nickname flush against the avatar, and the end link to
                    // the parent bounds it so the single line is ellipsized rather than wrapped.
                    start.linkTo(imgLeftHeader.end, margin = 0.dp)
                    end.linkTo(parent.end)
                }
            },
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = "${message.msgSenderNickName}",
                color = colorResource(id = R.color.gx_text_second_color),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Box(
            modifier = with(scope) {
                // The 96dp end padding sits outside the bubble and keeps it clear of the row's
                // end. The clip, white background and 12/10dp padding come after it, so they shape
                // the bubble itself, with a 2dp top-start corner toward the avatar and 12dp
                // corners elsewhere.
                Modifier.padding(end = 96.dp).constrainAs(bottomMsgContentTxt) {
                    top.linkTo(topTxtHnicknameText.bottom)
                    start.linkTo(topTxtHnicknameText.start)
                    width = Dimension.fillToConstraints
                }
            }
                .clip(RoundedCornerShape(topStart = 2.dp, topEnd = 12.dp, bottomEnd = 12.dp, bottomStart = 12.dp))
                .background(Color.White)
                .padding(start = 12.dp, top = 10.dp, end = 12.dp, bottom = 10.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = "${message.msgContent}",
                color = colorResource(id = R.color.gx_text_primary_color),
                fontSize = 15.sp,
                textAlign = TextAlign.Start
            )
        }
        // Comparing with true treats a null flag like false, which hides the timestamp.
        if (message.msgTimeTagShow==true) {
            Box(
                modifier = with(scope) {
                    Modifier.fillMaxWidth().constrainAs(marginTopForBlankTime) {
                        top.linkTo(bottomMsgContentTxt.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent
                    }
                },
                contentAlignment = Alignment.Center,
            ) {
                // Date reads msgTime as epoch milliseconds, and the message's own formatTimestamp
                // produces the shown text.
                val format = message.formatTimestamp(Date(message.msgTime))
                Text(
                    text = format,
                    color = colorResource(id = R.color.gx_text_third_color),
                    fontSize = 12.sp
                )
            }
        }
    }
}

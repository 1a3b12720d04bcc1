/*
 * Draws a sent text message row inside a ConstraintLayout scope: a 32dp avatar constrained with
 * ConstrainTopEndToParent, a green bubble with white text placed with ConstraintToReferenceStart
 * against the avatar, and a timestamp below the bubble only when the message asks for one. invoke
 * must run inside that layout's content, because it resets the scope and creates new references on
 * every composition.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil3.compose.AsyncImage
import com.bribelia.module_business_base.entity.message.ChatMessage
import com.bribelia.module_resource.R
import java.util.Date

class ChatItemTypeForTextSendContent(
    private val scope: ConstraintLayoutScope,
    private val message: ChatMessage,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        @Suppress("VariableNaming") val ChatItem = this.scope
        run {
            // Clears the scope's references and constraints before createRefs, so each
            // recomposition starts from a fresh set of references.
            ChatItem.reset()
            // Four references are created, but the second is never given to a composable.
            val (mRefIcon, _, mRefBlock, mRefTime) = ChatItem.createRefs()
            Box(with(ChatItem) { Modifier.size(32.dp).constrainAs(mRefIcon, remember { ConstrainTopEndToParent }) }, contentAlignment = Alignment.TopStart) {
                // Both placeholder and error use the default avatar, so the slot never shows
                // empty; remember keeps one onError instance across recompositions.
                AsyncImage(
                    model = this@ChatItemTypeForTextSendContent.message.msgSenderPortrait,
                    placeholder = painterResource(R.drawable.mr_default_avatar),
                    error = painterResource(R.drawable.mr_default_avatar),
                    onError = remember { ImageErrorIgnorer2 },
                    contentScale = ContentScale.Crop,
                    contentDescription = "富文本消息,接受端视角",
                    modifier = Modifier.fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp))
                )
            }
            // The 100dp start padding comes before clip and background, so it stays transparent
            // space between the row's start and the bubble. The later 12dp/10dp padding sits
            // inside the green fill.
            Box(
                with(ChatItem) { Modifier.padding(start = 100.dp).constrainAs(mRefBlock, remember(mRefIcon) {
                        // Keyed on mRefIcon, so the constraint block is rebuilt only when that
                        // reference changes.
                        ConstraintToReferenceStart(mRefIcon)
                    }) }
                    .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 2.dp, bottomEnd = 12.dp, bottomStart = 12.dp))
                    .background(color = colorResource(R.color.gx_text_primary_green_color))
                    .padding(start = 12.dp, top = 10.dp, end = 12.dp, bottom = 10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = this@ChatItemTypeForTextSendContent.message.msgContent.toString(),
                    color = Color.White,
                    textAlign = TextAlign.Start,
                    fontSize = 15.sp
                )
            }
            // Comparing with true treats a null flag the same as false, so no timestamp row is
            // shown.
            if (this@ChatItemTypeForTextSendContent.message.msgTimeTagShow == true) {
                Box(
                    with(ChatItem) { Modifier.fillMaxHeight().constrainAs(mRefTime, remember(mRefBlock) { ConstraintBelowReference(mRefBlock) }) },
                    contentAlignment = Alignment.Center
                ) {
                    // msgTime is wrapped in a Date and rendered by the message's own
                    // formatTimestamp.
                    Text(
                        text = this@ChatItemTypeForTextSendContent.message.formatTimestamp(Date(this@ChatItemTypeForTextSendContent.message.msgTime)),
                        color = colorResource(R.color.gx_text_third_color),
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}

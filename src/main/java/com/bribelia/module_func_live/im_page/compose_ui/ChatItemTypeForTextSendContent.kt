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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import coil3.compose.AsyncImage
import com.bribelia.module_business_base.entity.message.ChatMessage
import com.bribelia.module_resource.R
import kotlinx.coroutines.channels.Channel
import java.util.Date

class ChatItemTypeForTextSendContent(
    private val doneState: MutableState<Unit>,
    private val sourceRef: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val firstState: MutableState<RawConstraintSet?>,
    private val secondState: MutableState<RawConstraintSet?>,
    private val message: ChatMessage,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        doneState.value = Unit
        // Only an Unknown source is moved to Content. Any other source that is already set is left
        // unchanged.
        if (sourceRef.value == CompositionSource.Unknown) {
            sourceRef.value = CompositionSource.Content
        }
        @Suppress("VariableNaming") val ChatItem = this.scope
        run {
            // Clears the previous pass so the createRefs call below hands out refs in the same
            // order on every composition.
            ChatItem.reset()
            // The second ref is taken but unused, which keeps the block and time refs in the same
            // positions.
            val (mRefIcon, _, mRefBlock, mRefTime) = ChatItem.createRefs()
            Box(ChatItem.constrainAs(modifier = Modifier.size(32.dp), ref = mRefIcon, constrainBlock = remember { ConstrainBlock8 }), contentAlignment = Alignment.TopStart) {
                AsyncImage(
                    model = this@ChatItemTypeForTextSendContent.message.msgSenderPortrait,
                    placeholder = painterResource(R.drawable.mr_default_avatar),
                    error = painterResource(R.drawable.mr_default_avatar),
                    onError = remember { ImageErrorIgnorer },
                    contentScale = ContentScale.Crop,
                    contentDescription = "富文本消息,接受端视角",
                    modifier = Modifier.fillMaxWidth()
                        .clip(RoundedCornerShape(4.dp))
                )
            }
            Box(
                ChatItem.constrainAs(
                    modifier = Modifier.padding(start = 100.dp),
                    ref = mRefBlock,
                    constrainBlock = remember(mRefIcon) {
                        ConstrainBlock9(mRefIcon)
                    }
                )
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
            // Comparing with true means a null flag hides the time row.
            if (this@ChatItemTypeForTextSendContent.message.msgTimeTagShow == true) {
                Box(
                    ChatItem.constrainAs(modifier = Modifier.fillMaxHeight(), ref = mRefTime, constrainBlock = remember(mRefBlock) { ConstrainBlock10(mRefBlock) }),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = this@ChatItemTypeForTextSendContent.message.formatTimestamp(Date(this@ChatItemTypeForTextSendContent.message.msgTime)),
                        color = colorResource(R.color.gx_text_third_color),
                        fontSize = 12.sp
                    )
                }
            }
        }
        // Keyed on scope and channel, so the same effect object is reused across compositions.
        // SideEffect runs it after every successful composition.
        SideEffect(remember(scope, channel) { ChatItemTypeForTextSendSideEffect(scope, firstState, secondState, channel) })
    }
}

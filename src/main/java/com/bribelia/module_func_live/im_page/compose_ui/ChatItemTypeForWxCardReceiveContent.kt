/*
 * Renders one received card message inside a constraint layout as a callable composable: a 32dp
 * avatar at the top start, the sender nickname beside it, a white rounded bubble holding the card
 * text and a clickable link row, and an optional centered time tag under the bubble. The card is
 * parsed from the message's JSON content each time the composable runs, with a second parse as a
 * fallback, and the parsed card feeds both the displayed text and the click action. The scope must
 * be reset and its references created before any constrainAs call uses them.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.remember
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

import coil3.compose.AsyncImage

import com.google.gson.Gson
import com.bribelia.module_business_base.entity.message.ChatMessage
import com.bribelia.module_func_live.im_page.mvvm.response.ImWxCardType

import java.util.Date


class ChatItemTypeForWxCardReceiveContent(
    private val scope: ConstraintLayoutScope,
    private val message: ChatMessage
) : @Composable () -> Unit {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke() {

        // Clearing the scope first means the references created on each recomposition start from a
        // fresh scope rather than adding to constraints left from an earlier pass.
        scope.reset()
        val constraintRefs = scope.createRefs()
        val wxIconRef = constraintRefs.component1()
        val nickNameRef = constraintRefs.component2()
        val msgRef = constraintRefs.component3()
        // The fourth reference is created every time but is only attached when the time tag is
        // shown.
        val flagTimeRef = constraintRefs.component4()

        val wxIconModifier = with(scope) {
            Modifier
                .size(32.dp)
                .constrainAs(wxIconRef) {
                    ConstraintToParentTopStart(this)
                }
        }
        Box(
            modifier = wxIconModifier,
            contentAlignment = Alignment.TopStart
        ) {
            // The same default avatar serves as placeholder and error image, so nothing blank
            // shows while the portrait loads or if it fails.
            AsyncImage(
                model = message.msgSenderPortrait,
                contentDescription = "富文本消息,接受端视角",
                modifier = Modifier
                    .fillMaxSize(1f)
                    .clip(RoundedCornerShape(4.dp)),
                placeholder = painterResource(id = com.bribelia.module_resource.R.drawable.mr_default_avatar),
                error = painterResource(id = com.bribelia.module_resource.R.drawable.mr_default_avatar),
                onError = ImageErrorSink,
                contentScale = ContentScale.Crop
            )
        }

        val nickNameModifier = with(scope) {
            Modifier.constrainAs(nickNameRef) {
                ConstraintEndOfReference(wxIconRef)(this)
            }
        }
        Box(
            modifier = nickNameModifier,
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = message.msgSenderNickName.toString(),
                color = colorResource(
                    id = com.bribelia.module_resource.R.color.gx_text_second_color
                ),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        val msgModifier = with(scope) {
            Modifier.constrainAs(msgRef) {
                // The bubble is positioned using both the nickname and the avatar references.
                ConstraintBetweenTwoReferences(nickNameRef, wxIconRef)(this)
            }
        }

        // Clip comes before background so the white fill takes the rounded shape, whose 2dp
        // top-start corner is sharper than the other 12dp corners; padding after background insets
        // the content inside the fill.
        Column(
            modifier = msgModifier
                .clip(
                    RoundedCornerShape(topStart = 2.dp, topEnd = 12.dp, bottomEnd = 12.dp, bottomStart = 12.dp)
                )
                .background(Color.White)
                .padding(start = 12.dp, top = 10.dp, end = 12.dp, bottom = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            var jumpLinkMessage: ImWxCardType? = null
            // runCatching turns malformed JSON into null instead of an exception thrown during
            // composition.
            jumpLinkMessage = runCatching { Gson().fromJson(message.msgContent, ImWxCardType::class.java) }.getOrNull()
            // Fall back to parsing the content as bare card data
            if (jumpLinkMessage?.cardData == null) {
                // When the content is not a full card wrapper, it is parsed again as bare card
                // data, e.g. {"text":"Hi","linkText":"Open"} gives a null cardData on the first
                // parse but a filled Data on this one; if both parses fail, the wrapper still gets
                // built, holding null data.
                val jumpLinkMessageData = runCatching { Gson().fromJson(message.msgContent, ImWxCardType.Data::class.java) }.getOrNull()
                jumpLinkMessage = ImWxCardType(jumpLinkMessageData, "consult_card")
            }
            // The replace turns the two-character sequence backslash-n into a real line break;
            // because toString is called on the whole nullable chain, a missing card or text is
            // shown as the word null.
            Text(
                text = jumpLinkMessage?.cardData?.text?.replace("\\n", "\n").toString(),
                color = colorResource(
                    id = com.bribelia.module_resource.R.color.gx_text_primary_color
                ),
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(bottom = 12.dp),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start
            )
            // The whole row, text and arrow, is the click target, and the action receives the
            // parsed card, which may hold null data.
            Row(
                modifier = Modifier
                    .padding(top = 0.dp)
                    .fillMaxWidth(1f)
                    .clickable(
                        onClick = OpenCardLinkAction(jumpLinkMessage)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = jumpLinkMessage?.cardData?.linkText.toString(),
                    color = colorResource(
                        id = com.bribelia.module_resource.R.color.gx_text_primary_green_color
                    ),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start
                )
                AsyncImage(
                    model = com.bribelia.module_func_live.R.drawable.icon_im_card_right_arrow,
                    contentDescription = "箭头",
                    modifier = Modifier
                        .size(12.dp)
                        .align(Alignment.CenterVertically),
                    contentScale = ContentScale.Crop
                )
            }
        }

        // The flag is nullable, so comparing with true hides the time tag when it is null as well
        // as when it is false.
        if (message.msgTimeTagShow == true) {
            val flagTimeModifier = with(scope) {
                Modifier
                    .fillMaxWidth(1f)
                    .constrainAs(flagTimeRef) {
                        ConstrainBelowRefWithGap(msgRef)(this)
                    }
            }

            Box(
                modifier = flagTimeModifier,
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = message.formatTimestamp(Date(message.msgTime)),
                    color = colorResource(
                        id = com.bribelia.module_resource.R.color.gx_text_third_color
                    ),
                    fontSize = 12.sp
                )
            }
        }

    }
}

/*
 * Draws a received question-card chat message inside a ConstraintLayout scope that the caller
 * supplies. The avatar sits at the top start and the sender nickname sits to its right. Under the
 * nickname is a white bubble with the card's opening text, its bulleted items and its closing
 * text, and an optional timestamp can be centered under the bubble. Each call to the instance
 * resets the scope, creates four refs and places each child with constraints tied to refs placed
 * earlier. The bubble content is parsed again from the message's JSON on every composition.
 */
package com.bribelia.module_func_live.im_page.compose_ui

import androidx.compose.foundation.background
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
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import coil3.compose.AsyncImage

import com.google.gson.Gson
import com.bribelia.module_business_base.entity.message.ChatMessage
import com.bribelia.module_func_live.im_page.mvvm.response.ImQuestionCard
import com.bribelia.module_resource.R

import java.util.Date


/**
 * Holds only the target scope and the message. It must be invoked from composable code that runs
 * inside that scope's ConstraintLayout content, because every constrainAs call below uses that
 * scope.
 */
class ChatItemTypeForQuestionCardReceiveConstraintLayout(
    private val scope: ConstraintLayoutScope,
    private val message: ChatMessage,
) {
    /**
     * Lays out avatar, nickname, bubble and optional timestamp in that order. Each later child
     * anchors to refs of earlier ones, so the vertical chain runs avatar top → nickname → bubble →
     * timestamp.
     */
    @Composable
    operator fun invoke() {

        // Clears the scope's ref bookkeeping so that createRefs on each recomposition starts from
        // a fresh set instead of adding to the previous one.
        scope.reset()

        // timestampRef is only attached to a composable when the time tag is shown; otherwise it
        // stays unused.
        val (avatarRef, authorNameRef, quoteCardRef, timestampRef) = scope.createRefs()
        with(scope) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .constrainAs(avatarRef){
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                AsyncImage(
                    model = message.msgSenderPortrait,
                    contentDescription = "富文本消息,接受端视角",
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(4.dp)),
                    placeholder = painterResource(R.drawable.mr_default_avatar),
                    error = painterResource(R.drawable.mr_default_avatar),
                    onError = {},
                    contentScale = ContentScale.Crop
                )
            }
            // Kept in remember, keyed on the ref, so the same constraint lambda is reused across
            // recompositions while avatarRef is unchanged. The nickname's top lines up with the
            // avatar's top, 8dp to its right, and is bounded by the parent end.
            val avatarRefConstrain = remember<ConstrainScope.() -> Unit>(avatarRef) {
                {
                    top.linkTo(avatarRef.top)
                    start.linkTo(avatarRef.end, margin  =8.dp)
                    end.linkTo(parent.end)
                }
            }
            Box(
                modifier = Modifier
                    .constrainAs(authorNameRef, avatarRefConstrain),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = "${message.msgSenderNickName}",
                    color = colorResource(id = (R.color.gx_text_second_color)),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // The bubble starts 4dp below the nickname and keeps the same 8dp inset from the
            // avatar as the nickname, so both left edges line up.
            val authorNameRefConstraint = remember<ConstrainScope.() -> Unit>(avatarRef, authorNameRef) {
                {
                    top.linkTo(authorNameRef.bottom, margin = 4.dp)
                    start.linkTo(avatarRef.end,margin = 8.dp)
                    end.linkTo(parent.end)
                    // With preferredWrapContent width and a start bias, the bubble sizes to its text,
                    // grows to the right and stops at the parent end.
                    width = Dimension.preferredWrapContent
                    horizontalBias = 0f
                }
            }
            Column(
                modifier = Modifier
                    .constrainAs(quoteCardRef , authorNameRefConstraint)
                    .clip(RoundedCornerShape(topStart = 2.dp, topEnd = 12.dp, bottomEnd = 12.dp, bottomStart = 12.dp))
                    .background(Color.White)
                    .padding(start = 12.dp, top = 10.dp, end = 12.dp, bottom = 10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {
                // Tries the wrapped shape first, where the card data sits under cardInfo. If that
                // field is absent, the whole content is read again as bare Data and wrapped
                // locally with description "consult_allocation". For example, content shaped like
                // {"textA":…, "items":[…], "textB":…} has no cardInfo, so it takes the second
                // path.
                var questionCard = Gson().fromJson(message.msgContent, ImQuestionCard::class.java)
                if(questionCard.cardInfo == null){
                    val data: ImQuestionCard.Data = Gson().fromJson(message.msgContent, ImQuestionCard.Data::class.java)
                    questionCard = ImQuestionCard(
                        cardInfo = data,
                        description = "consult_allocation"
                    )
                }
                // Opening text, full bubble width, with 6dp between it and the first item row.
                Text(
                    text = questionCard.cardInfo?.textA.toString(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 6.dp),
                    color = colorResource(id = (R.color.gx_text_primary_color)),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.5.sp
                )
                // One row per item, each with a 6dp top gap. If items is null or empty, no rows
                // appear and the closing text follows the opening text directly.
                questionCard.cardInfo?.items?.forEach { question ->

                    Row(
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // A 3dp square clipped with a 1.5dp corner radius, which is half its side,
                        // so it draws as a round bullet 4dp to the left of the item text.
                        Box(
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .size(3.dp)
                                .clip(RoundedCornerShape(1.5.dp))
                                .background(colorResource(id = (R.color.gx_text_second_color)))
                        )
                        // The item is turned into a string through its toString, so any element
                        // type in items renders.
                        Text(
                            text = "$question",
                            color = colorResource(id = (R.color.gx_text_second_color)),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Start
                        )
                    }
                }


                // Closing text, 12dp below the last item row, or below the opening text if there
                // are no items.
                Text(
                    text = questionCard.cardInfo?.textB.toString(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp),
                    color = colorResource(id = (R.color.gx_text_primary_color)),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    lineHeight = 22.5.sp
                )
            }
            // Writing the comparison with true on the left means that only an exact true shows the
            // timestamp.
            if(true == message.msgTimeTagShow){
                // A remember call inside the if is fine here: the slot is only used while the
                // branch runs, and it is keyed on quoteCardRef.
                val quoteCardRefConstraint = remember<ConstrainScope.() -> Unit>(quoteCardRef) {
                    {
                        top.linkTo(quoteCardRef.bottom, margin = 16.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // The timestamp box stretches between the parent's start and end, so
                        // Center alignment places the time in the middle of the whole row, not
                        // under the bubble.
                        width = Dimension.fillToConstraints
                    }
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(timestampRef, quoteCardRefConstraint),
                    contentAlignment = Alignment.Center
                ){
                    // msgTime is used as epoch milliseconds through Date(long), and the message's
                    // own formatTimestamp turns it into the displayed string.
                    Text(
                        text = message.formatTimestamp(Date(message.msgTime)),
                        color = colorResource(id = (R.color.gx_text_third_color)),
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}

/*
 * Emits one list item inside a ConstraintLayout scope: a cropped cover image, an optional new-user
 * badge over the cover's bottom, a title, a subtitle, a status line, an optional price and a
 * rounded action button. On every composition the scope is reset and seven references are created,
 * and each child is tied to one of them. Each child's constraints come from a small remembered
 * block object keyed on the references it depends on. Before emitting anything it marks
 * contentLaidOut and records the composition source, and after the last child it registers a
 * SideEffect that shares scope, pendingState, pendingFlag and channel.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil3.compose.AsyncImage
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_func_estimate.mvvm.response.EstimateV3DetailData
import com.bribelia.module_resource.R
import kotlinx.coroutines.channels.Channel

/**
 * 列表元素(新版UI)---ConstraintLayout容器
 *
 * data：元素数据
 * onClick：元素点击回调
 */
@Suppress("FunctionName")
internal class TabContentV3ItemNewConstraintContent(
    private val contentLaidOut: MutableState<Unit?>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit?>,
    private val pendingState: MutableState<Boolean?>,
    private val pendingFlag: MutableState<Boolean?>,
    private val data: EstimateV3DetailData.Data,
    private val onClick: () -> Unit
) {
    /**
     * The composable invoke lets an instance be called in place of a content lambda.
     */
    @Composable
    operator fun invoke() {
        // This is set on every invocation, so readers of contentLaidOut see a non-null value once
        // the content has composed at least once.
        contentLaidOut.value = Unit
        // Only an Unknown source becomes Content; any other recorded source is left unchanged.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Reset clears what the previous composition left in the scope, so the references created
        // next begin from a clean state each time.
        scope.reset()
        // The group is unpacked by position; ref2 is attached only for new users and ref6 only for
        // paid items, so either may be left unused.
        val w0 = scope.createRefs()
        val ref1 = w0.component1() // 组件1
        val ref2 = w0.component2() // 组件2
        val ref3 = w0.component3() // 组件3
        val ref4 = w0.component4() // 组件4
        val ref5 = w0.component5()
        val ref6 = w0.component6()
        val ref7 = w0.component7() // 组件7
        // The cover is an 82 dp square, cropped to fill and clipped to 8 dp corners, and as ref1
        // it is the anchor that most blocks below are built from.
        AsyncImage(
            contentDescription = "测量封面",
            modifier = with(scope) {
                Modifier.size(82.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .constrainAs(ref1, ParentConstraintBlock)
            },
            model = data.cover,
            contentScale = ContentScale.Crop
        )
        // The badge needs both a non-null account and the new-user flag; if either is missing,
        // ref2 is never attached.
        val account = AccountApiRouter.account
        if (account != null && account.isNewUserFlag()) {
            // Keying remember on ref1 reuses the same block instance for as long as ref1 stays
            // equal.
            val reference = remember(ref1) {
                ReferenceConstraintBlock(ref1)
            }
            Box(
                modifier = with(scope) {
                    // The badge is 82 dp wide to match the cover and 17 dp tall, with only its
                    // bottom corners rounded at 8 dp to follow the cover's clipped bottom edge.
                    Modifier.constrainAs(ref2, reference)
                        .width(82.dp)
                        .height(17.dp)
                        .background(
                            Color(4294793264L),
                            RoundedCornerShape(
                                0.dp,
                                0.dp,
                                8.dp,
                                8.dp
                            )
                        )
                },
            ) {
                Text(text = "新人权益",
                    color = Color.White,
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.align(
                        Alignment.Center
                    ))
            }
        }
        // The title is limited to one line and ellipsized when it outgrows the width its block
        // allows.
        Text(
            text = data.showTitle.toString(),
            color = colorResource(R.color.gx_text_primary_color),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref3,
                    remember(ref1) { ConstrainEndOfRefFill(ref1) }
                )
            },
        )
        Text(
            text = data.subTitle.toString(),
            color = colorResource(R.color.gx_text_third_color),
            modifier = with(scope) {
                // This block depends on both the title and the cover, so both refs are keys, and a
                // change to either rebuilds it.
                Modifier.constrainAs(
                    ref4,
                    remember(ref3, ref1) { ConstrainBelowRefFill(ref3, ref1) }
                )
            },
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The status text is derived from data on every composition and is not remembered.
        val statusLabel = getStatusLabel(data)
        Text(
            text = statusLabel,
            modifier = with(scope) {
                // The 4 dp bottom padding is inside the child's measured box, so the text sits 4
                // dp above whatever edge its block anchors.
                Modifier.padding(bottom = 4.dp)
                    .constrainAs(
                        ref5,
                        remember(ref1) { ConstrainBottomAlignStart(ref1) }
                    )
            },
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            color = colorResource(R.color.gx_text_third_color),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // The price is shown only when isNeedPayment is exactly 1.
        if (data.isNeedPayment == 1) {
            // This block is keyed on ref7, the action button, so the price is placed against the
            // button rather than the cover.
            val textStr = remember(ref7) {
                ConstrainStartOfRefVertical(ref7)
            }
            val priceActual = data.payConfig?.priceActual
            Text(
                text = "${priceActual}元",
                color = Color(4293487179L),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                modifier = with(scope) { Modifier.constrainAs(ref6, textStr) }
            )
        }
        // A wrapper remembered on onClick keeps the click handler's identity stable while the same
        // onClick is passed in.
        val onClickText = remember(onClick) {
            InvokeUnitAction(onClick)
        }
        Box(
            contentAlignment = Alignment.Center,
            modifier = with(scope) {
                // The button is at least 72 dp wide and 26 dp tall, and a 13 dp radius, half of
                // 26, gives it a pill shape; because clip comes before background and clickable,
                // the ripple is clipped as well.
                Modifier.widthIn(min = 72.dp)
                    .height(26.dp)
                    .clip(RoundedCornerShape(13.dp))
                    .background(Color(451504715))
                    .clickable(enabled = true, onClick = onClickText)
                    .constrainAs(
                        ref7,
                        remember(ref1) { ActionButtonConstraintBlock(ref1) }
                    )
            }
        ) {
            Text(
                text = "立即测试",
                color = Color(4293487179L),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
            )
        }
        // The effect object is remembered only on scope and channel, so a new pendingState or
        // pendingFlag instance alone does not replace it, and SideEffect runs it after every
        // successful composition.
        SideEffect(
            effect = remember(scope, channel) {
                ConstraintSideEffect(scope, pendingState, pendingFlag, channel)
            }
        )
    }
}

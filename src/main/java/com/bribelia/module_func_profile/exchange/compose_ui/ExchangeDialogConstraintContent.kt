/*
 * Builds the contents of a code-exchange dialog inside a ConstraintLayout scope supplied by the
 * caller: header images, a close button, a code field, a message row and a submit button. The
 * class is itself a (Composer, Int) function, and invoking it runs layoutContent. That lambda
 * marks the measure trigger, resets the scope and rebuilds every ref and constraint, then composes
 * the children. The code, message and error flag live in remembered state, and a click on the
 * button hands their current values to the view model. After each successful composition a
 * remembered ExchangeDialogSideEffect runs, built from the scope, the dismiss and loading states
 * and the channel.
 */
package com.bribelia.module_func_profile.exchange.compose_ui

import android.text.TextUtils
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import coil3.compose.AsyncImage
import com.bribelia.module_func_profile.R
import com.bribelia.module_func_profile.exchange.mvvm.viewmodel.ExchangeViewModel
import kotlinx.coroutines.channels.Channel

/**
 * The caller owns all of the constructor state: the trigger, the composition-source ref, the
 * scope, the channel and the dismiss and loading flags. The caller supplies it, and this class
 * only reads or writes it.
 */
class ExchangeDialogConstraintContent(private val measuredTrigger: MutableState<Unit>,
    private val compositionSourceRef: Ref<CompositionSource>,
    private val constraintScope: ConstraintLayoutScope,
    private val sideEffectChannel: Channel<Unit>,
    private val dismissState: MutableState<Boolean>,
    private val loadingState: MutableState<Boolean>,
    private val onClose: () -> Unit,
    private val viewModel: ExchangeViewModel, private val onResult: (Int, String) -> Unit
):
    Function2<Composer, Int, Unit> {

    /**
     * The trigger is written on every run of the content, so code that reads measuredTrigger can
     * be invalidated when the content recomposes. Whether writing an equal Unit counts as a change
     * depends on the policy the state was created with.
     */
    private val layoutContent: @Composable () -> Unit = {
        measuredTrigger.value = Unit

        if (compositionSourceRef.value == CompositionSource.Unknown) {
            // This runs only while the source is still Unknown, so the first composition tags it
            // as Content and later runs leave the value alone.
            compositionSourceRef.value = CompositionSource.Content
        }
        constraintScope.reset()

        with(constraintScope) {
            // reset() on the line above clears the scope's earlier refs and constraints, so these
            // seven refs and their constraints are rebuilt from scratch on every recomposition
            // instead of piling up.
            val (next, title, content, ic_fun, ic_close, top_bg, exchange_logo) = createRefs()
            Box(contentAlignment = Alignment.TopStart, modifier =
                Modifier.height(164.dp).constrainAs(
                    top_bg
                ) {
                    // With fillToConstraints the width spans from parent start to parent end, so
                    // the 164dp header covers the full dialog width.
                    width = Dimension.fillToConstraints
                    top.linkTo(parent.top, margin = 0.dp)
                    start.linkTo(parent.start, margin = 0.dp)
                    end.linkTo(parent.end, margin = 0.dp)
                }) {
                AsyncImage(
                    model = R.drawable.icon_top_cover,
                    contentDescription = "顶部",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds,
                )
            }
            //logo
            Box(
                contentAlignment = Alignment.TopStart, modifier =
                    Modifier
                        .height(53.dp)
                        .width(152.dp)
                        .constrainAs(ic_fun) {
                            // The title image (152x53dp) sits 50dp below the top at the start
                            // edge.
                            top.linkTo(parent.top, 50.dp)
                            start.linkTo(parent.start, 0.dp)
                            Unit
                        }
            ) {
                AsyncImage(
                    model = R.drawable.icon_title_bg,
                    contentDescription = "logo",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
            }
            //exchange logo
            Box(
                contentAlignment = Alignment.TopStart, modifier =
                    Modifier
                        .height(82.dp)
                        .width(82.dp)
                        .constrainAs(exchange_logo) {
                            // The 82dp square logo starts 34dp from the top at the end edge, so it
                            // spans 34–116dp and sits below the close button (10–34dp) without
                            // overlapping it.
                            top.linkTo(parent.top, 34.dp)
                            end.linkTo(parent.end, 0.dp)
                            Unit
                        }
            ) {
                AsyncImage(
                    model = R.drawable.icon_exchange_logo,
                    contentDescription = "logo",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
            }

            Box(modifier = Modifier
                .height(24.dp)
                .width(24.dp)
                .constrainAs(
                    ic_close
                ) {
                    // clickable comes after constrainAs and the 24dp size, so the tap target is
                    // exactly the 24dp close box and calls onClose.
                    top.linkTo(parent.top, margin = 10.dp)
                    end.linkTo(parent.end, margin = 0.dp)
                }.clickable { onClose() }) {
                // 叉叉
                AsyncImage(
                    model = R.drawable.icon_dialog_close,
                    contentDescription = "logo",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
            }

            // These three holders are remembered inside the content lambda, so they survive
            // recomposition and the button, message row and field all share them.
            val messageState = remember { mutableStateOf("") }
            val exchangeCodeState = remember { mutableStateOf("") }
            val showErrorState = remember { mutableStateOf(false) }
            Box(
                modifier = Modifier
                    .height(44.dp)
                    .constrainAs(next) {
                        // The button anchors the bottom-up chain: it is 44dp tall, 14dp above the
                        // parent bottom and inset 16dp on both sides, and the message row and
                        // input row hang from it.
                        width = Dimension.fillToConstraints
                        bottom.linkTo(parent.bottom, margin = 14.dp)
                        start.linkTo(parent.start, margin = 16.dp)
                        end.linkTo(parent.end, margin = 16.dp)
                    }
                    .clip(RoundedCornerShape(22.dp))
                    .background(colorResource(com.bribelia.module_resource.R.color.gx_text_primary_green_color))
                    .clickable(onClick = {
                        viewModel.submitExchangeCode(
                            messageState.value,
                            showErrorState.value,
                            exchangeCodeState.value,
                            onResult
                        )
                    })
            ) {
                // The label is centred in a box clipped to a 22dp radius, half of its 44dp height,
                // so the button is pill-shaped. The clip comes before background and clickable, so
                // both the fill and the ripple stay inside the pill.
                Text(
                    "兑换", Modifier.align(Alignment.Center), color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }
            // The message row sits 11dp above the button and the input row 4dp above the message.
            Box(modifier = Modifier.constrainAs(title) {
                start.linkTo(next.start, margin = 0.dp)
                bottom.linkTo(next.top, margin = 11.dp)
                Unit
            }) {
                // The row is always composed, even when the message is empty, and a transparent
                // color then hides it, so the input row keeps its position above the button.
                val message = messageState.value
                val messageColor = if (messageState.value.isNotBlank()) {
                    colorResource(com.bribelia.module_resource.R.color.mr_color_FF3636)
                } else {
                    colorResource(com.bribelia.module_resource.R.color.mr_trans)
                }
                // shake.value is read as a pixel offset through graphicsLayer, so the shake moves
                // the text without re-laying it out.
                val shake = remember { Animatable(0f) }
                val scope = rememberCoroutineScope()
                // The key is the remembered holder, not its value, so the effect starts when this
                // box enters composition and checks showErrorState.value at that moment.
                LaunchedEffect(showErrorState) {
                    if (showErrorState.value) {
                        // Each animateTo suspends until it finishes, so the offsets play in order:
                        // +5, -5, +5, -5 pixels and then back to 0.
                        shake.animateTo((5f))
                        shake.animateTo(-5f)
                        shake.animateTo((5f))
                        shake.animateTo(-5f)
                        shake.animateTo(0f)
                    }
                }
                Text(
                    message, Modifier.graphicsLayer(translationX = shake.value), messageColor, fontSize = 12.sp,
                    fontWeight = FontWeight.Normal
                )
            }
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .height(52.dp)
                    .constrainAs(
                        content
                    ) {
                        // The field is bound to next.start and next.end, so it is exactly as wide
                        // as the button. Its 52dp height ends 4dp above the top of the message
                        // row.
                        width = Dimension.fillToConstraints
                        bottom.linkTo(title.top, margin = 4.dp)
                        start.linkTo(next.start, margin = 0.dp)
                        end.linkTo(next.end, margin = 0.dp)
                    }
                    .clip(RoundedCornerShape(12.dp))
                    .background(Color(0xFFF5F7FB))
                    .padding(start = 16.dp, end = 16.dp),
            ) {
                // The hint flag starts from the code state when this box first composes, and after
                // that only onValueChange updates it.
                val showHintState = remember { mutableStateOf(TextUtils.isEmpty(exchangeCodeState.value)) }

                BasicTextField(
                    value = exchangeCodeState.value,
                    onValueChange = { textStr ->
                        val filterCode = textStr.filter { it.isDigit() }
                        if (filterCode.length <= 6) {
                            // Every non-digit is dropped first, then the whole edit is kept only
                            // if at most six digits remain. For example, "12a34" becomes "1234"
                            // and is accepted, while pasting "1234567" is rejected and the old
                            // value stays. Char.isDigit also accepts Unicode digits outside 0–9.
                            exchangeCodeState.value = filterCode
                        }
                        showHintState.value = TextUtils.isEmpty(exchangeCodeState.value)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    textStyle = TextStyle(
                        colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color),
                        16.sp,
                        textAlign = TextAlign.Start
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                    singleLine = true,
                    maxLines = 1,
                    decorationBox = { innerTextField ->
                        Box(
                            contentAlignment =
                                Alignment.CenterStart,
                            propagateMinConstraints = false
                        ) {
                            // The hint is drawn beneath innerTextField in the same CenterStart
                            // box, so both sit at the same spot and the hint shows only while the
                            // code is empty.
                            if (showHintState.value)
                                Text(
                                    stringResource(R.string.core_exchange_panel_btn_title), color =
                                        colorResource(com.bribelia.module_resource.R.color.gx_text_primary_hint_color), fontSize = 16.sp,
                                    fontWeight = FontWeight.Normal
                                )
                            innerTextField();
                        }
                    })
            }
        }

        val sideEffect = remember(constraintScope, sideEffectChannel) {
            // The remember is keyed on the scope and the channel, so a new instance is built only
            // when one of them changes. SideEffect then runs it after every successful
            // composition.
            ExchangeDialogSideEffect(constraintScope, dismissState, loadingState, sideEffectChannel)
        }
        SideEffect(sideEffect)
    }

    /**
     * The changed flags are passed through unchanged, so this object can stand wherever a
     * composable content function is expected.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda compiles to a (Composer, Int) function, so it can run on the caller's composer.
        @Suppress("UNCHECKED_CAST")
        (layoutContent as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

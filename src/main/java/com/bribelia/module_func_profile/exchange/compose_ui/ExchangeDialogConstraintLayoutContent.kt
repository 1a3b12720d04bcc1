/*
 * Builds the body of an exchange-code dialog: a white, rounded, 298dp-tall ConstraintLayout
 * holding header images, a close button, a code input field, an error line and an exchange button.
 * Three remembered states tie the pieces together. The text field writes inputCode through
 * TextChangeHandler. The exchange button passes inputCode, isShaking and errorMessage, together
 * with viewModel and onExchange, to SubmitExchangeAction. The tips line shows errorMessage and
 * shifts sideways by an Animatable that ShakeAnimationCoroutine drives from isShaking.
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil3.compose.AsyncImage
import com.bribelia.module_func_profile.R
import com.bribelia.module_func_profile.exchange.mvvm.response.ExchangeResult
import com.bribelia.module_func_profile.exchange.mvvm.viewmodel.ExchangeViewModel

/**
 * Content of the exchange dialog's ConstraintLayout: header images, close button,
 * exchange button, error tips and the code input field.
 */
internal class ExchangeDialogConstraintLayoutContent(
    private val onCloseClick: () -> Unit,
    private val viewModel: ExchangeViewModel,
    private val onExchange: (Boolean, ExchangeResult?) -> Unit
) {
    /**
     * As an operator, invoke lets a holder call an instance like a plain composable function, for
     * example content().
     */
    @Composable
    operator fun invoke() {
        ConstraintLayout(
            modifier = Modifier
                .padding(start = 30.dp, end = 30.dp)
                .fillMaxWidth()
                .height(298.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(Color.White)
        ) {
            // Each componentN call yields a distinct reference. The names only have to match the
            // constrainAs calls below, so reordering these lines just swaps which child gets which
            // reference.
            val refs = createRefs()
            val buttonRef = refs.component1()
            val tipsRef = refs.component2()
            val textFieldRef = refs.component3()
            val topImageRef = refs.component4()
            val closeImageRef = refs.component5()
            val rootImageRef = refs.component6()
            val logoImageRef = refs.component7()

            // Header cover, 164dp tall. FillBounds stretches the drawable to the box and ignores
            // its aspect ratio, as in the other image boxes.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .height(164.dp)
                    .constrainAs(rootImageRef, FillWidthTopConstraints)
            ) {
                AsyncImage(
                    model = R.drawable.icon_top_cover,
                    contentDescription = "顶部",
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier.fillMaxSize()
                )
            }

            // Title background, fixed at 152 by 53dp and placed by StartInsetTop50Constraint.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .height(53.dp)
                    .width(152.dp)
                    .constrainAs(topImageRef, StartInsetTop50Constraint)
            ) {
                AsyncImage(
                    model = R.drawable.icon_title_bg,
                    contentDescription = "logo",
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier.fillMaxSize()
                )
            }

            // Square 82dp logo placed by EndAlignTop34Constraint.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .height(82.dp)
                    .width(82.dp)
                    .constrainAs(logoImageRef, EndAlignTop34Constraint)
            ) {
                AsyncImage(
                    model = R.drawable.icon_exchange_logo,
                    contentDescription = "logo",
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier.fillMaxSize()
                )
            }

            // Close button, 24dp square. Its click handler is remembered with onCloseClick as the
            // key, so a new InvokeUnitCallback is built only when a different callback is passed
            // in.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .height(24.dp)
                    .width(24.dp)
                    .constrainAs(closeImageRef, EndAlignTop10Constraint)
                    .clickable(onClick = remember(onCloseClick) {
                        InvokeUnitCallback(onCloseClick)
                    })
            ) {
                AsyncImage(
                    model = R.drawable.icon_dialog_close,
                    contentDescription = "logo",
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier.fillMaxSize()
                )
            }

            // These states are created before the button and the tips line so that both can share
            // the same instances. Because they are remembered, they survive recomposition but
            // reset when the dialog leaves composition. An empty errorMessage means no error is
            // shown.
            val errorMessage = remember { mutableStateOf("") }
            val inputCode = remember { mutableStateOf("") }
            val isShaking = remember { mutableStateOf(false) }

            // The click action is keyed only on viewModel and onExchange. The three state objects
            // come from remember and stay the same instance, so they need no key.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .height(44.dp)
                    .constrainAs(buttonRef, BottomFillWidthConstraints)
                    .clip(RoundedCornerShape(22.dp))
                    .background(colorResource(com.bribelia.module_resource.R.color.gx_text_primary_green_color))
                    .clickable(onClick = remember(
                        viewModel, onExchange
                    ) {
                        SubmitExchangeAction(viewModel, inputCode, isShaking, errorMessage, onExchange)
                    })
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = "兑换",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            // The tips line is placed relative to the button. Its constraint object is rebuilt
            // only if buttonRef changes.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.constrainAs(tipsRef, remember(buttonRef) {
                    BelowRefStartConstraints(buttonRef)
                })
            ) {
                val content =  errorMessage.value
                // isNotBlank means a message made only of whitespace is also drawn with the
                // transparent colour. The Text still takes its line of space either way, so the
                // layout does not jump when an error appears.
                val color = if (errorMessage.value.isNotBlank()) {
                    colorResource(com.bribelia.module_resource.R.color.mr_color_FF3636)
                } else {
                    colorResource(com.bribelia.module_resource.R.color.mr_trans)
                }

                // The Animatable starts at 0f, which is no offset. Because its value is applied
                // through graphicsLayer translationX, the text moves when drawn without triggering
                // a new layout.
                val animatable = remember { Animatable(0f) }
                rememberCoroutineScope()
                // The key is the MutableState object, not its value. That object is the same
                // across recompositions, so the effect starts once and is not restarted when
                // isShaking.value changes. Any reaction to value changes has to happen inside
                // ShakeAnimationCoroutine.
                LaunchedEffect(isShaking) {
                    ShakeAnimationCoroutine(animatable, isShaking)
                }

                Text(
                    content,
                    color = color,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    modifier = Modifier.graphicsLayer(
                        translationX = animatable.value
                    )
                )
            }

            // The field is constrained against both the button and the tips line. The padding
            // comes after clip and background, so the 16dp inset sits inside the grey rounded
            // area.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier.height(52.dp).constrainAs(textFieldRef, remember(buttonRef, tipsRef) {
                    FillWidthBelowRefConstraint(buttonRef, tipsRef)
                }).clip(RoundedCornerShape(12.dp)).background(Color(0xfff5f7fb)).padding(
                    start = 16.dp,
                    end = 16.dp
                )
            ) {
                // remember with no key computes the starting value from inputCode only once. Later
                // values come from TextChangeHandler, which receives this state. The placeholder
                // reads it in decorationBox.
                val isInputEmpty = remember { mutableStateOf(TextUtils.isEmpty(inputCode.value)) }
                // onValueChange is remembered without keys, so the handler keeps the first
                // isInputEmpty and inputCode instances. Both are remembered states that stay
                // stable, so they stay valid.
                BasicTextField(
                    value = inputCode.value,
                    onValueChange = remember { TextChangeHandler(isInputEmpty, inputCode) },
                    modifier = Modifier.fillMaxWidth(),
                    readOnly = false,
                    textStyle = TextStyle(
                        colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color),
                        16.sp,
                        textAlign = TextAlign.Start
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text
                    ),
                    singleLine = true,
                    maxLines = 1,
                    decorationBox = { innerTextField -> ExchangeInputPlaceholder(isInputEmpty).drawPlaceholder(innerTextField) }
                )
            }
        }

    }
}

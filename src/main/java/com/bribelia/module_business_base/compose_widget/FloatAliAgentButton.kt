/*
 * Renders a floating, draggable agent button: an avatar image stacked above a gradient chat bar
 * whose width animates between a narrow and a wide form. An optional input string is parsed into a
 * sender name and a message, held in three remembered states that updateFields writes together.
 * One effect parses on each input change. Raising the flag keys a second effect that waits five
 * seconds and lowers it, shrinking the bar again. The bar shows the title and subtitle until a
 * message exists, then the name prefix and the message.
 */
package com.bribelia.module_business_base.compose_widget

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_business_base.R
import com.bribelia.module_resource.ComposeColors

import kotlinx.coroutines.delay

/**
 * Reads the current flag value from its state holder for the collapse effect's check.
 */
private fun isFlagSet(state: MutableState<Boolean>) = state.value

/**
 * Writes the name and message before setting the flag, so both texts already hold the new values
 * once the flag is true; a null name makes the bar fall back to the default prefix.
 */
private fun updateFields(
    nameState: MutableState<String?>,
    messageState: MutableState<String?>,
    flagState: MutableState<Boolean>,
    nextName: String?,
    nextMessage: String
) {
    nameState.value = nextName
    messageState.value = nextMessage
    flagState.value = true
}

@Composable
fun FloatAliAgentButton(
    visible: Boolean,
    exposeOnce: Boolean,
    input: String? = null,
    title: String = "AI心理健康",
    subtitle: String = "管家助手",
    bottomOffset: Float? = null,
    onClick: (() -> Unit)? = null,
) {
    val ctx = LocalContext.current
    // Keyed on the context, so the Coil request for the bundled drawable, with crossfade, is built
    // once per context instead of on every recomposition.
    val imageReq = remember(ctx) {
        ImageRequest.Builder(ctx)
            .data(R.drawable.bbc_ali_agent_float)
            .crossfade(true)
            .build()
    }
    // The default bottom offset is the screen height less 250dp, in pixels. For an 800dp screen at
    // density 2 this is 550dp, or 1100px. It is used only when bottomOffset is null.
    val bottomOffsetPx= with(LocalDensity.current) { (LocalConfiguration.current.screenHeightDp.dp-250.dp).toPx() }
    val density = LocalDensity.current
    val parsedMessage = remember { mutableStateOf<String?>(null) }
    val parsedName = remember { mutableStateOf<String?>(null) }
    val hasText = remember { mutableStateOf(false) }
    // These values become keys of the collapse effect, so a new message or a flag change cancels
    // any pending delay and starts it again.
    val parsedMessageValue = parsedMessage.value
    val hasTextValue = hasText.value
    // Input has the form "name||message"; without "||" the whole input is the message
    LaunchedEffect(input) {
        val raw = input.orEmpty()
        // Blank or null input clears all three states, returning the bar to the title and subtitle
        // at the narrow width.
        if (raw.isBlank()) {
            parsedName.value = null
            parsedMessage.value = null
            hasText.value = false
        } else {
            // Because the fallback is "", input without "||" yields no name. For "张三||你好" the name
            // is "张三" and the message "你好", while "hello" gives a null name and the message
            // "hello". Only the first "||" splits.
            val namePart = raw.substringBefore("||", "").trim().ifEmpty { null }
            val msgPart = raw.substringAfter("||", raw).trim()
            // If the message part is blank, as for "name||", nothing is written and the earlier
            // name and message stay.
            if (msgPart.isNotBlank()) {
                updateFields(parsedName, parsedMessage, hasText, namePart, msgPart)
            }
        }
    }
    // Collapse the bubble five seconds after a message is shown
    LaunchedEffect(parsedMessageValue, hasTextValue) {
        // Only a non-blank message with the flag up starts the timer. When the flag drops, the
        // effect reruns, fails this check and ends.
        if (!parsedMessage.value.isNullOrBlank() && isFlagSet(hasText)) {
            delay(5000)
            // Lowering the flag only narrows the bar. The name and message stay in state and keep
            // showing, ellipsized in the narrow width.
            hasText.value = false
        }
    }
    // The flag alone picks the target width, and the change animates over 360ms. widthPx follows
    // every animation frame.
    val targetWidth = if (!hasText.value) 102.dp else 184.dp
    val widthAnim = animateDpAsState(
        targetValue = targetWidth,
        animationSpec = tween(durationMillis = 360, easing = FastOutSlowInEasing),
        label = "ali_float_bubble_width"
    )
    val widthPx = with(density) { widthAnim.value.toPx() }
    // An explicit bottomOffset, already in pixels, takes precedence over the screen-based default.
    val resolvedBottomOffsetPx = bottomOffset ?: bottomOffsetPx

    val base = Modifier.trackItemExposure(visible, exposeOnce, {})
    EnhancedDraggableFloatingContainer(
        modifier = base,
        initialOffsetX = null,
        resolvedBottomOffsetPx,
        widthPx,
        12.dp,
        true,
    )
    {
        // The 84dp box places the 72dp avatar at its top end and the 36dp bar at its bottom end,
        // so the two overlap by 24dp.
        Box(modifier = Modifier.width(widthAnim.value).height(84.dp), contentAlignment = Alignment.TopEnd) {
            Box(
                modifier = Modifier.size(72.dp)
                    .noRippleClickable(enable = true, onClick = { onClick?.invoke() }),
                contentAlignment = Alignment.TopStart
            ) {
                AsyncImage(
                    model = imageReq,
                    contentDescription = "ali_agent_float",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                )
            }
            val gradient =
                Brush.horizontalGradient(
                    colors = listOf(
                        Color(0xFF40DDCE),
                        Color(0xFF19C7EE)
                    )
                )
            Row(
                modifier = Modifier.align(Alignment.BottomEnd)
                    .width(widthAnim.value)
                    .height(36.dp)
                    .clip(RoundedCornerShape(61.dp))
                    .background(
                        brush = gradient
                    )
                    .padding(start = 3.dp, end = 8.dp),
                verticalAlignment = Alignment.CenterVertically,

            ) {
                Image(
                    painter = painterResource(R.drawable.bbc_ali_chat_icon),
                    contentDescription = "ali_chat_icon",
                    modifier = Modifier.size(26.dp)
                )
                Column(modifier = Modifier.padding(start = 3.dp), verticalArrangement = Arrangement.spacedBy(0.dp), horizontalAlignment =  Alignment.Start) {
                    // While a message is held, the prefix is the parsed name plus a colon, or the
                    // built-in default name; otherwise it is the title.
                    val namePrefix = if (!parsedMessage.value.isNullOrEmpty()) {
                        parsedName.value?.let { "$it:" } ?: "阿黎:"
                    } else {
                        title
                    }
                    Text(
                        text = namePrefix,
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall
                    )
                    Text(
                        text = parsedMessage.value ?: subtitle,
                        modifier = Modifier.offset(y = (-2).dp),
                        color = ComposeColors.mrWhite70,
                        style = MaterialTheme.typography.bodySmall,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFF3F3F8)
private fun FloatAliAgentButtonDefaultPreview() {
    AppTheme {
        FloatAliAgentButton(
            visible = true,
            exposeOnce = true,
        )
    }
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFFF3F3F8)
private fun FloatAliAgentButtonUnreadPreview() {
    AppTheme {
        // Passes a "name||message" input so the preview covers the message-bearing state.
        FloatAliAgentButton(
            visible = true,
            exposeOnce = true,
            input = "张三||你好",
        )
    }
}

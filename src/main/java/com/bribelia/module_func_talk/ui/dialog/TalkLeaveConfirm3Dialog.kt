/*
 * Shows a leave-confirmation dialog that the user cannot dismiss by back press or outside tap; it
 * offers to leave now or to be reminded at a chosen time. TalkLeaveConfirm3Dialog holds all shared
 * state: the reminder millis, whether the time tip is shown, and the time button's measured
 * position and size. It passes this state down to DialogContent and DialogColumnContent. The time
 * button records its layout and toggles the tip. Picking a time in the tip rewrites the millis,
 * which re-formats the button label, and the remind button sends the latest millis to onRemind.
 */
package com.bribelia.module_func_talk.ui.dialog

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.eltetec.module_theme_mental.colorFF999999
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_business_base.compose_widget.DialogBottom2Button
import com.bribelia.module_func_talk.ui.components.ai_talk.SelectTimeTip
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Calendar

/**
 * DefaultLocale is suppressed because String.format below is called without an explicit Locale.
 */
@SuppressLint("DefaultLocale")
@Composable
fun TalkLeaveConfirm3Dialog(
    time: String,// "2025-09-30"
    count: Int,// 3
    onLeave: () -> Unit = {},
    onRemind: (Long) -> Unit = {},//时间戳
    onClose: () -> Unit = {}
) {

    // 默认提醒时间：明天 20:00
    val timeMillis = remember {
        // Example: on 2025-09-29 this yields 2025-09-30 20:00 in the device zone, converted to
        // epoch millis.
        val date = LocalDate.now().plusDays(1)
        // The outer remember has no keys, so the default is computed once while the dialog stays
        // composed and does not move forward if midnight passes. The inner remember keeps the
        // mutable state, so its initial value is only used the first time.
        LocalDateTime.of(date.year, date.month, date.dayOfMonth, 20, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }.let { remember { mutableLongStateOf(it) } }
    // Starts hidden; the time button toggles it and a tap on the backdrop clears it.
    val showTip = remember { mutableStateOf(false) }
    // Both start at zero until onGloballyPositioned on the time button reports real values. The
    // zero size is what keeps the tip hidden before that.
    val triggerOffset = remember { mutableStateOf(Offset.Zero) }
    val triggerSize = remember { mutableStateOf(IntSize.Zero) }
    // Used further down to convert the tip's pixel offset into dp.
    val density = LocalDensity.current

    // Keyed on the millis value so the label is rebuilt whenever the tip writes a new time.
    // Calendar months are zero-based, hence the +1. Example: September 30 at 20:05 gives "9月30日
    // 20:05"; %02d pads 9:05 to "09:05".
    val timeStr = remember(timeMillis.longValue) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis.longValue
        "${calendar.get(Calendar.MONTH) + 1}月${calendar.get(Calendar.DAY_OF_MONTH)}日 ${String.format("%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))}"
    }

    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    // 301/375f is about 0.803, so a 375dp-wide screen gives a 301dp dialog and a 411dp screen
    // about 330dp.
    val dialogWidth = screenWidth * (301 / 375f)

    // With an empty onDismissRequest and both dismiss flags off, the dialog goes away only when
    // the caller stops composing it, for example from inside onClose, onLeave or onRemind.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        DialogContent(showTip, dialogWidth, density, onClose, onLeave, onRemind, count, triggerOffset, triggerSize, timeStr, timeMillis)
    }
}

/**
 * Lays the dialog card over a full-size backdrop and overlays the time tip on top of the card when
 * it is open.
 */
@Composable
private fun DialogContent(
    showTip: MutableState<Boolean>,
    dialogWidth: Dp,
    density: Density,
    onClose: () -> Unit,
    onLeave: () -> Unit,
    onRemind: (Long) -> Unit,
    count: Int,
    triggerOffset: MutableState<Offset>,
    triggerSize: MutableState<IntSize>,
    timeStr: String,
    timeMillis: MutableLongState
) {
    // The full-size clickable with no indication hides the tip on a tap anywhere on the backdrop,
    // without a ripple.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                showTip.value = false
            },
        contentAlignment = Alignment.Center
    ) {
        Surface(
            modifier = Modifier.width(dialogWidth),
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colorScheme.surface
        ) {
            DialogColumnContent(onClose, onLeave, onRemind, count, triggerOffset, triggerSize, showTip, timeStr, timeMillis)
        }

        // Requires a measured button size as well as showTip, so the tip cannot be placed using
        // the zero defaults.
        if (showTip.value && triggerSize.value != IntSize.Zero) {
            SelectTimeTip(
                modifier = Modifier.offset(
                    0.dp,
                    with(density) {
                        (triggerOffset.value.y + triggerSize.value.height * 2).toDp()
                    }
                ),
                selectedMillis = timeMillis.longValue
            ) {
                // Writing here re-keys timeStr, so the button label updates while the tip stays
                // open.
                timeMillis.longValue = it
            }
        }
    }
}

/**
 * Builds the card body: the title, the count notice, the time button, the two action buttons, and
 * a close icon in the corner.
 */
@Composable
private fun DialogColumnContent(
    onClose: () -> Unit,
    onLeave: () -> Unit,
    onRemind: (Long) -> Unit,
    count: Int,
    triggerOffset1: MutableState<Offset>,
    triggerSize2: MutableState<IntSize>,
    showTip: MutableState<Boolean>,
    timeStr: String,
    timeMillis: MutableLongState
) {
    Box(
        modifier = Modifier
    ) {
        Column(
            modifier = Modifier.padding(top = 32.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                //标题
                Text(
                    "请选择下次测评提醒时间",
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleMedium
                )

                //对话框内容
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    text = buildDialogContent("您共有 ", "$count", " 次测评机会，本次退出会消耗1次，消耗满${count}次后，视为服务结束"),
                    style = MaterialTheme.typography.bodyLarge.copy(letterSpacing = 0.5.sp),
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                )

                //时间按钮
                Surface(
                    modifier = Modifier
                        .wrapContentSize()
                        .onGloballyPositioned {
                            // Recorded after every layout pass, so the tip follows the button if
                            // the card is laid out again; positionInParent is relative to the
                            // inner Column.
                            triggerOffset1.value = it.positionInParent()
                            triggerSize2.value = it.size
                        }
                        .clickable { showTip.value = !showTip.value },
                    shape = RoundedCornerShape(8.dp),
                    color = MaterialTheme.colorScheme.background
                ) {
                    DialogTitleText(timeStr)
                }
            }
            //按钮
            DialogBottom2Button(
                leftText = "直接退出",
                leftColor = MaterialTheme.colorScheme.colorFF999999,
                leftClick = onLeave,
                rightText = "记得提醒我",
                rightColor = MaterialTheme.colorScheme.secondary,
                rightClick = { onRemind(timeMillis.longValue) }
            )
        }

        // Placed after the Column in the same Box, so it draws above the card content at the
        // top-end corner with a 48dp touch target.
        IconButton(
            onClick = onClose,
            modifier = Modifier.align(Alignment.TopEnd).size(48.dp),
            content = {
                ComposableSingletonsTalkLeaveConfirm3DialogKt.CloseIcon()
            }
        )
    }
}

@Composable
private fun DialogTitleText(
    text: String
) {
    // The 40dp horizontal padding sets the time button's width around its label.
    Text(
        modifier = Modifier.padding(horizontal = 40.dp, vertical = 8.dp),
        text = text,
        color = MaterialTheme.colorScheme.onPrimaryContainer,
        style = MaterialTheme.typography.bodyLarge.copy(
            lineHeight = 24.sp,
            fontWeight = FontWeight.Medium,
        )
    )
}

@Preview(showBackground = true)
@Composable
fun TalkLeaveConfirm3DialogPreview() {
    // Every dialog callback sets this to false, which removes the dialog. Tapping the surface sets
    // it back to true. Because the dialog's remembered state is dropped on removal, reopening
    // shows tomorrow 20:00 again with the tip hidden.
    val isReopened = remember { mutableStateOf(true) }
    AppTheme(content = {
        Box(
            modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = .5f)),
            contentAlignment = Alignment.Center
        ) {
            if (isReopened.value) {
                TalkLeaveConfirm3Dialog(
                    "2025-09-30", 3,
                    onClose = { isReopened.value = false },
                    onRemind = { isReopened.value = false },
                    onLeave = { isReopened.value = false }
                )
            } else {
                Surface(
                    modifier = Modifier.padding(16.dp),
                    shape = RoundedCornerShape(8.dp),
                    color = MaterialTheme.colorScheme.primary,
                    onClick = { isReopened.value = true }
                ) {
                    ComposableSingletonsTalkLeaveConfirm3DialogKt.ReopenText()
                }
            }
        }
    })
}

/*
 * Turns the left and right ear signal states into at most one short hint and shows it as tappable
 * text. summarizeSignalState checks the preferred ear first and falls back to the other ear.
 * singleEarSummary maps each state to a text and a warning flag. HeadphoneSignalBadge colours the
 * text by that flag and passes the hint's side to onJumpToEar on tap.
 */
package com.bribelia.module_func_device.ui.components.headphone

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFF2A65A
import com.eltetec.module_theme_mental.normal11
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_device.data.models.HeadphoneSignalState

@Composable
fun HeadphoneSignalBadge(
    modifier: Modifier = Modifier,
    left: HeadphoneSignalState,
    right: HeadphoneSignalState,
    preferredSide: Int,
    onJumpToEar: (Int) -> Unit
) {
    // The summary is null only when both ears are NORMAL, so in that case the badge draws nothing.
    val summary = summarizeSignalState(left, right, preferredSide) ?: return
    Text(
        text = summary.text,
        color = if (summary.warning) MaterialTheme.colorScheme.colorFFF2A65A
        else MaterialTheme.colorScheme.colorFF6A727B,
        style = MaterialTheme.typography.normal11,
        modifier = modifier.clickable(enabled = summary.side != null) {
            // The both-ears hint has a null side, so its click is disabled and the callback only
            // receives an ear-specific side.
            summary.side?.let(onJumpToEar)
        }
    )
}

@DevicePreviews
@Composable
fun HeadphoneSignalBadgePreview() {
    AppTheme {
        HeadphoneSignalBadge(
            left = HeadphoneSignalState.NO_SIGNAL,
            right = HeadphoneSignalState.NORMAL,
            preferredSide = 0,
            onJumpToEar = {}
        )
    }
}

/** 单耳状态对应的提示；side 为 0 表示左耳，其余表示右耳。 */
private fun singleEarSummary(state: HeadphoneSignalState, side: Int): SignalBadgeSummary? = when (state) {
    // NORMAL gives no hint, which lets summarizeSignalState fall through to the other ear.
    HeadphoneSignalState.NORMAL -> null
    HeadphoneSignalState.NOT_WEARING -> SignalBadgeSummary(
        side,
        if (side == 0) "\u8bf7\u6234\u4e0a\u5de6\u8033" else "\u8bf7\u6234\u4e0a\u53f3\u8033",
        false
    )
    HeadphoneSignalState.NO_SIGNAL -> SignalBadgeSummary(
        side,
        if (side == 0) "\u5de6\u8033\u6ca1\u8d34\u7d27\uff0c\u8f7b\u8f7b\u8f6c\u52a8\u4e00\u4e0b"
        else "\u53f3\u8033\u6ca1\u8d34\u7d27\uff0c\u8f7b\u8f7b\u8f6c\u52a8\u4e00\u4e0b",
        true
    )
    HeadphoneSignalState.POOR_SIGNAL -> SignalBadgeSummary(
        side,
        "\u8bf7\u4fdd\u6301\u5b89\u9759\uff0c\u51cf\u5c11\u52a8\u4f5c",
        true
    )
    HeadphoneSignalState.UNCERTAIN -> SignalBadgeSummary(
        side,
        "\u6b63\u5728\u91c7\u96c6\u6570\u636e\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85",
        false
    )
}

/** 先看优先的一侧，没有提示时再看另一侧；两耳都未佩戴时给出不针对单耳的提示。 */
fun summarizeSignalState(
    left: HeadphoneSignalState,
    right: HeadphoneSignalState,
    preferredSide: Int
): SignalBadgeSummary? {
    if (left == HeadphoneSignalState.NOT_WEARING && right == HeadphoneSignalState.NOT_WEARING) {
        return SignalBadgeSummary(null, "\u8bf7\u6234\u4e0a\u8033\u673a", false)
    }
    // Any preferredSide other than 0 is handled as the right ear, and the other side is then 0.
    val otherSide = if (preferredSide == 0) 1 else 0
    val primary = if (preferredSide == 0) left else right
    val secondary = if (preferredSide == 0) right else left
    // For example, preferredSide 0 with left NORMAL and right NO_SIGNAL gives null for the left
    // ear, so the result is the right-ear warning with side 1.
    return singleEarSummary(primary, preferredSide) ?: singleEarSummary(secondary, otherSide)
}

/*
 * Shows an assessment summary in a modal dialog that the user cannot dismiss by pressing back or
 * tapping outside; it closes only through the callbacks the caller passes in. TalkReportDialog
 * sizes itself from the screen and stacks a header, a scrollable list built from
 * TalkReportDialogUiState, and a fixed footer button. The list renders each of the two state lists
 * as a titled section through ReportContentItem, and ReportContentItem turns multi-line content
 * into bullet rows. The close icon calls onDismiss, the footer calls onFinish, and the dialog
 * keeps no state of its own beyond the list scroll position.
 */
package com.bribelia.module_func_talk.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.color14000000
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_talk.ui.uistates.TalkReportDialogUiState

import my.nanihadesuka.compose.LazyColumnScrollbar
import my.nanihadesuka.compose.ScrollbarSettings

/**
 * Builds the dialog from uiState; onDismiss and onFinish are the only ways it reacts to the user,
 * so the caller must hide it from one of them.
 */
@Composable
fun TalkReportDialog(
    uiState: TalkReportDialogUiState, onFinish: () -> Unit, onDismiss: () -> Unit
) {
    val configuration = LocalConfiguration.current
    // Dialog size scales with the screen, based on a 375x812 design
    val dialogWidth = configuration.screenWidthDp.dp * 301f / 375f
    // For example, a 915dp-tall screen gives 915 * 501 / 812 ≈ 564.5dp, and a 411dp-wide screen
    // gives about 329.9dp of width.
    val dialogHeight = configuration.screenHeightDp.dp * 501 / 812f

    // The request handler is empty and both dismiss flags are false, so the back key and outside
    // taps do nothing; only the close icon and footer button react.
    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnBackPress = false, dismissOnClickOutside = false
        )
    ) {
        // The clip and the shape use the same large shape, so the content is cut to the same
        // rounded outline the surface draws.
        Surface(
            modifier = Modifier
                .width(dialogWidth)
                .height(dialogHeight)
                .clip(MaterialTheme.shapes.large),
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colorScheme.surface
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The Box stacks its children, so the close button sits in the top-right corner
                // over the full-width title rather than beside it.
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopEnd) {
                    IconButton(
                        onClick = onDismiss,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(8.dp)
                            .size(36.dp)
                    ) {
                        Icon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                    Text(
                        text = "评估核心结果",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 24.dp)
                            .padding(horizontal = 24.dp),
                        color = MaterialTheme.colorScheme.onPrimaryContainer,
                        style = MaterialTheme.typography.titleMedium,
                        textAlign = TextAlign.Center
                    )
                }

                // weight(1f) gives this column all the height left after the header and footer,
                // which keeps the footer at the bottom of the fixed-height dialog.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(12.dp))

                    // The scrollbar and the LazyColumn must share this one state object so that
                    // the thumb follows the list's scroll position.
                    val listState = rememberLazyListState()
                    val outline = MaterialTheme.colorScheme.outline
                    // The unselected thumb uses the outline color at 60% alpha, and the thumb
                    // being dragged uses the full outline color.
                    val scrollbarSettings = ScrollbarSettings(
                        alwaysShowScrollbar = false,
                        scrollbarPadding = 2.dp,
                        thumbThickness = 4.dp,
                        thumbShape = CircleShape,
                        thumbMinLength = 0.2f,
                        thumbUnselectedColor = outline.copy(alpha = 0.6f),
                        thumbSelectedColor = outline
                    )
                    LazyColumnScrollbar(
                        state = listState,
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(horizontal = 24.dp),
                        settings = scrollbarSettings
                    ) {
                        LazyColumn(
                            modifier = Modifier.fillMaxHeight(),
                            state = listState,
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // A section and its heading are added only when its list has entries;
                            // itemsIndexed restarts at 0 for each section, so both sections are
                            // numbered from 1.
                            if (uiState.professionalSolutions.isNotEmpty()) {
                                item { professionalSolutionTitleItem() }
                                itemsIndexed(uiState.professionalSolutions) { index, solution ->
                                    ReportContentItem(
                                        title = solution.title, content = solution.content, index = index
                                    )
                                }
                            }

                            if (uiState.schemeEffect.isNotEmpty()) {
                                item { effectTitleItem() }
                                itemsIndexed(uiState.schemeEffect) { index, solution ->
                                    ReportContentItem(
                                        title = solution.title, content = solution.content, index = index
                                    )
                                }
                            }

                            // The trailing spacer is always added, so with both lists empty, as in
                            // the preview, the list holds only this spacer.
                            item { spacerItem() }
                        }
                    }
                }

                // The thin border is drawn around the whole footer column, which sets the action
                // button apart from the scrolling content above.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(width = 0.5.dp, color = MaterialTheme.colorScheme.color14000000)
                ) {
                    // The whole 52dp-tall row is clickable, not just the text, and a tap calls
                    // onFinish.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(52.dp)
                            .clickable(onClick = onFinish)
                            .padding(horizontal = 16.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "结束测评并查看报告",
                            color = MaterialTheme.colorScheme.secondary,
                            style = MaterialTheme.typography.headlineSmall,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }
    }
}

/**
 * Heading item placed above the professionalSolutions entries.
 */
@Composable
private fun professionalSolutionTitleItem() {
    Text(
        text = "专业解决方案",
        color = MaterialTheme.colorScheme.onPrimaryContainer,
        style = MaterialTheme.typography.titleSmall
    )
}

/**
 * Heading item placed above the schemeEffect entries.
 */
@Composable
private fun effectTitleItem() {
    Text(
        text = "方案效果",
        color = MaterialTheme.colorScheme.onPrimaryContainer,
        style = MaterialTheme.typography.titleSmall
    )
}

/**
 * Adds 12dp of space after the last entry, on top of the 12dp item spacing from spacedBy.
 */
@Composable
private fun spacerItem() {
    Spacer(modifier = Modifier.height(12.dp))
}

/**
 * Renders one entry as a numbered title followed by its content, either as one paragraph or as
 * bullet rows.
 */
@Composable
fun ReportContentItem(modifier: Modifier = Modifier, title: String, content: String, index: Int) {
    Column(modifier = modifier.fillMaxWidth()) {
        // The index is zero-based, so index 0 is shown with the number 1.
        Text(
            text = "${index + 1}、$title",
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            style = MaterialTheme.typography.bodyMedium
        )
        Spacer(modifier = Modifier.height(4.dp))

        // 多行内容逐行显示，每行前加圆点
        val lines = content.split("\n").filter { it.trim().isNotEmpty() }
        // Blank and whitespace-only lines are dropped first, so "a\n\n b" gives two bullets ("a"
        // and "b" after trimming), while "a\n" leaves one line and falls through to plain text.
        if (lines.size > 1) {
            // The index is ignored; each non-blank line becomes its own trimmed row.
            lines.forEachIndexed { _, line ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 2.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The 6dp top padding moves the 4dp dot down so it lines up with the first
                    // text line instead of the top of the row.
                    Box(
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .size(4.dp)
                            .background(
                                color = MaterialTheme.colorScheme.onPrimaryContainer,
                                shape = CircleShape
                            )
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // weight(1f) lets long lines wrap within the space left after the dot and gap.
                    Text(
                        text = line.trim(),
                        modifier = Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.8f),
                        style = MaterialTheme.typography.bodySmall
                    )
                }
                // Rows are compared by text with the last line, so a spacer follows each row whose
                // text differs from the final one and no gap is added after the last row.
                if (line != lines.last()) {
                    Spacer(modifier = Modifier.height(4.dp))
                }
            }
        } else {
            // 单行内容直接显示
            Text(
                text = content,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.8f),
                style = MaterialTheme.typography.bodySmall
            )
        }

        // Bottom gap that separates this entry from the next one in the list.
        Spacer(modifier = Modifier.height(8.dp))
    }
}

/**
 * Preview with both lists empty, which shows the header, the trailing spacer and the footer only.
 */
@DevicePreviews
@Composable
fun TalkReportDialogPreview() {
    AppTheme {
        TalkReportDialog(
            uiState = TalkReportDialogUiState(
                professionalSolutions = emptyList(),
                schemeEffect = emptyList()
            ),
            onFinish = { },
            onDismiss = { }
        )
    }
}

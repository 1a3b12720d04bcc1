/*
 * Shows a non-dismissable dialog that reports how far report generation has progressed and offers
 * one action button plus a close button. TalkReportGenCountDialog sizes and hosts the dialog, and
 * TalkReportGenCountDialogContent draws everything from a TalkReportGenCountDialogUiState: an
 * animated header, an overall progress bar, one line per reached stage, and the button. The bar's
 * fill comes from calculateOverallProgress, and each stage line comes from ReportGenStageText. The
 * content holds no state of its own, so the caller must push a new uiState for the bar, stage
 * lines, button label or button action to change.
 */
package com.bribelia.module_func_talk.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil3.ComponentRegistry
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.gif.GifDecoder
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF428AFF
import com.bribelia.module_func_talk.R
import com.bribelia.module_func_talk.ui.skin.LocalTalkAiSkin
import com.bribelia.module_func_talk.ui.uistates.ReportGenStageItem
import com.bribelia.module_func_talk.ui.uistates.TalkReportGenCountDialogUiState

/**
 * 测评报告生成进度弹窗对外入口。
 */
@Composable
fun TalkReportGenCountDialog(
    uiState: TalkReportGenCountDialogUiState,
    onDismiss: () -> Unit,
    onGoHome: () -> Unit,
    onViewReport: () -> Unit,
    onCancel: () -> Unit = {},
) {
    // Scales the design width of 300 on a 375dp reference screen to the real screen, so a 375dp
    // screen gives 300dp and a 412dp screen gives about 329.6dp.
    val dialogWidth = LocalConfiguration.current.screenWidthDp.dp * 300f / 375f
    // Back press, outside taps and onDismissRequest all do nothing, so the only way out is the
    // close button's onClose or a button callback that makes the caller remove the dialog;
    // usePlatformDefaultWidth is off so the computed width is honoured.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        // Closing runs onCancel before onDismiss, so the caller can stop generation work before it
        // tears down the dialog.
        TalkReportGenCountDialogContent(
            uiState = uiState,
            width = dialogWidth,
            onClose = {
                onCancel()
                onDismiss()
            },
            onGoHome = onGoHome,
            onViewReport = onViewReport,
        )
    }
}

/**
 * Renders the in-progress state: stage index 0 with 30% shows only the first stage line and a bar
 * filled to 7.5%.
 */
@Preview(showBackground = true)
@Composable
fun TalkReportGenCountDialogPreview() {
    AppTheme {
        TalkReportGenCountDialogContent(
            uiState = TalkReportGenCountDialogUiState(
                currentStageIndex = 0,
                stages = listOf(
                    ReportGenStageItem(title = "用户情绪", progress = 30),
                    ReportGenStageItem(title = "用户偏好", progress = 0),
                    ReportGenStageItem(title = "社会关系", progress = 0),
                    ReportGenStageItem(title = "用户心理", progress = 0),
                )
            )
        )
    }
}

/**
 * Renders the finished state: all four stages at 100 fill the bar completely and isReportReady
 * routes the button to onViewReport.
 */
@Preview(showBackground = true)
@Composable
fun TalkReportGenCountDialogCompletePreview() {
    AppTheme {
        TalkReportGenCountDialogContent(
            uiState = TalkReportGenCountDialogUiState(
                currentStageIndex = 3,
                isReportReady = true,
                stages = listOf(
                    ReportGenStageItem(title = "用户情绪", progress = 100),
                    ReportGenStageItem(title = "用户偏好", progress = 100),
                    ReportGenStageItem(title = "社会关系", progress = 100),
                    ReportGenStageItem(title = "用户心理", progress = 100),
                )
            )
        )
    }
}

/**
 * Draws the white rounded card with the header, progress bar, stage lines, action button and
 * optional hint, and places a circular close button below the card; every callback defaults to a
 * no-op so previews can call it with only a uiState.
 */
@Composable
fun TalkReportGenCountDialogContent(
    uiState: TalkReportGenCountDialogUiState,
    width: Dp = 300.dp,
    isPreview: Boolean = false,
    onClose: () -> Unit = {},
    onGoHome: () -> Unit = {},
    onViewReport: () -> Unit = {},
) {
    val talkAiSkin = LocalTalkAiSkin.current
    // The "view later" hint under the button is hidden only when the current skin has this one id;
    // every other skin shows it.
    val showLaterHint = talkAiSkin.id != "ash_ketchum"
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Surface(
            modifier = Modifier
                .width(width)
                .clip(RoundedCornerShape(24.dp)),
            shape = RoundedCornerShape(24.dp),
            color = Color.White,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // With isPreview true, a gradient block with a label takes the header's 190dp
                // height so the layout below stays the same as with the animation.
                if (isPreview) {
                    // 预览时用占位块代替 GIF
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(190.dp)
                            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                            .background(
                                brush = Brush.verticalGradient(
                                    colors = listOf(Color(0xFFC8EDFE), Color(0xFFAAD9FE))
                                )
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "GIF动效图",
                            color = Color(0xFF428AFF),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                } else {
                    val context = LocalContext.current
                    // Builds an ImageLoader with the GIF decoder so the header resource animates
                    // instead of showing one frame; remember keyed on context keeps the same
                    // loader across recompositions and rebuilds it only for a new context.
                    val imageLoader = remember(context) {
                        ImageLoader.Builder(context)
                            .components {
                                add(GifDecoder.Factory())
                            }
                            .build()
                    }
                    // FillBounds stretches the animation to the full card width and 190dp height
                    // without keeping its aspect ratio.
                    AsyncImage(
                        model = R.mipmap.talk_gen_report_progress,
                        contentDescription = null,
                        imageLoader = imageLoader,
                        contentScale = ContentScale.FillBounds,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(190.dp)
                    )
                }

                Spacer(modifier = Modifier.height(20.dp))

                // Computed on each recomposition from the current stages, so the bar follows every
                // new uiState with no extra state.
                val overallProgress = calculateOverallProgress(uiState)
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 34.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Full-width pale track; the fill Box below is stacked on it in the same
                    // TopStart Box, so the unfilled part shows through.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(6.dp)
                            .clip(RoundedCornerShape(3.dp))
                            .background(Color(0x1A4F92FF))
                    )
                    // fillMaxWidth takes a fraction between 0 and 1, which
                    // calculateOverallProgress keeps in range; for example 0.5 fills half the
                    // padded width.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(overallProgress)
                            .height(6.dp)
                            .clip(RoundedCornerShape(3.dp))
                            .background(
                                brush = Brush.horizontalGradient(
                                    colors = listOf(Color(0xFF7AADFF), Color(0xFF428AFF))
                                )
                            )
                    )
                }
                Spacer(modifier = Modifier.height(17.dp))

                // 阶段文案
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Only stages up to currentStageIndex are listed, so index 1 shows the first
                    // two lines and later stages appear as the index advances; a negative index
                    // lists none.
                    uiState.stages.forEachIndexed { index, stage ->
                        if (index <= uiState.currentStageIndex) {
                            ReportGenStageText(stage, true)
                        }
                    }
                }

                Spacer(modifier = Modifier.height(20.dp))

                // 按钮
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp)
                        .height(38.dp)
                        .clip(RoundedCornerShape(22.dp))
                        .background(MaterialTheme.colorScheme.colorFF428AFF)
                        .clickable {
                            // The same button does two things: once the report is ready it opens
                            // the report, otherwise it sends the user home while generation
                            // continues.
                            if (uiState.isReportReady) {
                                onViewReport()
                            } else {
                                onGoHome()
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    // The label comes from uiState.buttonText, not from isReportReady, so the
                    // caller must keep the label matching the action chosen above.
                    Text(
                        text = uiState.buttonText,
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                }

                // The spacer is inside the condition so that hiding the hint also removes its 12dp
                // gap.
                if (showLaterHint) {
                    Spacer(modifier = Modifier.height(12.dp))
                    Text(
                        text = "稍后在「我的-测评报告」中查看",
                        color = MaterialTheme.colorScheme.onTertiaryContainer,
                        fontSize = 12.sp,
                        textAlign = TextAlign.Center
                    )
                }

                Spacer(modifier = Modifier.height(20.dp))
            }
        }

        // 底部关闭按钮
        Spacer(modifier = Modifier.height(16.dp))
        // The 32dp circular clip limits the click ripple to the icon's circle; the tap runs
        // onClose, which in the dialog entry cancels and then dismisses.
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .clickable { onClose() },
            contentAlignment = Alignment.Center
        ) {
            // The icon comes from another module's resources and is tinted white to stand out
            // against the dim area behind the card.
            AsyncImage(
                model = com.bribelia.module_business_base.R.drawable.bbc_icon_close_dialog_bottom,
                contentDescription = "关闭键",
                modifier = Modifier.size(32.dp),
                contentScale = ContentScale.Crop,
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
    }
}

/**
 * Draws one stage line in a centred 14sp style.
 */
@Composable
private fun ReportGenStageText(
    stage: ReportGenStageItem,
    isCurrentStage: Boolean,
) {
    // Title and percentage are joined with no separator, so title "用户情绪" with progress 30 shows as
    // "用户情绪30%".
    Text(
        text = "${stage.title}${stage.progress}%",
        color = MaterialTheme.colorScheme.onPrimaryContainer,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        textAlign = TextAlign.Center,
    )
}

/**
 * Sums each stage's share into one bar fraction between 0 and 1.
 */
private fun calculateOverallProgress(uiState: TalkReportGenCountDialogUiState): Float {
    var progress = 0f
    // Each stage adds a quarter of its own percentage, so stages at 100, 40, 0 and 0 give 0.25 +
    // 0.1 = 0.35, and four stages at 100 give exactly 1.
    uiState.stages.forEachIndexed { _, stage ->
        progress += stage.progress / 100f * 0.25f
    }
    // The clamp keeps the result a valid fillMaxWidth fraction: more than four full stages stops
    // at 1, and negative progress values stop at 0.
    return progress.coerceIn(0f, 1f)
}

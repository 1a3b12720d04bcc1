/*
 * Renders the assessment-plan screen from the solution slice of AnswerForViewModel's screen state.
 * It builds tabs from the response's sugTabName list and shows a tab row, a download icon, a
 * SolutionCard and a start-training button. On ON_CREATE it dispatches GetMyAssessment, and the
 * results come back as events handled in BusinessToastHost, where a failed assessment fetch shows
 * a dialog whose buttons both leave the page. The card's callback opens an input dialog whose
 * confirmed text is dispatched as ModifySolution. Downloads go through downloadHelper, which
 * drives a loading popup from DownLoadManager callbacks on the main dispatcher.
 */
package com.bribelia.module_func_home.home_assess.compose_ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.home_assess.mvvm.response.UserSolutionResponse
import com.bribelia.module_func_home.home_assess.mvvm.viewmodel.AnswerForViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Pairs a tab's display name with its id. The id of the selected tab is what the download dialog
 * hands to downloadHelper as the URL.
 */
data class SolutionTab(val name: String, val id: String)

@Composable
fun SolutionPage(
    viewModel: AnswerForViewModel,
    onBack: () -> Unit
) {
    val screenState by viewModel.screenState.collectAsStateWithLifecycle()
    /**
     * The cast assumes the screen state is always an AnswerForUiState; any other state type throws
     * a ClassCastException here on every recomposition.
     */
    val uiState = (screenState as AnswerForUiState).solution
    val scope = rememberCoroutineScope()
    var showInputDialog by remember { mutableStateOf(false) }
    val context = LocalContext.current
    /**
     * Keyed on the sugTabName list, so the mapping reruns only when that list changes. Null names
     * and ids become "", and a null solution or list yields no tabs.
     */
    val commentTabs = remember(uiState.solution?.sugTabName) {
        uiState.solution?.sugTabName?.map { tab -> SolutionTab(tab.name ?: "", tab.id ?: "") } ?: emptyList()
    }
    /**
     * This index is not reset when commentTabs changes, so it can point past the end of a shorter
     * list. The download dialog tolerates that by looking the tab up with getOrNull.
     */
    var selectedTabIndex by remember { mutableIntStateOf(0) }

    HomeBaseScreen(
        backgroundRes = R.drawable.home_bg2,
        tabsContent = {},
        bodyContent = {
            BackHandler(indent = true, enabled = false, onBack = onBack)
            LifecycleHandler(viewModel = viewModel) {
                // The fetch is dispatched only for the ON_CREATE event; other lifecycle events
                // pass through without a request.
                if (it == Lifecycle.Event.ON_CREATE) {
                    viewModel.dispatch(AnswerForAction.GetMyAssessment)
                }
            }
            val context = LocalContext.current
            AppScaffold(
                topBar = {
                    AppTopContent(
                        title = "评估方案",
                        onBackClick = {
                            onBack.invoke()
                        }
                    )
                },
                containerColor = Color.Transparent,
                bottomBar = {
                    AppSolidButton(
                        modifier =
                            Modifier
                                .navigationBarsPadding()
                                .fillMaxWidth()
                                .padding(horizontal = 27.dp, vertical = 5.dp),
                        text = "开始训练",
                        onClick = {
                            if (uiState.hasNext) {
                                // With hasNext set, a null trainingUrl is turned into "".
                                // downloadHelper returns early on a blank URL, so in that case the
                                // tap shows nothing.
                                downloadHelper(scope, context, uiState.solution?.trainingUrl ?: "")
                            } else {
                                // When no next step is available, the tap only shows an
                                // informational dialog whose confirm button does nothing beyond
                                // closing it.
                                StepConfirmDialog(
                                    title = "",
                                    subTitle = "您的训练方案尚未制定完毕，请耐心等待",
                                    confirmText = "确定",
                                    onConfirmClick = {}
                                ).show(context)
                            }
                        }
                    )
                }
            ) { padding ->
                Column(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .padding(padding)
                ) {
                    // Fixed vertical spacing: 39dp above the tab row, 10dp between the row and the
                    // card, and 30dp below the card.
                    Spacer(modifier = Modifier.height(39.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        // With no pager state, selection only updates selectedTabIndex. The tab
                        // text comes from commentTabs in order, so the index maps straight back to
                        // a SolutionTab.
                        TabTitleIndicator(
                            modifier = Modifier.weight(1f),
                            indexOffset = 0,
                            pagerState = null,
                            entries = commentTabs.map { it.name },
                            onSelect = {
                                selectedTabIndex = it
                            },
                            containerPaddingHorizontal = 32.dp,
                            containerPaddingVertical = 0.dp,
                            tabPaddingHorizontal = 0.dp,
                            tabPaddingVertical = 9.dp,
                            selectedTabItemBgColor = colorResource(id = R.color.gx_text_primary_color),
                            rectRadius = 5.dp,
                            titleTextColor = colorResource(id = R.color.gx_text_tertiary_color),
                            titleTextFontSize = 13.sp,
                            titleTextFontWeight = FontWeight.Medium,
                            selectedTextColor = Color.White,
                            selectedTextFontSize = 13.sp,
                            selectedFontWeight = FontWeight.Bold,
                        )
                        // Because padding follows size, the 27dp end padding is taken out of the
                        // 35dp box, leaving 8dp of width for the icon. The click handler therefore
                        // covers the full 35dp.
                        Image(
                            modifier = Modifier
                                .size(35.dp)
                                .padding(end = 27.dp)
                                .clickSingle {
                                    // Confirming passes the id of the selected tab as the
                                    // download URL, or "" when the list has no entry at
                                    // selectedTabIndex. A tab whose id was null was mapped
                                    // to "", and downloadHelper ignores a blank URL.
                                    StepConfirmDialog(
                                        title = "下载方案评估报告",
                                        subTitle = uiState.solution?.disagree,
                                        confirmText = "确定",
                                        onConfirmClick = {
                                            downloadHelper(scope, context, commentTabs.getOrNull(selectedTabIndex)?.id ?: "")
                                        },
                                        cancelText = "取消",
                                        onCancelClick = {
                                            //ignore
                                        }
                                    ).show(context)
                                },
                            painter = painterResource(id = R.drawable.home_download),
                            contentDescription = "download"
                        )
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    // weight(1f) gives the card all the height left after the spacers and the tab
                    // row. Its trailing lambda is the card's request to open the input dialog.
                    SolutionCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        response = uiState.solution,
                        model = viewModel
                    ) {
                        showInputDialog = true
                    }
                    Spacer(modifier = Modifier.height(30.dp))
                }
                // Placed after the Column inside the scaffold content. It opens with empty text
                // each time, and confirming dispatches the entered text as ModifySolution before
                // closing the dialog.
                HomeInputDialog(
                    modifier = Modifier.padding(horizontal = 28.dp),
                    defaultContent = "",
                    showDialog = showInputDialog,
                    contentMaxLines = 5,
                    onDismiss = {
                        showInputDialog = false
                    },
                    onConfirm = {
                        viewModel.dispatch(AnswerForAction.ModifySolution(it))
                        showInputDialog = false
                    },
                )
                // Reacts to one-off view-model events. Only the two result events below are
                // handled; every other event is ignored.
                BusinessToastHost(
                    bindViewModel = viewModel, viewEvent = {
                        when (it) {
                            is AnswerForEvent.GetMyAssessResult -> {
                                if (it.success) {
                                    // A successful assessment fetch just shows a three-second
                                    // toast; the page stays as it is.
                                    com.bribelia.module_resource.ext_.showToast("知道啦", duration = 3000)
                                }else {
                                    // On failure, a dialog is shown from a coroutine in the
                                    // composition scope. Both confirm and cancel call onBack, so
                                    // the user leaves the page either way.
                                    scope.launch {
                                        StepConfirmDialog(
                                            title = "",
                                            subTitle = "您的评估还未结束，请稍后再来",
                                            confirmText = "知道啦",
                                            onCancelClick = {
                                                onBack.invoke()
                                            },
                                            onConfirmClick = {
                                                onBack.invoke()
                                            }
                                        ).show(context)
                                    }
                                }
                            }

                            is AnswerForEvent.GetSolutionResult -> {
                                // A failed solution result forces the input dialog shut. A
                                // successful one leaves showInputDialog unchanged, since onConfirm
                                // has already cleared it.
                                if (!it.success) {
                                    showInputDialog = false
                                }
                            }

                            else -> {}
                        }
                    }
                )

            }
        }
    )
}


/**
 * Starts a file download for a non-empty URL and reflects its progress in the loading popup tied
 * to this context.
 */
private fun downloadHelper(scope: CoroutineScope, context: Context, url: String) {
    // Returning before showLoadingPopup means a blank URL never leaves a popup open with nothing
    // to close it.
    if (url.isBlank()) return
    context.showLoadingPopup()
    // Inside this block the receiver is the launched coroutine's scope. Each launch in the
    // listener below starts a child of this coroutine on the main dispatcher, so popup updates run
    // on the UI thread.
    scope.launch {
        DownLoadManager.downloadFile(
            context,
            url = url,
            object : DownLoadManager.IDownloadListener {
                override fun onProgress(current: Int, total: Int) {
                    // The ratio uses float division. For example, 30 of 120 gives 0.25, while a
                    // total of 0 produces NaN or Infinity instead of an exception.
                    // updateLoadingPopup may return null, in which case setRatio is skipped.
                    launch(Dispatchers.Main) {
                        context
                            .updateLoadingPopup()
                            ?.setRatio(current.toFloat() / total)
                    }
                }

                // On success the popup is closed and a toast confirms the download; filePath
                // itself is not used.
                override fun onSuccess(filePath: String) {
                    launch(Dispatchers.Main) {
                        context.closeLoadingPopup()
                        context.showToast("方案已下载至本机")
                    }
                }

                // On error the popup is closed on the main dispatcher and the listener's message,
                // which may be null, is passed to showToast.
                override fun onError(errorMessage: String?) {
                    launch(Dispatchers.Main) {
                        context.closeLoadingPopup()
                    }
                    context.showToast(errorMessage)
                }
            }
        )
    }
}

/**
 * A preview-only view model that seeds the solution state at construction via onStateChanged. It
 * supplies three tabs, one Solution_2 and one Solution_3 entry, and a suggestion block, so the
 * page renders without a network fetch.
 */
private class SolutionPreviewModel : AnswerForViewModel(SolutionPreviewProvider.appComponent) {
    init {
        onStateChanged {
            it.copy(
                solution = it.solution.copy(
                    solution = UserSolutionResponse(
                        sugTabName = listOf(
                            UserSolutionResponse.SugTabName(name = "马达", id = "sdf"),
                            UserSolutionResponse.SugTabName(name = "陀螺仪", id = "sfsd"),
                            UserSolutionResponse.SugTabName(name = "电气控制单元", id = "fsdfds")
                        ),
                        solutions = listOf(
                            UserSolutionResponse.Solution.Solution_2(
                                title = "这是主标题",
                                sugIcon = "",
                                agree = "不同意",
                                disagree = "同意",
                                txtSubTitle = "这是副标题",
                                options = listOf(),
                                comment = "比如，该模式为主动训练...."
                            ),
                            UserSolutionResponse.Solution.Solution_3(
                                agree = "不同意",
                                disagree = "同意",
                                title = "这是主标题2",
                                hasOptions = true,
                                sugIcon = "",
                                options = listOf(
                                    UserSolutionResponse.Solution.Solution_3.Options(
                                        title = "方案1",
                                        subList = listOf(
                                            UserSolutionResponse.Solution.Solution_3.Option(
                                                title = "这是一级标题",
                                                point = listOf(
                                                    "这是第一点",
                                                    "这是第2点",
                                                    "这是第3点",
                                                    "这是第4点",
                                                    "这是第5点"
                                                ),
                                                subTitle = "这是二级标题",
                                                sugIcon = ""
                                            )
                                        )
                                    )
                                )
                            )
                        ),
                        suggestion = UserSolutionResponse.Suggestion(
                            markStr = listOf("电气", "推荐"),
                            suggestion = "该方案推荐以电气控制系统为主，电气控制系统对于辅助到位具有多方面优势。该方案推荐以电气控制系统为主，电气控制系统对于辅助到位具有多方面优势。该方案推荐以电气控制系统为主，电气控制系统对于辅助到位具有多方面优势。该方案推荐以电气控制系统为主，电气控制系统对于辅助到位具有多方面优势。"
                        ),
                        disagree = "dfjskfh"
                    )
                )
            )
        }
    }
}

@PlayPreviews
@Composable
private fun Preview() {
    // Renders SolutionPage with the seeded preview model and a no-op back callback.
    ContentPreview(SolutionPage(SolutionPreviewModel(), {}))
}

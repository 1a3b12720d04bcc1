package com.bribelia.module_func_home.home_assess.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import com.bribelia.module_func_home.home_assess.mvvm.response.UserSolutionResponse
import com.bribelia.module_func_home.home_assess.mvvm.viewmodel.AnswerForViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Page count of the solution pager.
private fun solutionPageCount(solutions: List<UserSolutionResponse.Solution>): Int = solutions.size

@Composable
private fun SolutionPagerItem(
    solution: List<UserSolutionResponse.Solution>,
    modifier: Modifier,
    pagerState: PagerState,
    viewModel: AnswerForViewModel,
    scope: PagerScope,
    index: Int
) {
    // index must lie in 0 until solution.size or this throws; the pager's page count is
    // solutions.size, which keeps pager indices in range.
    val bg = solution[index]
    ConstraintLayout(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White),
    ) {
        solutionPagerContent(
            solution = bg,
            pagerState,
            viewModel
        )
    }
}

/**
 * 滚动ViewPager到
 * */
private fun scrollToPage(
    scope: CoroutineScope,
    selectedChipIndex: MutableIntState,
    showPager: MutableState<Boolean>,
    pagerState: PagerState,
    page: Int
) {
    // launch returns at once, so the chip index and showPager below change before the scroll
    // animation ends; cancelling scope stops the animation but not these updates.
    scope.launch {
        pagerState.animateScrollToPage(page)
    }
    selectedChipIndex.intValue = page
    showPager.value = true
}

// Items of the horizontal row of solution chips.
private fun LazyListScope.solutionChipItems(chips: SnapshotStateList<UserSolutionResponse.Solution>) {
    // Changes to the SnapshotStateList recompose this row.
    items(chips) { chip ->
        SolutionChip(chip)
    }
}

// Number of solution chips.
private fun solutionChipCount(chips: SnapshotStateList<UserSolutionResponse.Solution>): Int = chips.size

@Composable
fun SalesReturnDialog(visible: Boolean, onDismiss: () -> Unit) {
    if (visible) {
        // Clicks outside do not close the dialog; back press still calls onDismiss. Content sets
        // its own width and may draw behind the system bars.
        Dialog(
            onDismissRequest = { onDismiss() },
            properties = DialogProperties(
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false
            ),
        ) {
            SalesReturnDialogContent(onDismiss)
        }
    }
}

@Composable
private fun SalesReturnDialogContent(onDismiss: () -> Unit) {
}

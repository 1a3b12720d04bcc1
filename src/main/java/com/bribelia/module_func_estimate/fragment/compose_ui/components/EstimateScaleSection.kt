/*
 * Draws the psychological-scale section of the estimate screen: a sticky header with a section
 * title and a horizontally scrolling tab row, and one card per assessment paper. Tab selection is
 * not held here; the caller passes selectedTabIndex in and gets the tapped index back through
 * onSelectTab. Each card gets the selected tab's title, which buildPaperSubtitle appends to the
 * question-count and minutes line. Whether userScore is null decides if the card's trailing area
 * shows a "test now" pill or the score from formatScore. Both previews take their data from
 * EstimateV4UiStateParameterProvider.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.color1AE96A4B
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF2FA37E
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.colorFFE96A4B
import com.eltetec.module_theme_mental.colorFFF5F5F7
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.normal12
import com.eltetec.module_theme_mental.normal24
import com.eltetec.module_theme_mental.shape13
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.bebasFontFamily
import com.bribelia.module_func_estimate.fragment.compose_ui.EstimateV4UiState
import com.bribelia.module_func_estimate.fragment.compose_ui.EstimateV4UiStateParameterProvider
import com.bribelia.module_func_estimate.mvvm.response.PsychologicalAssessmentPaperResponse
import com.bribelia.module_func_estimate.mvvm.response.PsychologicalAssessmentTabsListResponse

/**
 * The card is a fixed 74dp row. The clip comes before background and clickable, so the white fill
 * and the touch area both follow the medium shape.
 */
@Composable
fun EstimateScaleCard(
  modifier: Modifier = Modifier,
  paperItem: PsychologicalAssessmentPaperResponse.Paper,
  currentTabTitle: String,
  onClick: () -> Unit = {}
) {
  val colors = MaterialTheme.colorScheme
  // A null showTitle shows as an empty title. The image's contentDescription still gets the raw,
  // possibly null, value.
  val activityName = paperItem.showTitle.orEmpty()
  Row(
    modifier = modifier
      .fillMaxWidth()
      .height(74.dp)
      .clip(MaterialTheme.shapes.medium)
      .background(colors.colorFFFFFFFF)
      .clickable { onClick() }
      .padding(horizontal = 12.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    AsyncImage(
      model = paperItem.cover,
      contentDescription = paperItem.showTitle,
      contentScale = ContentScale.Crop,
      modifier = Modifier
        .size(50.dp)
        .clip(shape = MaterialTheme.shapes.small)
    )
    Spacer(modifier = Modifier.width(16.dp))
    // weight(1f) gives the text column only the width left over. The trailing pill or score keeps
    // its own width, and a long title is cut with an ellipsis instead of pushing it out of the
    // row.
    Column(
      modifier = Modifier.weight(1f),
      verticalArrangement = Arrangement.spacedBy(4.dp),
      horizontalAlignment = Alignment.Start,
    ) {
      Text(
        text = activityName,
        style = MaterialTheme.typography.headlineSmall,
        color = colors.colorFF121E29,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
      )
      Text(
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        text = buildPaperSubtitle(paperItem, currentTabTitle),
        style = MaterialTheme.typography.bodySmall,
        color = colors.colorFF6A727B,
      )
    }
    Spacer(modifier = Modifier.width(8.dp))
    // Only a null userScore counts as not yet taken. Any non-null value, including 0, shows the
    // score together with lastAnswerTime.
    if(paperItem.userScore==null){
      Box(modifier = Modifier
        .height(26.dp)
        .clip(shape = MaterialTheme.shapes.shape13)
        .background(colors.color1AE96A4B)
        .padding(horizontal = 12.dp), contentAlignment = Alignment.Center){
        Text(
          text = "立即测试",
          style = MaterialTheme.typography.labelMedium,
          color = colors.colorFFE96A4B,
        )
      }
    }else{
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
      ) {
        Text(
          text = formatScore(paperItem.userScore),
          style = MaterialTheme.typography.normal24.copy(fontFamily = bebasFontFamily),
          color = colors.colorFF2FA37E,
        )
        Text(
          text = paperItem.lastAnswerTime.orEmpty(),
          style = MaterialTheme.typography.normal12,
          color = colors.colorFFAFB6BF,
        )
      }
    }
  }
}

/**
 * Builds the subtitle from the question count, the minutes and the tab title. For example, pages
 * 20, time 5 and tab "A" give "20题·5分钟·A". The "全部" (all) tab adds no suffix, giving "20题·5分钟",
 * and a null pages or time prints as 0.
 */
private fun buildPaperSubtitle(
  paper: PsychologicalAssessmentPaperResponse.Paper,
  currentTabTitle: String,
): String {
  val normalizedTabTitle = if (currentTabTitle == "全部") "" else currentTabTitle
  return buildString {
    append("${paper.pages ?: 0}题")
    append("·${paper.time ?: 0}分钟")
    if (normalizedTabTitle.isNotEmpty()) {
      append("·$normalizedTabTitle")
    }
  }
}

/**
 * Prints whole numbers without a decimal part: 85.0 gives "85" and 85.5 gives "85.5". toLong
 * truncates, so only a value with no fraction matches its Long again. Values beyond the Long range
 * saturate, fail that match and print as a double, so 1e20 gives "1.0E20". Non-numbers use
 * toString, and null gives "".
 */
private fun formatScore(score: Any?): String {
  if (score is Number) {
    val doubleScore = score.toDouble()
    val longScore = doubleScore.toLong()
    return if (doubleScore == longScore.toDouble()) {
      longScore.toString()
    } else {
      doubleScore.toString()
    }
  }
  return score?.toString().orEmpty()
}

@Composable
fun EstimateScaleStickyHeader(
  modifier: Modifier = Modifier,
  tabs: List<PsychologicalAssessmentTabsListResponse.Tab>,
  selectedTabIndex: Int,
  onSelectTab: (Int) -> Unit = {},
  onMoreClick: (() -> Unit)? = null
) {
  val colors = MaterialTheme.colorScheme
  // The padding covers only start, top and end; the trailing 10dp Spacer gives the bottom gap
  // before the cards.
  Column(
    modifier = modifier
      .fillMaxWidth()
      .background(colors.colorFFF5F5F7)
      .padding(start = 16.dp, top = 4.dp, end = 16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // onMoreClick is passed through unchanged, null included, so it is up to EstimateSectionHeader
    // how a missing action is handled.
    EstimateSectionHeader(
      title = "心理量表", actionText = "30+量表 >", onActionClick = onMoreClick)
    Spacer(modifier = Modifier.height(10.dp))
    EstimateScaleTabRow(
      tabs = tabs,
      selectedIndex = selectedTabIndex,
      onTabSelected = onSelectTab
    )
    Spacer(modifier = Modifier.height(10.dp))
  }
}

/**
 * The tab row matches the selected tab by list position, not by tab identity. An out-of-range
 * selectedIndex highlights no tab. rememberScrollState keeps the scroll offset across
 * recompositions, and horizontalScroll lets more tabs than fit be reached by swiping.
 */
@Composable
private fun EstimateScaleTabRow(
  modifier: Modifier = Modifier,
  tabs: List<PsychologicalAssessmentTabsListResponse.Tab>,
  selectedIndex: Int,
  onTabSelected: (Int) -> Unit
) {
  val colors = MaterialTheme.colorScheme
  Row(
    modifier = modifier
      .fillMaxWidth()
      .horizontalScroll(rememberScrollState()),
    horizontalArrangement = Arrangement.spacedBy(16.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    tabs.forEachIndexed { index, tab ->
      val selected = index == selectedIndex
      val textStyle = if (selected) {
        MaterialTheme.typography.labelLarge
      } else {
        MaterialTheme.typography.bodyMedium
      }
      // A selected tab differs from the others in both style (labelLarge instead of bodyMedium)
      // and color. There is no underline or indicator, so these two are the only cue.
      val textColor = if (selected) colors.colorFF2FA37E else colors.colorFF6A727B
      Text(
        text = tab.title.orEmpty(),
        style = textStyle,
        color = textColor,
        modifier = Modifier.clickable { onTabSelected(index) }
      )
    }
  }
}

@DevicePreviews
@Composable
fun EstimateScaleCardPreview(
  @PreviewParameter(EstimateV4UiStateParameterProvider::class) state: EstimateV4UiState,
) {
  AppTheme {
    Column {
      // Shows at most the first three scales. getOrNull turns an out-of-range selectedTabIndex
      // into an empty tab title instead of an exception.
      state.scales.take(3).forEach { paper ->
        EstimateScaleCard(
          modifier = Modifier.padding(bottom = 10.dp),
          paperItem = paper,
          currentTabTitle = state.tabs.getOrNull(state.selectedTabIndex)?.title.orEmpty()
        )
      }
    }
  }
}

@DevicePreviews
@Composable
fun EstimateScaleStickyHeaderPreview(
  @PreviewParameter(EstimateV4UiStateParameterProvider::class) state: EstimateV4UiState,
) {
  AppTheme {
    // The callbacks keep their defaults: tab taps do nothing and onMoreClick is null.
    EstimateScaleStickyHeader(
      tabs = state.tabs,
      selectedTabIndex = state.selectedTabIndex
    )
  }
}

/*
 * Draws a white rounded card with a bold group title and, under it, the given strings as small
 * grey tags placed by FlowLayout. The caller supplies the title and tag strings. The view model is
 * only read for its teenager detail state, which is collected inside the card. Layout nests
 * Column, title Text, Box, FlowLayout, then one tag Box per string.
 */
package com.bribelia.module_func_home.young_child.compose_widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bribelia.module_business_base.compose_widget.FlowLayout
import com.bribelia.module_func_home.young_child.mvvm.response.TeenagerDetail
import com.bribelia.module_func_home.young_child.mvvm.viewmodel.YoungChildViewModel

@Composable
fun ItemForCommonFlowWidget(groupTitle: String, subFlowList: List<String>,viewModel: YoungChildViewModel) {
    // Clip comes before background so the white fill follows the 12dp corners, and padding comes
    // after fillMaxWidth, so content spans the parent width minus 32dp.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(12.dp))
            .background(Color.White)
            .fillMaxWidth()
            .padding(vertical = 12.dp, horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = groupTitle,
            fontSize = 16.sp,
            color = Color(0xFF121E29),
            fontWeight = FontWeight.Bold
        )
        // Its 4dp top padding plus FlowLayout's 12dp leaves 16dp between title and tags.
        Box(
            modifier = Modifier
                .padding(top = 4.dp).fillMaxWidth(), contentAlignment = Alignment.TopStart){
            // collectAsStateWithLifecycle collects the flow only while the lifecycle is at least
            // STARTED, and reading value here makes this Box recompose on each new detail.
            val uiData: TeenagerDetail? = viewModel.teenagerDetailUiData.collectAsStateWithLifecycle().value
            // The passed list is drawn as tags under the title.
            run {
                subFlowList.let { list ->
                    // Group tags shown at most two rows
                    FlowLayout(
                        modifier = Modifier
                            .padding(top = 12.dp)
                            .fillMaxWidth(),
                        horizontalSpacing = 8.dp,
                        verticalSpacing = 8.dp,
                        maxLines = 2
                    ) {
                        // One tag per string, in list order, with duplicates drawn twice; an empty
                        // list still places an empty FlowLayout.
                        list.forEach { hobby ->
                            Box(
                                modifier = Modifier
                                    .clip(RoundedCornerShape(4.dp))
                                    .background(Color(0xFFF6F7F8))
                                    .padding(horizontal = 8.dp, vertical = 2.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // A lineHeight equal to fontSize keeps each tag about 12sp plus
                                // 4dp tall.
                                Text(
                                    text = hobby,
                                    fontSize = 12.sp,
                                    color = Color(0xFF6A727B),
                                    textAlign = TextAlign.Center,
                                    lineHeight = 12.sp
                                )
                            }

                        }
                    }
                }
            }
        }
    }
}

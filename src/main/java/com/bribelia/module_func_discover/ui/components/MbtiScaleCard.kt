/*
 * Renders a discover-page card that lists MBTI scale assessments under a section title, passes the
 * card's exposure callback and flags to trackItemExposure, and forwards item taps to the caller.
 */
package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_func_discover.data.models.DiscoverPageBean

@Composable
fun MbtiScaleCard(
    list: List<DiscoverPageBean.PsychologicalAssessment.MbtiScaleData>?,
    exposureEnabled: Boolean = true,
    reportOnce: Boolean,

    /** 卡片曝光回调 */
    onExposure: ((Long) -> Unit)? = { },

    onItemClick: ((DiscoverPageBean.PsychologicalAssessment.MbtiScaleData) -> Unit)? = { },
) {
    // A null or empty list emits nothing, so no exposure tracking is attached either; the check
    // also lets the list be used as non-null below.
    if (list.isNullOrEmpty()) return
    Column(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            //检测曝光
            .trackItemExposure(exposureEnabled, reportOnce, onExposure),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DiscoverSectionTitle("心理测评: 专业测评量表")
        Spacer(Modifier.height(2.dp))
        list.forEach {
            // Keying each row by id ties its composition state to that item rather than to its
            // position when the list changes.
            key(it.id) {
                // When onItemClick is null, taps do nothing because of the safe call.
                TabContentItemNew(it, { item -> onItemClick?.invoke(item) })
            }
        }
    }
}


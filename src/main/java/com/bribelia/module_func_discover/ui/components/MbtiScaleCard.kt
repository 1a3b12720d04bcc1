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
    // A null or empty list draws nothing at all, neither the section title nor the exposure
    // tracker, so no exposure is reported.
    if (list.isNullOrEmpty()) return
    // Bottom padding comes before fillMaxWidth and horizontal padding after it, so the 12dp side
    // insets sit inside the full-width bounds.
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
            // Keying each row by id keeps its composition state with that item when the list is
            // reordered or items are inserted, instead of by position.
            key(it.id) {
                TabContentItemNew(it, onItemClick)
            }
        }
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFF3F4F5)
@Composable
fun MbtiScaleCardPreview() {
    AppTheme {
        // The positional trues fill exposureEnabled and reportOnce; both callbacks keep their
        // no-op defaults.
        MbtiScaleCard(list = previewScales(), true, true)
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFF3F4F5)
@Composable
fun MbtiScaleCardEmptyPreview() {
    AppTheme {
        MbtiScaleCard(list = emptyList(), true, true)
    }
}

private fun previewScales() = createSampleScales()
private fun createSampleScales() = listOf(
    createScaleData(
        1,
        "MBTI职业性格测试",
        "探索你的性格类型，了解职业倾向",
        12580,
        0
    ),
    createScaleData(2, "抑郁自评量表(SDS)", "科学评估你的情绪状态", 8866, 0),
    createScaleData(3, "焦虑自评量表(SAS)", "了解你的焦虑程度", 6688, 1, "9.9"),
)

/**
 * The score goes into random, and id also builds buriedPointIdentification, so id 2 gives
 * "mbti_2".
 */
private fun createScaleData(
    id: Int,
    title: String,
    subtitle: String,
    score: Int,
    type: Int,
    tag: String = ""
): DiscoverPageBean.PsychologicalAssessment.MbtiScaleData {
    return DiscoverPageBean.PsychologicalAssessment.MbtiScaleData(
        subject1Img = "https://via.placeholder.com/82", // 占位图
        tagText = "",
        measureNum = "",
        evaluationDetail = "",
        evaluationReport = "",
        typeName = null,
        selectedTypeId = "",
        commercialGoodsVo = null,
        minDoorChangeVo = "",
        id = id,
        evaluationName = "",
        options = null,
        isFree = 1,
        enable = 1,
        questionnaireEnableType = type,
        xcxDoorSwitch = 0,
        xcxSubscribeTargetId = 0,
        random = score,
        assessmentCount = 0,
        showShare = 0,
        evaluationId = 1,
        buriedPointIdentification = "mbti_$id",
        xcxRegister = title,
        bussinessType = null,
        isLabelIndex = 1,
        categoryIdFrom = "",
        categoryNameFrom = "",
        typeIdFrom = 1,
        typeNameFrom = title,
        reportGenerateSwitch = 1,
        reportOrderedIdentification = "",
        typeIdTo = 1,
        typeNameTo = subtitle,
        questionOrderIdentification = 15,
        backgroundColorIdentification = title,
        backgroundColorDetail = ""
    )
}

/*
 * Builds the detail page's agreement checkbox row and the scene rules around it. Callers pick the
 * leading text with talkXinYaAgreementContent(scene) and decide visibility with
 * shouldShowTalkXinYaDetailAgreement. The composable keeps no state and reports toggles through
 * onCheckedChange.
 */
package com.bribelia.module_func_talk.ui.components.detail

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF4483F2
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.AgreementCheckboxComponent
import com.bribelia.module_business_base.compose_widget.AgreementCheckboxStyleDefaults
import com.bribelia.module_business_base.compose_widget.AgreementContent

/**
 * 心雅详情页：特定场景协议勾选展示（预评估/结课测试）。
 */

private val agreementScenes = listOf("course_pre_assessment", "course_final_test")

@Composable
fun TalkXinYaDetailAgreement(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    agreementContent: String,
    linkUrl: String,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    // The caller's text is always followed by a fixed link item that opens linkUrl. The check
    // color is the same whether the box is checked or not.
    AgreementCheckboxComponent(
        modifier = modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        contents = listOf(
            AgreementContent(agreementContent),
            AgreementContent("《八周改善青少年沉迷手机购买协议》", isLink = true, linkUrl = linkUrl),
        ),
        checked = checked,
        style = AgreementCheckboxStyleDefaults.style(
            checkNormalColor = MaterialTheme.colorScheme.colorFF4483F2,
            checkSelectedColor = MaterialTheme.colorScheme.colorFF4483F2,
        ),
        onCheckedChange = onCheckedChange,
    )
}

/**
 * Returns true only when checked is true and the scene is the pre-assessment or final-test scene.
 * Any other scene, including an empty one, gives false.
 */
fun shouldShowTalkXinYaDetailAgreement(checked: Boolean, scene: String): Boolean {
    return checked && scene in agreementScenes
}

/**
 * Only the pre-assessment scene gets its own notice text. Every other scene falls back to the
 * generic acceptance wording.
 */
fun talkXinYaAgreementContent(scene: String): String {
    return when (scene) {
        "course_pre_assessment" -> "您不符合无效退款条件，坚持购买无法参与无效退款，详见"
        else -> "我已阅读并接受"
    }
}

@DevicePreviews
@Composable
private fun TalkXinYaDetailAgreementPreview() {
    // Shows the unchecked state inside the app theme; the preview at 68 shows the checked state.
    AppTheme {
        TalkXinYaDetailAgreement(checked = false, agreementContent = "我已阅读并接受", linkUrl = "https://example.com")
    }
}

@DevicePreviews
@Composable
private fun TalkXinYaDetailAgreementCheckedPreview() {
    AppTheme {
        TalkXinYaDetailAgreement(checked = true, agreementContent = "我已阅读并接受", linkUrl = "https://example.com")
    }
}

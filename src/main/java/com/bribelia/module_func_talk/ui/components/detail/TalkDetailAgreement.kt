/*
 * Renders the agreement confirmation row at the bottom of the talk detail screen. It builds a
 * themed checkbox style and a two-segment text list, then hands both to the shared
 * AgreementCheckboxComponent. The checked state is held by the caller and passed in, and the two
 * previews show it unchecked and checked.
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
 * 详情页底部的协议确认组件，负责展示协议复选框
 *
 * @param checked 复选框当前选中状态
 * @param linkUrl 协议条款的跳转链接
 * @param channel 渠道来源
 * @param onCheckedChange 复选框点击回调
 */
@Composable
internal fun TalkDetailAgreement(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    linkUrl: String,
    channel: String,
    onCheckedChange: (Boolean) -> Unit = {},
) {
    // Link text and the selected checkbox read the same theme color, so they always match and
    // follow whatever AppTheme supplies.
    val agreementStyle =  AgreementCheckboxStyleDefaults.style(
        linkTextColor = MaterialTheme.colorScheme.colorFF4483F2,
        checkSelectedColor = MaterialTheme.colorScheme.colorFF4483F2,
    )
    // 两个渠道目前使用相同的协议文案
    val agreementList= if(channel=="homepage"){
        // The segments are passed in order: the plain label first, then the bracketed agreement
        // title, which alone receives linkUrl.
        listOf(
            AgreementContent("我已阅读并接受"),
            AgreementContent("《观心实验室AI测评服务协议》", true, linkUrl)
        )
    }else{
        listOf(
            AgreementContent("我已阅读并接受"),
            AgreementContent("《观心实验室AI测评服务协议》", true, linkUrl)
        )
    }
    // Nothing here stores the checked value, so the caller must feed it back from onCheckedChange.
    // The default padding is appended after the caller's modifier, so it sits inside any padding
    // the caller set.
    AgreementCheckboxComponent(
        modifier = modifier.padding(horizontal = 16.dp,vertical = 8.dp),
        contents = agreementList,
        checked = checked,
        style = agreementStyle,
        onCheckedChange = onCheckedChange,
    )
}

/**
 * Both previews pass an empty channel, so the else branch builds the list.
 */
@DevicePreviews
@Composable
private fun TalkDetailAgreementPreview() {
    AppTheme {
        // Relies on the default checked = false to show the unchecked state.
        TalkDetailAgreement(
            modifier = Modifier.padding(16.dp),
            linkUrl = "",
            channel = ""
        )
    }
}

@DevicePreviews
@Composable
private fun TalkDetailAgreementCheckedPreview() {
    AppTheme {
        TalkDetailAgreement(
            modifier = Modifier.padding(16.dp),
            checked = true,
            linkUrl = "",
            channel = ""
        )
    }
}

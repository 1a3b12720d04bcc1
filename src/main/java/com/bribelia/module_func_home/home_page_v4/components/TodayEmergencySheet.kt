/*
 * Shows a bottom sheet of emergency actions when `show` is true, and otherwise renders nothing.
 * Each action becomes a centered, tappable row. A tap is routed by the action's type string to one
 * of three callbacks, with the phone, work URL or goto field as the argument. A separate Cancel
 * block shares `onDismiss` with the sheet's own dismiss request. The caller owns visibility: the
 * sheet goes away only when the caller recomposes with `show = false`.
 */
package com.bribelia.module_func_home.home_page_v4.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.color14000000
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFFF6F7F8
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal16
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_home.home_page_v4.data.models.GetEmergencyResponse

/**
 * These are matched exactly against `action.type`; any other value, including null, makes the
 * row's tap do nothing.
 */
private const val hotlineType = "hotline"
private const val wecomType = "wecom"
private const val hospitalType = "hospital"

/**
 * 今日急救弹窗（UI）：
 * - 用 ModalBottomSheet 实现从底部上拉的弹窗
 * - 弹窗内容固定为上下两块白色区域，区域之间有 8dp 间距，区域四周均无间距
 * -上一块：展示后端下发的动作列表（按类型分发）
 * -下一块：展示“取消”按钮，点击关闭弹窗
 *
 * @param modifier 外部可传 Modifier 做微调（如测试、tag 等）
 * @param actions 后端下发的动作列表
 * @param show 是否展示弹窗
 * @param onDismiss 弹窗关闭回调
 * @param onHotlineClick 电话号码点击回调
 * @param onWecomClick 企业微信链接点击回调
 * @param onHospitalClick 线下医院跳转点击回调
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TodayEmergencySheet(
    modifier: Modifier = Modifier,
    actions: List<GetEmergencyResponse.Action> = emptyList(),
    show: Boolean = false,
    onDismiss: () -> Unit = {},
    onHotlineClick: (phone: String?) -> Unit = {},
    onWecomClick: (workUrl: String?) -> Unit = {},
    onHospitalClick: (goto: String?) -> Unit = {}
) {
    // Because this returns before `rememberModalBottomSheetState`, hiding drops the remembered
    // sheet state, and each new show starts from fresh state.
    if (!show) return
    // Skipping the partially expanded state makes the sheet open straight to full height, with no
    // half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // 顶部圆角 16dp，底部直角
    val sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

    // Swiping down or tapping the scrim calls `onDismiss`, and so does Cancel. The caller must
    // respond by passing `show = false`, or the sheet stays composed.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        shape = sheetShape,
        containerColor = MaterialTheme.colorScheme.colorFFF6F7F8
    ) {
        // 外层容器：上下两个区域完全贴边，不设置任何内边距与间距
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 上一块：展示后端下发的动作列表（区块内不增加自身 padding）
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.colorFFFFFFFF),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // An empty list leaves this white block with no height, so only the spacer and the
                // Cancel block appear.
                actions.forEachIndexed { index, action ->
                    // 非第一项前插入细分割线
                    if (index > 0) {
                        // The divider goes before every row but the first, so three actions give
                        // two dividers and one action gives none.
                        ThinDivider()
                    }
                    EmergencyActionRow(
                        action = action,
                        onClick = {
                            when (action.type) {
                                // The nullable field is passed on unchecked, so a hotline action
                                // without a phone still calls `onHotlineClick(null)`.
                                hotlineType -> onHotlineClick(action.phone)
                                wecomType -> onWecomClick(action.workUrl)
                                hospitalType -> onHospitalClick(action.goto)
                                else -> { /* no-op */
                                }
                            }
                        }
                    )
                }
            }

            // 区域之间 8dp 间距
            Spacer(modifier = Modifier.height(8.dp))

            // 下一块：展示“取消”按钮
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.colorFFFFFFFF),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Cancel uses the same `onDismiss` as the sheet's dismiss request, so the caller
                // cannot tell the two apart. This row is 52dp high, against 56dp for action rows.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp)
                        .noRippleClickable(onClick = onDismiss),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "取消",
                        color = MaterialTheme.colorScheme.colorFF121E29,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.normal16
                    )
                }
            }
        }
    }
}

@DevicePreviews
@Composable
fun TodayEmergencySheetPreview() {
    // With the default empty action list, the preview shows only the spacer and the Cancel block.
    AppTheme { TodayEmergencySheet(show = true) }
}

/**
 * 文案行组件（白底，56dp 高，点击无 ripple）：居中展示后端下发的文案。
 * 点击行为由外层传入实现，常见为：拨打电话、跳转企业微信、跳转线下医院。
 */
@Composable
private fun EmergencyActionRow(
    modifier: Modifier = Modifier,
    action: GetEmergencyResponse.Action,
    onClick: () -> Unit
) {
    // The whole full-width, 56dp row is the tap target, not just the text.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .noRippleClickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // A null title renders as empty text, but the row keeps its height and still responds to
        // taps.
        Text(
            text = action.title ?: "",
            color = MaterialTheme.colorScheme.colorFF121E29,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.medium16,
        )
    }
}

/**
 * 细分割线：分割动作列表的每一项
 */
@Composable
private fun ThinDivider(modifier: Modifier = Modifier) {
    // At 0.5dp high and full width, the divider spans the full sheet width with no inset.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(0.5.dp)
            .background(MaterialTheme.colorScheme.color14000000)
    )
}

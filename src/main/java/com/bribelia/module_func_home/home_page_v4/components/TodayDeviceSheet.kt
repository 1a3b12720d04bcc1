/*
 * Shows a modal bottom sheet that lists the user's devices and reports taps and closing back to
 * the caller. TodayDeviceSheet decides whether to show anything and hosts the sheet. SheetContent
 * draws the title bar, then keeps only the devices whose key appears in deviceKeyOrder, sorts them
 * by that order and draws a DeviceSheetRow for each. The caller owns visibility: the sheet never
 * changes the visible flag itself and only reports through onDismiss and onSelect.
 */
package com.bribelia.module_func_home.home_page_v4.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.color2600D2AF
import com.eltetec.module_theme_mental.colorFF00C2A1
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF333333
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.medium10
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.medium18
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.home_page_v4.uistates.DeviceStatus

/**
 * 「我的設備」底部彈窗
 *
 * 行為：
 * - ModalBottomSheet，skipPartiallyExpanded=true 禁止中間態
 * - 關閉方式：右上角 × / 下滑拖出 / 點擊遮罩
 *
 * 設備列表：
 * - 頭戴式耳機 (key = "headphone")
 * - 智能眼鏡   (key = "glasses")
 *
 * 統一圖標圖片來自 R.drawable.img_device_sheet_headphone / img_device_sheet_glasses。
 *
 * @param devices 從上游 UI state 傳入的設備清單
 * @param visible 是否顯示彈窗
 * @param onDismiss 關閉彈窗回調
 * @param onSelect 點擊單個設備的回調
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TodayDeviceSheet(
    modifier: Modifier = Modifier,
    devices: List<DeviceStatus> = emptyList(),
    visible: Boolean = false,
    onDismiss: () -> Unit = {},
    onSelect: (DeviceStatus) -> Unit = {}
) {
    // When hidden, the sheet is left out of composition entirely, so its sheet state is created
    // again each time visible turns true.
    if (!visible) return

    // With the partially expanded stop skipped, a drag or expand goes straight between hidden and
    // fully expanded.
    val sheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )
    // The scheme is read here once and passed down to SheetContent as a parameter, while
    // DeviceSheetRow reads its own scheme.
    val colorScheme = MaterialTheme.colorScheme

    // The close button, a swipe down and a tap on the scrim all end in onDismiss, and the caller
    // must then pass visible = false.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        shape =
            RoundedCornerShape(
                topStart = 12.dp,
                topEnd = 12.dp
            ),
        containerColor = colorScheme.background
    ) {
        // SheetContent is a ColumnScope extension, so it can only be called inside a ColumnScope
        // such as this content lambda.
        SheetContent(
            scheme = colorScheme,
            onDismiss = onDismiss,
            devices = devices,
            onSelect = onSelect
        )
    }
}

/**
 * Uses every default, so visible is false and the sheet returns before drawing; the preview shows
 * only the empty theme.
 */
@DevicePreviews
@Composable
fun TodayDeviceSheetPreview() {
    AppTheme {
        TodayDeviceSheet()
    }
}

/**
 * 設備列表項
 *
 * 容器：白底，h80，水平 padding 10，垂直居中
 * 圖片：60x60
 * 間距：16
 * 名稱：FF121E29，medium16
 * "已连接"標籤：medium10，padding x6 y1
 * 間距：8
 * 箭頭：14x14，#6A727B；用 Spacer(weight(1f)) 把它推到最右
 */
@Composable
fun DeviceSheetRow(
    modifier: Modifier = Modifier,
    status: DeviceStatus,
    onClick: () -> Unit = {}
) {
    val colorScheme = MaterialTheme.colorScheme
    // Clip comes before background, so the white fill takes the rounded medium shape, and the
    // click area covers the full 80dp row.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(80.dp)
            .clip(MaterialTheme.shapes.medium)
            .background(color = colorScheme.colorFFFFFFFF)
            .noRippleClickable(onClick = onClick),
    ) {
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The image comes from the device key through deviceIconRes, and the device name
            // doubles as its accessibility text.
            Image(
                painter = painterResource(id = deviceIconRes(status.key)),
                contentDescription = status.name,
                modifier = Modifier.size(60.dp),
                contentScale = ContentScale.Fit
            )
            Spacer(
                modifier = Modifier.width(16.dp)
            )

            Text(
                text = status.name,
                color = colorScheme.colorFF121E29,
                style = MaterialTheme.typography.medium16
            )

            // The 8dp gap sits inside the condition, so a disconnected device has no stray space
            // after its name.
            if (status.connected) {
                Spacer(
                    modifier = Modifier.width(8.dp)
                )

                Box(
                    modifier = Modifier
                        .clip(MaterialTheme.shapes.extraSmall)
                        .background(color = colorScheme.color2600D2AF)
                        .padding(horizontal = 6.dp, vertical = 1.dp)
                ) {
                    Text(
                        text = "已连接",
                        color = colorScheme.colorFF00C2A1,
                        style = MaterialTheme.typography.medium10
                    )
                }
            }

            // Because the Row fills the width, this weighted spacer takes all leftover space and
            // pushes the chevron to the right edge.
            Spacer(
                modifier = Modifier.weight(1f)
            )

            Icon(
                imageVector = Icons.Filled.ChevronRight,
                contentDescription = null,
                tint = colorScheme.colorFF6A727B,
                modifier = Modifier.size(14.dp)
            )
        }
    }
}

/**
 * 彈窗內容
 *
 * 標題區：居中 medium18/#333333，左右 24dp 佔位（讓標題真正視覺居中），右側為 24 圖標關閉按鈕
 * 內容區：水平 16，垂直間距 10dp
 */
@Composable
private fun ColumnScope.SheetContent(
    scheme: ColorScheme,
    onDismiss: () -> Unit,
    devices: List<DeviceStatus>,
    onSelect: (DeviceStatus) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 16.dp,
                bottom = 24.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // ===== 標題 =====
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This empty 24dp box matches the 24dp close button on the right, so the weighted
            // title is centred across the whole row.
            Spacer(
                modifier = Modifier.size(24.dp)
            )

            Text(
                modifier = Modifier
                    .weight(1f),
                text = "我的设备",
                color = scheme.colorFF333333,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.medium18,
            )

            // The close box is 24dp and clickable with no ripple, and it calls the same onDismiss
            // as a swipe or a scrim tap.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .noRippleClickable(onClick = onDismiss),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = "关闭",
                    modifier = Modifier.size(24.dp),
                    tint = scheme.colorFF333333,
                )
            }
        }

        // Gap between the title bar and the first device row.
        Spacer(
            modifier = Modifier.height(12.dp)
        )

        // ===== 設備列表 =====
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Unknown keys are dropped and the rest are sorted by their position in
            // deviceKeyOrder. For example, [glasses, speaker, headphone] becomes [headphone,
            // glasses]. Duplicate keys are both kept in their input order, since sortedBy is
            // stable. An empty list leaves only the title.
            devices.filter {
                deviceKeyOrder.contains(it.key)
            }.sortedBy { deviceKeyOrder.indexOf(it.key) }
                .forEach { device ->
                    DeviceSheetRow(
                        status = device
                    ) {
                        // Each row's click handler captures its own device, so onSelect gets the
                        // exact DeviceStatus that was tapped.
                        onSelect(device)
                    }
                    // A 10dp spacer follows every row, including the last one, which then also
                    // sits above the column's 24dp bottom padding.
                    Spacer(
                        modifier = Modifier.height(10.dp)
                    )
                }
        }
    }
}

/**
 * This list decides both which keys appear in the sheet and in what order; adding a key here also
 * needs a matching branch in deviceIconRes.
 */
private val deviceKeyOrder =
    listOf(
        "headphone",
        "glasses",
    )

/**
 * Any key other than "headphone" gets the glasses image. SheetContent only passes the filtered
 * keys, but DeviceSheetRow is public and may be given other keys.
 */
@DrawableRes
private fun deviceIconRes(key: String) =
    if (key == "headphone") R.drawable.img_device_sheet_headphone
    else R.drawable.img_device_sheet_glasses

/*
 * Shows a product detail dialog on the live page, choosing between a coupon-group layout and a
 * plain product layout from the detail data the view model publishes. GoodDetailDialog collects
 * that data, mirrors it into a remembered state and opens a full-window Dialog only while visible
 * is true and the data holds a group or a normalGood. When both are present, the group is used.
 * Both content functions draw a white, top-rounded panel at the bottom of the screen and hand the
 * inner layout to constraint helpers.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bribelia.module_func_live.live_page.mvvm.response.CouponGoodInfo
import com.bribelia.module_func_live.live_page.mvvm.response.LiveJoyContentInfo
import com.bribelia.module_func_live.live_page.mvvm.response.WrapperCouponGood
import com.bribelia.module_func_live.live_page.mvvm.viewmodel.LiveHomeViewModel

@Composable
fun GoodDetailDialog(
    model: LiveHomeViewModel?,
    visible: Boolean,
    onDismiss: () -> Unit,
    info: LiveJoyContentInfo.Goods.GoodInfo?,
) {
    val flow = model?.wrapperGoodDetailUiData
    // When model is null, flow and state are null as well, so the wrapper stays null and no dialog
    // is shown.
    val state = flow?.collectAsStateWithLifecycle()
    val wrapper = remember { mutableStateOf<WrapperCouponGood?>(null) }
    // This is reassigned on every recomposition, so the remembered state always holds the latest
    // collected value. The same MutableState is passed down to CouponGoodConstraints.
    wrapper.value = state?.value
    val wrapperState = wrapper.value
    val group = wrapperState?.group
    if (group != null) {
        if (visible) {
            // Because dismissOnClickOutside is false, taps outside do nothing, and closing relies
            // on onDismissRequest or on onDismiss calls from the content. Turning off
            // usePlatformDefaultWidth lets the panel span the full window width.
            Dialog(
                onDismissRequest = remember(onDismiss) { { onDismiss.invoke() } },
                properties = DialogProperties(
                    dismissOnClickOutside = false,
                    usePlatformDefaultWidth = false,
                    decorFitsSystemWindows = false
                )
            ) {
                CouponGoodContent(group, onDismiss, info, wrapper)
            }
        }
    } else if (wrapper.value?.normalGood != null) {
        val normalInfo = wrapper.value?.normalGood
        if (normalInfo != null) {
            if (visible) {
                Dialog(
                    onDismissRequest = remember(onDismiss) { { onDismiss.invoke() } },
                    properties = DialogProperties(
                        dismissOnClickOutside = false,
                        usePlatformDefaultWidth = false,
                        decorFitsSystemWindows = false
                    )
                ) {
                    NormalGoodContent(normalInfo, onDismiss, info)
                }
            }
        }
    }
}

@Composable
fun CouponGoodContent(
    couponInfo: CouponGoodInfo,
    onDismiss: () -> Unit,
    goodInfo: LiveJoyContentInfo.Goods.GoodInfo?,
    wrapper: MutableState<WrapperCouponGood?>,
) {
    // Alignment.Bottom places the panel, which is 0.75 of the height, at the bottom, leaving the
    // top quarter of the window empty.
    Row(
        modifier = Modifier
            .fillMaxSize(),
        Arrangement.Start,
        Alignment.Bottom
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.75f)
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .background(Color.White)
        ) {
            CouponGoodConstraints(couponInfo, onDismiss, goodInfo, wrapper)
        }
    }
}

@Composable
fun NormalGoodContent(
    goodInfo: LiveJoyContentInfo.Goods.GoodInfo,
    onDismiss: () -> Unit,
    info: LiveJoyContentInfo.Goods.GoodInfo?,
) {
    // This uses the same panel shape as the coupon layout, but NormalGoodConstraints is not given
    // the wrapper state.
    Row(
        modifier = Modifier
            .fillMaxSize(),
        Arrangement.Start,
        Alignment.Bottom
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.75f)
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .background(Color.White)
        ) {
            NormalGoodConstraints(goodInfo, onDismiss, info)
        }
    }
}

/*
 * Shows a coupon list as a bottom sheet inside a full-window Compose dialog, and from it a second
 * dialog that lists goods. CouponListDialog collects the goods list from the view model and owns a
 * remembered flag for the goods dialog. It passes that flag to CouponListContent as MutableState,
 * and a tap on a ticket card sets it to true. The list dialog shows only while the caller's
 * couponListDialog is true and closes through the caller's onDismiss. The goods dialog closes by
 * resetting the local flag.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil3.compose.AsyncImage

import com.bribelia.module_func_live.live_page.compose_ui.TicketCardBox
import com.bribelia.module_func_live.live_page.mvvm.response.CouponGoodInfo
import com.bribelia.module_func_live.live_page.mvvm.response.CouponInfo
import com.bribelia.module_func_live.live_page.mvvm.viewmodel.LiveHomeViewModel
import com.bribelia.module_resource.R

@Composable
fun CouponListDialog(
    model: LiveHomeViewModel?,
    couponListDialog: Boolean,
    onDismiss: () -> Unit,
    couponList: List<CouponInfo>
) {


    // With a null model nothing is collected, so this is null and the goods fall back to an empty
    // list.
    val couponGoodListState = model?.couponGoodListUiData?.collectAsStateWithLifecycle()

    val couponGoodList = remember { mutableStateOf(emptyList<CouponGoodInfo>()) }
    // Mirror the latest collected goods, or an empty list when nothing is collected
    couponGoodList.value = couponGoodListState?.value ?: emptyList()

    // The flag is remembered across recompositions and does not depend on couponListDialog, so the
    // goods dialog can stay open after the list dialog closes.
    val couponGoodDialog = remember {
        mutableStateOf(false)
    }

    if (couponListDialog)
        // Outside taps are ignored, so only a back press or the close icon calls onDismiss.
        // usePlatformDefaultWidth set to false lets the sheet span the full window width.
        Dialog(
            onDismissRequest = {
                onDismiss()

            }, properties = DialogProperties(
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = false
            )
        ) {

            CouponListContent(onDismiss, couponList, model, couponGoodDialog)


        }

    // This is composed outside the list Dialog, so it opens as its own window and takes whatever
    // goods list is current when it recomposes.
    if (couponGoodDialog.value) {
        CouponGoodDialog(model, couponGoodDialog.value, {
            couponGoodDialog.value = false
        }, couponGoodList.value)
    }


}

@Composable
private fun CouponListContent(
    dismissListDialog: () -> Unit,
    couponList: List<CouponInfo>,
    model: LiveHomeViewModel?,
    couponGoodDialog: MutableState<Boolean>
) {

    // The Row fills the dialog window, and Alignment.Bottom pins the sheet to its bottom edge.
    Row(
        Modifier.fillMaxSize(),
        Arrangement.Start,
        Alignment.Bottom
    ) {
        // The sheet takes that fraction of the available height, and only its top corners are
        // rounded.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.68719214f)
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .background(colorResource(id = com.bribelia.module_resource.R.color.mr_white))
        ) {
            val (close, title, list) = createRefs()

            Text(
                text = "优惠券",
                modifier = Modifier.constrainAs(title) {
                    // The title is centred vertically on the close icon's row and stretched edge
                    // to edge, so its centred text ignores the icon's position.
                    top.linkTo(close.top)
                    bottom.linkTo(close.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                color = colorResource(id = com.bribelia.module_resource.R.color.gx_text_primary_color),
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )

            AsyncImage(
                model = com.bribelia.module_func_live.R.drawable.icon_close_dialog,
                contentDescription = "dialog关闭",
                modifier = Modifier
                    .size(16.dp)
                    .constrainAs(close) {
                        // The icon sits 19dp below the top and 16dp in from the end. Tapping it
                        // runs the caller's dismiss callback.
                        top.linkTo(parent.top, margin = 19.dp)
                        end.linkTo(parent.end, 16.dp)
                    }
                    .clickable { dismissListDialog() },
                contentScale = ContentScale.Crop
            )

            LazyColumn(modifier = Modifier
                .fillMaxWidth()
                .constrainAs(list) {
                    // With fillToConstraints the list takes all the height from 20dp below the
                    // title down to the sheet's bottom.
                    top.linkTo(title.bottom, margin = 20.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                }) {
                // Every card is placed inside one lazy item, so all the cards compose together and
                // scroll as a single block.
                item {
                    couponList.forEach {
                        // The callback only raises the shared flag, and the list dialog stays open
                        // underneath.
                        TicketCardBox(it, model, { couponGoodDialog.value = true })
                    }
                }
            }

        }
    }
}

/*
 * Renders a pushed product card over the live page and sends taps on it to a product dialog, a
 * local product detail route or a generic goto handler. ShowNoticeShoppingCard collects two flows
 * from LiveHomeViewModel. One decides whether GoodDetailDialog is shown. The other is a change key
 * that, together with the current good, restarts a timer that shows the card and later hides it.
 * The action button passes the good to onGoodCardButtonClick, which picks a destination from the
 * good's type and sets the same dialog flags the composable reads.
 */
package com.bribelia.module_func_live.live_page.compose_ui

import android.text.TextUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_func_live.R
import com.bribelia.module_func_live.live_page.compose_ui.dialog.GoodDetailDialog
import com.bribelia.module_func_live.live_page.event.PageChangePortraitEvent
import com.bribelia.module_func_live.live_page.mvvm.response.LiveJoyContentInfo
import com.bribelia.module_func_live.live_page.mvvm.response.WrapperCouponGood
import com.bribelia.module_func_live.live_page.mvvm.viewmodel.LiveHomeViewModel
import com.therouter.TheRouter
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

/**
 * The caller owns goodCardRemember, and setting it to a non-null good is what makes the card
 * appear. A null view model leaves both collected states null, so the dialog stays closed and the
 * change key stays at 0.
 */
@Composable
fun ShowNoticeShoppingCard(
    liveHomeViewModel: LiveHomeViewModel?,
    goodCardRemember: MutableState<LiveJoyContentInfo.Goods.GoodInfo?>,
    modify4LandscapeMode: Boolean? = false
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below its active state,
    // so the dialog flag is frozen while the page is in the background.
    val showGooDataStateFlow = liveHomeViewModel?.showProductDialogUiData
    val showGoodDialogData = showGooDataStateFlow?.collectAsStateWithLifecycle()
    val showDialogStateData = remember { mutableStateOf(false) }
    // The local flag is overwritten from the collected flow on every recomposition, so whatever
    // the flow holds decides whether the dialog is shown. A null flow value counts as false.
    showDialogStateData.value = showGoodDialogData?.value ?: false
    if (showDialogStateData.value) {
        // onDismiss clears both the local flag and the view model's showProductDialog. Clearing
        // only the local flag would be undone by the assignment above on the next recomposition if
        // the flow still held true.
        GoodDetailDialog(liveHomeViewModel, visible = showDialogStateData.value, onDismiss = {
            showDialogStateData.value = false
            liveHomeViewModel?.showProductDialog?.value = false
        }, info = goodCardRemember.value)
    }
    val changeKeyFlow = liveHomeViewModel?.changeKeyUiData
    val observeChangeKeyState = changeKeyFlow?.collectAsStateWithLifecycle()
    // showGoodCardWide starts as true and is the only switch between showing and hiding the card.
    // The timer below and the close icon both write to it.
    val showGoodCardWide = remember { mutableStateOf(true) }
    val changeKey = remember { mutableIntStateOf(0) }
    // Mirroring the flow into an int state lets the effect below use it as a key. A repeated key
    // value does not restart the timer.
    changeKey.intValue = observeChangeKeyState?.value ?: 0
    // Show the card again for each new good or key change, then hide it after its timeout
    LaunchedEffect(goodCardRemember.value, changeKey.intValue) {
        // Because the effect has these two keys, a new good or a new change key cancels any
        // pending delay and starts a fresh one.
        if (goodCardRemember.value != null) {
            showGoodCardWide.value = true
        }
        goodCardRemember.value?.let {
            // The delay uses the good's timeout in milliseconds and falls back to 3000. For
            // example, a goodCardTimeout of 5000 keeps the card visible for 5 s, and a null
            // timeout keeps it for 3 s.
            delay(it.goodCardTimeout ?: 3000)
            showGoodCardWide.value = false
        }
    }

    // Landscape mode gives the card a fixed 336 by 120 dp box. A false or null flag makes it full
    // width. Both variants keep the 24 dp bottom padding.
    val cardWideModifier = if (modify4LandscapeMode == true) {
        Modifier
            .padding(bottom = 24.dp)
            .height(120.dp)
            .width(336.dp)
    } else Modifier
        .padding(bottom = 24.dp)
        .fillMaxWidth()
    goodCardRemember.value?.let {
        if (showGoodCardWide.value) {
            ConstraintLayout(modifier = cardWideModifier) {
                // Every reference is positioned against cardBg, so moving or resizing that box
                // moves the whole card.
                val (cardBg, iconRef, titleRef, descRef, desc2, priceRef, iconH5, btnRef) = createRefs()

                // The white background is 106 dp tall and centred by linking all four sides. In
                // the 120 dp landscape box this leaves 7 dp above and below it. Its 13 dp
                // horizontal padding is part of its layout bounds, so the white area starts 13 dp
                // inside cardBg.start.
                Box(
                    modifier = Modifier
                        .constrainAs(cardBg) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .padding(start = 13.dp, end = 13.dp)
                        .fillMaxWidth()
                        .height(106.dp)
                        .shadow(elevation = 1.dp, shape = RoundedCornerShape(12.dp))
                        .clip(RoundedCornerShape(12.dp))
                        .background(Color.White)
                )

                // The icon's 13 dp margin plus its own 12 dp start padding puts the image at 25 dp
                // from cardBg.start. That is 12 dp inside the white area.
                Box(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .size(74.dp)
                        .constrainAs(iconRef) {
                            top.linkTo(cardBg.top)
                            bottom.linkTo(cardBg.bottom)
                            start.linkTo(cardBg.start, margin = 13.dp)
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    AsyncImage(
                        model = it.goodsImage,
                        contentScale = ContentScale.Crop,
                        contentDescription = "推送的商品卡片图片",
                        modifier = Modifier
                            .fillMaxSize()
                            .clip(RoundedCornerShape(8.dp)),
                    )
                }

                // fillToConstraints gives the title exactly the space between the icon and 21 dp
                // before the card's end. Without it, the single-line ellipsis would never trigger
                // for long names.
                Box(
                    modifier = Modifier
                        .constrainAs(titleRef) {
                            top.linkTo(iconRef.top)
                            start.linkTo(iconRef.end, margin = 8.dp)
                            end.linkTo(cardBg.end, margin = 21.dp)
                            width = Dimension.fillToConstraints
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = it.goodsName.toString(),
                        color = colorResource(com.bribelia.module_resource.R.color.gx_text_primary_color),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )
                }

                // The description uses the same horizontal bounds as the title and sits directly
                // under it, so both lines are cut off at the same width.
                Box(modifier = Modifier.constrainAs(descRef) {
                    top.linkTo(titleRef.bottom)
                    start.linkTo(iconRef.end, margin = 8.dp)
                    end.linkTo(cardBg.end, margin = 21.dp)
                    width = Dimension.fillToConstraints
                }) {
                    Text(
                        text = it.goodsDescribe.toString(),
                        color = colorResource(com.bribelia.module_resource.R.color.gx_text_second_color),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )
                }

                // The price row is bottom-aligned with the image, so it stays level with the
                // image's lower edge whatever the description shows.
                Row(modifier = Modifier.constrainAs(priceRef) {
                    bottom.linkTo(iconRef.bottom)
                    start.linkTo(iconRef.end, margin = 8.dp)
                }, verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = "¥${it.goodsPrice}",
                        color = Color(0xFFFF3636),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.padding(end = 8.dp)
                    )
                    // When isCoupon is 1, the row shows a bordered tag after the price. Any other
                    // value shows the struck-through liveGoodsPrice instead, which is skipped when
                    // that price is null or empty.
                    if (it.isCoupon == 1) {
                        Text(
                            text = "券后价",
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Center,
                            color = Color(0xFFE96A4B),
                            modifier = Modifier
                                .padding(start = 0.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .border(0.5.dp, Color(0xFFE96A4B), RoundedCornerShape(4.dp))
                                .background(Color.Transparent)
                                .padding(start = 4.dp, end = 4.dp, top = 1.dp, bottom = 1.dp)
                        )
                    } else {
                        if (!TextUtils.isEmpty(it.liveGoodsPrice)) {
                            Text(
                                text = "¥${it.liveGoodsPrice}",
                                textDecoration = TextDecoration.LineThrough,
                                color = colorResource(com.bribelia.module_resource.R.color.gx_text_third_color),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                modifier = Modifier.padding(end = 0.dp)
                            )
                        }
                    }
                }

                // The button's background colour is chosen from the same isCoupon flag that
                // chooses the price tag.
                val bgColor = if (it.isCoupon == 1) {
                    Color(0xFFFF5429)
                } else {
                    Color(0xFF00D2AF)
                }
                val btnText = if (it.isCoupon == 1) {
                    it.buttonStatus.toString()
                } else {
                    it.buttonStatus.toString()
                }
                // The button is 30 dp tall with a 15 dp corner radius, which makes it a pill. Its
                // width starts at 66 dp and grows with the label. Because clip and background come
                // before clickable, the ripple covers the same box.
                Box(
                    modifier = Modifier
                        .height(30.dp)
                        .defaultMinSize(minWidth = 66.dp)
                        .clip(RoundedCornerShape(15.dp))
                        .background(bgColor)
                        .constrainAs(btnRef) {
                            // The button is anchored 16 dp above the card's bottom and 25 dp from
                            // its end. Its position does not depend on the text column.
                            bottom.linkTo(cardBg.bottom, margin = 16.dp)
                            end.linkTo(cardBg.end, margin = 25.dp)
                        }
                        .clickable(onClick = {
                            onGoodCardButtonClick(liveHomeViewModel, it, showDialogStateData)
                        }),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = btnText,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Normal,
                        color = Color.White
                    )
                }

                // Tapping the close icon hides only this card. It stays hidden until
                // goodCardRemember or the change key changes and the effect sets showGoodCardWide
                // back to true.
                AsyncImage(
                    model = R.drawable.icon_close_dialog,
                    contentScale = ContentScale.Crop,
                    contentDescription = "dialog关闭",
                    modifier = Modifier
                        .size(16.dp)
                        .constrainAs(iconH5) {
                            top.linkTo(cardBg.top, margin = 8.dp)
                            end.linkTo(cardBg.end, margin = 21.dp)
                        }
                        .clickable(onClick = { showGoodCardWide.value = false }),
                )

            }
        }
    }

}

/**
 * Chooses what a button tap does from goodInfo.type. Types 4 and 7 are handled here, and every
 * other type is passed to AppGotoHelper as the goto string.
 */
private fun onGoodCardButtonClick(
    liveHomeViewModel: LiveHomeViewModel?,
    goodInfo: LiveJoyContentInfo.Goods.GoodInfo,
    showDialogState: MutableState<Boolean>,
    couponCode: String? = null
) {
    when (goodInfo.type) {
        4 -> {
            // In landscape, switch to portrait first and let the page show the product dialog
            if (liveHomeViewModel != null && liveHomeViewModel.ssm?.isHLiveData()?.value == true) {
                EventBus.getDefault().post(PageChangePortraitEvent())
                liveHomeViewModel.showProductDialog.value = true
                return
            }
            // Here the dialog is opened directly. The good is wrapped with a null first argument
            // before being stored for GoodDetailDialog.
            showDialogState.value = true
            liveHomeViewModel?.wrapperGoodDetail?.value = WrapperCouponGood(null, goodInfo)
            liveHomeViewModel?.showProductDialog?.value = true
        }

        7 -> {
            // A null goodsId sends a null goods_id extra, and couponCode is null unless a caller
            // passes one.
            TheRouter.build("/home/local_product_detail")
                .withString("goods_id", goodInfo.goodsId?.toString())
                .withString("live_id", liveHomeViewModel?.liveTaskId)
                .withString("coupon_code", couponCode)
                .navigation()
        }

        else -> AppGotoHelper.handleGoto(goodInfo.goto.toString())
    }
}

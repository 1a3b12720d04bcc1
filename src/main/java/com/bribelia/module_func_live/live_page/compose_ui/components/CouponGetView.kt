/*
 * Shows a coupon card that lets the viewer claim the coupon held in showMsgGetCoupon, then swaps
 * the card for a success dialog. A tap on the button goes to onCouponGetClick, which calls
 * model.getCoupon either directly or inside ssm.changeScreen. The getCoupon callback stores the
 * returned CouponInfo, raises the dialog flag and reloads the coupon list; only the direct path
 * also posts a ClickGetCouponEvent on EventBus. Dismissing the dialog lowers the flag and clears
 * model.msgForCouponGet.
 */
package com.bribelia.module_func_live.live_page.compose_ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.bribelia.module_func_live.R
import com.bribelia.module_func_live.live_page.compose_ui.dialog.CouponGetSuccessDialog
import com.bribelia.module_func_live.live_page.event.ClickGetCouponEvent
import com.bribelia.module_func_live.live_page.mvvm.response.CouponInfo
import com.bribelia.module_func_live.live_page.mvvm.viewmodel.LiveHomeViewModel

import org.greenrobot.eventbus.EventBus

/**
 * The card and the success dialog are mutually exclusive because one branch tests the flag and the
 * other its negation. If model is null the button does nothing: the ssm check fails and
 * model?.getCoupon is skipped.
 */
@Composable
fun CouponGetView(
    showMsgGetCoupon: MutableState<CouponInfo?>,
    model: LiveHomeViewModel?
){
    // Both states are remembered inside this composable, so they survive recomposition but are
    // private to this call site; the helper functions below receive and mutate them directly.
    val isCouponGetSuccessShown = remember { mutableStateOf(false)}
    val couponGotState :MutableState<CouponInfo?> = remember { mutableStateOf(null)}
    if (isCouponGetSuccessShown.value) {
        // couponGotState holds whatever getCoupon handed back, possibly null, and the visibility
        // argument is always true inside this branch.
        CouponGetSuccessDialog(couponGotState.value, model, isCouponGetSuccessShown.value) {
            dismissCouponGetDialog(isCouponGetSuccessShown, model)
        }
    }
    if (!isCouponGetSuccessShown.value) {
        Box(
            modifier = Modifier
                .padding(end = 16.dp, bottom = 100.dp)
                .height(192.dp)
                .width(146.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // 背景图
            AsyncImage(
                model = R.drawable.bg_coupon,
                contentDescription = "优惠券背景图",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )

            // 内容层
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 顶部信息区
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1.1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The nullable toString() call turns a null coupon or a null field into the
                    // literal text "null". The same applies to every field shown on the card.
                    Text(
                        text = showMsgGetCoupon.value?.couponName.toString(),
                        color = Color(0xFFFFE1A2),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium,
                        modifier = Modifier.padding(top = 16.dp)
                    )

                    // 价格区域
                    Text(
                        buildAnnotatedString {
                            // Two spans in one Text keep the currency sign and the amount on a
                            // shared line with different sizes; for example, a couponPrice of 50
                            // renders as a 16sp "￥" followed by a 24sp "50".
                            withStyle(
                                style = SpanStyle(
                                    color = Color(0xFFFFF5E2),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            ) {
                                append("￥")
                            }
                            withStyle(
                                style = SpanStyle(
                                    color = Color(0xFFFFF5E2),
                                    fontSize = 24.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                append(showMsgGetCoupon.value?.couponPrice.toString())
                            }
                        },
                        textAlign = TextAlign.Center
                    )

                    Text(
                        text = showMsgGetCoupon.value?.couponContent.toString(),
                        color = Color(0xFFFFF5E2),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )

                }

                // 底部信息区
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.9f)
                        .padding(top = 6.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The 0xCC alpha makes these two secondary lines dimmer than the 0xFF text
                    // above them.
                    Text(
                        text = showMsgGetCoupon.value?.relatedGoodsDesc.toString(),
                        color = Color(0xCCFFF5E2),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )

                    Text(
                        text = showMsgGetCoupon.value?.expireTime.toString(),
                        color = Color(0xCCFFF5E2),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.Center
                    )

                    // Modifier order matters here. Padding comes first, so the padded margin is
                    // not tappable. Clip comes before background and clickable, so both the fill
                    // and the touch ripple follow the rounded shape. A 13dp radius on a 26dp
                    // height gives fully round ends.
                    Box(
                        modifier = Modifier
                            .padding(start = 12.dp, top = 12.dp, end = 12.dp)
                            .fillMaxWidth()
                            .height(26.dp)
                            .clip(RoundedCornerShape(13.dp))
                            .background(Color(0xFFFFE6A1))
                            .clickable {  onCouponGetClick(model,showMsgGetCoupon,couponGotState,isCouponGetSuccessShown) },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "立即领取",
                            color = Color(0xFFEE521B),
                            fontSize = 12.sp
                        )
                    }

                }
            }
        }
    }
}

// 关闭优惠券领取成功的dialog
private fun dismissCouponGetDialog(
    isCouponGetSuccessShown: MutableState<Boolean>,
    model: LiveHomeViewModel?
) {
    // Lowering the flag makes the card branch compose again on the next recomposition. The model
    // field is cleared only when model is non-null.
    isCouponGetSuccessShown.value = false
    model?.msgForCouponGet?.value = null
}

// 横屏时先切换屏幕再领取，否则直接领取
private fun onCouponGetClick(
    model: LiveHomeViewModel?, showMsgGetCoupon: MutableState<CouponInfo?>,
    couponGotState: MutableState<CouponInfo?>, isCouponGetSuccessShown: MutableState<Boolean>
) {
    // ssm is read several times; the `!!` relies on the null check at the start of this same
    // condition.
    if (model?.ssm != null && model.ssm!!.isH()){
        // The request runs only from changeScreen's callback, so its timing is left to
        // changeScreen. This path finishes in onCouponReceived, which posts no event.
        model.ssm!!.changeScreen { requestCouponAfterScreenChange(model, showMsgGetCoupon, couponGotState, isCouponGetSuccessShown) }
    }else{
        // A null coupon or couponId is sent as the string "null". The callback's first argument is
        // passed through to onCouponReceivedAndPostEvent.
        model?.getCoupon(showMsgGetCoupon.value?.couponId.toString(),model.liveTaskId){ s , couponInfo ->
            onCouponReceivedAndPostEvent(couponGotState, isCouponGetSuccessShown, model, s, couponInfo)
        }
    }
}

// 切换屏幕后，再请求领取优惠券
fun requestCouponAfterScreenChange(
    model: LiveHomeViewModel,
    showMsgGetCoupon: MutableState<CouponInfo?>,
    couponGotState: MutableState<CouponInfo?>,
    isCouponGetSuccessShown: MutableState<Boolean>
) {
    // Unlike the other helpers this one is public; it sends the same couponId and liveTaskId as
    // the direct path.
    model.getCoupon(showMsgGetCoupon.value?.couponId.toString(), model.liveTaskId) { s, couponInfo ->
        onCouponReceived(couponGotState, isCouponGetSuccessShown, model, s, couponInfo)
    }
}

/**
 * The dialog content is set before the flag is raised, so the dialog reads the new coupon on its
 * first composition.
 */
private fun onCouponReceived(
    couponGotState: MutableState<CouponInfo?>,
    isCouponGetSuccessShown: MutableState<Boolean>,
    model: LiveHomeViewModel,
    s: Boolean,
    couponInfo: CouponInfo?
) {
    couponGotState.value = couponInfo
    isCouponGetSuccessShown.value = true
    // Reloads the live coupon list for the same liveTaskId used in the claim request.
    model.liveCouponsList(model.liveTaskId)
}

/**
 * Same steps as onCouponReceived, plus an EventBus post at the end.
 */
private fun onCouponReceivedAndPostEvent(
    couponGotState: MutableState<CouponInfo?>,
    isCouponGetSuccessShown: MutableState<Boolean>,
    model: LiveHomeViewModel,
    s: Boolean,
    couponInfo: CouponInfo?
) {
    couponGotState.value = couponInfo
    isCouponGetSuccessShown.value = true
    model.liveCouponsList(model.liveTaskId)
    // The event is posted after the local state and list refresh are started, and only on the path
    // that skipped changeScreen.
    EventBus.getDefault().post(ClickGetCouponEvent())
}

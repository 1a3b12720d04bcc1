/*
 * Shows a full-screen dialog for a claimed coupon, with its name, price, content, related goods
 * text, expiry, a use button and a close image. The coupon goods list is collected from the view
 * model and copied into local state on every recomposition. Tapping the use button calls couponUse
 * and sets a local flag. The flag hides the coupon card and shows CouponGoodDialog with that list.
 * The caller owns visibility through visible and must clear it in onDismiss, because back press,
 * the close image and closing the goods dialog all only call onDismiss.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.bribelia.module_func_live.R
import com.bribelia.module_func_live.live_page.mvvm.response.CouponGoodInfo
import com.bribelia.module_func_live.live_page.mvvm.response.CouponInfo
import com.bribelia.module_func_live.live_page.mvvm.viewmodel.LiveHomeViewModel
import com.bribelia.module_resource.ComposeColors

/**
 * Both info and viewModel may be null. A null info makes every text show "null", since toString on
 * a null receiver returns "null". A null viewModel gives an empty goods list, and the use button
 * then calls nothing.
 */
@Composable fun CouponGetSuccessDialog(
    info: CouponInfo?,
    viewModel: LiveHomeViewModel?,
    visible: Boolean,
    onDismiss: () -> Unit
) {
    // Collects only while the lifecycle is at least STARTED. The result is null when there is no
    // view model.
    val couponGoodList = viewModel?.couponGoodListUiData?.collectAsStateWithLifecycle()

    // The flag survives recomposition but resets if this composable leaves the composition.
    val isShowCouponGoodDialog = remember { mutableStateOf(false) }
    val couponGoodLists = remember { mutableStateOf(emptyList<CouponGoodInfo>())}
    // Reassigned on each recomposition so the list passed to the goods dialog always mirrors the
    // latest collected value. It falls back to empty when nothing is collected.
    couponGoodLists.value = couponGoodList?.value ?: emptyList()
    // Composed outside the visible check, so the goods dialog stays up while the flag is true even
    // if visible turns false. Its dismissal clears the flag before calling onDismiss, so it does
    // not reopen when visible is set again.
    if (isShowCouponGoodDialog.value){
        CouponGoodDialog(model = viewModel, isShowCouponGoodDialog.value, onDismiss = {
            isShowCouponGoodDialog.value = false
            onDismiss()
        }, couponGoodLists.value)
    }

    if(visible){
        // Tapping outside cannot close it, leaving back press and the close image. Turning off the
        // platform width lets the full-size Box span the screen.
        Dialog(onDismissRequest = {onDismiss()}, DialogProperties(dismissOnClickOutside = false, usePlatformDefaultWidth = false, decorFitsSystemWindows = false)) {
            // The coupon card is hidden while the coupon goods dialog is shown
            if (!isShowCouponGoodDialog.value) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        AsyncImage(model = R.drawable.icon_get_title, contentDescription = "领取成功图片", modifier = Modifier
                            .height(40.dp)
                            .width(244.dp), contentScale = ContentScale.Crop)
                        // The card has a fixed 267 by 323 dp size, and the background image below
                        // is stretched with FillBounds to match it exactly.
                        Box(modifier = Modifier
                            .padding(top = 26.dp)
                            .height(323.dp)
                            .width(267.dp), contentAlignment = Alignment.TopStart){
                            AsyncImage(model = R.drawable.bg_coupon_success, contentDescription = "优惠券背景图", modifier = Modifier.fillMaxSize(), contentScale = ContentScale.FillBounds)
                            Column(modifier = Modifier
                                .fillMaxSize(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start){
                                // Weights 1.1 and 0.9 split the 323 dp card height. The upper part
                                // gets 1.1/2.0, about 177.7 dp, and the lower part gets about
                                // 145.4 dp.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .weight(1.1f),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ){
                                    Text(info?.couponName.toString(),
                                        modifier = Modifier
                                            .padding(top = 42.dp, bottom = 11.dp),
                                        color = ComposeColors.gxTextPrimaryColor, fontSize = 16.sp, fontWeight = FontWeight.Normal
                                    )
                                    // The currency sign and the price share one colour, but the
                                    // price is drawn at 32 sp, twice the sign's 16 sp. Both sit on
                                    // one centred line.
                                    Text(buildAnnotatedString {
                                        withStyle(SpanStyle(color = Color(0xFFFF6241), fontSize = 16.sp, fontWeight = FontWeight.Normal)){
                                            append("￥")
                                        }
                                        withStyle(SpanStyle(color = Color(0xFFFF6241), fontSize = 32.sp, fontWeight = FontWeight.Normal)){
                                            append(info?.couponPrice.toString())
                                        }
                                   }, textAlign = TextAlign.Center)
                                    Text(info?.couponContent.toString(), color = ComposeColors.gxTextSecondColor, fontSize = 12.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
                                }
                                // Padding follows weight, so the 6 dp top gap is taken from inside
                                // the 0.9-weighted height rather than added to it.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .weight(0.9f)
                                        .padding(top = 6.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ){
                                    Text(info?.relatedGoodsDesc.toString(), color = ComposeColors.gxTextPrimaryColor, fontSize = 16.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
                                    Text(info?.expireTime.toString(),
                                        color = ComposeColors.gxTextPrimaryColor, fontSize = 14.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
                                    // Padding comes before clip, background and clickable, so the
                                    // 31 dp side margins are neither painted nor tappable. A 20 dp
                                    // corner radius on a 40 dp height gives fully rounded ends.
                                    Box(
                                        modifier = Modifier
                                            .padding(start = 31.dp, top = 19.dp, end = 31.dp)
                                            .fillMaxWidth()
                                            .height(40.dp)
                                            .clip(
                                                RoundedCornerShape(20.dp)
                                            )
                                            .background(Color(0xFFFF5429))
                                            .clickable {
                                                // The coupon id becomes "null" when info is null.
                                                // The flag is set right after couponUse is called,
                                                // without waiting on it, so the goods dialog first
                                                // shows whatever list is currently collected. It
                                                // then updates as new values arrive.
                                                viewModel?.couponUse(info?.couponId.toString(), viewModel.liveTaskId)
                                                isShowCouponGoodDialog.value = true
                                            },
                                        contentAlignment = Alignment.Center
                                    ) {
                                        Text("立即使用", color = Color.White, fontSize = 14.sp)
                                    }
                                }
                            }

                        }
                        // 关闭按钮
                        AsyncImage(model = R.drawable.icon_close_coupon, contentDescription = "关闭按钮", modifier = Modifier.padding(top = 41.dp).size(32.dp).clickable(onClick = {
                            onDismiss()
                        }), contentScale = ContentScale.FillBounds)
                    }
                }
            }
        }
    }
}

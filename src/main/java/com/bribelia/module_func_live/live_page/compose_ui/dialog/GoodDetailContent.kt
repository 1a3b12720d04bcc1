/*
 * Builds a full-screen goods detail dialog as a ConstraintLayout with a LazyColumn of items from a
 * remembered GoodDetailLazyBuilder, plus a back icon and a pay button drawn over it. The refs
 * created here are passed into the builder, so they also serve as its remember keys. The back icon
 * calls onClose directly. The pay button's click handler is a PurchaseClickAction remembered on
 * onClose and payInfo.
 */
package com.bribelia.module_func_live.live_page.compose_ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil3.compose.AsyncImage
import com.bribelia.module_business_base.R
import com.bribelia.module_func_live.live_page.mvvm.response.LiveJoyContentInfo

/**
 * 商品详情弹窗组件
 *
 * @param onClose 关闭弹窗回调（返回键与立即支付按钮均使用）
 * @param modifier 修饰符
 * @param goodInfo 商品详情数据
 * @param payInfo 购买信息
 */
// 弹窗主组件
@Composable
fun GoodDetailContent(
    goodInfo: LiveJoyContentInfo.Goods.GoodInfo, // 接收goodInfo对象
    onClose: () -> Unit,
    payInfo: LiveJoyContentInfo.Goods.GoodInfo, // 购买信息
    modifier: Modifier = Modifier
) {
    ConstraintLayout(
        modifier = modifier.fillMaxSize()
    ) {
        // 初始化布局引用
        val (
            closeBtn,
            bannerImg,
            goodsInfo,
            freightInfo,
            serviceInfo,
            describeInfo,
            carouselList,
            confirmBtn
        ) = createRefs()
        // The builder is rebuilt when goodInfo, the layout scope or any ref it receives changes.
        // closeBtn and confirmBtn are not keys because the builder is never given them.
        val builder =
            remember(
                goodInfo,
                this,
                bannerImg,
                goodsInfo,
                freightInfo,
                serviceInfo,
                describeInfo,
                carouselList
            ) {
                // The argument order differs from the key order, with goodsInfo passed last. Keep
                // these arguments matched to the builder's parameter order.
                GoodDetailLazyBuilder(
                    goodInfo,
                    this,
                    bannerImg,
                    freightInfo,
                    serviceInfo,
                    describeInfo,
                    carouselList,
                    goodsInfo
                )
            }
        // 1. 商品详情列表+关闭按钮
        LazyColumn(Modifier.fillMaxSize()) {
            // The list fills the whole layout and has no constraints of its own. The icon and
            // button are declared after it, so they are drawn on top of it.
            builder.buildContent(this)
        }

        AsyncImage(
            model = R.drawable.bbc_icon_back_white,
            contentDescription = "返回键",
            modifier = Modifier
                .size(24.dp)
                .constrainAs(closeBtn) {
                    top.linkTo(parent.top, margin = 20.dp)
                    // The start link alone pins the icon to the left edge. With no end link, the
                    // icon keeps its 24dp size.
                    start.linkTo(parent.start, margin = 16.dp)
                }.clickable(
                    onClick = onClose
                ),
            contentScale = ContentScale.Crop
        )

        // 2. 立即支付按钮
        Box(
            modifier = Modifier
                .constrainAs(confirmBtn) {
                    // The bottom margin is the navigation bar height divided by pxPerDp, used as
                    // dp. For example, 96 divided by 3 gives a 32.dp margin from the parent's
                    // bottom.
                    bottom.linkTo(
                        parent.bottom,
                        margin = ((WindowSizeUtil.navigationBarHeight / pxPerDp)).dp
                    )
                    // The width is not set to fillToConstraints, so these start and end links
                    // centre the box at its content width instead of stretching it.
                    start.linkTo(parent.start, margin = 16.dp)
                    end.linkTo(parent.end, margin = 16.dp)
                }
                .height(44.dp) // 高度44dp
                .clip(RoundedCornerShape(22.dp)) // 半径22dp，适配高度
                .background(Color(0xFF00D2AF))
                .clickable(
                    onClick = remember(onClose, payInfo) { PurchaseClickAction(onClose, payInfo) }
                ), contentAlignment = Alignment.Center
        ) {
            // The label is centred inside the 44dp box by contentAlignment.
            Text(
                text = "立即支付",
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}

/*
 * Draws one mall product card, 92dp tall: a cropped thumbnail on the left, and on the right the
 * product name, a red price row and, when present, a horizontally scrolling row of selling-point
 * tags. A tap goes through invokeItemClick to the onClick lambda. By default that lambda is
 * navigateToProductDetail, which routes to the detail page, logs the click and records the pay
 * source. Exposure state is read from LocalExposureState and passed to trackItemExposure, whose
 * callback reports the card show through reportItemShow. A device preview renders a sample item
 * inside AppTheme.
 */
package com.bribelia.module_func_mall.ui.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.color33FF3636
import com.eltetec.module_theme_mental.colorFF333333
import com.eltetec.module_theme_mental.colorFFFF3636
import com.eltetec.module_theme_mental.medium18
import com.eltetec.module_theme_mental.normal10
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.PayLastFrom
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_business_base.compose_widget.LocalExposureState
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_mall.data.models.MallProductListResponse.ProductItem
import com.bribelia.module_func_mall.ui.components.common.BuildMatchAnnotatedText
import com.bribelia.module_func_statistics.version.Log175
import com.bribelia.module_resource.R
import com.therouter.TheRouter

/**
 * 商城商品卡片组件
 */
@Composable
fun MallProductItem(
    modifier: Modifier = Modifier,
    data: ProductItem,
    onClick: (ProductItem) -> Unit = { navigateToProductDetail(it) }
) {
    // Both show states come from the same composition local; they are passed unchanged to
    // trackItemExposure, which decides when to call the reporting callback.
    val exposureContext = LocalExposureState.current
    val composeViewShowState = exposureContext.composeViewShowState
    val pageShowState = exposureContext.pageShowState

    // The caller's modifier is applied first, then full width and a fixed 92dp height that matches
    // the thumbnail height. The whole card area is clickable without a ripple.
    val finalModifier = modifier
        .fillMaxWidth()
        .height(92.dp)
        .noRippleClickable { invokeItemClick(onClick, data) }
        .trackItemExposure(
            composeViewShowState,
            pageShowState,
            { duration ->
                reportItemShow(data, duration)
            }
        )

    Card(
        modifier = finalModifier,
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // The 12dp horizontal padding sits inside the card. The 110dp image and 8dp spacer are
        // fixed, and the text column takes whatever width remains through its weight.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 商品图片
            ProductImage(
                modifier = Modifier.size(width = 110.dp, height = 92.dp),
                imageUrl = data.thumbnailUrl ?: ""
            )

            Spacer(modifier = Modifier.width(8.dp))

            // 右侧内容
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // 商品名称
                Text(
                    text = BuildMatchAnnotatedText(data.productName, ""),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.colorFF333333,
                    style = MaterialTheme.typography.labelLarge,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                // With the name at the top, this weighted spacer takes up the free height, so the
                // price row and tags sit at the bottom of the 92dp column.
                Spacer(modifier = Modifier.weight(1f))

                // 价格行
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The currency sign has its own Text so it can use the smaller labelMedium
                    // style beside the larger price number.
                    Text(
                        text = "￥",
                        color = MaterialTheme.colorScheme.colorFFFF3636,
                        style = MaterialTheme.typography.labelMedium
                    )
                    // A null price is shown as the literal text "0.0" rather than leaving the row
                    // empty.
                    Text(
                        text = data.price ?: "0.0",
                        color = MaterialTheme.colorScheme.colorFFFF3636,
                        style = MaterialTheme.typography.medium18
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    // When priceSuffix is null, the fallback 0.0 is turned into text, so the card
                    // shows "0.0" in the suffix slot.
                    Text(
                        text = (data.priceSuffix ?: 0.0).toString(),
                        color = MaterialTheme.colorScheme.colorFFFF3636,
                        style = MaterialTheme.typography.bodySmall
                    )
                }

                Spacer(modifier = Modifier.height(4.dp))

                // 卖点标签
                if (!data.sellPoint.isNullOrEmpty()) {
                    // This block only runs when the raw sellPoint text is non-null and non-empty;
                    // the tag strings themselves come from sellPointList().
                    SellingPointTags(
                        modifier = Modifier.fillMaxWidth(),
                        points = data.sellPointList()
                    )
                }
            }
        }
    }
}

/**
 * 跳转商品详情页
 */
private fun navigateToProductDetail(item: ProductItem) {
    // businessType falls back to 1 when the item has none. goodId is passed as the string form of
    // productConfigId.
    TheRouter.build("/home/product_detail_v2_path")
        .withString("goodType", "mall")
        .withString("goodId", item.productConfigId.toString())
        .withInt("businessType", item.businessType ?: 1)  // ✅ 默认值 1
        .withString("from", "mall_goods_click")
        .navigation()
    // The click log and the payLastFrom write happen only in this default handler. A caller that
    // passes its own onClick skips both the navigation and this bookkeeping.
    Log175.mallCardClick(item.productName)
    // ✅ 记录支付来源为商城
    AppStorage.payLastFrom = PayLastFrom(
        "user_tab_sc_01",
        "商城",
    )
}
/**
 * 处理点击事件的私有方法
 */
private fun invokeItemClick(onClick: (ProductItem) -> Unit, item: ProductItem) {
    // Every card tap reaches the click handler only through this call, passing the card's own
    // item.
    onClick.invoke(item)
}

/**
 * 商品上报
 */
private fun reportItemShow(item: ProductItem, duration: Long) {
    // Only the product name is logged; the duration from the exposure callback is not included in
    // this report.
    Log175.mallCardShow(item.productName)
}


@DevicePreviews
@Composable
private fun MallProductItemPreview() {
    AppTheme {
        // The sample item uses positional constructor arguments, so their order must follow the
        // ProductItem constructor.
        MallProductItem(data = ProductItem(1, "青少年家庭心理同行者计划", 1, "青少年", "", "4980.00", "一年", "标签", 1))
    }
}




/**
 * 商品图片
 */
@Composable
private fun ProductImage(
    modifier: Modifier = Modifier,
    imageUrl: String
) {
    // The shape is clipped before the background is drawn, so the surfaceVariant backdrop and the
    // image share the small rounded corners. The backdrop shows wherever the image does not cover
    // the box.
    Box(
        modifier = modifier
            .clip(MaterialTheme.shapes.small)
            .background(MaterialTheme.colorScheme.surfaceVariant),
        contentAlignment = Alignment.Center
    ) {
        // Crop fills the whole 110×92 box, trimming whatever overflows. An empty URL, used when
        // thumbnailUrl is null, is still handed to the loader as the model.
        AsyncImage(
            model = imageUrl,
            contentDescription = "商品图片",
            modifier = Modifier.fillMaxSize(),
            placeholder = painterResource(R.drawable.mr_placeholder),
            contentScale = ContentScale.Crop
        )
    }
}



/**
 * 单个卖点标签
 */
@Composable
private fun SellingPointTag(
    modifier: Modifier = Modifier,
    text: String
) {
    // The border and the transparent background use the same extraSmall shape, so their corners
    // line up. The padding is applied afterwards, which puts the spacing inside the border.
    Box(
        modifier = modifier
            .border(
                width = 0.5.dp,
                color = MaterialTheme.colorScheme.color33FF3636,
                shape = MaterialTheme.shapes.extraSmall
            )
            .background(
                color = Color.Transparent,
                shape = MaterialTheme.shapes.extraSmall
            )
            .padding(horizontal = 4.dp, vertical = 1.dp),
        contentAlignment = Alignment.Center
    ) {
        // Each tag is limited to one line, and long text is ellipsized within the tag.
        Text(
            text = text,
            color = MaterialTheme.colorScheme.colorFFFF3636,
            style = MaterialTheme.typography.normal10,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}


/**
 * 卖点标签列表（横向滚动）
 */
@Composable
private fun SellingPointTags(
    modifier: Modifier = Modifier,
    points: List<String>
) {
    // Because of the horizontal scroll, tags that exceed the available width extend sideways
    // instead of wrapping or being squeezed. Each row gets its own remembered scroll position.
    Row(
        modifier = modifier.horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Each string becomes one tag, spaced 8dp apart; an empty list leaves the row empty.
        for (point in points) {
            SellingPointTag(
                text = point
            )
        }
    }
}

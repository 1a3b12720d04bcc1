/*
 * Renders one mall product as a fixed-ratio card in a grid, with a cover image, a two-line title,
 * a price row and, when present, a horizontally scrollable row of selling-point tags. Every tap
 * goes through dispatchItemClick to the caller's onItemClick. By default that opens the product
 * detail route, logs the click and sets AppStorage.payLastFrom. Exposure tracking reads both show
 * states from LocalExposureState.current during composition and reports each exposure through
 * reportCardShow.
 */
package com.bribelia.module_func_mall.ui.components.list

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.color33FF3636
import com.eltetec.module_theme_mental.colorFFFF3636
import com.eltetec.module_theme_mental.normal10
import com.eltetec.module_theme_mental.medium18
import com.eltetec.module_theme_mental.semiBold14
import com.bribelia.module_base.AppStorage
import com.bribelia.module_base.PayLastFrom
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_business_base.compose_widget.LocalExposureState
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_mall.data.models.MallProductListResponse.ProductItem
import com.bribelia.module_func_statistics.version.Log175
import com.bribelia.module_resource.R
import com.therouter.TheRouter

/**
 * 商品网格卡片组件。
 *
 * 整卡点击时回调 [onItemClick]，默认进入商品详情；卡片曝光时上报。
 */
@Composable
fun MallProductGridItem(
    modifier: Modifier = Modifier,
    data: ProductItem,
    onItemClick: (ProductItem) -> Unit = { openProductDetail(it) }
) {
    // The height comes from the width through aspectRatio, so a card 171 dp wide is 220 dp tall.
    // Clicks and exposure tracking are attached to the whole card.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(0.7772727f)
            .noRippleClickable { dispatchItemClick(onItemClick, data) }
            .trackItemExposure(
                LocalExposureState.current.composeViewShowState,
                LocalExposureState.current.pageShowState,
                { reportCardShow(data) },
            ),
        shape = MaterialTheme.shapes.small,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        // MallProductCardContent is a ColumnScope extension, and it can be called here because
        // Card's content lambda runs in a ColumnScope.
        MallProductCardContent(data)
    }
}

/** 商品卡片中的卖点标签。 */
@Composable
private fun GridSellingPointTag(
    modifier: Modifier = Modifier,
    text: String
) {
    val borderColor = MaterialTheme.colorScheme.color33FF3636
    val textColor = MaterialTheme.colorScheme.colorFFFF3636
    // The border and the transparent background use the same extraSmall shape so their corners
    // match. The padding comes after them, so it sits inside the outline.
    Box(
        modifier = modifier
            .border(
                width = 0.5.dp,
                color = borderColor,
                shape = MaterialTheme.shapes.extraSmall
            )
            .background(
                color = Color.Transparent,
                shape = MaterialTheme.shapes.extraSmall
            )
            .padding(horizontal = 4.dp, vertical = 2.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = textColor,
            style = MaterialTheme.typography.normal10,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/** 卡片标签行。 */
@Composable
private fun GridSellingPointTags(
    modifier: Modifier = Modifier,
    list: List<String>
) {
    // Horizontal scrolling lets a long set of tags run past the card edge instead of wrapping, and
    // the scroll position is remembered across recompositions.
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.Top
    ) {
        // An empty list gives an empty row. Duplicate strings each get their own tag.
        list.forEach {
            GridSellingPointTag(text = it)
        }
    }
}

/** 打开商品详情页。 */
private fun openProductDetail(item: ProductItem) {
    // businessType falls back to 1 when the item has none. The product id is passed as a string
    // extra.
    TheRouter.build("/home/product_detail_v2_path")
        .withString("goodType", "mall")
        .withString("goodId", item.productConfigId.toString())
        .withInt("businessType", item.businessType ?: 1)
        .withString("from", "mall_goods_click")
        .navigation()
    // These two steps live only in the default handler, so a caller that passes its own
    // onItemClick skips the navigation, this log call and the payLastFrom update.
    Log175.mallCardClick(item.productName)
    AppStorage.payLastFrom = PayLastFrom("user_tab_sc_01", "商城")
}

/** 统一分发商品卡片点击。 */
private fun dispatchItemClick(
    onItemClick: (ProductItem) -> Unit,
    item: ProductItem
) {
    // All card taps pass through here, which gives one place to change how clicks are handled.
    onItemClick(item)
}

/** 商品卡片曝光上报。 */
private fun reportCardShow(item: ProductItem) {
    // This is invoked as the exposure callback given to trackItemExposure in MallProductGridItem.
    Log175.mallCardShow(item.productName)
}

/** 商品卡片内容布局（封面、标题、价格、卖点）。 */
@Composable
private fun ColumnScope.MallProductCardContent(item: ProductItem) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The cover keeps a 285:170 ratio, so a 171 dp wide card gets a cover about 102 dp tall.
        // The surfaceVariant background fills the box before an image is drawn.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(285f / 170f)
                .background(MaterialTheme.colorScheme.surfaceVariant),
            contentAlignment = Alignment.TopStart
        ) {
            // FillBounds stretches the image to the box on both axes, so images with a different
            // ratio are distorted rather than cropped.
            AsyncImage(
                model = item.thumbnailUrl.orEmpty(),
                contentDescription = "商品图片",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds,
                placeholder = painterResource(R.drawable.mr_placeholder),
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // minLines and maxLines are both 2, so every title takes two 20 sp lines. Short and long
        // names therefore push the price row to the same height.
        Text(
            text = item.productName.orEmpty(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            lineHeight = 20.sp,
            style = MaterialTheme.typography.semiBold14,
            maxLines = 2,
            minLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Bottom alignment puts the small currency sign and the suffix on the same baseline area
        // as the larger price text.
        Row(
            modifier = Modifier.padding(horizontal = 8.dp),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = "¥",
                color = MaterialTheme.colorScheme.colorFFFF3636,
                style = MaterialTheme.typography.labelMedium
            )
            // A missing price is shown as 0.0.
            Text(
                text = item.price ?: "0.0",
                color = MaterialTheme.colorScheme.colorFFFF3636,
                style = MaterialTheme.typography.medium18
            )
            Spacer(modifier = Modifier.width(4.dp))
            // A null priceSuffix gives empty text, but the 4 dp spacer before it stays.
            Text(
                text = item.priceSuffix?.toString() ?: "",
                color = MaterialTheme.colorScheme.colorFFFF3636,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Spacer(modifier = Modifier.height(6.dp))
        // The tag row is composed only when the sellPoint string is non-null and non-empty. The
        // tags themselves come from sellPointList().
        if (!item.sellPoint.isNullOrEmpty()) {
            GridSellingPointTags(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                list = item.sellPointList()
            )
        }
    }
}

/**
 * The preview wraps the card in AppTheme so the theme colors and typography extensions used above
 * resolve. It uses the default click handler.
 */
@DevicePreviews
@Composable
private fun MallProductGridItemPreview() {
    AppTheme {
        MallProductGridItem(data = ProductItem(1, "青少年家庭心理同行者计划", 1, "青少年", "", "4980.00", "一年", "标签", 1))
    }
}

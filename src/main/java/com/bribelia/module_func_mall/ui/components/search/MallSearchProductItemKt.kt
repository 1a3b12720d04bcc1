/*
 * Renders one product row in the mall search results: a 110x92 dp thumbnail on the left, and on
 * the right a column with the highlighted product name, a price line and a horizontally scrolling
 * row of selling-point tags. A tap on the card calls onItemClick. By default that calls
 * openProductDetail, which routes to the product detail screen through TheRouter. The private
 * helpers ProductImage, SellingPointTags and SellingPointTag each draw one part of the row, and
 * the tag texts come from searchItem.sellPointList().
 */
package com.bribelia.module_func_mall.ui.components.search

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
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_mall.data.models.MallSearchSuggestResponse
import com.bribelia.module_func_mall.ui.components.common.BuildMatchAnnotatedText
import com.bribelia.module_resource.R
import com.therouter.TheRouter
import com.therouter.router.Navigator

/**
 * 商品列表项
 */
@Composable
fun MallSearchProductItem(
    modifier: Modifier = Modifier,
    searchItem: MallSearchSuggestResponse.SearchProductItem,
    onItemClick: (MallSearchSuggestResponse.SearchProductItem) -> Unit = { openProductDetail(searchItem) }
) {
    // The card's 92 dp height equals the image height, so the image fills the card vertically. The
    // transparent container and zero elevation keep the card from drawing its own surface or
    // shadow, and noRippleClickable takes taps without a ripple.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .height(92.dp)
            .noRippleClickable {
                // The default for onItemClick refers to searchItem, which compiles only because
                // searchItem is declared before it in the parameter list; reordering those
                // parameters would break the default.
                onItemClick(searchItem)
            },
        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp)
    ) {
        // 商品卡片内容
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
                url = searchItem.thumbnailUrl ?: ""
            )

            Spacer(modifier = Modifier.width(8.dp))

            // 商品信息
            Column(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                // 商品名称
                val annotatedString = BuildMatchAnnotatedText(searchItem.productName, searchItem.highlightWord ?: "")
                // When highlightWord is null, an empty string is passed instead. The name is
                // capped at two lines with an ellipsis so it cannot push the price and tags out of
                // the fixed-height column.
                Text(
                    text = annotatedString,
                    modifier = Modifier.fillMaxWidth(),
                    style = MaterialTheme.typography.labelLarge,
                    color = MaterialTheme.colorScheme.colorFF333333,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )

                // 价格区域
                Spacer(modifier = Modifier.weight(1f))
                // The weighted Spacer above takes all leftover height in the full-height column,
                // so the price row and tags sit at the bottom while the name stays at the top.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "￥",
                        style = MaterialTheme.typography.labelMedium,
                        color = MaterialTheme.colorScheme.colorFFFF3636
                    )

                    // A null price is shown as "0.0", so a missing price appears as ￥0.0 rather
                    // than as an empty gap after the currency sign.
                    Text(
                        text = searchItem.price ?: "0.0",
                        style = MaterialTheme.typography.medium18,
                        color = MaterialTheme.colorScheme.colorFFFF3636
                    )

                    Spacer(modifier = Modifier.width(8.dp))

                    // A null suffix becomes empty text, but the 8 dp spacer before it is still
                    // laid out.
                    Text(
                        text = searchItem.priceSuffix ?: "",
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.colorFFFF3636
                    )
                }

                // 卖点标签
                Spacer(modifier = Modifier.height(4.dp))

                // Tags scroll sideways instead of wrapping, so any number of tags keeps the row
                // within its 92 dp height.
                SellingPointTags(
                    modifier = Modifier.fillMaxWidth(),
                    list = searchItem.sellPointList()
                )
            }
        }
    }
}

/**
 * Builds the detail route with goodType "mall", goodId from productConfigId converted to a string,
 * and a "from" value naming this click source. A null businessType is sent as 1.
 */
private fun openProductDetail(item: MallSearchSuggestResponse.SearchProductItem) {
    TheRouter.build("/home/product_detail_v2_path")
        .withString("goodType", "mall")
        .withString("goodId", item.productConfigId.toString())
        .withInt("businessType", item.businessType ?: 1)
        .withString("from", "mall_search_item_click")
        .navigation()
}

@Composable
private fun ProductImage(
    modifier: Modifier = Modifier,
    url: String,
) {
    // Clipping to the small shape rounds both the surfaceVariant background and the image drawn
    // inside, so the loaded image and the background share the same corners.
    Box(
        modifier = modifier
            .clip(MaterialTheme.shapes.small)
            .background(MaterialTheme.colorScheme.surfaceVariant),
        contentAlignment = Alignment.Center
    ) {
        // Crop scales the image to cover the whole 110x92 area and cuts off what overflows. The
        // placeholder drawable is shown while the URL loads, and callers pass an empty URL when
        // the thumbnail is null.
        AsyncImage(
            model = url,
            contentDescription = "商品图片",
            modifier = Modifier.fillMaxSize(),
            placeholder = painterResource(R.drawable.mr_placeholder),
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
private fun SellingPointTag(
    modifier: Modifier = Modifier,
    text: String
) {
    // The same shape is used for the border and the background so their outlines match.
    val shape = MaterialTheme.shapes.extraSmall
    Box(
        modifier = modifier
            .border(
                width = 0.5.dp,
                color = MaterialTheme.colorScheme.color33FF3636,
                shape = shape
            )
            .background(Color.Transparent, shape)
            .padding(horizontal = 4.dp, vertical = 1.dp)
        ,
        contentAlignment = Alignment.Center
    ) {

        Text(
            text = text,
            style = MaterialTheme.typography.normal10,
            color = MaterialTheme.colorScheme.colorFFFF3636,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}


@Composable
private fun SellingPointTags(
    modifier: Modifier = Modifier,
    list: List<String>
) {
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Emits one SellingPointTag per string, in list order. An empty list leaves the scrolling
        // Row with no children.
        list.map {
            SellingPointTag(text = it)
        }
    }
}





@DevicePreviews
@Composable
fun MallSearchProductItemPreview() {
    AppTheme {

    }
}

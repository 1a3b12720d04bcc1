/*
 * Renders a discover-page module as a grid of cards, two per row. The public composable splits the
 * module's items into pairs and gives each card an equal-weight slot. The private item composable
 * builds each card. A tap logs a click event and then calls the caller's callback. The exposure
 * tracker logs a view event. Both events send the item id as text and its businessKey, with null
 * values turned into empty strings. The exposure flags pass unchanged to every card.
 */
package com.bribelia.module_func_discover.ui.components_v3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFFE96A4B
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_func_discover.data.models.DiscoverPageV2Bean
import com.bribelia.module_func_statistics.version.Log203
import com.bribelia.module_resource.ComposeColors

/**
 * 双横幅模块：每行两项排列。
 */
@Composable
fun DiscoverDualBannerModule(
    module: DiscoverPageV2Bean.ModuleBean,
    onItemClick: (DiscoverPageV2Bean.ItemBean) -> Unit = {},
    modifier: Modifier = Modifier,
    exposureEnabled: Boolean = true,
    exposureOnce: Boolean
) {
    // A null list and an empty list both return here, so no empty column is laid out.
    val items = module.items.orEmpty()
    if (items.isEmpty()) return

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // chunked(2) gives pairs, plus one single-item list at the end when the count is odd. For
        // example, 5 items give rows of 2, 2 and 1.
        items.chunked(2).forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                rowItems.forEach { item ->
                    // 左右分配剩余空间，保持两列等宽占满容器
                    Box(modifier = Modifier.weight(1f)) {
                        // Each card gets its own onClick lambda that captures its item, so the
                        // callback receives the tapped bean.
                        DiscoverDualBannerModuleItem(
                            bean = item,
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { onItemClick(item) },
                            exposureEnabled = exposureEnabled,
                            exposureOnce = exposureOnce
                        )
                    }
                }
                // 奇数项时用占位撑开，使单项只占半宽
                if (rowItems.size == 1) {
                    // The spacer's weight equals the item's 1f, so this row splits the same way as
                    // a full row, including the 12.dp gap.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

@Composable
private fun DiscoverDualBannerModuleItem(
    bean: DiscoverPageV2Bean.ItemBean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    exposureEnabled: Boolean = true,
    exposureOnce: Boolean
) {
    val shape = RoundedCornerShape(12.dp)
    val accentColor = MaterialTheme.colorScheme.colorFFE96A4B
    // The order of the modifiers matters. Clip comes before background, so the surface stays
    // inside the rounded corners. Clickable comes before padding, so the whole card, padding
    // included, takes taps.
    val cardModifier = modifier
        .clip(shape)
        .background(MaterialTheme.colorScheme.surface)
        .clickable {
            // The click event is logged before the caller's onClick runs, using the same id and
            // key handling as the view event.
            val id = bean.id?.toString().orEmpty()
            val businessKey = bean.businessKey.orEmpty()
            Log203.discoverDualBannerClick(id, businessKey)
            onClick()
        }
        .padding(12.dp)
        .trackItemExposure(
            enable = exposureEnabled,
            active = exposureOnce
        ) { _ ->
            val id = bean.id?.toString().orEmpty()
            // The exposure callback's parameter is ignored; only the bean's fields go into the
            // view event.
            val businessKey = bean.businessKey.orEmpty()
            Log203.discoverDualBannerView(id, businessKey)
        }

    Column(
        modifier = cardModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title and subtitle are each limited to one line with an ellipsis. A null value shows
        // empty text but keeps the line's space.
        Text(
            text = bean.title.orEmpty(),
            modifier = Modifier.fillMaxWidth(),
            color = ComposeColors.gxTextPrimaryColor,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleSmall
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = bean.subtitle.orEmpty(),
            modifier = Modifier.fillMaxWidth(),
            color = ComposeColors.gxTextSecondColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(modifier = Modifier.height(6.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom
        ) {
            // weight(1f) gives this column the width left after the 52.dp image. SpaceBetween
            // pushes the image to the end edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The price is placed after the currency sign as it is, with no number formatting
                // here.
                Text(
                    text = "￥${bean.price}",
                    color = accentColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium
                )
                // The corner radius of 45.dp is more than half the 21.dp height, so the pill's
                // ends are fully round. It is tinted with the accent color at 10% alpha.
                Box(
                    modifier = Modifier
                        .height(21.dp)
                        .clip(RoundedCornerShape(45.dp))
                        .background(accentColor.copy(alpha = 0.10f))
                        .padding(horizontal = 12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // The label is fixed text, not taken from the bean. The pill has no click
                    // handler of its own, so taps on it reach the card.
                    Text(
                        text = "立即开始",
                        color = ComposeColors.mrE96A4B,
                        style = MaterialTheme.typography.labelMedium
                    )
                }
            }
            // The image is fixed at 52.dp square and cropped to fill it. The title is reused as
            // its content description.
            AsyncImage(
                model = bean.imageUrl,
                contentDescription = bean.title.orEmpty(),
                modifier = Modifier
                    .size(52.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
        }
    }
}

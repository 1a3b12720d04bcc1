/*
 * Renders a discover-page section: a title above a horizontally scrolling row of fixed-size image
 * cards. The section is skipped entirely when the module has fewer than four items. The public
 * composable wraps the section in exposure tracking that logs a list view, then hands each item to
 * a private card composable. Each card logs its own clicks and exposures, using the item's id and
 * title, and forwards clicks to the caller's onItemClick. The exposureEnabled and exposureOnce
 * flags pass unchanged from the section down to every card.
 */
package com.bribelia.module_func_discover.ui.components_v3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_func_discover.data.models.DiscoverPageV2Bean.ItemBean
import com.bribelia.module_func_discover.data.models.DiscoverPageV2Bean.ModuleBean
import com.bribelia.module_func_statistics.version.Log203

@Composable
fun DiscoverFeaturedModule(
    modifier: Modifier = Modifier,
    module: ModuleBean,
    exposureEnabled: Boolean = true,
    exposureOnce: Boolean,
    onItemClick: (ItemBean) -> Unit = {},
) {
    // A null item list becomes empty, so the size check below hides the section instead of
    // failing.
    val galleryItems = module.items.orEmpty()
    // The gallery is only shown with at least four items.
    if (galleryItems.size < 4) {
        // Returning here emits no layout, so neither the title nor the section's list-view
        // exposure logging happens for short lists.
        return
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .trackItemExposure(exposureEnabled, exposureOnce, {
                // Section-level exposure is logged with no item details; per-item exposure is
                // logged separately by each card using the same two flags.
                Log203.discoverFeaturedListView()
            }),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The title comes straight from moduleName, with no fallback applied here.
        DiscoverV3SectionTitle(
            title = module.moduleName
        )

        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Keys fall back to the position when id is null, since LazyRow requires unique keys.
            items(
                count = galleryItems.size,
                key = {
                    galleryItems[it].let { bean ->
                        bean.id ?: "index_$it"
                    }
                }
            ) { index ->
                val item = galleryItems[index]
                // Every card gets the same 149 by 246 dp size; the card's own fillMaxSize then
                // fills exactly these bounds.
                FeaturedGalleryImageItem(
                    modifier = Modifier
                        .width(149.dp)
                        .height(246.dp),
                    bean = item,
                    exposureEnabled = exposureEnabled,
                    exposureOnce = exposureOnce,
                    onClick = {
                        onItemClick(item)
                    }
                )
            }
        }
    }
}



/**
 * Sample data for the preview only. It uses positional arguments, so their meaning depends on the
 * ItemBean and ModuleBean constructors.
 */
private fun previewModule(): ModuleBean {
    return ModuleBean(
        "featured",
        "精选",
        listOf(
            ItemBean(
                1L,
                "测测你的家庭教养类型",
                "",
                "https://assets.example/default_banner.png",
                "ai_assessment_1_0",
                "ai_assessment",
                0,
                linkConfig = null
            ),
            ItemBean(
                2L,
                "青少年手机成瘾测试",
                "让手机成瘾没有害可循",
                "https://assets.example/default_banner_2.png",
                "ai_assessment_2_0",
                "ai_assessment",
                0,
                linkConfig = null
            ),
        ),
        null
    )
}

@DevicePreviews
@Composable
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
private fun DiscoverFeaturedModulePreview() {
    AppTheme {
        // Only exposureOnce has no default, so the preview must pass it; clicks fall back to the
        // no-op onItemClick.
        DiscoverFeaturedModule(
            module = previewModule(),
            exposureOnce = true,
            modifier = Modifier.padding(16.dp)
        )
    }
}

@Composable
private fun FeaturedGalleryImageItem(
    modifier: Modifier = Modifier,
    bean: ItemBean,
    exposureEnabled: Boolean,
    exposureOnce: Boolean,
    onClick: () -> Unit
) {
    // Clipping comes before clickable, so the click indication is confined to the rounded 12 dp
    // corners. The click handler logs the item before calling onClick, so tracking still happens
    // even if the caller's handler throws.
    Box(
        modifier = modifier.fillMaxSize()
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = {
                val id = bean.id?.toString().orEmpty()
                val alias = bean.title.orEmpty()
                Log203.discoverFeaturedItemClick(
                    contentId = id,
                    contentName = alias
                )
                onClick()
            })
            .trackItemExposure(exposureEnabled, exposureOnce, {
                // A null id or title is logged as an empty string, mirroring the click logging so
                // both events share identifiers.
                val id = bean.id?.toString().orEmpty()
                val alias = bean.title.orEmpty()
                Log203.discoverFeaturedItemView(id, alias)
            }),
        contentAlignment = Alignment.TopStart
    ) {
        // Crop scales the image to cover the whole card and cuts off the overflow, keeping every
        // card the same shape regardless of the image's aspect ratio.
        AsyncImage(
            model = bean.imageUrl,
            contentDescription = bean.title.orEmpty(),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}

/*
 * Shows a module's items as an image carousel. Each item becomes a BannerBean holding its link
 * target, image URL (empty when null) and the item itself, which goes to BannerPager with a
 * width-to-height ratio based on screen width. Clicks and exposures come back as positions that
 * are looked up in the same items list to log analytics and, for clicks, hand the item to the
 * caller.
 */
package com.bribelia.module_func_discover.ui.components_v3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_func_discover.data.models.DiscoverPageV2Bean.ItemBean
import com.bribelia.module_func_discover.data.models.DiscoverPageV2Bean.LinkConfig
import com.bribelia.module_func_discover.data.models.DiscoverPageV2Bean.ModuleBean
import com.bribelia.module_func_statistics.version.Log203
import com.bribelia.module_widget_banner.BannerPager
import com.bribelia.module_widget_banner.demo.BannerBean
import com.bribelia.module_widget_banner.ui.config.BannerConfig
import com.bribelia.module_widget_banner.ui.config.IndicatorConfig

/**
 * 发现页Banner轮播组件 (V3 - 使用 module_widget_banner)
 *
 * 展示运营配置的Banner图片,支持点击跳转和自动轮播
 */

@Composable
fun DiscoverBannerModule(
    module: ModuleBean,
    autoPlay: Boolean = true,
    infinite: Boolean,
    onBannerClick: (ItemBean) -> Unit
) {
    // A null item list is treated like an empty one.
    val items = module.items ?: emptyList()
    // Returning before any layout is emitted means an empty module takes no space on the page.
    if (items.isEmpty()) return

    // 将 ItemBean 转换为 BannerBean
    val bannerBeans = items.map { item ->
        BannerBean(
            gotoX = item.linkConfig?.goto,
            data = item.imageUrl ?: "",
            extData = item
        )
    }



    // 配置 banner：宽高比 = 屏幕宽度(dp) / 132
    val configuration = LocalConfiguration.current
    // Screen width is an Int in dp, so dividing it by the Float below yields a Float ratio.
    val screenWidth = configuration.screenWidthDp
    val bannerConfig = 132f
    // For example, 360dp gives a ratio of about 2.73, which at full screen width works out to a
    // banner 132dp tall.
    val autoHigh = screenWidth/bannerConfig
    Box( Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart ) {
        // Positions from both callbacks index into items, which matches bannerBeans because map
        // keeps the order. getOrNull turns an out-of-range position into a no-op, and a missing id
        // is logged as an empty string.
        BannerPager(
            bannerList = bannerBeans,
            bannerConfig = BannerConfig(
                widthHeightRatio = autoHigh,
                paddingValues = 0.dp,
                shape = RoundedCornerShape(12.dp),
                contentScale = ContentScale.Crop
            ),
            indicatorConfig = IndicatorConfig(
                spacing = 5.dp,
                marginBottom = 0.dp
            ),
            indicatorAlignment = Alignment.BottomCenter,
            autoPlay = autoPlay,
            infinite = infinite,
            bannerItemCallback = { position ->
                items.getOrNull(position)?.let { item ->
                    // 埋点: banner点击
                    Log203.discoverBannerClick(item.id?.toString() ?: "")
                    // The click is logged before the caller's handler runs.
                    onBannerClick(item)
                }
            },
            exposureCallback = { position ->
                val bannerId = items.getOrNull(position)?.id?.toString() ?: ""
                // 埋点: banner曝光
                Log203.discoverBannerView(bannerId)
            }
        )
    }


}


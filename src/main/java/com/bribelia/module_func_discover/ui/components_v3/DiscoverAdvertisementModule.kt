/*
 * Renders a discover-page advertisement banner from only the first item of a module, composing
 * nothing when there is no item or its image URL is null or blank. The optional section title sits
 * above a cropped, rounded image whose modifier chain wires click and exposure handling. Clicks go
 * through reportBannerClick, which logs and then forwards the item to the caller. Exposure
 * callbacks go through reportBannerView, which logs a view event. A preview renders the composable
 * with a sample module.
 */
package com.bribelia.module_func_discover.ui.components_v3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_discover.data.models.DiscoverPageV2Bean.ItemBean
import com.bribelia.module_func_discover.data.models.DiscoverPageV2Bean.LinkConfig
import com.bribelia.module_func_discover.data.models.DiscoverPageV2Bean.ModuleBean
import com.bribelia.module_func_statistics.version.Log203
import com.bribelia.module_resource.R

/**
 * 发现广告位模块
 */
@Composable
fun DiscoverAdvertisementModule(
    modifier: Modifier = Modifier,
    module: ModuleBean,
    exposureOnce: Boolean = true,
    exposureRepeat: Boolean,
    onItemClick: (ItemBean) -> Unit = {}
) {
    // 仅展示第一个 item 作为横幅
    val item = module.items?.firstOrNull() ?: return
    // Mapping null to an empty string lets the next blank check cover both null and whitespace
    // URLs; returning there also suppresses the section title.
    val image = item.imageUrl.orEmpty()
    if (image.isBlank()) return

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // If moduleName is not blank, show the section title
        module.moduleName?.takeIf { it.isNotBlank() }?.let { title ->
            DiscoverV3SectionTitle(title = title)
            // The spacer exists only inside the title branch, so an untitled banner starts flush
            // at the top.
            Spacer(Modifier.height(8.dp))
        }

        // Height follows width at 1170:600 (1.95), so a 390 dp wide banner is 200 dp tall;
        // clipping before the click modifier keeps the click area within the rounded shape.
        val cardModifier = modifier
            .aspectRatio((1170f / 600f))
            .clip(RoundedCornerShape(12.dp))
            .noRippleClickable { reportBannerClick(item, onItemClick) }
            .trackItemExposure(
                exposureOnce,
                exposureRepeat,
                { fraction ->
                    reportBannerView(item, fraction)
                }
            )

        // Placeholder and error use the same drawable, so a failed load looks the same as one
        // still loading.
        AsyncImage(
            model = image,
            contentDescription = "网络图片",
            modifier = cardModifier,
            placeholder = painterResource(R.drawable.mr_placeholder),
            error = painterResource(R.drawable.mr_placeholder),
            contentScale = ContentScale.Crop
        )
    }
}

/**
 * The click event is logged before the caller's callback runs; a null id or title is sent as an
 * empty string.
 */
private fun reportBannerClick(bean: ItemBean, clickCallback: (ItemBean) -> Unit) {
    Log203.discoverAdBannerClick(
        bean.id?.toString().orEmpty(),
        bean.title.orEmpty()
    )
    clickCallback(bean)
}

/**
 * Logs the item id and title with the same null-to-empty handling as the click event.
 */
private fun reportBannerView(bean: ItemBean, exposureRate: Long) {
    Log203.discoverAdBannerView(
        bean.id?.toString().orEmpty(),
        bean.title.orEmpty()
    )
}

/**
 * 预览函数
 */
@DevicePreviews
@Composable
@Preview(showBackground = true)
fun DiscoverAdvertisementModulePreview() {
    AppTheme {
        // remember keeps one sample instance across recompositions of the preview.
        val sampleModule = remember { getSampleModule() }
        DiscoverAdvertisementModule(
            modifier = Modifier,
            module = sampleModule,
            exposureRepeat = false,
        )
    }
}

/**
 * 获取示例模块数据
 */
private fun getSampleModule(): ModuleBean {
    // The sample item carries a non-blank image URL, so the preview gets past both early returns
    // and shows the title and banner.
    return ModuleBean(
        "advertisement",
        "广告位",
        listOf(
            ItemBean(
                1L,
                "别再用上一代的方式猜这一代的孩子",
                "青少年心理专家轻咨询",
                "https://assets.example/discover_guess_like_demo.png",
                "advertisement",
                "banner",
                0,
                linkConfig = LinkConfig(
                    "{\"path\":\"ai_interview_page\"}",
                    "/ai/ai-conversation/landing?from=advertisement"
                )
            )
        ),
        null
    )
}

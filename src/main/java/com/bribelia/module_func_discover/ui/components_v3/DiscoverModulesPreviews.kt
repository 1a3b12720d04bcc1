/*
 * Previews that render banner modules with hand-built sample data inside AppTheme.
 * createSampleModule builds a two-item banner module whose items carry link configs.
 * createDualSampleModule builds a two-item featured module with prices and empty image URLs. Each
 * preview calls its builder directly. Every function here is private, so nothing outside this file
 * can reach these samples.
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
 * The click callback is empty, so tapping a slide in the preview does nothing.
 */
@Preview(showBackground = true)
@Composable
private fun DiscoverBannerModulePreview() {
    AppTheme {
        // `autoPlay` is left at its default of true, so the preview also starts rotating.
        DiscoverBannerModule(
            module = getSampleModule(),
            infinite = true,
            onBannerClick = {}
        )
    }
}

/**
 * Forwards to createSampleModule, which builds a new ModuleBean on every call rather than
 * returning a shared one.
 */
private fun getSampleModule(): ModuleBean {
    return createSampleModule()
}

// 示例数据（开发环境使用）
private fun createSampleModule(): ModuleBean {
    // Both items share type and goto, a JSON string holding a path and params. They differ in id,
    // texts, image and the from query value of downgradeLink. The unnamed arguments, the 0 inside
    // each item and the trailing null, are passed by position, so they must stay in the
    // constructor's slot order.
    return ModuleBean(
        moduleId = "banner",
        title = "Banner轮播",
        items = listOf(
            ItemBean(
                id = 1,
                title = "新芽",
                subtitle = "一点点牛",
                imageUrl = "https://cdn.example/xinya_default_banner.png",
                buttonText = "ai_assessment_1_0",
                type = "ai_assessment",
                0,
                linkConfig = LinkConfig(
                    goto = "{\"params\":{\"channel\":\"homepage\"},\"path\":\"ai_interview_page\"}",
                    downgradeLink = "/ai/ai-conversation/landing?from=banner"
                )
            ),
            ItemBean(
                id = 2,
                title = "新芽2",
                subtitle = "更多测评",
                imageUrl = "https://cdn.example/xinya_default_banner_2.png",
                buttonText = "ai_assessment_2_0",
                type = "ai_assessment",
                0,
                linkConfig = LinkConfig(
                    goto = "{\"params\":{\"channel\":\"homepage\"},\"path\":\"ai_interview_page\"}",
                    downgradeLink = "/ai/ai-conversation/landing?from=banner2"
                )
            )
        ),
        null
    )
}

/**
 * The expression body wraps the whole preview in AppTheme, so the dual module is themed as on the
 * real page.
 */
@DevicePreviews
@Preview(showBackground = true)
@Composable
private fun DiscoverDualBannerModulePreview() = AppTheme {
    // remember keeps the same sample module across recompositions of the preview.
    val module = remember { createDualSampleModule() }
    DiscoverDualBannerModule(module = module, exposureOnce = true)
}

private fun createDualSampleModule(): DiscoverPageV2Bean.ModuleBean {
    // Prices are plain integers, 1260 and 980, and targetType is null for both items. imageUrl is
    // empty for both. The trailing unnamed null is passed by position after the named arguments.
    return DiscoverPageV2Bean.ModuleBean(
        moduleKey = "featured",
        moduleName = "精选测评",
        items = listOf(
            DiscoverPageV2Bean.ItemBean(
                id = 1L,
                businessKey = "ai_assessment_1_0",
                category = "ai_assessment",
                title = "青少年手机成瘾",
                subtitle = "让孩子摆脱网瘾",
                imageUrl = "",
                price = 1260,
                targetType = null
            ),
            DiscoverPageV2Bean.ItemBean(
                id = 2L,
                businessKey = "ai_assessment_2_0",
                category = "ai_assessment",
                title = "孩子天赋测评",
                subtitle = "发现孩子先天优势潜能",
                imageUrl = "",
                price = 980,
                targetType = null
            )
        ),
        null
    )
}

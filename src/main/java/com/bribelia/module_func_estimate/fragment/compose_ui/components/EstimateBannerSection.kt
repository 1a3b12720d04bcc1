/*
 * Converts the server's banner entries into the banner widget's own bean type and drops those
 * without usable data. The remaining entries go to BannerPager inside a Box, and nothing is
 * composed when none are left. Indicator colours depend on how many entries remain. Exposure and
 * page visibility come from LocalExposureState, and a click routes an entry's goto through
 * AppGotoHelper.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.color33000000
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.compose_widget.LocalExposureState
import com.bribelia.module_business_base.mvvm.response.BbcAiEvaluationEntries
import com.bribelia.module_func_statistics.version.LogEstimateV3_1_2
import com.bribelia.module_widget_banner.BannerPager
import com.bribelia.module_widget_banner.demo.BannerBean
import com.bribelia.module_widget_banner.ui.config.BannerConfig
import com.bribelia.module_widget_banner.ui.config.IndicatorConfig

/**
 * ## Estimate 焦点图 Banner
 *
 * 使用 `module_widget_banner` 的 Compose `BannerPager`：
 * - 指示器：单张时已选/未选均透明；多张时已选白色、未选 color33000000
 * - 比例 1.844086f，圆角 12.dp
 * - 曝光：复用 `LocalExposureState`
 * - 点击：`AppGotoHelper.handleGoto(banner.goto)`
 */
@Composable
internal fun EstimateBannerSection(
    modifier: Modifier = Modifier,
    banners: List<BbcAiEvaluationEntries.BannerBean>,
) {
    // Returning early emits no composable, so the caller's modifier takes up no space for an empty
    // list.
    if (banners.isEmpty()) return

    // 颜色选择
    val colorScheme = MaterialTheme.colorScheme
    // Each widget bean receives the entry's goto, its homepageIconUrl and the whole source entry,
    // in that order.
    val mBannerList: List<BannerBean> =
        banners.map { BannerBean(it.goto, it.homepageIconUrl, it) }

    // 只保留 data 非空的项
    val validBanners: List<BannerBean> =
        mBannerList.filter {
            it.data != null && it.data.toString().isNotEmpty()
        }
    // This second guard is needed because filtering can remove every item even when banners was
    // not empty.
    if (validBanners.isEmpty()) return

    val exposureState = LocalExposureState.current

    // With one item, both indicator colours become transparent, so the dot is hidden while the
    // pager still receives an IndicatorConfig. With two items, the selected dot is white and the
    // unselected one uses color33000000.
    val singleBanner = validBanners.size == 1
    val indicatorColor: Color = if (singleBanner) {
        Color.Transparent
    } else {
        Color.White
    }
    val unselectedIndicatorColor: Color = if (singleBanner) {
        Color.Transparent
    } else {
        colorScheme.color33000000
    }

    val indicatorConfig =
        IndicatorConfig(
            spacing = 5.dp,
            normalColor = unselectedIndicatorColor,
            selectedColor = indicatorColor,
            marginBottom = 0.dp,
        )

    // Ratio is width over height, e.g. 343.dp wide gives about 186.dp tall; the 12.dp rounding
    // comes from shape.
    val bannerConfig =
        BannerConfig(
            widthHeightRatio = 1.844086f,
            shape = RoundedCornerShape(12.dp),
            contentScale = ContentScale.FillBounds,
        )

    // The caller's modifier is applied to this Box, so any sizing or padding wraps the pager
    // rather than going into it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // rememberUpdatedState keeps the same State objects across recompositions while updating
        // their values, so the pager always reads the latest visibility flags.
        BannerPager(
            bannerList = validBanners,
            bannerConfig = bannerConfig,
            indicatorConfig = indicatorConfig,
            indicatorAlignment = Alignment.BottomCenter,
            composeViewShowState = rememberUpdatedState(exposureState.composeViewShowState),
            pageShowState = rememberUpdatedState(exposureState.pageShowState),
            bannerItemCallback = { index ->
                banners.getOrNull(index)?.let { b -> AppGotoHelper.handleGoto(b.goto) }
            },
            exposureCallback = { index ->
                // 焦点图曝光埋点
                LogEstimateV3_1_2.INSTANCE.assessmentBannerView()
            },
        )
    }
}

@DevicePreviews @Composable
fun EstimateBannerSectionPreview() {
    AppTheme {
    }
}

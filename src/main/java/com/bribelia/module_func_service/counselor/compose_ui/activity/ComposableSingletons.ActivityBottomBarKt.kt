/*
 * Shows three ActivityBottomBarStyle values stacked in one full-size Column, so the bars can be
 * compared on one screen. The first two each get a GoodsComponentData with a single item built
 * inline. The third gets only a style, so it falls back on whatever defaults ActivityBottomBar
 * declares for its other parameters. bottomBarLambda keeps the whole sample as a composable value.
 */
package com.bribelia.module_func_service.counselor.compose_ui.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bribelia.module_func_service.counselor.mvvm.response.ActivityPageResponse

@Composable
internal fun drawBottomBarSample() = Column(Modifier.fillMaxSize()) {
    ActivityBottomBar(
        style = ActivityBottomBarStyle.FAMILY_GUARD,
        goodsData = ActivityPageResponse.GoodsComponentData(
            items = listOf(
                ActivityPageResponse.GoodsComponentData.GoodsItemModel(
                    goodsId = 1,
                    goodsName = "家庭守护服务",
                    activityPrice = "¥2999 起"
                )
            )
        )
    )
    // Only this sample overrides youthTalkTitle; the other two keep the default label.
    ActivityBottomBar(
        style = ActivityBottomBarStyle.YOUTH_TALK,
        goodsData = ActivityPageResponse.GoodsComponentData(
            items = listOf(
                ActivityPageResponse.GoodsComponentData.GoodsItemModel(
                    goodsId = 2,
                    goodsName = "少年说服务",
                    activityPrice = "¥1999 起"
                )
            )
        ),
        youthTalkTitle = "倾听师"
    )
    // No goodsData or youthTalkTitle is passed here, so this bar shows how the style renders
    // without goods.
    ActivityBottomBar(
        style = ActivityBottomBarStyle.DEFAULT_ADVISOR
    )
}

/**
 * Stores the sample as a composable lambda value, so it can be passed around or invoked without
 * naming drawBottomBarSample.
 */
internal val bottomBarLambda: @Composable () -> Unit = { drawBottomBarSample() }

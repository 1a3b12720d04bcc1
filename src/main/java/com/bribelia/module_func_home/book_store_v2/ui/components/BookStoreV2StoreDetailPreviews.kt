/*
 * Renders sample store-detail screen pieces: an image banner, open and closed store info cards, an
 * anchor tab row, section headers and the bottom bar. Each piece has a @Composable render function
 * and an internal lambda that only calls it, so the piece can be passed around as a composable
 * value. The column-wrapped samples stack their children top to bottom, start-aligned, on the
 * theme's colorFFF3F5F4 background. Nothing holds state; every input is a fixed literal.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.eltetec.module_theme_mental.colorFFF3F5F4

/**
 * Holds the banner sample as a value so callers get a composable without naming the function.
 */
internal val detailBannerLambda: @androidx.compose.runtime.Composable () -> kotlin.Unit = { renderDetailBanner() }

@Composable
fun renderDetailBanner() {
    // The four-entry list gives the banner four images to lay out.
    BookStoreV2DetailBanner(
        images = listOf("", "", "", ""),
    )
}

internal val storeInfoCardsLambda: @androidx.compose.runtime.Composable () -> kotlin.Unit = { renderStoreInfoCards() }

@Composable
fun renderStoreInfoCards() {
    Column(
        modifier = Modifier.background(MaterialTheme.colorScheme.colorFFF3F5F4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BookStoreV2StoreInfoCard(
            storeName = "北京心理服务中心（三元桥）",
            businessStatusText = "营业中",
            businessHoursText = "09:00-20:00",
            address = "示例市示例区示例路88号A座5层",
            distanceText = "距您 416m",
        )
        // Only isOpen = false and the status text differ from the first card, so the pair shows
        // both states; the first card relies on isOpen's default.
        BookStoreV2StoreInfoCard(
            storeName = "北京心理服务中心（三元桥）",
            businessStatusText = "休息中",
            isOpen = false,
            businessHoursText = "09:00-20:00",
            address = "示例市示例区示例路88号A座5层",
            distanceText = "距您 416m",
        )
    }
}

internal val anchorTabRowLambda: @androidx.compose.runtime.Composable () -> kotlin.Unit = { renderAnchorTabRow() }

@Composable
fun renderAnchorTabRow() {
    Column(
        modifier = Modifier.background(MaterialTheme.colorScheme.colorFFF3F5F4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Selection is fixed at COUNSELOR and clicks go to a no-op, so tapping never moves the
        // highlight.
        BookStoreV2AnchorTabRow(
            selectedAnchor = BookStoreV2DetailAnchor.COUNSELOR,
            onAnchorClick = ::onAnchorClick,
        )
    }
}

/**
 * Ignores the anchor and returns Unit.
 */
private fun onAnchorClick(anchor: BookStoreV2DetailAnchor) = Unit

internal val sectionHeaderLambda: @androidx.compose.runtime.Composable () -> kotlin.Unit = { renderSectionHeaders() }

@Composable
fun renderSectionHeaders() {
    Column(
        modifier = Modifier.background(MaterialTheme.colorScheme.colorFFF3F5F4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        BookStoreV2SectionHeader(
            title = "咨询师",
            subtitle = "(3)",
        )
        // showAction = false shows the header without its action; the first header keeps the
        // default.
        BookStoreV2SectionHeader(
            title = "医生",
            subtitle = "(5)",
            showAction = false,
        )
    }
}

internal val bottomBarLambda: @androidx.compose.runtime.Composable () -> kotlin.Unit = { renderBottomBar() }

@Composable
fun renderBottomBar() {
    BookStoreV2StoreDetailBottomBar()
}

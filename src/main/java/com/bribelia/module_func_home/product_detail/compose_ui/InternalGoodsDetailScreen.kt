/*
 * Renders a product detail page from two flows on the view model: uiState, which carries loading,
 * error and detail data, and finalPrice, a price string. A Scaffold holds a title bar, a pay bar
 * and a body. The body picks one of three views: a centred spinner, an error message with a retry
 * button, or a lazy list. The list shows a cover banner, a title and price block, a detail section
 * and one long image per detail URL. The price string is parsed to a float and formatted for the
 * list, while the pay bar receives the raw string.
 */
package com.bribelia.module_func_home.product_detail.compose_ui

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bribelia.module_base.ktextention.formatPrice
import com.bribelia.module_business_base.compose_widget.LongImageItem
import com.bribelia.module_business_base.compose_widget.SimpleTitleBar
import com.bribelia.module_func_home.product_detail.mvvm.response.InternalGoodsDetailInfo
import com.bribelia.module_func_home.product_detail.mvvm.viewmodel.InternalGoodsDetailUiState
import com.bribelia.module_func_home.product_detail.mvvm.viewmodel.InternalGoodsDetailViewModel
import com.bribelia.module_resource.R
import com.bribelia.module_widget_banner.BannerPager
import com.bribelia.module_widget_banner.demo.BannerBean
import com.bribelia.module_widget_banner.ui.config.BannerConfig
import com.bribelia.module_widget_banner.ui.config.IndicatorConfig

@Composable
fun InternalGoodsDetailScreen(viewModel: InternalGoodsDetailViewModel) {
    val activity = LocalActivity.current
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new emission recomposes this screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // Null until detail data arrives, so every read below goes through safe calls.
    val info = uiState.detail?.info
    val finalPrice by viewModel.finalPrice.collectAsStateWithLifecycle()

    Scaffold(
        containerColor = colorResource(R.color.page_bg_color),
        topBar = {
            SimpleTitleBar(
                title = info?.desc?.title ?: "商品详情",
                onBackClick = { activity?.finish() },
            )
        },
        bottomBar = {
            if (uiState.errorMessage == null && info != null) {
                InternalGoodsBottomBar(
                    price = finalPrice,
                    onClick = { activity?.let { viewModel.onPayClick(it) } },
                )
            }
        },
    ) {
            innerPadding ->
        when {
            // Branch order matters: isLoading is tested first, so a spinner wins even if an error
            // message is also set.
            uiState.isLoading -> {
                Box(Modifier
                    .fillMaxSize()
                    .padding(innerPadding), contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }

            uiState.errorMessage != null -> {
                Box(Modifier
                    .fillMaxSize()
                    .padding(innerPadding), contentAlignment = Alignment.Center,
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = uiState.errorMessage ?: "",
                            color = colorResource(R.color.mr_color_999999),
                        )
                        Button(
                            onClick = { viewModel.loadDetail() },
                            modifier = Modifier.padding(top = 12.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = colorResource(R.color.gx_btn_primary_color),
                            ),
                        ) {
                            Text("重试")
                        }
                    }
                }
            }

            else -> {
                // Also reached when not loading, with no error and null info; the list then
                // renders with empty image lists and a blank title.
                InternalGoodsDetailContent(
                    info = info,
                    values = innerPadding,
                    finalPrice = (finalPrice.toFloatOrNull() ?: 0f).formatPrice(),
                )
            }
        }
    }
}

@Composable
private fun InternalGoodsDetailContent(
    info: InternalGoodsDetailInfo.Info?,
    values: PaddingValues,
    finalPrice: String,
) {
    // A null image list becomes empty, and blank URLs are dropped so neither the banner nor the
    // long images get an empty entry.
    val coverImgs = info?.desc?.coverImgs.orEmpty().filter { it.isNotBlank() }
    val detailImgs = info?.desc?.detailImgs.orEmpty().filter { it.isNotBlank() }
    // Prefers the description's standard price and falls back to the pay section's; null if both
    // are missing.
    val originalPrice = info?.desc?.standardPrice ?: info?.pay?.standardPrice
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(values),
        contentPadding = PaddingValues(bottom = 24.dp),
    ) {
        // Fixed item order: banner, info block, detail header, then the images.
        item { bannerItem(images = coverImgs) }
        item {
            infoItem(
                info = info,
                finalPriceText = finalPrice,
                originalPriceText = originalPrice,
            )
        }
        item { detailItem(detailImgs = detailImgs) }
        // Each detail image is its own lazy item, so only the images on screen are composed.
        items(detailImgs.size) { index ->
            LongImageItem(imageUrl = detailImgs[index], modifier = Modifier.background(Color.White), 280)
        }
    }
}

@Composable
private fun LazyItemScope.bannerItem(images: List<String>) {
    InternalGoodsBanner(images = images)
}

@Composable
private fun LazyItemScope.infoItem(
    info: InternalGoodsDetailInfo.Info?,
    finalPriceText: String,
    originalPriceText: String?,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Long titles are cut at two lines with an ellipsis.
        Text(
            text = info?.desc?.title.orEmpty(),
            color = colorResource(R.color.mr_color_333333),
            style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
        Row(
            modifier = Modifier.padding(top = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
        ) {
            Text(
                text = "¥$finalPriceText",
                color = colorResource(R.color.mr_color_FF3636),
                style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
            )
            // The original price is struck through only when it is non-blank and differs from the
            // final price. The comparison is on text against the already formatted final price, so
            // the same value written in another form still shows.
            if (originalPriceText.isNullOrBlank() == false && originalPriceText != finalPriceText) {
                Text(
                    text = "¥$originalPriceText",
                    modifier = Modifier.padding(start = 10.dp, bottom = 2.dp),
                    color = colorResource(R.color.mr_color_999999),
                    style = TextStyle(
                        fontSize = 13.sp,
                        textDecoration = TextDecoration.LineThrough,
                    ),
                )
            }
        }
    }
}

/**
 * Padding is applied before the background, so the 8dp top gap shows the page colour and the white
 * area starts below it.
 */
@Composable
private fun LazyItemScope.detailItem(detailImgs: List<String>) {
    // 没有详情图时给出“暂无详情”文字。
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .background(Color.White),
        contentAlignment = Alignment.TopStart,
    ) {
        if (detailImgs.isEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 64.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "暂无详情",
                    color = colorResource(R.color.mr_color_999999),
                )
            }
        }
    }
}

/**
 * Non-empty lists show a square (width/height ratio 1) cropped pager with indicator dots at the
 * bottom. An empty list shows a 280dp grey box with the same placeholder text that detailItem
 * uses.
 */
@Composable
private fun InternalGoodsBanner(images: List<String>) {
    if (images.isNotEmpty()) {
        // Each URL is wrapped as the second BannerBean argument; the first is always an empty
        // string.
        val bannerList: List<BannerBean> = images.map { BannerBean("", it) }
        BannerPager(
            modifier = Modifier.fillMaxWidth(),
            bannerList = bannerList,
            bannerConfig = BannerConfig(
                widthHeightRatio = 1f,
                paddingValues = 0.dp,
                shape = RoundedCornerShape(0.dp),
                contentScale = ContentScale.Crop,
            ),
            indicatorConfig = IndicatorConfig(
                size = 5.dp,
                selectedColor = Color.White,
                normalColor = Color.White.copy(alpha = 0.35f),
                spacing = 8.dp,
            ),
            indicatorAlignment = Alignment.BottomCenter,
        )
    } else {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(280.dp)
                .background(colorResource(R.color.mr_color_F5F5F5)),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "暂无详情",
                color = colorResource(R.color.mr_color_999999),
            )
        }
    }
}

/**
 * A full-width white surface with a shadow holds a 52dp rounded button that calls onClick when
 * tapped.
 */
@Composable
private fun InternalGoodsBottomBar(price: String, onClick: () -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = Color.White,
        shadowElevation = 4.dp,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 14.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
        ) {
            Button(
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                shape = RoundedCornerShape(28.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.gx_btn_primary_color),
                ),
            ) {
            }
        }
    }
}

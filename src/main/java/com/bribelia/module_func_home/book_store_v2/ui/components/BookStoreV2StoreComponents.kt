/*
 * Reusable Compose building blocks for a store-list screen: a city header bar, an empty-state
 * placeholder, an end-of-list footer, a section heading and a store card with small tag chips.
 * Each composable is stateless. Callers pass the text and click callbacks, and the composables
 * only lay them out with the theme's colors, typography and shapes read from MaterialTheme.
 * Callers supply an outer Modifier, which is applied before the component's own width and padding.
 * The preview functions at the end render each component with sample data inside AppTheme.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF000000
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF2FA37E
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.colorFFD6D6D6
import com.eltetec.module_theme_mental.colorFFF4F5F9
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal10
import com.eltetec.module_theme_mental.normal12
import com.eltetec.module_theme_mental.normal14
import com.eltetec.module_theme_mental.shape12
import com.eltetec.module_theme_mental.shape19
import com.eltetec.module_theme_mental.shape4
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_home.R

/**
 * Header row with a clickable city selector on the left and, only when onSwitchCityClick is given,
 * a second clickable entry pushed to the right edge.
 */
@Composable
fun BookStoreV2CityBar(
    modifier: Modifier = Modifier,
    cityName: String,
    onCityClick: () -> Unit = {},
    onSwitchCityClick: (() -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Only this inner cluster (icon, city name, arrow) receives onCityClick, so taps on the
        // empty middle of the bar do nothing.
        Row(
            modifier = Modifier.clickable(onClick = onCityClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.ic_book_store_location),
                contentDescription = "定位",
                modifier = Modifier.size(16.dp)
            )
            Spacer(modifier = Modifier.width(4.dp))
            // Long city names are cut to one line with an ellipsis rather than wrapping, and
            // dropping font padding keeps the text centred against the 16dp icon.
            Text(
                text = cityName,
                style = MaterialTheme.typography.normal14.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                color = MaterialTheme.colorScheme.colorFF121E29,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Spacer(modifier = Modifier.width(4.dp))
            Image(
                painter = painterResource(R.drawable.ic_book_store_arrow_right),
                contentDescription = "切换城市",
                modifier = Modifier.size(14.dp)
            )
        }
        // A null callback removes the right-hand entry and its spacer entirely, leaving only the
        // left cluster aligned to Start.
        if (onSwitchCityClick != null) {
            // weight(1f) is available because this is inside the outer Row's scope; it absorbs all
            // leftover width so the following row sits at the far right.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier.clickable(onClick = onSwitchCityClick),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_book_store_appointment_record),
                    contentDescription = "预约记录",
                    modifier = Modifier.size(16.dp)
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The label is fixed rather than a parameter, and without an overflow setting a
                // too-long label is clipped at one line instead of ellipsized.
                Text(
                    text = "预约记录",
                    style = MaterialTheme.typography.normal14.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    color = MaterialTheme.colorScheme.colorFF121E29,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Centred empty-state block: a fixed 220x150dp image above a message, with the default text used
 * when the caller passes none.
 */
@Composable
fun BookStoreV2EmptyView(
    modifier: Modifier = Modifier,
    text: String = "当前城市暂无门店",
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 40.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The image comes from the business-base module's R class, not this module's R imported
        // above.
        Image(
            painter = painterResource(com.bribelia.module_business_base.R.drawable.bbc_no_data),
            contentDescription = "暂无数据",
            modifier = Modifier.size(width = 220.dp, height = 150.dp),
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = text,
            style = MaterialTheme.typography.normal14,
            color = MaterialTheme.colorScheme.colorFF6A727B,
        )
    }
}

/**
 * End-of-list marker: the text sits between two 40x1dp lines, each separated from it by 12dp, all
 * centred horizontally.
 */
@Composable
fun BookStoreV2ListFooter(
    modifier: Modifier = Modifier,
    text: String = "到底啦"
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A sized Spacer with a background draws the divider line, since a Spacer has no content
        // of its own.
        Spacer(
            modifier = Modifier
                .size(width = 40.dp, height = 1.dp)
                .background(MaterialTheme.colorScheme.colorFFD6D6D6)
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = text,
            style = MaterialTheme.typography.normal14,
            color = MaterialTheme.colorScheme.colorFFAFB6BF,
        )
        Spacer(modifier = Modifier.width(12.dp))
        Spacer(
            modifier = Modifier
                .size(width = 40.dp, height = 1.dp)
                .background(MaterialTheme.colorScheme.colorFFD6D6D6)
        )
    }
}

/**
 * Heading with a small coloured accent bar before the title text.
 */
@Composable
fun BookStoreV2SectionTitle(
    modifier: Modifier = Modifier,
    title: String,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 14.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // clip comes before background so the fill is painted inside shape19's outline; reversing
        // them would paint a plain rectangle.
        Spacer(
            modifier = Modifier
                .size(width = 4.dp, height = 12.dp)
                .clip(MaterialTheme.shapes.shape19)
                .background(MaterialTheme.colorScheme.colorFF2FA37E)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = title,
            style = MaterialTheme.typography.medium16,
            color = MaterialTheme.colorScheme.colorFF121E29,
        )
    }
}

/**
 * Store list item. The whole surface is clickable through noRippleClickable, and optional image,
 * distance and nearest flag change what is drawn.
 */
@Composable
fun BookStoreV2StoreCard(
    modifier: Modifier = Modifier,
    storeName: String,
    statusText: String,
    address: String,
    imageUrl: String? = null,
    distance: String? = null,
    isNearest: Boolean = false,
    onClick: () -> Unit = {},
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable(onClick = onClick),
        shape = MaterialTheme.shapes.shape12,
        color = MaterialTheme.colorScheme.surface,
    ) {
        Row(
            modifier = Modifier.padding(10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Null or blank URLs get a placeholder of the same 74dp size, so the text column
            // starts at the same x position on every card.
            if (!imageUrl.isNullOrBlank()) {
                // Crop fills the 74dp square, trimming whatever part of the image does not fit,
                // and the clip then rounds its corners with shape4.
                AsyncImage(
                    model = imageUrl,
                    contentDescription = "门店图片",
                    modifier = Modifier
                        .size(74.dp)
                        .clip(MaterialTheme.shapes.shape4),
                    contentScale = ContentScale.Crop,
                )
            } else {
                Spacer(
                    modifier = Modifier
                        .size(74.dp)
                        .clip(MaterialTheme.shapes.shape4)
                        .background(MaterialTheme.colorScheme.colorFFF4F5F9)
                )
            }

            // weight(1f) gives the text column all width left after the 74dp image and the 10dp
            // gap, which is what lets the name and address ellipsize instead of pushing off the
            // card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = storeName,
                        style = MaterialTheme.typography.medium16,
                        color = MaterialTheme.colorScheme.colorFF000000,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // A blank status is omitted rather than drawn empty, so spacedBy adds no extra
                    // 4dp gap for it.
                    if (statusText.isNotBlank()) {
                        Text(
                            text = statusText,
                            style = MaterialTheme.typography.normal12,
                            color = MaterialTheme.colorScheme.colorFF6A727B,
                            maxLines = 1,
                        )
                    }
                    Text(
                        text = address,
                        style = MaterialTheme.typography.normal12,
                        color = MaterialTheme.colorScheme.colorFF6A727B,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
                // When isNearest is false and distance is blank, this Row is empty but still
                // counts as a child of the outer Column, so the 6dp spacing below the address
                // remains.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The nearest tag is drawn before the distance tag. For example, isNearest =
                    // true with distance "<5km" gives two chips 4dp apart, as in the preview
                    // below.
                    if (isNearest) {
                        BookStoreV2StoreTag(text = "离我最近")
                    }
                    if (!distance.isNullOrBlank()) {
                        BookStoreV2StoreTag(text = distance)
                    }
                }
            }
        }
    }
}

/**
 * Chip used only by the store card: clip, then background, then padding, so the tinted rounded
 * background covers the 4dp by 1dp inner padding around the text.
 */
@Composable
private fun BookStoreV2StoreTag(
    modifier: Modifier = Modifier,
    text: String,
) {
    Text(
        text = text,
        modifier = modifier
            .clip(MaterialTheme.shapes.shape4)
            .background(MaterialTheme.colorScheme.colorFFF4F5F9)
            .padding(horizontal = 4.dp, vertical = 1.dp),
        style = MaterialTheme.typography.normal10,
        color = MaterialTheme.colorScheme.colorFF6A727B,
        maxLines = 1,
    )
}

/**
 * Each preview renders inside AppTheme with fixed sample values and empty callbacks. Passing a
 * non-null onSwitchCityClick here makes the right-hand entry visible.
 */
@DevicePreviews
@Composable
private fun BookStoreV2CityBarPreview() {
    AppTheme {
        BookStoreV2CityBar(
            cityName = "北京",
            onCityClick = {},
            onSwitchCityClick = {}
        )
    }
}

/**
 * imageUrl is left at null, so this preview shows the placeholder branch, not AsyncImage.
 */
@DevicePreviews
@Composable
private fun BookStoreV2StoreCardPreview() {
    AppTheme {
        BookStoreV2StoreCard(
            storeName = "广州市图书馆",
            statusText = "营业中",
            address = "广州市天河区珠江新城齐云路81号",
            distance = "<5km",
            isNearest = true,
            onClick = {},
        )
    }
}

/**
 * Sample title only. The accent bar and styling come from the component itself.
 */
@DevicePreviews
@Composable
private fun BookStoreV2SectionTitlePreview() {
    AppTheme {
        BookStoreV2SectionTitle(title = "离我最近")
    }
}

/**
 * No text is passed, so the parameter's default message is shown.
 */
@DevicePreviews
@Composable
private fun BookStoreV2EmptyViewPreview() {
    AppTheme {
        BookStoreV2EmptyView()
    }
}

/**
 * Shows the footer with its default text between the two divider lines.
 */
@DevicePreviews
@Composable
private fun BookStoreV2ListFooterPreview() {
    AppTheme {
        BookStoreV2ListFooter()
    }
}

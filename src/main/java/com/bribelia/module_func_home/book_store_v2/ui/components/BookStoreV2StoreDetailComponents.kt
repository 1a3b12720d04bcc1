/*
 * Composables for a store detail screen: a fixed bottom action bar, a store info card, section
 * headers, an anchor tab row, an image banner and a small tag chip, plus previews of them. The
 * functions keep no remembered state of their own. The caller supplies the display strings and
 * flags and receives taps through lambda parameters, so the screen owns selection, appointment
 * status and navigation. Colours, shapes and text styles come from MaterialTheme extensions, so
 * every piece must run inside AppTheme, as the previews do. The banner's height is tied to
 * bannerAspectRatio, so its space stays reserved even before images arrive.
 */
package com.bribelia.module_func_home.book_store_v2.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFFF3F5F4
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF366CFF
import com.eltetec.module_theme_mental.colorFF00C2A1
import com.eltetec.module_theme_mental.colorFF666666
import com.eltetec.module_theme_mental.colorFF6A727B
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.colorFFF4F5F9
import com.eltetec.module_theme_mental.colorFF000000
import com.eltetec.module_theme_mental.colorFFFFFFFF
import com.eltetec.module_theme_mental.shape12
import com.eltetec.module_theme_mental.shape19
import com.eltetec.module_theme_mental.shape22
import com.eltetec.module_theme_mental.shape4
import com.eltetec.module_theme_mental.normal10
import com.eltetec.module_theme_mental.normal12
import com.eltetec.module_theme_mental.normal14
import com.eltetec.module_theme_mental.medium12
import com.eltetec.module_theme_mental.medium14
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.medium18
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_home.R
import com.bribelia.module_func_home.book_store_v2.ui.uistates.BookStoreV2BannerBean
import com.bribelia.module_widget_banner.BannerPager
import com.bribelia.module_widget_banner.ui.config.BannerConfig
import com.bribelia.module_widget_banner.ui.config.IndicatorConfig

/**
 * Width over height, about 1.333. aspectRatio sets height to width divided by this value, so a
 * 360dp-wide banner is 270dp tall. The same value goes to BannerConfig so the pager and its box
 * agree on size.
 */
internal val bannerAspectRatio = 1_000f / 750f

/**
 * 门店详情页底部固定操作条。
 */
@Composable
internal fun BookStoreV2StoreDetailBottomBar(
    modifier: Modifier = Modifier,
    isAppointed: Boolean = false,
    onCallConsultClick: () -> Unit = {},
    onOnlineConsultClick: () -> Unit = {},
    onAppointmentClick: () -> Unit = {},
) {
    // The 8dp shadow separates the bar from content that scrolls beneath it. The Surface colour
    // also fills the navigation-bar inset added inside it.
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = MaterialTheme.colorScheme.surface,
        shadowElevation = 8.dp,
    ) {
        // navigationBarsPadding comes after the fixed padding, so the buttons sit above the system
        // navigation bar while the Surface background still extends behind it.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 6.dp)
                .navigationBarsPadding(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The two consult actions take only their natural width. The weighted appointment
            // button then takes whatever width is left.
            BookStoreV2BottomAction(
                iconRes = R.drawable.ic_book_store_detail_call_consult,
                text = "电话咨询",
                onClick = onCallConsultClick,
            )
            BookStoreV2BottomAction(
                iconRes = R.drawable.ic_book_store_detail_online_consult,
                text = "在线咨询",
                onClick = onOnlineConsultClick,
            )
            Spacer(modifier = Modifier.width(12.dp))
            // clip runs before clickable so the ripple stays inside the rounded shape. The shape
            // parameter separately makes the Surface draw its rounded colour.
            Surface(
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp)
                    .clip(MaterialTheme.shapes.shape22)
                    .clickable(onClick = onAppointmentClick),
                shape = MaterialTheme.shapes.shape22,
                color = MaterialTheme.colorScheme.primary,
            ) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    // Only the label depends on isAppointed. onAppointmentClick fires in both
                    // states, so the caller must decide what the tap does.
                    Text(
                        text = if (isAppointed) "查看预约" else "预约到店",
                        color = MaterialTheme.colorScheme.colorFFFFFFFF,
                        style = MaterialTheme.typography.medium16,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * 门店信息卡。
 */
@Composable
internal fun BookStoreV2StoreInfoCard(
    modifier: Modifier = Modifier,
    storeName: String,
    businessStatusText: String,
    isOpen: Boolean = true,
    businessHoursText: String,
    address: String,
    distanceText: String,
    onPhoneClick: () -> Unit = {},
    onAddressClick: () -> Unit = {},
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.shape12,
        color = MaterialTheme.colorScheme.surface,
    ) {
        Column(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 14.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Name and status line are grouped with 4dp spacing, tighter than the 10dp used
            // between the card's main blocks.
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = storeName,
                    color = MaterialTheme.colorScheme.colorFF121E29,
                    style = MaterialTheme.typography.medium18,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // alignByBaseline on both texts overrides the Row's Top alignment for them, so the
                // status and hours line up on their text baseline.
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    // Blank status or hours text is skipped entirely, so no empty slot or extra
                    // 4dp gap appears for it.
                    if (businessStatusText.isNotBlank()) {
                        Text(
                            text = businessStatusText,
                            modifier = Modifier.alignByBaseline(),
                            color = if (isOpen) MaterialTheme.colorScheme.colorFF00C2A1 else MaterialTheme.colorScheme.colorFF366CFF,
                            style = MaterialTheme.typography.medium12,
                        )
                    }
                    if (businessHoursText.isNotBlank()) {
                        Text(
                            text = businessHoursText,
                            modifier = Modifier.alignByBaseline(),
                            color = MaterialTheme.colorScheme.colorFF6A727B,
                            style = MaterialTheme.typography.normal12,
                        )
                    }
                }
            }
            // A 1dp Spacer with a background serves as the divider line between the header and the
            // location block.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(MaterialTheme.colorScheme.colorFFF4F5F9)
            )
            // Bottom alignment keeps the phone button level with the last line of the address,
            // however many lines the address wraps to.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Column(
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.Start,
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Only the distance row carries onAddressClick; the address text below it is
                    // not clickable.
                    Row(
                        modifier = Modifier.clickable(onClick = onAddressClick),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = distanceText,
                            modifier = Modifier.weight(1f, fill = false),
                            color = MaterialTheme.colorScheme.colorFF6A727B,
                            style = MaterialTheme.typography.normal12,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Image(
                            painter = painterResource(R.drawable.ic_book_store_arrow_right),
                            contentDescription = "门店地址",
                            modifier = Modifier
                                .size(14.dp)
                                .offset(y = 1.dp),
                            contentScale = ContentScale.Fit,
                        )
                    }
                    // The address has no maxLines, so it wraps freely. It is dropped when blank.
                    if (address.isNotBlank()) {
                        Text(
                            text = address,
                            color = MaterialTheme.colorScheme.colorFF6A727B,
                            style = MaterialTheme.typography.normal12
                        )
                    }
                }
                // Padding comes after clickable, so the 4dp sides are part of the touch and ripple
                // area. clip first keeps the ripple rounded.
                Column(
                    modifier = Modifier
                        .clip(MaterialTheme.shapes.shape12)
                        .clickable(onClick = onPhoneClick)
                        .padding(horizontal = 4.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_book_store_detail_phone),
                        contentDescription = "电话",
                        modifier = Modifier.size(24.dp),
                    )
                    Text(
                        text = "电话",
                        color = MaterialTheme.colorScheme.colorFF6A727B,
                        style = MaterialTheme.typography.normal10,
                    )
                }
            }
        }
    }
}

/**
 * 门店详情页区块标题。
 */
@Composable
internal fun BookStoreV2SectionHeader(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    showAction: Boolean = true,
    onActionClick: () -> Unit = {},
) {
    // The bottom padding belongs to the header itself, so every section using it gets the same
    // 10dp gap before its content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.colorFF000000,
            style = MaterialTheme.typography.medium16
        )
        // A null or blank subtitle drops both the spacer and the text. The null check also lets
        // subtitle be used as a non-null String below.
        if (!subtitle.isNullOrBlank()) {
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = subtitle,
                modifier = Modifier.padding(top = 1.dp),
                color = MaterialTheme.colorScheme.colorFF6A727B,
                style = MaterialTheme.typography.normal12,
            )
        }
        // The weighted spacer pushes the action group to the end edge whether or not a subtitle is
        // shown.
        Spacer(modifier = Modifier.weight(1f))
        // With showAction false the spacer still fills the row, and onActionClick is never
        // attached.
        if (showAction) {
            Row(
                modifier = Modifier.clickable(onClick = onActionClick),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(
                    text = "查看更多",
                    color = MaterialTheme.colorScheme.colorFFAFB6BF,
                    style = MaterialTheme.typography.normal14,
                    lineHeight = 16.sp,
                )
                Spacer(modifier = Modifier.width(2.dp))
                // Putting the title in the content description lets screen readers tell apart the
                // arrows of several headers on one page.
                Image(
                    painter = painterResource(R.drawable.ic_book_store_arrow_right_gray),
                    contentDescription = "查看更多${title}",
                    modifier = Modifier.size(16.dp),
                )
            }
        }
    }
}

/**
 * One icon-over-label action in the bottom bar. Clip, clickable and then padding make the rounded
 * ripple cover the padded area. The label doubles as the icon's content description.
 */
@Composable
private fun BookStoreV2BottomAction(
    modifier: Modifier = Modifier,
    iconRes: Int,
    text: String,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .clip(MaterialTheme.shapes.shape12)
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painter = painterResource(iconRes), contentDescription = text, modifier = Modifier.size(24.dp))
        Text(
            text = text,
            color = MaterialTheme.colorScheme.colorFF121E29,
            style = MaterialTheme.typography.normal10,
        )
    }
}

/**
 * 锚点标签切换栏。
 */
@Composable
internal fun BookStoreV2AnchorTabRow(
    modifier: Modifier = Modifier,
    selectedAnchor: BookStoreV2DetailAnchor,
    onAnchorClick: (BookStoreV2DetailAnchor) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(28.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Tabs are built from every entry of BookStoreV2DetailAnchor in declaration order, so
        // adding an entry adds a tab here. Selection is computed by comparison with
        // selectedAnchor, not stored.
        BookStoreV2DetailAnchor.entries.forEach { anchor ->
            val isSelected = anchor == selectedAnchor
            Column(
                modifier = Modifier.clickable { onAnchorClick(anchor) },
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The selected tab differs from the others only by text colour and weight, plus
                // the indicator below.
                Text(
                    text = anchor.title,
                    color = if (isSelected) MaterialTheme.colorScheme.colorFF121E29 else MaterialTheme.colorScheme.colorFF6A727B,
                    style = if (isSelected) MaterialTheme.typography.medium14 else MaterialTheme.typography.normal14,
                )
                Spacer(modifier = Modifier.height(2.dp))
                // The indicator is always laid out at 16×4dp and merely turns transparent when
                // unselected. Every tab keeps the same height, so text does not shift when the
                // selection changes.
                Spacer(
                    modifier = Modifier
                        .size(width = 16.dp, height = 4.dp)
                        .clip(MaterialTheme.shapes.shape19)
                        .background(if (isSelected) MaterialTheme.colorScheme.primary else Color.Transparent)
                )
            }
        }
    }
}

/**
 * 详情页轮播图。
 */
@Composable
internal fun BookStoreV2DetailBanner(
    modifier: Modifier = Modifier,
    images: List<String>,
    onPageChanged: (Int) -> Unit = {},
) {
    // The Box reserves the aspect-ratio area and paints a placeholder background before any image
    // check. An empty list therefore still leaves a grey block of full banner height.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(bannerAspectRatio)
            .background(MaterialTheme.colorScheme.colorFFF4F5F9),
    ) {
        if (images.isNotEmpty()) {
            // The pager is created only when there is at least one image.
            BannerPager(
                bannerList = images.map { image ->
                    BookStoreV2BannerBean(data = image.takeIf { it.isNotBlank() })
                },
                modifier = Modifier.fillMaxSize(),
                bannerConfig = BannerConfig(
                    widthHeightRatio = bannerAspectRatio,
                    shape = RoundedCornerShape(0.dp),
                    contentScale = ContentScale.Crop,
                ),
                indicatorConfig = IndicatorConfig(
                    selectedColor = Color.White,
                    normalColor = Color.White.copy(alpha = 0.4f),
                    spacing = 4.dp,
                    marginBottom = 2.dp,
                ),
                indicatorAlignment = Alignment.BottomStart,
                autoPlay = true,
                bannerItemCallback = onPageChanged,
            )
        }
    }
}

/**
 * A single-line grey chip. clip precedes background so the fill is rounded, and padding follows
 * background so the fill covers the padding. Overlong text is cut rather than ellipsized, since no
 * overflow is set.
 */
@Composable
internal fun BookStoreV2DetailTag(
    modifier: Modifier = Modifier,
    text: String,
) {
    Text(
        text = text,
        modifier = modifier
            .clip(MaterialTheme.shapes.shape4)
            .background(MaterialTheme.colorScheme.colorFFF4F5F9)
            .padding(horizontal = 4.dp, vertical = 1.dp),
        color = MaterialTheme.colorScheme.colorFF666666,
        style = MaterialTheme.typography.normal10,
        maxLines = 1,
    )
}

/**
 * Previews the banner with three blank entries, which go down the null-data path.
 */
@DevicePreviews
@Composable
fun BookStoreV2DetailBannerPreview() {
    AppTheme {
        BookStoreCenteredPreview {
            BookStoreV2DetailBanner(
                images = listOf(
                    "",
                    "",
                    "",
                )
            )
        }
    }
}

@DevicePreviews
@Composable
fun BookStoreV2SectionHeaderPreview() {
    AppTheme {
        // The padding is passed to the preview frame, so the page background surrounds the header
        // with a 16dp margin.
        BookStorePagePreview(modifier = Modifier.padding(16.dp)) { BookStoreV2SectionHeader(title = "商品列表", subtitle = "（0）件") }
    }
}

@DevicePreviews
@Composable
fun BookStoreV2StoreDetailBottomBarPreview() {
    AppTheme {
        // All defaults are used here, so isAppointed is false and the no-op click lambdas apply.
        BookStorePagePreview { BookStoreV2StoreDetailBottomBar() }
    }
}

@DevicePreviews
@Composable
fun BookStoreV2StoreInfoCardPreview() {
    AppTheme {
        BookStorePagePreview {
            // isOpen is left at its default true, so the status uses the open colour.
            BookStoreV2StoreInfoCard(
                storeName = "示例书店",
                businessStatusText = "营业中",
                businessHoursText = " 营业时间 10:00-21:30",
                address = "示例市示例区示例路1号",
                distanceText = "42.1km",
            )
        }
    }
}

@DevicePreviews
@Composable
fun BookStoreV2AnchorTabRowPreview() {
    AppTheme {
        BookStorePagePreview {
            // The preview selects the ALL anchor, so that entry is expected to exist in
            // BookStoreV2DetailAnchor.
            BookStoreV2AnchorTabRow(
                selectedAnchor = BookStoreV2DetailAnchor.ALL,
                onAnchorClick = {},
            )
        }
    }
}

/** Preview frame: the page background behind [content]. */
@Composable
private fun BookStorePagePreview(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Box(modifier = modifier.background(MaterialTheme.colorScheme.colorFFF3F5F4)) { content() }
}

/** Preview frame: [content] centred on the page background. */
@Composable
private fun BookStoreCenteredPreview(content: @Composable () -> Unit) {
    Box(modifier = Modifier.background(MaterialTheme.colorScheme.colorFFF3F5F4), contentAlignment = Alignment.Center) { content() }
}

/*
 * Draws the profile screen's header, menu rows and banner cards in Jetpack Compose, and routes
 * their taps. The composables read login state and account fields straight from AccountApiRouter
 * while composing. Every tap goes to one of the internal click functions at the bottom of the
 * file. Those functions follow one rule: when login is needed and hasLogin() is false, they call
 * LoginApiRouter.login() and stop; otherwise they run the bean's clickFunction or open a page.
 * ProfileClosableBannerCard wraps ProfileBannerCard, which turns API banner entries into
 * BannerPager items while keeping indices aligned for click and exposure handling.
 */
package com.bribelia.module_func_profile.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF333333
import com.eltetec.module_theme_mental.colorFF666666
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_base.exposed.trackItemExposure
import com.bribelia.module_business_base.compose_widget.LocalExposureState
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_business_base.mvvm.response.BbcAiEvaluationEntries
import com.bribelia.module_business_base.router.FlutterRouter
import com.bribelia.module_func_profile.R
import com.bribelia.module_func_profile.mvvm.response.ProfileMenuCardBean
import com.bribelia.module_func_profile.mvvm.response.ProfileMenuItemBean
import com.bribelia.module_func_profile.mvvm.response.ProfileMenuTopBean
import com.bribelia.module_func_statistics.version.Log202
import com.bribelia.module_func_statistics.version.LogPushMessage204
import com.bribelia.module_widget_banner.BannerPager
import com.bribelia.module_widget_banner.demo.BannerBean
import com.bribelia.module_widget_banner.ui.config.BannerConfig
import com.bribelia.module_widget_banner.ui.config.IndicatorConfig

/**
 * The header stacks three blocks in a Column: a Box with the top-end actions and the avatar row,
 * the row of top menu tiles, and the optional center card. Message-center taps go to
 * onMessageCenterClick, while complaint and share taps go to the passed callbacks. couponCount
 * only matters for a tile whose menuName is exactly "优惠券". For example, 3 shows "3", 150 shows
 * "99+", and 0 or less shows no badge.
 */
@Composable
fun ProfileHeader(
    menuTopList: List<ProfileMenuTopBean>,  // 顶部菜单
    centerCard: ProfileMenuCardBean?,  // 中间卡片
    couponCount: Int,  // 优惠券数量
    showMessageBadge: Boolean,  // 消息红点
    showMessageCenter: Boolean,  // 消息中心
    showCustomer: Boolean,  // 投诉
    showShare: Boolean,  // 分享
    onCustomerClick: () -> Unit,  // 投诉跳转
    onShareClick: () -> Unit  // 分享
) = Column(modifier = Modifier.fillMaxWidth()) {
    // Both rows share this Box. The action row is pinned to the top end with 5dp top padding,
    // while the avatar row starts 46dp down, so the actions sit above the avatar line at the right
    // edge.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 5.dp, end = 16.dp)
        ) {
            // The message entry calls onMessageCenterClick directly rather than a parameter, so
            // login is checked again at tap time instead of using isLogin.
            if (showMessageCenter) {
                ProfileHeaderTopActionItem(
                    iconRes = R.drawable.profile_icon_message_center,
                    label = "消息",
                    contentDescription = "消息",
                    showBadge = showMessageBadge,
                    onClick = { onMessageCenterClick() }
                )
            }
            if (showCustomer) {
                ProfileHeaderTopActionItem(
                    iconRes = R.drawable.icon_profile_customer,
                    label = "投诉",
                    contentDescription = "投诉",
                    onClick = onCustomerClick
                )
            }
        }
        // 头像
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 46.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // isLogin is read once per composition and captured by the avatar and name click
            // lambdas, so those taps act on the login state seen at the last composition.
            val isLogin = AccountApiRouter.hasLogin()
            // A logged-out user gets a null model, so AsyncImage shows the default avatar. The
            // same drawable is used as the placeholder while loading and when loading fails.
            val avatarUrl = if (isLogin) {
                AccountApiRouter.account?.userAvatar
            } else {
                null
            }
            AsyncImage(
                model = avatarUrl,
                contentDescription = "Avatar",
                modifier = Modifier
                    .size(74.dp)
                    .clip(CircleShape)
                    .background(Color.White)
                    .clickable {
                        onAvatarClick(isLogin)
                    },
                placeholder = painterResource(com.bribelia.module_resource.R.drawable.mr_default_avatar),
                error = painterResource(com.bribelia.module_resource.R.drawable.mr_default_avatar),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(12.dp))
            // 用户信息
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {
                // When logged in, the name is userRealName if real-name authentication passed,
                // otherwise userNickName; a null account or field gives an empty string. When
                // logged out, the login prompt is shown instead.
                val userName = if (isLogin) {
                    if (AccountApiRouter.hasAuthRealName()) {
                        AccountApiRouter.account?.userRealName ?: ""
                    } else {
                        AccountApiRouter.account?.userNickName ?: ""
                    }
                } else {
                    "登录/注册"
                }
                // The second line shows userEncryptPhone when logged in (empty if missing) and a
                // login hint otherwise; it has no click handler of its own.
                val userPhoneText = if (isLogin) {
                    AccountApiRouter.account?.userEncryptPhone ?: ""
                } else {
                    "点击登录 享受更多服务"
                }
                // Only this name text starts login for a logged-out user. Tapping the avatar while
                // logged out does nothing, as onAvatarClick only acts when isLogin is true.
                Text(
                    text = userName,
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    modifier = Modifier.noRippleClickable {
                        onLoginNameClick(isLogin)
                    }
                )
                Spacer(modifier = Modifier.height(5.dp))
                Text(
                    text = userPhoneText,
                    color = MaterialTheme.colorScheme.onSecondaryContainer,
                    fontSize = 14.sp,
                    maxLines = 1,
                )

            }
            // 分享有礼
            if (showShare) {
                // The share image keeps a 12dp end gap inside the avatar row. Because the user
                // info column has weight(1f), the image is pushed to the row's end.
                Image(
                    painter = painterResource(R.drawable.icon_profile_share),
                    contentDescription = "分享有礼",
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .clickable {
                            onShareClick()
                        }
                )
            }
        }
    }
    // Each tile gets weight(1f), so the tiles split the width equally after the 12dp outer padding
    // and the 12dp gaps between them. Taps go through onProfileMenuTopItemClick, which always
    // requires login.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)
    ) {
        menuTopList.forEach { menu ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(82.dp)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(12.dp)
                    )
                    .noRippleClickable {
                        onProfileMenuTopItemClick(menu)
                    },
                contentAlignment = Alignment.Center
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // The icon is optional, but the 8dp spacer below it is always kept, so a tile
                    // without an icon still leaves that gap above its name.
                    menu.menuIcon?.let {
                        Image(
                            painter = painterResource(it),
                            contentDescription = menu.menuName,
                            modifier = Modifier.size(32.dp),
                            contentScale = ContentScale.Crop
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = menu.menuName ?: "",
                        color = MaterialTheme.colorScheme.onPrimaryContainer,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                // The badge is aligned to the tile's top end and then offset 4dp right and 4dp up,
                // so it overhangs the tile's corner.
                if (menu.menuName == "优惠券" && couponCount > 0) {
                    Text(
                        text = if (couponCount > 99) "99+" else "$couponCount",
                        color = Color.White,
                        fontSize = 9.sp,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .offset(x = 4.dp, y = (-4).dp)
                            .background(Color(0xFFFF5429), RoundedCornerShape(8.dp))
                            .padding(horizontal = 4.dp, vertical = 2.dp)
                    )
                }
            }
        }
    }
    // The card is drawn only when centerCard is non-null. Its taps go to onProfileMenuCardClick,
    // which requires login.
    centerCard?.let { card ->
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp)
                .height(80.dp)
                .background(
                    brush = Brush.horizontalGradient(colors = listOf(Color.White, Color.White)),
                    shape = RoundedCornerShape(12.dp)
                )
                .noRippleClickable {
                    onProfileMenuCardClick(card)
                },
            contentAlignment = Alignment.TopStart
        ) {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxHeight()) {
                card.cardMenuIconRes?.let {
                    Image(
                        painter = painterResource(it),
                        contentDescription = null,
                        modifier = Modifier.padding(start = 12.dp).size(48.dp),
                        contentScale = ContentScale.Crop
                    )
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.weight(1f).padding(start = 12.dp)
                ) {
                    Text(
                        text = card.cardMenuMainTitle ?: "",
                        color = MaterialTheme.colorScheme.colorFF333333,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    Text(
                        text = card.cardMenuSubTitle ?: "",
                        color = MaterialTheme.colorScheme.colorFF666666,
                        fontSize = 14.sp,
                        maxLines = 1,
                    )
                }
                // End padding comes before the background and the inner padding after it. So the
                // pill keeps a 12dp gap from the card edge and 12dp by 6dp of space around the
                // text. A null button text still draws an empty pill.
                Text(
                    text = card.cardMenuRightButton ?: "",
                    color = Color.White,
                    fontSize = 14.sp,
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .background(MaterialTheme.colorScheme.primary, RoundedCornerShape(28.dp))
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * 个人中心头部的操作入口：图标 + 小号标签，可显示红点。
 */
@Composable
private fun ProfileHeaderTopActionItem(
    iconRes: Int,
    label: String,
    contentDescription: String,
    showBadge: Boolean = false,
    onClick: () -> Unit
) = Column(
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier = Modifier.noRippleClickable {
        onClick()
    }
) {
    // The badge dot is aligned to this box's top end and shifted 2dp outward, so it sits on the
    // 16dp icon's corner.
    Box(contentAlignment = Alignment.TopStart) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            modifier = Modifier.size(16.dp)
        )
        if (showBadge) {
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .align(Alignment.TopEnd)
                    .offset(x = 2.dp, y = (-2).dp)
                    .background(Color(0xFFFF4D4F), CircleShape)
            )
        }
    }
    Text(
        text = label,
        color = MaterialTheme.colorScheme.onPrimaryContainer,
        fontSize = 9.sp,
        fontWeight = FontWeight.Medium
    )
}

/**
 * Row height is 46dp plus 12dp for each rounded end, and the same 12dp is applied as top or bottom
 * padding, so the content always sits in a 46dp band. For example, roundTop true and roundBottom
 * false gives 58dp, 12dp top padding and 12dp top corners. Items with only the first roundTop and
 * the last roundBottom stack into one rounded group. The clickable is applied before the padding,
 * so the padded edges are tappable too.
 */
@Composable
fun ProfileMenuItem(
    item: ProfileMenuItemBean,
    roundTop: Boolean,
    roundBottom: Boolean
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .height(
            46.dp + (if (roundTop) 12.dp else 0.dp) + (if (roundBottom) 12.dp else 0.dp)
        )
        .background(
            color = Color.White,
            shape = RoundedCornerShape(
                topStart = if (roundTop) 12.dp else 0.dp,
                topEnd = if (roundTop) 12.dp else 0.dp,
                bottomStart = if (roundBottom) 12.dp else 0.dp,
                bottomEnd = if (roundBottom) 12.dp else 0.dp
            )
        )
        .noRippleClickable {
            onProfileMenuItemClick(item)
        }
        .padding(
            top = if (roundTop) 12.dp else 0.dp,
            bottom = if (roundBottom) 12.dp else 0.dp,
        ),
    verticalAlignment = Alignment.CenterVertically
) {
    // An icon of null or 0 is skipped, since 0 is not a valid Android resource id for
    // painterResource.
    item.menuIcon?.takeIf { it != 0 }?.let {
        Image(
            painter = painterResource(it),
            contentDescription = item.menuName,
            modifier = Modifier
                .padding(start = 22.dp)
                .size(24.dp),
            contentScale = ContentScale.Crop
        )
    }
    Text(
        text = item.menuName ?: "",
        color = MaterialTheme.colorScheme.colorFF333333,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        modifier = Modifier.padding(start = 16.dp)
    )
    // A non-empty noticeText drives two things: this red dot next to the name, and the notice text
    // placed before the arrow.
    if (!item.noticeText.isNullOrEmpty()) {
        Box(
            modifier = Modifier
                .padding(start = 6.dp)
                .size(8.dp)
                .background(Color.Red, CircleShape)
        )
    }
    // The weighted spacer takes all leftover width, pushing the notice text and arrow to the row's
    // end.
    Spacer(modifier = Modifier.weight(1f))
    if (!item.noticeText.isNullOrEmpty()) {
        // noticeText is read again here after the same non-empty check that guards the dot above.
        Text(
            text = item.noticeText!!,
            color = Color(0xFF333333),
            fontSize = 12.sp,
            modifier = Modifier.padding(end = 4.dp)
        )
    }
    // A menuRightArrow of 0 falls back to the module's default arrow drawable.
    Image(
        painter = painterResource(item.menuRightArrow.takeIf { it != 0 } ?: R.drawable.profile_icon_item_arrow),
        contentDescription = "Arrow",
        modifier = Modifier.padding(end = 12.dp).size(24.dp)
    )
}

@Composable
fun ProfileBannerCard(
    bannerList: List<BbcAiEvaluationEntries.BannerBean>,
    onBannerClicked: (BbcAiEvaluationEntries.BannerBean) -> Unit = {}
) {
    // Screen width in dp is divided by 72 as a Float and passed as BannerConfig's first argument.
    // A 360dp screen gives 5.0, and a 390dp screen gives about 5.42.
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    val fixedRatio = screenWidthDp / 72f
    // map keeps the order and stores each source entry as the BannerBean's third argument, so a
    // pager index also indexes bannerList in the callbacks below.
    val bannerItems = bannerList.map { BannerBean(it.bannerGoto, it.mineIconUrl, it) }
    Box(contentAlignment = Alignment.TopStart) {
        // With exactly one item, both indicator colors use the mr_trans resource. With zero or
        // several items, the selected dot is white and the others use mr_black_20.
        val indicatorColor = if (bannerItems.size == 1) {
            colorResource(com.bribelia.module_resource.R.color.mr_trans)
        } else {
            Color.White
        }
        val indicatorUnselectedColor = if (bannerItems.size == 1) {
            colorResource(com.bribelia.module_resource.R.color.mr_trans)
        } else {
            colorResource(com.bribelia.module_resource.R.color.mr_black_20)
        }
        // rememberUpdatedState passes the current LocalExposureState flags as State objects that
        // follow their latest values across recompositions. getOrNull keeps an index outside
        // bannerList from throwing, and exposure is logged only for entries with a non-null name.
        BannerPager(
            bannerList = bannerItems,
            bannerConfig = BannerConfig(
                fixedRatio,
                0.dp,
                RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomEnd = 12.dp, bottomStart = 12.dp),
                contentScale = ContentScale.FillBounds
            ),
            indicatorConfig = IndicatorConfig(
                size = 5.dp,
                normalColor = indicatorUnselectedColor,
                selectedColor = indicatorColor,
                spacing = 2.dp
            ),
            indicatorAlignment = Alignment.BottomCenter,
            composeViewShowState = rememberUpdatedState(LocalExposureState.current.composeViewShowState),
            pageShowState = rememberUpdatedState(LocalExposureState.current.pageShowState),
            bannerItemCallback = { index ->
                bannerList.getOrNull(index)?.let { onBannerClicked(it) }
            },
            exposureCallback = { index ->
                bannerList.getOrNull(index)?.name?.let { Log202.myPageAdExposure(it) }
            }
        )
    }
}

/**
 * Draws nothing when bannerList is null or empty. Otherwise it shows ProfileBannerCard inside a
 * rounded, colored box with a close button. Exposure tracking on the box is active only while
 * pageShowState and composeViewShowState are both true.
 */
@Composable
fun ProfileClosableBannerCard(
    pageShowState: Boolean,
    composeViewShowState: Boolean,
    modifier: Modifier = Modifier,
    bannerList: List<BbcAiEvaluationEntries.BannerBean>?,
    backgroundColor: Color = Color(0xFFD7ECFF),
    height: Dp = 72.dp,
    onClose: () -> Unit,
    onBannerClicked: (BbcAiEvaluationEntries.BannerBean) -> Unit = {}
) {
    val list = bannerList ?: return
    if (list.isEmpty()) return
    // clip comes before background so the background color follows the 12dp rounded corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(12.dp))
            .background(backgroundColor)
            .trackItemExposure(
                active = pageShowState && composeViewShowState,
                onShow = {}
            ),
        contentAlignment = Alignment.TopStart
    ) {
        ProfileBannerCard(bannerList = list, onBannerClicked = onBannerClicked)
        // The close button is declared after the banner, so it is drawn above it and gets taps in
        // its 14dp area first. onClose only reports the tap; removing the card is up to the
        // caller.
        Box(
            modifier = Modifier
                .padding(top = 6.dp, end = 6.dp)
                .size(14.dp)
                .align(Alignment.TopEnd)
                .clickable(onClick = onClose),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(R.drawable.profile_icon_banner_close),
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * Login is checked at tap time; a logged-out user is sent to login and nothing is logged or
 * opened. A logged-in tap is logged through LogPushMessage204, then the "/msg-center" Flutter
 * route is opened with no arguments.
 */
internal fun onMessageCenterClick() {
    if (!AccountApiRouter.hasLogin()) {
        LoginApiRouter.login()
        return
    }
    LogPushMessage204.notificationButtonDiscoveryPageClick()
    FlutterRouter.openFlutterContainerPage(
        "/msg-center",
        emptyMap()
    )
}

/**
 * 已登录时更新 Account 信息
 */

internal fun onAvatarClick(isLogin: Boolean) {
    // Uses the isLogin captured at composition and passes the account's userId even when it is
    // null. A logged-out tap does nothing.
    if (isLogin) {
        AccountApiRouter.syncUserInfo(AccountApiRouter.account?.userId)
    }
}

/**
 * 未登录时跳转登录
 */

internal fun onLoginNameClick(isLogin: Boolean) {
    // Only a logged-out tap starts login; logged-in taps on the name do nothing.
    if (!isLogin) {
        LoginApiRouter.login()
    }
}

/**
 * 未登录时跳转登录，已登录时回调点击事件
 */

internal fun onProfileMenuTopItemClick(menu: ProfileMenuTopBean) {
    // Unlike onProfileMenuItemClick, top tiles have no per-item login flag and always require
    // login. A null clickFunction makes a logged-in tap a no-op.
    if (!AccountApiRouter.hasLogin()) {
        LoginApiRouter.login()
        return
    }
    menu.clickFunction?.invoke()
}

/**
 * 未登录时跳转登录，已登录时回调点击事件
 */

internal fun onProfileMenuCardClick(card: ProfileMenuCardBean) {
    // As with top tiles, login is always required. A null clickFunction makes a logged-in tap do
    // nothing.
    if (!AccountApiRouter.hasLogin()) {
        LoginApiRouter.login()
        return
    }
    card.clickFunction?.invoke()
}

/**
 * 我的个人中心菜单点击方法：需要登录且未登录时跳转登录页面，否则回调点击事件
 */

internal fun onProfileMenuItemClick(menuItem: ProfileMenuItemBean) {
    // Login is enforced only when needLoginOnClick is true, so other items also work for
    // logged-out users. clickFunction receives the item's own itemData.
    if (menuItem.needLoginOnClick && !AccountApiRouter.hasLogin()) {
        LoginApiRouter.login()
        return
    }
    menuItem.clickFunction?.invoke(menuItem.itemData)
}

@Preview(showBackground = true, backgroundColor = 0xFFF4F3F8)
@Composable
private fun PreviewProfileMenuItem() = Column(
    modifier = Modifier.padding(12.dp)
) {
    // The first row is top-rounded with a notice and the second is bottom-rounded. Each is 58dp
    // tall, and together they read as one card.
    ProfileMenuItem(
        item = ProfileMenuItemBean(
            menuName = "我的班级",
            menuIcon = R.drawable.profile_icon_item_class,
            noticeText = "你有新报告",
            clickFunction = {}
        ),
        roundTop = true,
        roundBottom = false
    )
    ProfileMenuItem(
        item = ProfileMenuItemBean(
            menuName = "设置",
            menuIcon = R.drawable.profile_icon_item_setting,
            clickFunction = {}
        ),
        roundTop = false,
        roundBottom = true
    )
}

/**
 * With an empty list the card returns before drawing, so this preview renders no card.
 */
@Preview(showBackground = true, backgroundColor = 0xFFF4F3F8)
@Composable
private fun PreviewProfileClosableBannerCard() = ProfileClosableBannerCard(
    pageShowState = true,
    composeViewShowState = true,
    modifier = Modifier.padding(12.dp),
    onClose = {},
    bannerList = emptyList()
)

@Preview(showBackground = true, backgroundColor = 0xFFF4F3F8)
@Composable
private fun PreviewProfileHeader() {
    // The last tile is named "优惠券", so the couponCount of 3 passed below shows a "3" badge on it.
    val topMenu = listOf(
        ProfileMenuTopBean(
            menuName = "个人档案",
            menuIcon = R.drawable.profile_icon_header_record,
            clickFunction = {}
        ),
        ProfileMenuTopBean(
            menuName = "我的处方",
            menuIcon = R.drawable.profile_icon_header_recipe,
            clickFunction = {}
        ),
        ProfileMenuTopBean(
            menuName = "我的订单",
            menuIcon = R.drawable.profile_icon_header_order,
            clickFunction = {}
        ),
        ProfileMenuTopBean(
            menuName = "优惠券",
            menuIcon = R.drawable.profile_icon_header_code,
            clickFunction = {}
        )
    )
    val centerCard = ProfileMenuCardBean(
        cardMenuMainTitle = "添加家庭号",
        cardMenuSubTitle = "方便为家庭成员预约专家问诊...",
        cardMenuRightButton = "去添加",
        cardMenuIconRes = R.drawable.profile_icon_card_home,
        clickFunction = {}
    )
    // AppTheme supplies the color scheme that the header's MaterialTheme colors read. The avatar,
    // name and phone still come from AccountApiRouter's live login state.
    AppTheme {
        ProfileHeader(
            topMenu,
            centerCard,
            couponCount = 3,
            showMessageBadge = true,
            showMessageCenter = true,
            showCustomer = true,
            showShare = true,
            onCustomerClick = {},
            onShareClick = {}
        )
    }
}

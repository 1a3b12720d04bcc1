/*
 * Renders the profile page's menu area as a top row of equal-width icon entries above a vertical
 * list of menu rows, each drawn on its own rounded, surface-colored card. ProfileV4MenuSections
 * passes isLogin and onNeedLogin down to both sections, so a tap is checked against login state
 * before any bean's clickFunction runs. Top entries switch to onNeedLogin whenever the user is
 * logged out, while list rows do so only when the bean sets needLoginOnClick, through
 * onMenuItemClick. An icon is skipped when its id is null or 0, and the preview draws states from
 * ProfileV4UiStateParameterProvider inside AppTheme.
 */
package com.bribelia.module_func_profile.compose_ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF333333
import com.eltetec.module_theme_mental.medium14
import com.eltetec.module_theme_mental.normal12
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_profile.R
import com.bribelia.module_func_profile.compose_ui.uistates.ProfileV4UiState
import com.bribelia.module_func_profile.compose_ui.uistates.ProfileV4UiStateParameterProvider
import com.bribelia.module_func_profile.mvvm.response.ProfileMenuItemBean
import com.bribelia.module_func_profile.mvvm.response.ProfileMenuTopBean

/**
 * 我的页菜单区。
 */
@Composable
fun ProfileV4MenuSections(
    modifier: Modifier = Modifier,
    isLogin: Boolean,
    menuTopList: List<ProfileMenuTopBean>,
    menuItemList: List<ProfileMenuItemBean>,
    onNeedLogin: () -> Unit = {},
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 顶部菜单
        ProfileV4FunctionEntry(
            isLogin = isLogin,
            menuTopList = menuTopList,
            onNeedLogin = onNeedLogin,
        )
        // Fixed 16dp gap between the top-entry card and the list card.
        Spacer(modifier = Modifier.height(16.dp))
        // 下方菜单列表
        ProfileV4MenuList(
            isLogin = isLogin,
            menuItemList = menuItemList,
            onNeedLogin = onNeedLogin,
        )
    }
}

/**
 * 顶部功能入口区域。
 *
 * [图标] [图标] [图标]
 * [名称] [名称] [名称]
 *
 */
@Composable
fun ProfileV4FunctionEntry(
    modifier: Modifier = Modifier,
    isLogin: Boolean,
    menuTopList: List<ProfileMenuTopBean>,
    onNeedLogin: () -> Unit = {},
) {
    val colorScheme = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    // clip comes before background so the surface color is painted inside the rounded shape, and
    // padding comes after background so the color also fills the 16dp vertical padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(colorScheme.surface)
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each bean gets weight(1f), so the row width is split evenly, e.g. four beans get a
            // quarter each; an empty list still draws an empty card 32dp tall from the padding.
            menuTopList.forEach { bean ->
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .noRippleClickable {
                            // Unlike list rows, top entries ignore any per-bean login flag and
                            // always require login; clickFunction is called with no arguments and
                            // does nothing when null.
                            if (!isLogin) {
                                onNeedLogin()
                            } else {
                                bean.clickFunction?.invoke()
                            }
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    val icon = bean.menuIcon
                    // 0 is not a valid resource id, so it is treated like null; the spacer and
                    // name below still render, which keeps icon-less entries aligned.
                    if (icon != null && icon != 0) {
                        Image(
                            painter = painterResource(id = icon),
                            contentDescription = bean.menuName,
                            modifier = Modifier.size(32.dp),
                            contentScale = ContentScale.Crop,
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    // A null name becomes an empty Text, so the entry keeps its place in the row.
                    val name = bean.menuName ?: ""
                    Text(
                        text = name,
                        color = colorScheme.colorFF121E29,
                        style = typography.medium14,
                    )
                }
            }
        }
    }
}

/**
 * 下方功能列表区域。
 */
@Composable
fun ProfileV4MenuList(
    modifier: Modifier = Modifier,
    isLogin: Boolean,
    menuItemList: List<ProfileMenuItemBean>,
    onNeedLogin: () -> Unit = {},
) {
    val colorScheme = MaterialTheme.colorScheme
    // Same clip-then-background card as the top entries, with 12dp of vertical padding instead of
    // 16dp.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.medium)
            .background(colorScheme.surface)
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One 46dp row per bean, in list order, with no dividers between rows.
        menuItemList.forEach { bean ->
            ProfileV4MenuItem(
                isLogin = isLogin,
                menuItem = bean,
                onNeedLogin = onNeedLogin,
            )
        }
    }
}

/**
 * 单个菜单项。
 *
 * [图标] [名称] [红点] [右侧提示文案] [箭头]
 */
@Composable
fun ProfileV4MenuItem(
    modifier: Modifier = Modifier,
    isLogin: Boolean,
    menuItem: ProfileMenuItemBean,
    onNeedLogin: () -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(46.dp)
            .noRippleClickable {
                onMenuItemClick(menuItem, isLogin, onNeedLogin)
            }
            .padding(start = 22.dp, end = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        /** 1. 图标 */
        var icon = menuItem.menuIcon
        // Turning 0 into null lets the single null check below decide whether the icon is drawn.
        if (icon == null || icon == 0) {
            icon = null
        }
        icon?.let {
            Image(
                painter = painterResource(id = it),
                contentDescription = menuItem.menuName,
                modifier = Modifier.size(24.dp),
                contentScale = ContentScale.Crop,
            )
        }

        // This spacer is kept even when there is no icon, so an icon-less name starts 22dp + 16dp
        // from the card edge.
        Spacer(modifier = Modifier.width(16.dp))

        /** 2. 名称 */
        val name = menuItem.menuName ?: ""
        Text(
            text = name,
            color = colorScheme.colorFF333333,
            style = typography.medium14,
        )

        /** 3. 红点 */
        if (!menuItem.noticeText.isNullOrEmpty()) {
            // The red dot uses the same condition as the notice text, so the dot and the
            // right-side text always appear together.
            Spacer(modifier = Modifier.width(6.dp))
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(colorScheme.error, CircleShape),
            )
        }

        // This weighted spacer takes the remaining width, pushing the notice text and the arrow to
        // the right edge.
        Spacer(modifier = Modifier.weight(1f))

        /** 4. 右侧提示文案 */
        if (!menuItem.noticeText.isNullOrEmpty()) {
            val notice = menuItem.noticeText ?: ""
            Text(
                modifier = Modifier
                    .padding(end = 4.dp),
                text = notice,
                color = colorScheme.colorFF333333,
                style = typography.normal12,
            )
        }

        /** 5. 箭头 */
        val arrowIcon: Int = menuItem.menuRightArrow?.takeIf { it != 0 } ?: R.drawable.profile_icon_item_arrow
        // The arrow uses menuRightArrow unless it is null or 0, in which case it falls back to
        // profile_icon_item_arrow; e.g. menuRightArrow = 0 shows the default arrow.
        Image(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = arrowIcon),
            contentDescription = "箭头",
        )
    }
}

/**
 * Login gate for list rows: when needLoginOnClick is set and the user is logged out, only
 * onNeedLogin runs and the early return skips clickFunction. Otherwise clickFunction receives the
 * bean's itemData, and a null clickFunction makes the tap do nothing.
 */
private fun onMenuItemClick(
    item: ProfileMenuItemBean,
    isLogin: Boolean,
    onNeedLogin: () -> Unit,
) {
    if (item.needLoginOnClick && !isLogin) {
        onNeedLogin()
        return
    }

    item.clickFunction?.invoke(item.itemData)
}

/**
 * Each provided state is rendered inside AppTheme. onNeedLogin keeps its empty default, so in the
 * preview taps that need login do nothing.
 */
@DevicePreviews
@Composable
fun ProfileV4MenuSectionsPreview(
    @PreviewParameter(ProfileV4UiStateParameterProvider::class) state: ProfileV4UiState
) {
    // AppTheme supplies the MaterialTheme color scheme, typography and shapes that every section
    // reads.
    AppTheme {
        ProfileV4MenuSections(
            isLogin = state.isLogin,
            menuTopList = state.menuTopList,
            menuItemList = state.menuItemList
        )
    }
}

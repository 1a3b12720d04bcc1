/*
 * Draws the profile screen's top card: a cropped background image behind the avatar, a display
 * name, a secondary line, an optional message pill and a row of evenly split stat columns.
 * ProfileV4Header derives the name and avatar model from the login state and adds
 * ProfileV4MessageEntry only for logged-in users, passing it the unread count and click lambda.
 * ProfileV4MessageEntry draws a rounded pill with an optional red count badge on its top-end
 * corner. No state is held here; every value arrives as a parameter and taps leave through the
 * callbacks.
 */
package com.bribelia.module_func_profile.compose_ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.eltetec.module_theme_mental.AppTheme
import com.eltetec.module_theme_mental.color33FFFFFF
import com.eltetec.module_theme_mental.color4DFFFFFF
import com.eltetec.module_theme_mental.color99FFFFFF
import com.eltetec.module_theme_mental.colorFFFF3636
import com.eltetec.module_theme_mental.medium12
import com.eltetec.module_theme_mental.normal12
import com.eltetec.module_theme_mental.semiBold16
import com.eltetec.module_theme_mental.shape20
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_business_base.compose_widget.bebasFontFamily
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_profile.R
import com.bribelia.module_func_profile.compose_ui.uistates.ProfileStat
import com.bribelia.module_func_profile.compose_ui.uistates.ProfileV4UiState
import com.bribelia.module_func_profile.compose_ui.uistates.ProfileV4UiStateParameterProvider
import kotlin.math.min

@Composable
fun ProfileV4Header(
    modifier: Modifier = Modifier,
    isLogin: Boolean,
    nickname: String,
    avatarUrl: String,
    phone: String,
    showVip: Boolean,
    messageUnreadCount: Int = 0,
    stats: List<ProfileStat>,
    onProfileClick: () -> Unit = {},
    onMessageClick: () -> Unit = {},
) {
    val colorScheme = MaterialTheme.colorScheme
    // Fallback order, checked top to bottom: a logged-out user always sees the fixed login prompt,
    // even with a nickname set; a logged-in user with a blank nickname and phone "13800000000"
    // sees the phone; with both blank, a fixed default name is shown. Because isNotBlank is used,
    // a whitespace-only nickname falls through to the phone.
    val displayName = when {
        !isLogin -> "登录/注册"
        nickname.isNotBlank() -> nickname
        phone.isNotBlank() -> phone
        else -> "晴川用户"
    }
    // A null model means a logged-out user never has the stored avatarUrl requested, even when it
    // is non-blank.
    val avatarData = if (isLogin && avatarUrl.isNotBlank()) avatarUrl else null

    // The Box takes its size from the padded Column, and the clip cuts both the background image
    // and the content to the shape20 corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.shape20),
        contentAlignment = Alignment.TopStart,
    ) {
        // matchParentSize does not affect the Box's measured size, so the image only stretches to
        // the card; Crop fills it without distortion.
        Image(
            painter = painterResource(id = R.drawable.profile_top_card),
            contentDescription = null,
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.Crop,
        )

        Column(
            modifier = Modifier
                .padding(
                    start = 22.dp,
                    end = 16.dp,
                    top = 14.dp,
                    bottom = 16.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The avatar and the name column share the same click rule: the callback fires
                // only while logged out, so taps by a logged-in user do nothing.
                AsyncImage(
                    modifier = Modifier
                        .size(64.dp)
                        .clip(CircleShape)
                        .noRippleClickable {
                            if (isLogin.not()) {
                                onProfileClick()
                            }
                        },
                    model = avatarData,
                    contentDescription = "头像",
                    placeholder = painterResource(com.bribelia.module_resource.R.drawable.mr_default_avatar),
                    error = painterResource(com.bribelia.module_resource.R.drawable.mr_default_avatar),
                    contentScale = ContentScale.Crop
                )
                Spacer(modifier = Modifier.width(14.dp))
                // weight(1f) takes the width left after the 64dp avatar, the 14dp gap and the
                // message pill, which pushes the pill to the row's end.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .noRippleClickable {
                            if (isLogin.not()) {
                                onProfileClick()
                            }
                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = displayName,
                            color = Color.White,
                            maxLines = 1,
                            style = MaterialTheme.typography.semiBold16,
                        )

                        if (showVip) {
                            Spacer(modifier = Modifier.width(6.dp))
                        }
                    }
                    // Three cases: logged in with a phone shows the phone; logged out shows a
                    // fixed prompt; logged in without a phone shows no second line, so the name
                    // alone is centered against the avatar by the Row's CenterVertically.
                    if (isLogin && phone.isNotBlank()) {
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = phone,
                            color = colorScheme.color99FFFFFF,
                            style = MaterialTheme.typography.normal12,
                        )
                    } else if (!isLogin) {
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = "点击登录 享受更多服务",
                            color = colorScheme.color99FFFFFF,
                            style = MaterialTheme.typography.normal12,
                        )
                    }
                }

                // The message pill is left out entirely when logged out.
                if (isLogin) {
                    ProfileV4MessageEntry(
                        messageUnreadCount = messageUnreadCount,
                        onClick = onMessageClick,
                    )
                }
            }

            // This 14dp gap is kept even when stats is empty, in which case the Row below has no
            // children.
            Spacer(modifier = Modifier.height(14.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(0.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Each stat gets weight 1f, so columns share the width equally: three stats each
                // take a third, and an extra stat narrows every column.
                stats.forEach { stat ->
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Values are strings drawn at headlineMedium size with the Bebas family
                        // swapped in.
                        Text(
                            text = stat.value,
                            color = Color.White,
                            style = MaterialTheme.typography.headlineMedium.copy(
                                fontFamily = bebasFontFamily
                            ),
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                        Text(
                            text = stat.label,
                            color = colorScheme.color99FFFFFF,
                            style = MaterialTheme.typography.normal12,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Pill-shaped message button with a count badge that extends past its own bounds.
 */
@Composable
fun ProfileV4MessageEntry(
    modifier: Modifier = Modifier,
    messageUnreadCount: Int,
    onClick: () -> Unit,
) {
    val colorScheme = MaterialTheme.colorScheme
    Box(modifier = modifier) {
        // Modifier order matters: clip, background, border and the click target are applied before
        // the padding, so the 8dp by 3dp inset lies inside the filled, tappable pill rather than
        // outside it.
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .background(colorScheme.color33FFFFFF, CircleShape)
                .border(0.5.dp, colorScheme.color4DFFFFFF, CircleShape)
                .noRippleClickable { onClick() }
                .padding(horizontal = 8.dp, vertical = 3.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(id = R.drawable.profile_v4_icon_message),
                contentDescription = "消息",
                modifier = Modifier.size(16.dp),
            )
            Text(
                text = "消息",
                color = Color.White,
                style = MaterialTheme.typography.normal12,
            )
        }

        // Zero or negative counts draw no badge.
        if (messageUnreadCount > 0) {
            // Count is capped at 99; the badge widens once it has two digits
            val count = min(messageUnreadCount, 99)
            // Examples: 7 gives a 16dp by 16dp circle; 150 is capped to 99 and gets a 24dp by 16dp
            // badge, which CircleShape rounds into a pill.
            val badgeWidth = if (count < 10) 16.dp else 24.dp
            // Aligned to the top end, then shifted right by half its width and up 8dp: a 16dp
            // badge moves 8dp right and a 24dp badge 12dp right. Offset does not change layout
            // size, so the badge overhangs the pill.
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = badgeWidth / 2, y = (-8).dp)
                    .size(badgeWidth, 16.dp)
                    .background(colorScheme.colorFFFF3636, CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = count.toString(),
                    color = Color.White,
                    style = MaterialTheme.typography.medium12,
                )
            }
        }
    }
}

/**
 * Renders the header once for each state supplied by ProfileV4UiStateParameterProvider inside
 * AppTheme; the click callbacks keep their empty defaults.
 */
@DevicePreviews
@Composable
fun ProfileV4HeaderPreview(
    @PreviewParameter(ProfileV4UiStateParameterProvider::class)
    state: ProfileV4UiState,
) {
    AppTheme {
        ProfileV4Header(
            isLogin = state.isLogin,
            nickname = state.nickname,
            avatarUrl = state.avatarUrl,
            phone = state.phone,
            showVip = state.showVip,
            messageUnreadCount = state.messageUnreadCount,
            stats = state.stats,
        )
    }
}

/*
 * Draws the header row above a device list in one of two layouts chosen by `expanded`. When
 * expanded, it shows an accent bar, the title, a badge with the number of connected devices, and a
 * collapse control at the far right. When collapsed, the whole row becomes a rounded surface card
 * that shows the title and a right-aligned stack of overlapping device avatars ending in an expand
 * icon. The composable keeps no state of its own: the caller owns `expanded` and must flip it
 * inside `onToggle`, which both layouts call.
 */
package com.bribelia.module_func_profile.compose_ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.color260277DE
import com.eltetec.module_theme_mental.colorFF0277DE
import com.eltetec.module_theme_mental.colorFF121E29
import com.eltetec.module_theme_mental.colorFF2FA37E
import com.eltetec.module_theme_mental.colorFFAFB6BF
import com.eltetec.module_theme_mental.colorFFD6D6D6
import com.eltetec.module_theme_mental.medium10
import com.eltetec.module_theme_mental.medium16
import com.eltetec.module_theme_mental.normal14
import com.bribelia.module_business_base.compose_widget.noRippleClickable
import com.bribelia.module_func_profile.R
import com.bribelia.module_func_profile.compose_ui.uistates.ProfileDevice

@Composable
fun DeviceSectionHeader(
    expanded: Boolean,
    devices: List<ProfileDevice>,
    onToggle: () -> Unit
) {
    // The `colorFF…` members read through this scheme are extension properties imported from the
    // theme module, so they resolve only on a `ColorScheme` receiver.
    val v4Color = MaterialTheme.colorScheme

    // Only the collapsed layout makes the whole row clickable; in the expanded layout, only the
    // nested collapse control reacts to taps.
    Row(
        modifier = when {
            // 展开态
            expanded -> {
                // Start padding is zero so the accent bar sits flush with the left edge.
                Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent)
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 16.dp)
            }

            // 折叠态
            else -> {
                // `clip` comes before `background` so the surface fill takes the rounded shape.
                // This branch has no start padding; the 16dp spacer below supplies it.
                Modifier
                    .fillMaxWidth()
                    .clip(MaterialTheme.shapes.medium)
                    .background(v4Color.surface)
                    .padding(top = 16.dp, end = 16.dp, bottom = 16.dp)
                    .noRippleClickable(
                        onClick = onToggle
                    )
            }
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        if (expanded) {
            // 左侧绿色竖条标识
            Box(
                modifier = Modifier
                    .width(4.dp)
                    .height(12.dp)
                    .clip(RoundedCornerShape(2.dp))
                    .background(v4Color.colorFF2FA37E)
            )

            // The spacer before the title is 8dp after the 4dp bar here, or 16dp alone in the
            // collapsed branch.
            Spacer(modifier = Modifier.width(8.dp))
        } else {
            Spacer(modifier = Modifier.width(16.dp))
        }

        Text(
            text = "我的智能设备",
            style = MaterialTheme.typography.medium16,
            color = v4Color.colorFF121E29
        )

        // ===== 展开态才显示角标，折叠态不显示 =====
        if (expanded) {
            Spacer(modifier = Modifier.width(4.dp))

            // This is recounted over the whole list on every recomposition; an empty list or a
            // list with no connected devices shows 0.
            val connectedCount = devices.count { it.connected }

            Text(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .background(
                        color = v4Color.color260277DE,
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 6.dp, vertical = 1.dp),
                text = "已连接设备：$connectedCount",
                style = MaterialTheme.typography.medium10,
                color = v4Color.colorFF0277DE,
            )

            Spacer(modifier = Modifier.width(8.dp))

            // The weighted spacer takes all width left over, which pushes the collapse control to
            // the row's end.
            Spacer(modifier = Modifier.weight(1f))

            // 收起按钮。
            Row(
                modifier = Modifier.noRippleClickable(
                    onClick = onToggle
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The text and icon share one `Row`, so a tap on either calls `onToggle`.
                Text(
                    text = "收起",
                    style = MaterialTheme.typography.normal14,
                    color = v4Color.colorFFAFB6BF
                )
                Spacer(modifier = Modifier.width(4.dp))
                Image(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(id = R.drawable.icon_merge_up),
                    contentDescription = "展开",
                )

            }
        } else {
            // ===============================
            // 折叠态：设备头像叠放（靠右）
            // ===============================
            Spacer(modifier = Modifier.weight(1f))

            // 头像尺寸与相邻头像的重叠宽度。
            val avatarSize = 32.dp
            // Each avatar starts `avatarSize - overlap` = 20dp to the right of the one before it,
            // so neighbours share 12dp.
            val overlap = 12.dp

            // The width covers every avatar plus the trailing expand button. For 3 devices it is
            // 32 + 20×3 = 92dp: the avatars sit at 0, 20 and 40dp, and the button spans 60–92dp.
            // With no devices it is 32dp, holding only the button.
            Box(
                modifier = Modifier
                    .width(avatarSize + (avatarSize - overlap) * devices.size)
                    .height(avatarSize),
                contentAlignment = Alignment.TopStart
            ) {
                // Later children of a `Box` draw on top of earlier ones, so each avatar covers the
                // right part of the one before it. `iconRes` must be a drawable resource id,
                // because it is passed to `painterResource`.
                devices.forEachIndexed { index, device ->
                    Image(
                        painter = painterResource(id = device.iconRes),
                        contentDescription = device.name,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .offset(x = (avatarSize - overlap) * index)
                            .size(avatarSize)
                            .clip(CircleShape)
                            .background(Color.White)
                            .border(1.dp, v4Color.colorFFD6D6D6, CircleShape)
                    )
                }

                // 插入展开按钮。
                Box(
                    modifier = Modifier
                        .offset(x = (avatarSize - overlap) * devices.size)
                        .size(avatarSize)
                        .clip(CircleShape)
                        .background(Color.White),
                    contentAlignment = Alignment.Center
                ) {
                    // The icon fills the 32dp clipped circle. This box is drawn last, so it sits
                    // above the final avatar.
                    Image(
                        modifier = Modifier.fillMaxSize(),
                        painter = painterResource(id = R.drawable.profile_devices_expand),
                        contentDescription = "展开",
                    )
                }
            }
        }
    }
}

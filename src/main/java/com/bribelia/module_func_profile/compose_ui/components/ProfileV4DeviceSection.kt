/*
 * Renders a collapsible device list: a header toggles a saveable expanded flag, and the device
 * cards below it animate in and out with staggered timing. Incoming devices are filtered to the
 * headphone and glasses keys before the header and the cards receive them, so other devices never
 * appear. The toggle flips the local state first and then notifies the caller, and a card click
 * passes the tapped device outward. A preview shows two sample devices inside the app theme.
 */
package com.bribelia.module_func_profile.compose_ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_base.compose.DevicePreviews
import com.bribelia.module_func_profile.R
import com.bribelia.module_func_profile.compose_ui.uistates.ProfileDevice
import com.bribelia.module_func_profile.compose_ui.uistates.PROFILE_DEVICE_KEY_GLASSES
import com.bribelia.module_func_profile.compose_ui.uistates.PROFILE_DEVICE_KEY_HEADPHONE

/**
 * Allow-list for the filter below; a device whose key is neither of these two is dropped from both
 * the header and the cards.
 */
private val supportedDeviceKeys = setOf(
    PROFILE_DEVICE_KEY_HEADPHONE,
    PROFILE_DEVICE_KEY_GLASSES,
)

@Composable
fun ProfileV4DeviceSection(
    modifier: Modifier = Modifier,
    devices: List<ProfileDevice>,
    onToggle: () -> Unit = {},
    onDeviceClick: (ProfileDevice) -> Unit = {},
) {
    // rememberSaveable keeps the flag across configuration changes; it starts false, so no cards
    // are visible on first composition until the header is toggled.
    var isExpanded by rememberSaveable { mutableStateOf(false) }

    // Recomputed on every recomposition and keeps the input order, which decides each card's
    // animation delay; an empty result still shows the header, just with no cards beneath it.
    val displayDevices = devices.filter { device ->
        device.key in supportedDeviceKeys
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header gets the filtered list, not the raw one, so what it summarises matches the
        // cards shown below.
        DeviceSectionHeader(
            expanded = isExpanded,
            devices = displayDevices,
            onToggle = {
                isExpanded = !isExpanded
                onToggle()
            },
        )

        // Delays are derived from the index. With three cards, entry delays are 0, 120 and 240 ms,
        // and exit delays are (2 - index) * 50, giving 100, 50 and 0 ms. The bottom card therefore
        // leaves first, and exits finish faster than entries.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Cards appear one after another from the top and disappear in reverse order
            displayDevices.forEachIndexed { index, device ->
                AnimatedVisibility(
                    visible = isExpanded,
                    enter = expandVertically(
                        animationSpec = tween(
                            durationMillis = 320,
                            delayMillis = index * 120,
                            easing = FastOutSlowInEasing,
                        ),
                    ) + fadeIn(
                        animationSpec = tween(
                            durationMillis = 240,
                            delayMillis = index * 120,
                            easing = FastOutSlowInEasing,
                        ),
                        initialAlpha = 0f,
                    ),
                    exit = shrinkVertically(
                        animationSpec = tween(
                            durationMillis = 220,
                            delayMillis = (displayDevices.lastIndex - index) * 50,
                            easing = FastOutSlowInEasing,
                        ),
                    ) + fadeOut(
                        animationSpec = tween(
                            durationMillis = 160,
                            delayMillis = (displayDevices.lastIndex - index) * 50,
                            easing = FastOutSlowInEasing,
                        ),
                        targetAlpha = 0f,
                    ),
                ) {
                    // Cards are separated by 10 dp of bottom padding; the last card gets 0 dp so
                    // the section ends flush. The click lambda captures this card's device so the
                    // caller learns which one was tapped.
                    ProfileV4DeviceCard(
                        modifier = Modifier.padding(
                            bottom = if (index == displayDevices.lastIndex) 0.dp else 10.dp,
                        ),
                        device = device,
                        onClick = {
                            onDeviceClick(device)
                        },
                    )
                }
            }
        }
    }
}

/**
 * Preview with one disconnected headphone and one connected glasses entry. No callbacks are
 * passed, so the defaults do nothing and only the local expand state changes when the header is
 * tapped.
 */
@DevicePreviews
@Composable
fun ProfileV4DeviceSectionPreview() {
    AppTheme {
        ProfileV4DeviceSection(
            devices = listOf(
                ProfileDevice(
                    key = PROFILE_DEVICE_KEY_HEADPHONE,
                    name = "耳机",
                    iconRes = R.drawable.profile_device_headset,
                    iconCardRes = R.drawable.profile_device_headset_card,
                    connected = false,
                ),
                ProfileDevice(
                    key = PROFILE_DEVICE_KEY_GLASSES,
                    name = "智能眼镜",
                    iconRes = R.drawable.profile_device_glasses,
                    iconCardRes = R.drawable.profile_device_glasses,
                    connected = true,
                ),
            ),
        )
    }
}

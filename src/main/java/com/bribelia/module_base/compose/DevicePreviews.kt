package com.bribelia.module_base.compose

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview on a phone, with the background drawn.
 */
@Preview(name = "phone", device = Devices.PHONE, showBackground = true)
annotation class DevicePreviews

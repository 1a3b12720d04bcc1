/*
 * Immutable profile-screen state for one device: key, name and two drawable icons are required,
 * and the rest defaults to disconnected, empty strings and no metrics.
 */
package com.bribelia.module_func_profile.compose_ui.uistates

import androidx.annotation.DrawableRes

data class ProfileDevice(
    val key: String,
    val name: String,
    @param:DrawableRes val iconRes: Int,
    @param:DrawableRes val iconCardRes: Int,
    val connected: Boolean = false,
    val signal: String = "",
    val syncTime: String = "",
    val subtitle: String = "",
    val metrics: List<ProfileDeviceMetric> = emptyList()
)

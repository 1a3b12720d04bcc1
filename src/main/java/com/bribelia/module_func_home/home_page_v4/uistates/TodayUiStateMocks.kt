/*
 * Builds fake TodayUiState values for previews and tests. Base states come from mock home
 * responses converted with toTodayUiState. The variants copy the full mock state and swap in a
 * synthetic brainwave status plus a device list in which one key is marked connected. Band curves
 * are generated from sine waves, so each seed gives a smooth, repeatable series.
 */
package com.bribelia.module_func_home.home_page_v4.uistates

import com.bribelia.module_func_device.data.datasource.DeviceKind
import com.bribelia.module_func_device.data.models.EegBandSeries
import com.bribelia.module_func_device.data.models.GlassesBandSeries
import com.bribelia.module_func_home.home_page_v4.data.models.GetEmergencyResponse
import com.bribelia.module_func_home.home_page_v4.data.models.GetEmergencyResponseMockKt
import com.bribelia.module_func_home.home_page_v4.data.models.mockGetHomeBackEmptyResponse
import com.bribelia.module_func_home.home_page_v4.data.models.mockGetHomeEmptyResponse
import com.bribelia.module_func_home.home_page_v4.data.models.mockGetHomeResponse
import kotlin.math.sin

/**
 * 今日页 Mock 数据工厂。
 */

internal fun createEegBandSeries(seed: Float): EegBandSeries {
    // Each band has 11 samples of base + amplitude × sin(i × step + seed + offset); for gamma with
    // seed 0, i = 0 gives 40, and values stay between 15 and 65.
    val count = 11
    return EegBandSeries(
        gamma = List(count) { i -> 40f + 25f * sin(i * 0.8f + seed) },
        betaLow = List(count) { i -> 55f + 15f * sin(i * 0.6f + seed + 1f) },
        alpha = List(count) { i -> 30f + 12f * sin(i * 1.0f + seed + 2f) },
        theta = List(count) { i -> 20f + 10f * sin(i * 0.9f + seed + 3f) },
        betaHigh = List(count) { i -> 12f + 8f * sin(i * 1.2f + seed + 4f) }
    )
}

/**
 * Gamma, beta, alpha and delta reuse the EEG formulas for gamma, betaLow, alpha and betaHigh, so
 * the same seed yields the same curves; only theta uses its own base, amplitude and step.
 */
internal fun createGlassesBandSeries(seed: Float): GlassesBandSeries {
    val count = 11
    return GlassesBandSeries(
        theta = List(count) { i -> 18f + 10f * sin(i * 0.7f + seed + 5f) },
        gamma = List(count) { i -> 40f + 25f * sin(i * 0.8f + seed) },
        beta  = List(count) { i -> 55f + 15f * sin(i * 0.6f + seed + 1f) },
        alpha = List(count) { i -> 30f + 12f * sin(i * 1.0f + seed + 2f) },
        delta = List(count) { i -> 12f + 8f * sin(i * 1.2f + seed + 4f) }
    )
}

/**
 * Produces one status per DeviceKind entry, all disconnected, so callers flip connected for the
 * one device they want shown as active.
 */
internal fun defaultDeviceStatuses(): List<DeviceStatus> = DeviceKind.values().map {
    DeviceStatus(it.key, it.displayName, connected = false)
}

fun todayMockUiState(): TodayUiState = mockGetHomeResponse().toTodayUiState()
fun todayEmptyMockUiState(): TodayUiState = mockGetHomeEmptyResponse().toTodayUiState()
fun todayBackEmptyMockUiState(): TodayUiState = mockGetHomeBackEmptyResponse().toTodayUiState()
/**
 * A null action list in the mock response becomes an empty list.
 */
fun emergencyMockActions(): List<GetEmergencyResponse.Action> = GetEmergencyResponseMockKt.mockGetEmergencyResponse().actions ?: emptyList()

fun glassesMockBrainwaveStatus(): BrainwaveStatus {
    return BrainwaveStatus(
        connected = true,
        pages = listOf(
            BrainwavePage.Glasses(
                bandSeries = createGlassesBandSeries(seed = 4f)
            )
        )
    )
}

fun todayGlassesMockUiState(): TodayUiState {
    return todayMockUiState().copy(
        brainwave = glassesMockBrainwaveStatus(),
        devices = defaultDeviceStatuses().map { it.copy(connected = it.key == "glasses") }
    )
}

/**
 * The left and right ear pages use seeds 0 and 2, so their curves are shifted against each other;
 * only the device keyed "headphone" is marked connected.
 */
fun todayConnectedMockUiState(): TodayUiState {
    return todayMockUiState().copy(
        brainwave = BrainwaveStatus(
            connected = true,
            pages = listOf(
                BrainwavePage.Ear(
                    deviceLabel = "左耳",
                    sourceLabel = "数据来自智能耳机·左耳",
                    bandSeries = createEegBandSeries(seed = 0f),
                    title = "L 脑电波频段对比",
                    engineKey = "eeg_left"
                ),
                BrainwavePage.Ear(
                    deviceLabel = "右耳",
                    sourceLabel = "数据来自智能耳机·右耳",
                    bandSeries = createEegBandSeries(seed = 2f),
                    title = "R 脑电波频段对比",
                    engineKey = "eeg_right"
                )
            )
        ),
        devices = defaultDeviceStatuses().map { it.copy(connected = it.key == "headphone") }
    )
}

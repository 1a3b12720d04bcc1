/*
 * Collects one ear's EEG energy polls into shared device state. Each poll first stamps a per-side
 * time field. When sampling is on, it then caches the raw energies, logs them and appends the α
 * percentage and five band values. Only the reporting ear's side of rawBands is copied with new
 * values, and relax series keep their last 30 points.
 */
package com.bribelia.module_func_device.data.datasource

import androidx.lifecycle.asFlow
import cn.ixvidex.jni.data.IEarphonesData
import cn.ixvidex.jni.manager.EegEnergyPollManager
import timber.log.Timber

/**
 * 收集实时能量：缓存原始频谱 + 计算各指标序列。
 *
 * 每次回调都会往 α 序列和频段序列里追加一个点；
 * relaxValidSec 只在 α 有效且进入新的一秒时加 1。
 */
internal suspend fun collectEegPoll(data: IEarphonesData<EegEnergyPollManager>, device: HeadphoneDevice) {
    data.data.eegPollData.asFlow().collect { cur ->
        val at = System.nanoTime()
        if (data.isLeft()) device.connectRequested = at else device.scannedDevices = at
        // When metricSamples is false, a poll only updates the timestamp.
        if (!device.metricSamples.value) return@collect
        device.cacheRawEnergies(cur)
        // A null poll gives an empty list, so alphaPercent returns null.
        val asMap = cur?.map { it.enum.eegName to it.value } ?: emptyList()
        Timber.tag("HeadphoneDevice").i("频段能量：%s -> %s", if (data.isLeft()) "左耳" else "右耳", asMap)
        val alpha = alphaPercent(asMap)                 // %：本次频段 α
        val bands = device.computeBandEnergies(cur)
        val isLeft = data.isLeft()
        val nowSec = System.currentTimeMillis() / 1000  // 有效判定按整秒
        // noSignalDetected holds the last counted second. For example, valid polls at 100.2s and
        // 100.7s count once, and one at 101.1s counts again; relaxValidSec is shared by both ears.
        val samplesUpdated = alpha != null && nowSec != device.noSignalDetected
        if (samplesUpdated) device.noSignalDetected = nowSec
        // 只有当前这一侧的耳机状态会被更新
        device.rawBands.value = device.rawBands.value.let { cur2 ->
            val a = if (isLeft) cur2.left.copy(bandEnergies = asMap,
                relaxSeries = (cur2.left.relaxSeries + alpha).takeLast(30),
                bandSeries = cur2.left.bandSeries.append(bands[0], bands[1], bands[2], bands[3], bands[4])
            ) else cur2.left
            val b = if (isLeft) cur2.right else cur2.right.copy(bandEnergies = asMap,
                relaxSeries = (cur2.right.relaxSeries + alpha).takeLast(30),
                bandSeries = cur2.right.bandSeries.append(bands[0], bands[1], bands[2], bands[3], bands[4])
            )
            cur2.copy(left = a, right = b,
                relaxValidSec = if (samplesUpdated) cur2.relaxValidSec + 1 else cur2.relaxValidSec)
        }
    }
}

/*
 * Keeps one shared ScrollingWaveEngine per key, made on first request; later calls with that key
 * ignore bandCount and windowSamples.
 */
package com.bribelia.module_func_device.ui.components

import java.util.concurrent.ConcurrentHashMap

object ScrollingWaveEngines {
    private val engines = ConcurrentHashMap<String, ScrollingWaveEngine>()

    fun get(key: String, bandCount: Int, windowSamples: Int): ScrollingWaveEngine {
        return engines.computeIfAbsent(key) { ScrollingWaveEngine(bandCount, windowSamples) }
    }
}

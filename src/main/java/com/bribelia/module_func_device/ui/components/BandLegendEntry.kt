package com.bribelia.module_func_device.ui.components

/** A band legend item: a symbol and its description. */
sealed interface BandLegendEntry {
    val symbol: String
    val description: String
}

/** The headphone's five bands, in the order of EegBandSeries. */
enum class EegBand(override val symbol: String, override val description: String) : BandLegendEntry {
    THETA("θ", "困倦"),
    ALPHA("α", "放松"),
    BETA_LOW("低β", "专注"),
    BETA_HIGH("高β", "紧张"),
    GAMMA("γ", "兴奋"),
}

/** The glasses' five bands, in the order of GlassesBandSeries. */
enum class GlassesBand(override val symbol: String, override val description: String) : BandLegendEntry {
    DELTA("δ", "深睡"),
    THETA("θ", "困倦"),
    ALPHA("α", "放松"),
    BETA("β", "专注"),
    GAMMA("γ", "兴奋"),
}

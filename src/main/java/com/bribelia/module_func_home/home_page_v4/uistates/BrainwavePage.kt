/*
 * Models one page of the brainwave view as a sealed interface with an earphone variant and a
 * smart-glasses variant, each holding its own band series type and an engine key. Every glasses
 * field has a default, while the earphone page must be given its labels and engine key.
 */
package com.bribelia.module_func_home.home_page_v4.uistates

import com.bribelia.module_func_device.data.models.EegBandSeries
import com.bribelia.module_func_device.data.models.GlassesBandSeries

/** 某一页脑波动态：耳机 / 智能眼镜。 */
sealed interface BrainwavePage {
    val title: String
    val sourceLabel: String
    val deviceLabel: String
    /**
     * Defaults to false on the earphone page and true on the glasses page.
     */
    val showAxisLabels: Boolean

    /** 耳机页。 */
    data class Ear(
        override val deviceLabel: String,
        override val sourceLabel: String,
        val bandSeries: EegBandSeries = EegBandSeries(),
        override val showAxisLabels: Boolean = false,
        override val title: String = "脑电波频段对比",
        val engineKey: String,
    ) : BrainwavePage

    /** 智能眼镜页。 */
    data class Glasses(
        override val deviceLabel: String = "智能眼镜",
        override val sourceLabel: String = "数据来自智能眼镜",
        val bandSeries: GlassesBandSeries = GlassesBandSeries(),
        override val showAxisLabels: Boolean = true,
        override val title: String = "脑波动态",
        val engineKey: String = "glasses",
    ) : BrainwavePage
}

/*
 * Defines one row of glasses_metric_sample: a timestamp, five optional metric scores, a source tag
 * and the optional device fields from GlassesSampleSnapshot. The unique (collectedAt, source)
 * index allows at most one realtime row and one history row per timestamp.
 */
package com.bribelia.module_func_device.data.db

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * 眼镜指标快照实体模型。
 * - source=realtime：实时数据。
 * - source=history：历史数据。
 */
@Entity(
    tableName = "glasses_metric_sample",
    indices = [
        Index(value = ["collectedAt", "source"], unique = true)
    ]
)
data class GlassesMetricSampleEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    val collectedAt: Long,

    val focus: Double?,

    val emotion: Double?,

    val fatigue: Double?,

    val relax: Double?,

    val stress: Double?,

    val source: String,

    override val glassesDeviceId: String?,

    override val glassesModel: String?,

    override val firmwareVersion: String?,

    override val algorithmVersion: String?

) : GlassesSampleSnapshot {
    /**
     * These are the values written to source; the schema accepts any string.
     */
    companion object {
        const val SOURCE_REALTIME = "realtime"
        const val SOURCE_HISTORY = "history"
    }
}

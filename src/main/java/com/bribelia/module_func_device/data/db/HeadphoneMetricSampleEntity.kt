/*
 * Room maps each instance to one row of headphone_metric_sample: an auto-assigned id, a
 * collectedAt timestamp, four nullable scores, and four nullable device fields that also satisfy
 * HeadphoneSampleSnapshot.
 */
package com.bribelia.module_func_device.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "headphone_metric_sample")
data class HeadphoneMetricSampleEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val collectedAt: Long,
    val focus: Double?,
    val calmness: Double?,
    val relaxation: Double?,
    val sharpness: Double?,
    override val headphoneDeviceId: String?,
    override val headphoneModel: String?,
    override val firmwareVersion: String?,
    override val algorithmVersion: String?,
) : HeadphoneSampleSnapshot

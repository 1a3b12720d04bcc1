package com.bribelia.module_func_device.data.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Raw headphone sample holding per-band brain wave values.
 */
@Entity(tableName = "headphone_raw_sample")
data class HeadphoneRawSampleEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val collectedAt: Long,
    val theta: Double?,
    val alpha: Double?,
    val betaLow: Double?,
    val betaHigh: Double?,
    val gamma: Double?,
    override val headphoneDeviceId: String?,
    override val headphoneModel: String?,
    override val firmwareVersion: String?,
    override val algorithmVersion: String?,
) : HeadphoneSampleSnapshot

/*
 * Holds one event as a Room table row, pairing the event's own fields with user, app and device
 * details.
 */
package com.bribelia.module_func_statistics.bury.gx_impl.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bribelia.module_func_statistics.bury.common.AttributesConverter

/**
 * Rows go into table gx_event. Because autoGenerate treats an id of 0 as unset, Room assigns a new
 * key on insert. The attributes map needs AttributesConverter to turn it into a column value.
 */
@Entity(tableName = "gx_event")
data class GxEventEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long=0,
    val eventType: String,
    val eventId: String,
    val eventName: String,
    val isDebug: Int,
    val userId: String,
    val gxAnalyticsId: String,
    val timestamp: Long,
    @TypeConverters(AttributesConverter::class)
    val attributes: Map<String, Any>,
    val token: String,
    val identity: String,
    val source: String,
    val appVersion: Int,
    val appVersionName: String,
    val logId: Long,
    val deviceBrand: String,
    val deviceModel: String,
    val osName: String,
    val osVersion: String,
    val deviceType: String,
    val appChannel: String,
    val uuid: String,
    val deviceId: String,
    val platform: String,

    )

/*
 * Stores one tracked event as a row of the Room table gx_event_v2. Only user, device, time, event
 * name, screen name and custom properties must be passed in. Every other column takes a default
 * read from AppKit, HeaderHelper or NetInfoHelper when the instance is built. The two map columns,
 * identities and propertiesCustom, are stored through AttributesConverter.
 */
package com.bribelia.module_func_statistics.bury.gx_v2_impl.db

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

import com.bribelia.module_base.AppKit
import com.bribelia.module_base.util.NetInfoHelper
import com.bribelia.module_func_statistics.bury.common.AttributesConverter
import com.bribelia.module_net.interceptor.helper.HeaderHelper

/**
 * Kotlin evaluates each default expression when the object is constructed, so the device, network,
 * IP and screen values capture the state at event creation, not when the row is later read.
 * Leaving id at 0 lets Room assign a fresh key on insert. Both app-name columns use the literal
 * fallback when getAppName returns null.
 */
@Entity(tableName = "gx_event_v2")
data class GxEventV2Entity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val userId: String,
    val deviceId: String,
    val time: Long,
    val type: String = "track",
    val event: String,
    val project: String = AppKit.getAppName() ?: "示例应用",
    val timeFree: Boolean = false,
    val isDebug: Boolean = AppKit.OPEN_CUSTOM_HOST_FLAG,
    @TypeConverters(AttributesConverter::class)
    val identities: Map<String, Any> = emptyMap(),
    val propertiesAppId: String = HeaderHelper.selfAppId,
    val propertiesAppName: String = AppKit.getAppName() ?: "示例应用",
    val propertiesAppVersion: String = AppKit.versionName,
    val propertiesClientType: String = "Mobile",
    val propertiesTitle: String? = null,
    // 地理位置
    val propertiesLatitude: String? = null,
    val propertiesLongitude: String? = null,

    val propertiesDeviceBrand: String? = HeaderHelper.deviceBrand,
    val propertiesDeviceModel: String? = HeaderHelper.deviceModel,
    val propertiesDeviceOs: String? = HeaderHelper.osName,
    val propertiesDeviceOsVersion: String? = HeaderHelper.osVersion,

    val propertiesDeviceScreenHeight: String? = "${AppKit.getScreenHeight()}",
    val propertiesDeviceScreenWidth: String? = "${AppKit.getScreenWidth()}",
    val propertiesIsWifi: Boolean = NetInfoHelper.isWifiConnected(AppKit.context),
    val propertiesNetworkType: String? = NetInfoHelper.getNetworkType(AppKit.context),
    val propertiesIp: String? = HeaderHelper.currentIp,
    val propertiesEventDuration: Long = 0,

    val propertiesUrlPath: String? = null,
    val propertiesScreenName: String?,

    val propertiesReferrerUrlPath: String? = null,
    val propertiesReferrerScreenName: String? = null,
    val propertiesReferrerTitle: String? = null,
    @TypeConverters(AttributesConverter::class)
    val propertiesCustom: Map<String, Any>
)

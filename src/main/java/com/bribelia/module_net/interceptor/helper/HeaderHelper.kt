/*
 * Supplies the values sent as request headers: stored session data, app build info, device details
 * and the current public IP. The token and user id are written to both DataStoreHelper and
 * TraditionSpHelper and read from TraditionSpHelper first, while uuid and identity are kept only
 * in DataStoreHelper. Time-based values are computed again on every read.
 */
package com.bribelia.module_net.interceptor.helper

import android.os.Build
import com.creative.ipfyandroid.IPAddressData
import com.creative.ipfyandroid.Ipfy
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.datastore.DataStoreHelper
import com.bribelia.module_base.datastore.TraditionSpHelper

object HeaderHelper {

    /**
     * sp key for 持久化 header信息
     */
    const val USER_TOKEN_KEY = "sp_key_for_user_token"
    const val USER_ID_KEY = "sp_key_for_user_id"
    const val IDENTITY_KEY = "sp_key_for_identity"
    const val TIMESTAMPS_KEY = "sp_key_for_timestamps"
    const val UUID_KEY = "sp_key_for_uuid"

    /**
     * Only the token and identity are reset; uuid and user id keep their stored values.
     */
    fun clearHeaderData() {
        clearUserToken()
        clearIdentity()
    }

    fun clearUserToken() {
        // Going through the setter writes an empty string to both stores rather than removing the
        // key.
        userToken = ""
    }

    fun clearUUID() {
        uuid = ""
    }

    fun clearIdentity() {
        identity = 0
    }

    fun clearTimestamps() {
    }

    var uuid: String
        get() {
            return DataStoreHelper.getData(UUID_KEY, "")
        }
        set(value) {
            DataStoreHelper.putData(UUID_KEY, value)
        }

    val timestamps: Long
        get() {
            // A fresh value on each read, as with logId, so two headers built from these can
            // differ.
            return System.currentTimeMillis()
        }

    var identity: Int
        get() {
            return DataStoreHelper.getData(IDENTITY_KEY, 0)
        }
        set(value) {
            DataStoreHelper.putData(IDENTITY_KEY, value)
        }

    var userToken: String
        get() {
            // A String from TraditionSpHelper is returned even when empty; DataStoreHelper is read
            // only when that value is null or of another type.
            val asyncQueueValue =
                TraditionSpHelper.instance.getSharedPreference(USER_TOKEN_KEY, "")
            return if (asyncQueueValue is String) {
                asyncQueueValue
            } else {
                DataStoreHelper.getData(USER_TOKEN_KEY, "")
            }
        }
        set(value) {
            // Both stores are written so that either read path returns the same token.
            DataStoreHelper.putData(USER_TOKEN_KEY, value)
            TraditionSpHelper.instance.put(USER_TOKEN_KEY, value)
        }

    val userId: String
        get() {
            val asyncQueueValue = TraditionSpHelper.instance.getSharedPreference(USER_ID_KEY, "")
            return if (asyncQueueValue is String) {
                asyncQueueValue
            } else {
                DataStoreHelper.getData(USER_ID_KEY, "")
            }
        }

    /**
     * 为空时不保存
     */
    fun setUserId(value: String?) {
        // A null id is ignored and the old id stays in place; an empty string is still stored.
        if (value != null) {
            DataStoreHelper.putData(USER_ID_KEY, value)
            TraditionSpHelper.instance.put(USER_ID_KEY, value)
        }
    }

    /**
     * Android 来源标识
     */
    val androidSource = 21

    /**
     * 平台，Android平台固定为android
     */
    val platform = "android"

    /**
     * 日志id，用于日志追踪
     */
    val logId: Long
        get() = System.currentTimeMillis()

    /**
     * 获取 App 版本号
     */
    val appVersion get() = AppKit.versionCode

    /**
     * 获取 App 版本 string，例如1.0.1
     */
    val appVersionName get() = AppKit.versionName

    /**
     * 获取 App 渠道 string
     */
    val appChannel get() = AppKit.channel

    /**
     * 自己app对应应用市场的ID
     */
    val selfAppId get() = AppKit.getAppType().selfAppId

    /**
     * 设备品牌
     */
    val deviceBrand get() = Build.BRAND

    /**
     * 设备型号
     */
    val deviceModel get() = Build.DEVICE

    /**
     * 操作系统名称
     */
    val osName get() = "Android"

    /**
     * 操作系统版本
     */
    val osVersion get() = Build.VERSION.RELEASE

    /**
     * 设备类型
     */
    val deviceType get() = "1"

    /**
     * 设备id
     */
    val deviceId get() = AppKit.deviceUUID

    val currentIp: String
        get() {
            return try {
                // A failed lookup, a failed cast or a missing value gives an empty string instead
                // of an exception.
                val data = Ipfy.getInstance().publicIpObserver
                    .value as IPAddressData?
                data?.currentIpAddress ?: ""
            } catch (e: Exception) {
                ""
            }
        }
}

/*
 * Defines the JSON shape of one statistics event for Gson, with each field's wire key set by
 * @SerializedName and the event attributes nested in Properties under dollar-prefixed keys.
 * fromEntity builds this model from a stored GxEventV2Entity, whose attributes sit in flat
 * propertiesXxx fields, by regrouping them into the nested Properties object. Data therefore moves
 * from the database entity into this network model before serialization. Both classes carry @Keep
 * so code shrinking keeps them, since Gson reads their fields by reflection.
 */
package com.bribelia.module_func_statistics.bury.gx_v2_impl.net

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.bribelia.module_func_statistics.bury.gx_v2_impl.db.GxEventV2Entity

/**
 * 事件模型
 */
@Keep
data class GxEventV2Model(
    /** 安装设备的ID **/
    @SerializedName("device_id")
    val deviceId: String,
    /**
     * 事件类型，名称<br></br>
     * # 类型: 浏览/曝光/点击/分页 <br></br>
     * # 名称: 列表/页面/按钮/简单弹窗/数据弹窗...
     */
    @SerializedName("event")
    val event: String,
    /** 其他用户ID信息 **/
    @SerializedName("identities")
    val identities : Map<String, Any>?,
    /** 是否为调试发送，请在调试模式下发送数据 **/
    @SerializedName("is_debug")
    val isDebug: Boolean,
    /** 项目英文简称 **/
    @SerializedName("project")
    val project: String,
    /** 事件属性 **/
    @SerializedName("properties")
    val properties: Properties,
    /** 事件时间戳 **/
    @SerializedName("time")
    val time: Long,
    /** 事件时差，false:服务器统一时间 true:客户端实际时间 **/
    @SerializedName("time_free")
    val timeFree: Boolean,
    /**
     * 事件类型<br></br>
     * track - 定向事件: 必须有事件名称，后台可用来做查询、报表<br></br>
     * bind - 用户关联: 调用此API以使得用户和其他类型的ID绑定，传递其他类型的ID到后台<br></br>
     * profile_set - 用户属性: 设置用户信息时使用，这类信息一般是描述用户基本信息的变动很慢的标签<br></br>
     **/
    @SerializedName("type")
    val type: String,
    /** 登录用户ID **/
    @SerializedName("user_id")
    val userId : String
) {

    /**
     * Holds only the entity-to-model factory and keeps no state, so it can be called from any
     * thread without setup.
     */
    companion object {
        /**
         * Copies every entity value one to one without checks, defaults or conversions, so
         * nullability and values reach the JSON exactly as stored. The identities and custom maps
         * are passed as the entity's own instances, not copies, so changing them afterwards also
         * changes what gets serialized.
         */
        fun fromEntity(entity: GxEventV2Entity): GxEventV2Model {
            // Inside with, bare names such as deviceId or propertiesIp on the right-hand side
            // resolve to the entity's properties, while the named arguments on the left are the
            // model's constructor parameters.
            return with(entity) {
                // Properties is built positionally, so the 23 arguments must stay in the exact
                // order of its constructor, from appId through urlPath. Many neighbours share a
                // type, for example screen height and width or title and url path, both String?.
                // Swapping two of them would still compile but would send each value under the
                // other's JSON key.
                GxEventV2Model(
                    deviceId = deviceId,
                    event = event,
                    identities = identities,
                    isDebug = isDebug,
                    project = project,
                    properties = Properties(
                        propertiesAppId, propertiesAppName, propertiesAppVersion,
                        propertiesClientType, propertiesCustom, propertiesDeviceBrand,
                        propertiesDeviceModel, propertiesDeviceOs, propertiesDeviceOsVersion,
                        propertiesDeviceScreenHeight, propertiesDeviceScreenWidth, propertiesEventDuration,
                        propertiesIp, propertiesIsWifi, propertiesLatitude,
                        propertiesLongitude, propertiesNetworkType, propertiesReferrerScreenName,
                        propertiesReferrerTitle, propertiesReferrerUrlPath, propertiesScreenName,
                        propertiesTitle, propertiesUrlPath
                    ),
                    time = time,
                    timeFree = timeFree,
                    type = type,
                    userId = userId
                )
            }
        }
    }

    /**
     * GxEventV2Entity.properties 的 实体对象
     */
    @Keep
    data class Properties(
        /** 项目ID **/
        @SerializedName(value = "\$app_id")
        val appId: String,
        /** 项目名称 **/
        @SerializedName(value = "\$app_name")
        val appName: String,
        /** 项目版本 **/
        @SerializedName(value = "\$app_version")
        val appVersion: String,
        /** 客户端类型 **/
        @SerializedName(value = "\$client_type")
        val clientType: String,
        /** 自定义事件属性 **/
        @SerializedName(value = "\$custom")
        val custom: Map<String, Any>?,
        /** 设备品牌 **/
        @SerializedName(value = "\$device_brand")
        val deviceBrand: String?,
        /** 设备型号 **/
        @SerializedName(value = "\$device_model")
        val deviceModel: String?,
        /** 操作系统 **/
        @SerializedName(value = "\$device_os")
        val deviceOs: String?,
        /** 操作系统版本 **/
        @SerializedName(value = "\$device_os_version")
        val deviceOsVersion: String?,
        /** 屏幕高 **/
        @SerializedName(value = "\$device_screen_height")
        val deviceScreenHeight: String?,
        /** 屏幕宽 **/
        @SerializedName(value = "\$device_screen_width")
        val deviceScreenWidth: String?,
        /** 事件持续时间 **/
        @SerializedName(value = "\$event_duration")
        val eventDuration: Long,
        /** IP地址 **/
        @SerializedName(value = "\$ip")
        val ip : String?,
        /** 是否为WiFi状态 **/
        @SerializedName(value = "\$is_wifi")
        val isWifi : Boolean?,
        /** 纬度 **/
        @SerializedName(value = "\$latitude")
        val latitude: String?,
        /** 经度 **/
        @SerializedName(value = "\$longitude")
        val longitude : String?,
        /** 网络状态 **/
        @SerializedName(value = "\$network_type")
        val networkType: String?,
        /** 上一页面名称 **/
        @SerializedName(value = "\$referrer_screen_name")
        val referrerScreenName: String?,
        /** 上一页面标题 **/
        @SerializedName(value = "\$referrer_title")
        val referrerTitle: String?,
        /** 上一页面链接 **/
        @SerializedName(value = "\$referrer_url_path")
        val referrerUrlPath: String?,
        /** 当前页面名称 **/
        @SerializedName(value = "\$screen_name")
        val screenName: String?,
        /** 当前页面标题 **/
        @SerializedName(value = "\$title")
        val title: String?,
        /** 当前页面链接 **/
        @SerializedName(value = "\$url_path")
        val urlPath: String?
    )

}

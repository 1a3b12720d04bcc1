/*
 * Resolves the API hosts, web addresses, tracking host and audio/video app ID for each backend,
 * and lets the environment be switched at runtime. Every getter branches on
 * AppKit.OPEN_CUSTOM_HOST_FLAG. When the flag is set, it reads the value stored under that
 * object's DataStoreHelper key and passes the development value as the default. When the flag is
 * clear, it returns the production constant and ignores storage. The set methods write to storage
 * whatever the flag is, so a switch only shows while the flag is on. The is checks compare the
 * getter's current result with one constant, and the Flow variants make the same choice but return
 * a Flow.
 */
package com.bribelia.module_net

import com.bribelia.module_base.AppKit
import com.bribelia.module_base.datastore.DataStoreHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * App的环境地址处理，开启自定义域名（OPEN_CUSTOM_HOST_FLAG）时可切换开发/生产环境
 */
object AppEnvHelper {

    /**
     * ADHD 后台环境地址
     */
    object ADHD {

        /////////////////////////////////////// ↓↓↓ 接口地址 ↓↓↓ ///////////////////////////////////////

        const val SP_KEY_FOR_ADHD_BASE_URL: String = "sp_key_for_adhd_base_url"
        /**
         * Development host, also passed as the default for getAdhdBaseUrl and getAdhdBaseUrlFlow
         * when reading SP_KEY_FOR_ADHD_BASE_URL.
         */
        const val ADHD_HOST_DEVELOPMENT: String = "https://test-api.partner.example" //后台开发环境测试
        const val ADHD_HOST_PRODUCTION: String = "https://api.partner.example" //后台生产环境

        /** 接口请求环境地址 */
        fun getAdhdBaseUrl(): String {
            // Example: with the flag on and nothing stored, the development host comes back. With
            // the flag off, the production host comes back even after setDevHost has stored the
            // development one.
            return if (AppKit.OPEN_CUSTOM_HOST_FLAG) {
                DataStoreHelper
                    .getData(SP_KEY_FOR_ADHD_BASE_URL, ADHD_HOST_DEVELOPMENT)
            } else {
                ADHD_HOST_PRODUCTION
            }
        }

        /**
         * Same choice as getAdhdBaseUrl. With the flag off, flowOf emits the production host once
         * and completes.
         */
        fun getAdhdBaseUrlFlow(): Flow<String> {
            return if (AppKit.OPEN_CUSTOM_HOST_FLAG) {
                DataStoreHelper
                    .getFlow(SP_KEY_FOR_ADHD_BASE_URL, ADHD_HOST_DEVELOPMENT)
            } else {
                flowOf(ADHD_HOST_PRODUCTION)
            }
        }

        /**
         * Switches the API host and the H5 address together so both stay on the same environment;
         * getAdhdWebUrl reads the second key.
         */
        fun setDevHost() {
            DataStoreHelper.putData(SP_KEY_FOR_ADHD_BASE_URL, ADHD_HOST_DEVELOPMENT)
            DataStoreHelper.putData(SP_KEY_FOR_ADHD_WEB_URL, ADHD_WEB_URL_DEVELOPMENT)
        }

        fun setProHost() {
            DataStoreHelper.putData(SP_KEY_FOR_ADHD_BASE_URL, ADHD_HOST_PRODUCTION)
            DataStoreHelper.putData(SP_KEY_FOR_ADHD_WEB_URL, ADHD_WEB_URL_PRODUCTION)
        }

        /**
         * With the flag off, this is always false and isOnline always true, because getAdhdBaseUrl
         * then returns the production constant.
         */
        fun isDev(): Boolean {
            return getAdhdBaseUrl() == ADHD_HOST_DEVELOPMENT
        }

        fun isOnline(): Boolean {
            return getAdhdBaseUrl() == ADHD_HOST_PRODUCTION
        }

        /////////////////////////////////////// ↓↓↓ H5地址 ↓↓↓ ///////////////////////////////////////

        const val SP_KEY_FOR_ADHD_WEB_URL: String = "sp_key_for_adhd_web_url"

        const val ADHD_WEB_URL_DEVELOPMENT: String = "https://test-att-dtx.partner.example" // ADHD开发环境H5地址
        const val ADHD_WEB_URL_PRODUCTION: String = "https://att-dtx.partner.example"  //ADHD生产环境H5地址

        /** ADHD相关H5地址  */
        fun getAdhdWebUrl(): String {
            return if (AppKit.OPEN_CUSTOM_HOST_FLAG) {
                DataStoreHelper
                    .getData(SP_KEY_FOR_ADHD_WEB_URL, ADHD_WEB_URL_DEVELOPMENT)
            } else {
                ADHD_WEB_URL_PRODUCTION
            }
        }

        /**
         * Reads the key that setDevHost and setProHost keep in step with the API host.
         */
        fun getAdhdWebUrlFlow(): Flow<String> {
            return if (AppKit.OPEN_CUSTOM_HOST_FLAG) {
                DataStoreHelper
                    .getFlow(SP_KEY_FOR_ADHD_WEB_URL, ADHD_WEB_URL_DEVELOPMENT)
            } else {
                flowOf(ADHD_WEB_URL_PRODUCTION)
            }
        }
    }

    /**
     * APP 后台环境地址
     */
    object APP {
        /** 接口环境地址  */
        const val G_XIN_LAB_HOST_DEVELOPMENT = "https://api-devapp.mainapp.example"
        /**
         * A second development host that the getters never use as a default. Only setDev2Host
         * stores it and only isDev2 detects it.
         */
        const val G_XIN_LAB_HOST_DEVELOPMENT_2 = "https://show-api.mainapp.example"

        /**
         * APP keeps four environments under one key. When the stored value equals one of the four
         * constants, exactly one of the four is checks returns true.
         */
        const val G_XIN_LAB_HOST_PRE_PRODUCTION = "https://api-pre.mainapp.example"
        const val G_XIN_LAB_HOST_PRODUCTION = "https://api.mainapp.example"
        const val SP_KEY_FOR_BASE_URL: String = "sp_key_for_base_url"

        /** App接口环境地址 */
        fun getAppBaseUrl(): String {
            return if (AppKit.OPEN_CUSTOM_HOST_FLAG) {
                DataStoreHelper
                    .getData(SP_KEY_FOR_BASE_URL, G_XIN_LAB_HOST_DEVELOPMENT)
            } else {
                G_XIN_LAB_HOST_PRODUCTION
            }
        }

        fun getAppBaseUrlFlow(): Flow<String> {
            return if (AppKit.OPEN_CUSTOM_HOST_FLAG) {
                DataStoreHelper
                    .getFlow(SP_KEY_FOR_BASE_URL, G_XIN_LAB_HOST_DEVELOPMENT)
            } else {
                flowOf(G_XIN_LAB_HOST_PRODUCTION)
            }
        }

        /**
         * Writes only SP_KEY_FOR_BASE_URL; the H5 path under SP_KEY_FOR_H5_ENV is switched
         * separately through the H5 set methods.
         */
        fun setDevHost() {
            DataStoreHelper.putData(SP_KEY_FOR_BASE_URL, G_XIN_LAB_HOST_DEVELOPMENT)
        }

        fun setDev2Host() {
            DataStoreHelper.putData(SP_KEY_FOR_BASE_URL, G_XIN_LAB_HOST_DEVELOPMENT_2)
        }

        fun setPreProHost() {
            DataStoreHelper.putData(SP_KEY_FOR_BASE_URL, G_XIN_LAB_HOST_PRE_PRODUCTION)
        }

        fun setProHost() {
            DataStoreHelper.putData(SP_KEY_FOR_BASE_URL, G_XIN_LAB_HOST_PRODUCTION)
        }

        /**
         * Compares against the resolved URL, so with the flag off only isOnline can be true.
         */
        fun isDev(): Boolean {
            return getAppBaseUrl() == G_XIN_LAB_HOST_DEVELOPMENT
        }

        fun isDev2(): Boolean {
            return getAppBaseUrl() == G_XIN_LAB_HOST_DEVELOPMENT_2
        }

        fun isPreOnline(): Boolean {
            return getAppBaseUrl() == G_XIN_LAB_HOST_PRE_PRODUCTION
        }

        fun isOnline(): Boolean {
            return getAppBaseUrl() == G_XIN_LAB_HOST_PRODUCTION
        }
    }

    /**
     * App h5 路径地址
     */
    object H5 {

        const val WEB_URL = "https://www.mainapp.example"
        /**
         * Returns the constant unchanged, with no environment switch and no storage read.
         */
        fun getWebUrl(): String {
            return WEB_URL  //公司官网地址
        }

        /**公众号平台原始ID*/
        const val GH_ID = "gh_placeholder_main"  //默认公众号
        const val GH_ID_GXMENTAL = "gh_placeholder_alt" //isGxMental() 时使用的公众号

        /** H5页面路径地址  */
        const val G_XIN_LAB_H5_DEV_PATH = "https://app-dev.mainapp.example/#" //开发环境
        const val G_XIN_LAB_H5_PRE_PRO_PATH = "https://app-pre.mainapp.example/#" //预生产环境
        const val G_XIN_LAB_H5_PRO_PATH = "https://web-app.mainapp.example/#" //生产环境

        /**
         * Single key shared by all three H5 environments. getH5Path and getH5PathFlow pass the
         * development path as the default when reading it.
         */
        const val SP_KEY_FOR_H5_ENV: String = "sp_key_for_h5_env"

        /** H5页面路径地址  */
        fun getH5Path(): String {
            return if (AppKit.OPEN_CUSTOM_HOST_FLAG) {
                DataStoreHelper
                    .getData(SP_KEY_FOR_H5_ENV, G_XIN_LAB_H5_DEV_PATH)
            } else {
                G_XIN_LAB_H5_PRO_PATH
            }
        }

        fun getH5PathFlow(): Flow<String> {
            return if (AppKit.OPEN_CUSTOM_HOST_FLAG) {
                DataStoreHelper
                    .getFlow(SP_KEY_FOR_H5_ENV, G_XIN_LAB_H5_DEV_PATH)
            } else {
                flowOf(G_XIN_LAB_H5_PRO_PATH)
            }
        }

        fun setDevPath() {
            DataStoreHelper.putData(SP_KEY_FOR_H5_ENV, G_XIN_LAB_H5_DEV_PATH)
        }

        fun setPreProPath() {
            DataStoreHelper.putData(SP_KEY_FOR_H5_ENV, G_XIN_LAB_H5_PRE_PRO_PATH)
        }

        fun setProPath() {
            DataStoreHelper.putData(SP_KEY_FOR_H5_ENV, G_XIN_LAB_H5_PRO_PATH)
        }

        fun isDev(): Boolean {
            return getH5Path() == G_XIN_LAB_H5_DEV_PATH
        }

        fun isPreOnline(): Boolean {
            return getH5Path() == G_XIN_LAB_H5_PRE_PRO_PATH
        }

        fun isOnline(): Boolean {
            return getH5Path() == G_XIN_LAB_H5_PRO_PATH
        }

        /**
         * Picks the account ID from AppKit.isGxMental(), independent of OPEN_CUSTOM_HOST_FLAG and
         * of anything stored.
         */
        fun getGhId(): String {
            return if (AppKit.isGxMental()) {
                GH_ID_GXMENTAL
            } else {
                GH_ID
            }
        }
    }

    /**
     * Same flag-driven pattern as the other objects, but the stored value is an Int app ID read
     * with an Int default.
     */
    object RoomKit {

        const val ROOM_KIT_DEV_APP_ID = 0
        const val ROOM_KIT_PRO_APP_ID = 0

        const val SP_KEY_FOR_ROOM_KIT_ENV: String = "sp_key_for_room_kit_env"

        /** 音视频AppId  */
        fun getRoomKitAppId(): Int {
            return if (AppKit.OPEN_CUSTOM_HOST_FLAG) {
                DataStoreHelper
                    .getData(SP_KEY_FOR_ROOM_KIT_ENV, ROOM_KIT_DEV_APP_ID)
            } else {
                ROOM_KIT_PRO_APP_ID
            }.toInt()
        }

        /**
         * Flow form of getRoomKitAppId, without the toInt step.
         */
        fun getRoomKitAppIdFlow(): Flow<Int> {
            return if (AppKit.OPEN_CUSTOM_HOST_FLAG) {
                DataStoreHelper
                    .getFlow(SP_KEY_FOR_ROOM_KIT_ENV, ROOM_KIT_DEV_APP_ID)
            } else {
                flowOf(ROOM_KIT_PRO_APP_ID)
            }
        }

        fun setDevPath() {
            DataStoreHelper.putData(SP_KEY_FOR_ROOM_KIT_ENV, ROOM_KIT_DEV_APP_ID)
        }

        fun setProPath() {
            DataStoreHelper.putData(SP_KEY_FOR_ROOM_KIT_ENV, ROOM_KIT_PRO_APP_ID)
        }

        fun isDev(): Boolean {
            return getRoomKitAppId() == ROOM_KIT_DEV_APP_ID
        }

        fun isOnline(): Boolean {
            return getRoomKitAppId() == ROOM_KIT_PRO_APP_ID
        }

    }

    /**
     * App埋点 地址
     */
    object Track {
        // 埋点分析地址
        const val G_XIN_TRACK_HOST_DEVELOPMENT = "https://test-tracker.mainapp.example"
        const val G_XIN_TRACK_HOST_PRODUCTION = "https://tracker.mainapp.example"

        const val SP_KEY_FOR_TRACK_URL: String = "sp_key_for_track_url"

        /** 埋点分析地址 */
        fun getTrackBaseUrl(): String {
            // Stored value or development default with the flag on, production constant with it
            // off.
            return if (AppKit.OPEN_CUSTOM_HOST_FLAG) {
                DataStoreHelper
                    .getData(SP_KEY_FOR_TRACK_URL, G_XIN_TRACK_HOST_DEVELOPMENT)
            } else {
                G_XIN_TRACK_HOST_PRODUCTION
            }
        }

        fun getTrackBaseUrlFlow(): Flow<String> {
            return if (AppKit.OPEN_CUSTOM_HOST_FLAG) {
                DataStoreHelper
                    .getFlow(SP_KEY_FOR_TRACK_URL, G_XIN_TRACK_HOST_DEVELOPMENT)
            } else {
                flowOf(G_XIN_TRACK_HOST_PRODUCTION)
            }
        }

        /**
         * Writes only the tracking key; the API, H5 and app-ID settings keep their own values.
         */
        fun setDevHost() {
            DataStoreHelper.putData(SP_KEY_FOR_TRACK_URL, G_XIN_TRACK_HOST_DEVELOPMENT)
        }

        fun setProHost() {
            DataStoreHelper.putData(SP_KEY_FOR_TRACK_URL, G_XIN_TRACK_HOST_PRODUCTION)
        }

        fun isDev(): Boolean {
            return getTrackBaseUrl() == G_XIN_TRACK_HOST_DEVELOPMENT
        }

        fun isOnline(): Boolean {
            return getTrackBaseUrl() == G_XIN_TRACK_HOST_PRODUCTION
        }
    }
}

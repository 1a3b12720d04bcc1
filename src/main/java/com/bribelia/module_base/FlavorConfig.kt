/*
 * Keeps the current AppType and a map of injected string extras for the process. getAppType
 * prefers a type set through setAppType and otherwise derives it from the package name.
 * isBribeLia, isGxMental and getSelfAppId all go through getAppType. Extras must be injected
 * before they are read: umOneKeyLoginSec throws IllegalStateException when its key is absent or
 * blank.
 */
package com.bribelia.module_base

import kotlin.UninitializedPropertyAccessException

/**
 * 统一 appType 来源（packageName / setAppType）；
 * 供应用内差异化配置用；不承载具体数值，由各 Application 注入。
 */
object FlavorConfig {

    /**
     * Stays null until setAppType is called, and nothing here resets it. Once it is set, the
     * package name is no longer consulted.
     */
    private var appType: AppType? = null

    /**
     * Setting an existing key again overwrites its value.
     */
    private val extras = mutableMapOf<String, String>()

    @JvmStatic
    fun getAppType(): AppType {
        // Derived anew on each call because it is not cached. Falls back to BRIBELIA while
        // AppKit.context is unassigned.
        return appType ?: try {
            AppType.fromPackageName(AppKit.context.packageName)
        } catch (e: UninitializedPropertyAccessException) {
            AppType.BRIBELIA
        }
    }

    @JvmStatic
    fun setAppType(type: AppType) {
        appType = type
    }

    @JvmStatic
    fun getSelfAppId(): String {
        return getAppType().selfAppId
    }

    @JvmStatic
    fun isBribeLia(): Boolean {
        return getAppType() == AppType.BRIBELIA
    }

    @JvmStatic
    fun isGxMental(): Boolean {
        return getAppType() == AppType.GXMENTAL
    }

    @JvmStatic
    fun setExtra(key: String, value: String) {
        extras[key] = value
    }

    @JvmStatic
    fun getExtra(key: String): String? {
        return extras[key]
    }

    @JvmStatic
    fun umOneKeyLoginSec(): String =
        getExtra(EXTRA_UM_ONE_KEY_LOGIN_SEC)?.takeIf { it.isNotBlank() }
            ?: error("Missing $EXTRA_UM_ONE_KEY_LOGIN_SEC. In Application.onCreate after setAppType: FlavorConfig.setExtra(FlavorConfig.EXTRA_UM_ONE_KEY_LOGIN_SEC, BuildConfig.U_M_APP_ONE_KEY_LOGIN_SEC)")

    const val EXTRA_UM_ONE_KEY_LOGIN_SEC = "U_M_APP_ONE_KEY_LOGIN_SEC"
}

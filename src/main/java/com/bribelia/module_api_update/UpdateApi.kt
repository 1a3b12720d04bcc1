package com.bribelia.module_api_update

import android.app.Activity

/**
 * The app-update service other modules reach through TheRouter: one shared "update running" flag,
 * and the update flow for a new version (dialog, download, install or app market).
 */
interface IUpdateApi {
    fun changeUpdating(updating: Boolean)

    fun isUpdating(): Boolean

    fun update(
        aty: Activity,
        iconRes: Int,
        url: String,
        apkName: String,
        versionCode: Int,
        versionName: String,
        title: String,
        content: String,
        forcedUpgrade: Boolean,
        toMarket: Boolean,
    )
}

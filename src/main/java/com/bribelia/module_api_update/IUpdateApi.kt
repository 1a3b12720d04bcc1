/*
 * Exposes an update service object, published through the ServiceProvider annotation on its
 * getter. The object forwards the updating flag to UpdateController and turns each update request
 * into an UpdateManager download.
 */
package com.bribelia.module_api_update

import android.app.Activity

import com.bribelia.mudule_fun_update.manager.UpdateController
import com.bribelia.mudule_fun_update.manager.UpdateManager
import com.therouter.inject.ServiceProvider

@get:ServiceProvider
val updateApi: IUpdateApi = object : IUpdateApi {
    // Writes the flag straight to UpdateController, and isUpdating below reads the same flag back.
    override fun changeUpdating(updating: Boolean) {
        UpdateController.setUpdating(updating)
    }

    override fun isUpdating(): Boolean {
        return UpdateController.isUpdating()
    }

    override fun update(
        aty: Activity,
        iconRes: Int,
        url: String,
        apkName: String,
        versionCode: Int,
        versionName: String,
        title: String,
        content: String,
        forcedUpgrade: Boolean,
        toMarket: Boolean
    ) {
        // Only the caller's URL, file name, icon, version, description, forced and market flags
        // vary. Logging is always off, and toasts, the notification and the jump to the install
        // page are always on before download starts.
        val builder: UpdateManager.Builder = UpdateManager.Builder(aty)
        builder.apkUrl(url)
            .apkName(apkName)
            .smallIcon(iconRes)
            .apkVersionCode(versionCode)
            .apkVersionName(versionName)
            .apkDescription(content)
            .forcedUpgrade(forcedUpgrade)
            .toMarket(toMarket)
            .enableLog(false)
            .showNewerToast(true)
            .showBgdToast(true)
            .jumpInstallPage(true).showNotification(true).build().download()
    }
}

/*
 * Launches other apps from a Context, and checks through PackageManager whether packages are
 * installed. It builds view intents for store pages, custom URI schemes and web URLs. The Boolean
 * launchers return false instead of throwing when a nullable argument is null or no activity
 * handles the intent. launchAppByPackageName chains the pieces: it checks the install, then uses
 * the package's launch intent, else the store page, else a web URL. The object keeps no state, and
 * the package names it uses are fixed strings inside the methods.
 */
package com.bribelia.module_base.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.text.TextUtils
import androidx.core.net.toUri

object AppMarketUtil {

    const val PACKAGENAME_QQ = "com.tencent.mobileqq"

    fun openInMarket(context: Context?, packageName: String?): Boolean {
        if (context == null) return false
        if (packageName == null) return false
        val uri = "market://details?id=$packageName".toUri()
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            // NEW_TASK lets this start from a non-Activity context such as the application
            // context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * A package counts as installed when getPackageInfo finds it. The NameNotFoundException thrown
     * for an unknown name is caught and gives false.
     */
    fun isPackageInstalled(context: Context?, packageName: String?): Boolean {
        if (context == null) return false
        if (packageName == null) return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Resolves the launcher intent of a fixed package and treats one or more matching activities
     * as installed. An absent package makes getLaunchIntentForPackage return null, so the !!
     * throws NullPointerException, which the catch turns into false.
     */
    fun cWarInstalled(context: Context): Boolean {
        return try {
            val packageManager: PackageManager = context.packageManager
            val resolveIntent = context.packageManager.getLaunchIntentForPackage("com.tencent.tmgp.pubgmhd")
            val resolveInfos: List<ResolveInfo?> =
                packageManager.queryIntentActivities(resolveIntent!!, PackageManager.MATCH_DEFAULT_ONLY)

            resolveInfos.size > 0
        } catch (throwable: Exception) {
            false
        }
    }

    /**
     * TextUtils.isEmpty covers both null and "", so the later !! cannot throw. Only
     * NameNotFoundException is caught; any other exception from getApplicationInfo propagates.
     */
    fun checkApkInstalled(context: Context?, packageName: String?): Boolean {
        if (TextUtils.isEmpty(packageName)) return false
        try {
            if (null != context) {
                val packageManager = context.packageManager
                if (null != packageManager) {
                    packageManager.getApplicationInfo(packageName!!, 0)
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }
        return true
    }

    /**
     * Uses the same store-page flow as openInMarket, for the package that cWarInstalled probes.
     */
    fun gotoCvarInMarket(context: Context?): Boolean {
        return openInMarket(context, "com.tencent.tmgp.pubgmhd")
    }

    /**
     * The intent carries only a data URI and no action, with key appended unescaped at the end.
     * Unlike openInMarket, no NEW_TASK flag is added. Any exception from startActivity gives false
     * without logging.
     */
    fun joinQQGroup(context: Context, key: String): Boolean {
        val intent = Intent().apply {
            data =
                "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D$key".toUri()
        }
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Uses a three-step fallback: start the installed app, else open its store page, else open
     * webUrl. Nothing is returned. Failures are only logged or end the call silently.
     */
    fun launchAppByPackageName(context: Context?, packageName: String?, webUrl: String?) {
        if (context == null || packageName == null) return
        if (isPackageInstalled(context, packageName)) {
            // An installed package may have no launcher activity. In that case nothing is started
            // and neither the store nor webUrl is tried.
            val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(launchIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // openInMarket runs first for its side effect. launchWeb follows only when it returned
            // false and webUrl is neither null nor empty.
            if (openInMarket(context, packageName).not() && !TextUtils.isEmpty(webUrl)) {
                launchWeb(context, webUrl)
            }
        }
    }

    /**
     * Opens a content page through a custom URI scheme, with id inserted unescaped as the last
     * path segment. The intent has no action and no NEW_TASK flag. Any exception from
     * startActivity, including no registered handler, gives false.
     */
    fun launchDouYinProductionPage(context: Context?, id: String?): Boolean {
        if (context == null) return false
        if (id == null) return false
        return try {
            val intent = Intent()
            intent.data = "snssdk1128://aweme/detail/$id".toUri()
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Follows the same pattern as launchDouYinProductionPage, using a profile path with userId as
     * the last segment.
     */
    fun launchDouYinProfilePage(context: Context?, userId: String?): Boolean {
        if (context == null) return false
        if (userId == null) return false
        return try {
            val intent = Intent()
            intent.data = "snssdk1128://user/profile/$userId".toUri()
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Follows the same no-action, data-only intent pattern, with workId placed unescaped after the
     * work path.
     */
    fun launchKWaiProductionPage(context: Context?, workId: String?): Boolean {
        if (context == null) return false
        if (workId == null) return false
        return try {
            val intent = Intent()
            intent.data = "kwai://work/$workId".toUri()
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Follows the same pattern, with userId placed unescaped after the profile path.
     */
    fun launchKWaiProfilePage(context: Context?, userId: String?): Boolean {
        if (context == null) return false
        if (userId == null) return false
        return try {
            val intent = Intent()
            intent.data = "kwai://profile/$userId".toUri()
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Follows the same pattern, with itemId placed unescaped after the item path.
     */
    fun launchRedBookProductionPage(context: Context?, itemId: String?): Boolean {
        if (context == null) return false
        if (itemId == null) return false
        return try {
            val intent = Intent()
            intent.data = "xhsdiscover://item/$itemId".toUri()
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Follows the same pattern, with userId placed unescaped after the user path.
     */
    fun launchRedBookProfilePage(context: Context?, userId: String?): Boolean {
        if (context == null) return false
        if (userId == null) return false
        return try {
            val intent = Intent()
            intent.data = "xhsdiscover://user/$userId".toUri()
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Hands any URI string to ACTION_VIEW without checking it. A value without a scheme may find
     * no handler, and that failure is only logged.
     */
    fun launchWeb(context: Context?, url: String?) {
        if (context == null || url == null) return
        val uri = url.toUri()
        val intent = Intent(Intent.ACTION_VIEW, uri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only ActivityNotFoundException is caught here, so any other exception from startActivity
     * reaches the caller. QQ is inserted into the query unescaped.
     */
    fun openQQChat(context: Context?, QQ: String): Boolean {
        if (context == null) return false
        return try {
            val url = "mqqwpa://im/chat?chat_type=wpa&uin=$QQ"
            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            // 处理异常，可能QQ没有安装
            false
        }
    }

    /**
     * Like openQQChat, only ActivityNotFoundException is turned into false, and qq is appended
     * unescaped.
     */
    fun openQQProfile(context: Context?, qq: String): Boolean {
        if (context == null) return false
        return try {
            val url =
                "mqqapi://card/show_pslcard?src_type=internal&source=sharecard&version=1&uin=$qq"
            val intent = Intent(Intent.ACTION_VIEW, url.toUri())
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /**
     * Uses an exact, case-sensitive comparison, so a null packageName gives false.
     */
    fun packageNameIsWX(packageName: String?): Boolean {
        return "com.tencent.mm" == packageName
    }

    /**
     * Uses the same launcher-intent probe as cWarInstalled for a different package. When there is
     * no launch intent, the !! throws and the catch returns false.
     */
    fun pubgInstalled(context: Context): Boolean {
        return try {
            val packageManager: PackageManager = context.packageManager
            val resolveIntent = context.packageManager.getLaunchIntentForPackage("com.tencent.ig")
            val resolveInfos: List<ResolveInfo?> =
                packageManager.queryIntentActivities(resolveIntent!!, PackageManager.MATCH_DEFAULT_ONLY)

            resolveInfos.size > 0
        } catch (throwable: Exception) {
            false
        }
    }

    fun quickOpenAliPay(context: Context?) {
        // A null webUrl means a missing package leads only to the store page, with no web
        // fallback.
        launchAppByPackageName(context, "com.eg.android.AlipayGphone", null)
    }

    fun quickOpenAppByPackageName(context: Context?, packageName: String?) {
        // A null packageName returns here. A null context is rejected inside
        // launchAppByPackageName.
        if (packageName == null) return
        launchAppByPackageName(context, packageName, null)
    }

    fun quickOpenPubg(context: Context?, isGlobal: Boolean? = false) {
        // Only isGlobal == true picks the first name, so both null and false choose the second.
        launchAppByPackageName(
            context,
            if (isGlobal == true) "com.tencent.ig" else "com.tencent.tmgp.pubgmhd",
            null
        )
    }
}

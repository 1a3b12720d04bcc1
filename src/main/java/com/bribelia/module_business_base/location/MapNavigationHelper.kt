/*
 * Opens driving directions in one of three map apps. Installation is probed through
 * PackageManager, and buildNavigationUri turns a destination into each app's own URI scheme, using
 * coordinates when both are given and a name search otherwise. launchNavigation and showAppChooser
 * fire the resulting ACTION_VIEW intents, each pinned to its package. The two openMapNavigation
 * entry points choose between them: with no app a toast is shown, with exactly one it is launched
 * directly, and with several a chooser opens. Failures end in Toaster messages rather than thrown
 * exceptions.
 */
package com.bribelia.module_business_base.location

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.hjq.toast.Toaster

object MapNavigationHelper {
    // 地图应用包名
    private const val AUTONAVI_PACKAGE = "com.autonavi.minimap"
    private const val BAIDU_PACKAGE = "com.baidu.BaiduMap"
    private const val TENCENT_PACKAGE = "com.tencent.map"

    /**
     * 地图应用信息
     */
    data class MapAppInfo(
        val name: String,
        val packageName: String,
        val isInstalled: Boolean
    )

    /**
     * 检查应用是否已安装
     */
    private fun isAppInstalled(context: Context, packageName: String): Boolean {
        /**
         * getPackageInfo throws NameNotFoundException for a package that can't be found, so
         * reaching the next line means the app is present.
         */
        return try {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 获取已安装的地图应用列表
     */
    fun getInstalledMapApps(context: Context): List<MapAppInfo> {
        // Each package is probed once and the list order is fixed, so when only one app survives
        // the filter, that entry is the one openMapNavigation launches.
        val mapApps = listOf(
            MapAppInfo("高德地图", AUTONAVI_PACKAGE, isAppInstalled(context, AUTONAVI_PACKAGE)),
            MapAppInfo("百度地图", BAIDU_PACKAGE, isAppInstalled(context, BAIDU_PACKAGE)),
            MapAppInfo("腾讯地图", TENCENT_PACKAGE, isAppInstalled(context, TENCENT_PACKAGE))
        )
        return mapApps.filter { it.isInstalled }
    }

    /**
     * 精准构建导航Uri
     * @param mapApp 地图应用包名
     * @param latitude 目标纬度 (可选，若为null则按名称搜索)
     * @param longitude 目标经度 (可选，若为null则按名称搜索)
     * @param destinationName 目的地名称
     * @param sourceAppName 来源应用名称
     * @return 导航Uri，如果不支持则返回null
     */
    private fun buildNavigationUri(
        mapApp: String,
        latitude: Double?,
        longitude: Double?,
        destinationName: String,
        sourceAppName: String
    ): Uri? {
        // Both values must be non-null; a single missing coordinate falls back to the name search.
        val hasCoordinates = latitude != null && longitude != null

        // A package outside the three known ones yields null, which launchNavigation turns into a
        // toast and showAppChooser skips.
        return when (mapApp) {
            AUTONAVI_PACKAGE -> {
                // Coordinates are written with Double's default text form, e.g. 39.9 becomes
                // dlat=39.9. Names go through Uri.encode so that spaces and separators can't break
                // the query.
                if (hasCoordinates) {
                    // 使用坐标精准导航
                    Uri.parse("amapuri://route/plan/?dlat=$latitude&dlon=$longitude&dname=${Uri.encode(destinationName)}&dev=0&t=0")
                } else {
                    // 使用名称搜索导航
                    Uri.parse(
                        "androidamap://poi?" +
                        "sourceApplication=${Uri.encode(sourceAppName)}&" +
                        "keywords=${Uri.encode(destinationName)}&" +
                        "dev=0"
                    )
                }
            }
            BAIDU_PACKAGE -> {
                // The destination packs latlng and a name into one value split by |. The name is
                // encoded, so a | or & inside it stays part of the name.
                if (hasCoordinates) {
                    // 使用坐标精准导航 (百度使用 gcj02 坐标系)
                    Uri.parse(
                        "baidumap://map/direction?destination=latlng:$latitude,$longitude|name:${Uri.encode(destinationName)}&" +
                        "coord_type=gcj02&mode=driving&src=${Uri.encode(sourceAppName)}"
                    )
                } else {
                    // 使用名称搜索导航
                    Uri.parse("baidumap://map/direction?destination=${Uri.encode(destinationName)}&mode=driving&src=${Uri.encode(sourceAppName)}")
                }
            }
            TENCENT_PACKAGE -> {
                // tocoord takes latitude first, then longitude, e.g. tocoord=31.2,121.5.
                if (hasCoordinates) {
                    // 使用坐标精准导航
                    Uri.parse("qqmap://map/routeplan?type=drive&tocoord=$latitude,$longitude&to=${Uri.encode(destinationName)}&referer=${Uri.encode(sourceAppName)}")
                } else {
                    // 使用名称搜索导航
                    Uri.parse("qqmap://map/routeplan?type=drive&to=${Uri.encode(destinationName)}&referer=${Uri.encode(sourceAppName)}")
                }
            }
            else -> null
        }
    }

    /**
     * 启动地图导航（支持经纬度和名称两种方式）
     * @param context 上下文
     * @param mapApp 地图应用包名
     * @param latitude 目标纬度 (可选，若为null则按名称搜索)
     * @param longitude 目标经度 (可选，若为null则按名称搜索)
     * @param destinationName 目的地名称
     * @param sourceAppName 来源应用名称
     */
    fun launchNavigation(
        context: Context,
        mapApp: String,
        latitude: Double?,
        longitude: Double?,
        destinationName: String,
        sourceAppName: String
    ) {
        // Any exception lands in the retry toast instead of crashing the caller, including
        // ActivityNotFoundException when the app can't handle the URI.
        try {
            val navUri = buildNavigationUri(mapApp, latitude, longitude, destinationName, sourceAppName)

            if (navUri == null) {
                Toaster.showShort("暂不支持该地图的导航方式")
                return
            }

            val intent = Intent(Intent.ACTION_VIEW, navUri).apply {
                // Pinning the package keeps other handlers of the scheme out. NEW_TASK allows
                // starting from a non-Activity context.
                setPackage(mapApp)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
        } catch (e: Exception) {
            Toaster.showShort("打开地图失败，请重试")
            e.printStackTrace()
        }
    }

    /**
     * 显示地图应用选择器
     * @param context 上下文
     * @param latitude 目标纬度 (可选，若为null则按名称搜索)
     * @param longitude 目标经度 (可选，若为null则按名称搜索)
     * @param destinationName 目的地名称
     * @param sourceAppName 来源应用名称
     */
    fun showAppChooser(
        context: Context,
        latitude: Double?,
        longitude: Double?,
        destinationName: String,
        sourceAppName: String
    ) {
        // Collects one package-pinned intent per installed app that yields a URI. These inner
        // intents get no NEW_TASK flag, because only the chooser wrapper is started directly.
        val intentList = mutableListOf<Intent>()

        // 高德地图
        if (isAppInstalled(context, AUTONAVI_PACKAGE)) {
            val uri = buildNavigationUri(AUTONAVI_PACKAGE, latitude, longitude, destinationName, sourceAppName)
            if (uri != null) {
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    setPackage(AUTONAVI_PACKAGE)
                }
                intentList.add(intent)
            }
        }

        // 百度地图
        if (isAppInstalled(context, BAIDU_PACKAGE)) {
            val uri = buildNavigationUri(BAIDU_PACKAGE, latitude, longitude, destinationName, sourceAppName)
            if (uri != null) {
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    setPackage(BAIDU_PACKAGE)
                }
                intentList.add(intent)
            }
        }

        // 腾讯地图
        if (isAppInstalled(context, TENCENT_PACKAGE)) {
            val uri = buildNavigationUri(TENCENT_PACKAGE, latitude, longitude, destinationName, sourceAppName)
            if (uri != null) {
                val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                    setPackage(TENCENT_PACKAGE)
                }
                intentList.add(intent)
            }
        }

        // Empty means no app passed the install check, because every known package yields a URI
        // for both coordinate cases.
        if (intentList.isEmpty()) {
            Toaster.showShort("暂无可用的地图应用支持仅按名称导航")
            return
        }

        try {
            // The first intent becomes the chooser's target, and removeAt takes it out of the list
            // so the rest go in as EXTRA_INITIAL_INTENTS without repeating it. With two apps
            // installed, the first is the target and the second the only extra.
            val chooser = Intent.createChooser(intentList.removeAt(0), "选择地图应用").apply {
                putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray())
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(chooser)
        } catch (e: Exception) {
            Toaster.showShort("打开地图失败，请重试")
            e.printStackTrace()
        }
    }

    /**
     * 检查是否有可用的地图应用
     * @param context 上下文
     * @return 是否有可用的地图应用
     */
    fun hasMapAppInstalled(context: Context): Boolean {
        // Stops at the first installed app, so at most three package lookups run.
        return isAppInstalled(context, AUTONAVI_PACKAGE) ||
                isAppInstalled(context, BAIDU_PACKAGE) ||
                isAppInstalled(context, TENCENT_PACKAGE)
    }

    /**
     * 一键导航：自动选择可用地图（支持经纬度）
     * - 如果只有一个地图应用，直接启动
     * - 如果有多个，显示选择器
     * @param context 上下文
     * @param latitude 目标纬度
     * @param longitude 目标经度
     * @param destinationName 目的地名称 (默认: "目的地")
     * @param sourceAppName 来源应用
     */
    fun openMapNavigation(
        context: Context,
        latitude: Double,
        longitude: Double,
        destinationName: String = "目的地",
        sourceAppName: String = "示例应用"
    ) {
        // On the chooser path, installation is probed here and then again inside showAppChooser.
        val installedApps = getInstalledMapApps(context)

        when {
            installedApps.isEmpty() -> {
                Toaster.showShort("未安装地图应用，请先安装高德、百度或腾讯地图")
            }
            // With one app the chooser is skipped, and its package name goes straight to
            // launchNavigation along with the coordinates.
            installedApps.size == 1 -> {
                // 只有一个地图应用，直接启动
                launchNavigation(
                    context,
                    installedApps[0].packageName,
                    latitude,
                    longitude,
                    destinationName,
                    sourceAppName
                )
            }
            else -> {
                // 多个地图应用，显示选择器
                showAppChooser(context, latitude, longitude, destinationName, sourceAppName)
            }
        }
    }

    /**
     * 一键导航：仅使用地点名称（不使用经纬度）
     * @param context 上下文
     * @param destinationName 目的地名称
     * @param sourceAppName 来源应用
     */
    fun openMapNavigationByName(
        context: Context,
        destinationName: String,
        sourceAppName: String = "示例应用"
    ) {
        // Uses the same selection as openMapNavigation, but null coordinates force each app's
        // name-search URI.
        val installedApps = getInstalledMapApps(context)

        when {
            installedApps.isEmpty() -> {
                Toaster.showShort("未安装地图应用，请先安装高德、百度或腾讯地图")
            }
            installedApps.size == 1 -> {
                launchNavigation(
                    context,
                    installedApps[0].packageName,
                    null,
                    null,
                    destinationName,
                    sourceAppName
                )
            }
            else -> {
                // Null for both coordinates makes every chooser entry use its name-based URI.
                showAppChooser(context, null, null, destinationName, sourceAppName)
            }
        }
    }
}

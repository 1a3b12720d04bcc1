/*
 * Holds process-wide app state and helpers in one singleton, and nearly every member reads
 * context, so the Application must be assigned first. The device id and the distribution channel
 * are each resolved on first read and cached in their backing field afterwards. The device id is
 * also persisted through DataStoreHelper. Open activities and picture-in-picture activities are
 * kept in in-memory lists so they can be finished in bulk. Other helpers wrap package info,
 * resources, display metrics and market or web intents, and many of them catch failures and return
 * fallbacks.
 */
package com.bribelia.module_base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.TypedValue

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.bribelia.module_base.datastore.DataStoreHelper
import com.tencent.vasdolly.helper.ChannelReaderUtil
import com.umeng.commonsdk.utils.UMUtils

import java.lang.ref.WeakReference
import java.security.MessageDigest
import java.util.Locale
import java.util.UUID

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.MutableStateFlow

@SuppressLint("WrongConstant")
object AppKit {

    // 隐私协议
    const val SP_KEY_FOR_PRIVACY_AGREEMENT = "sp_key_for_privacy_agreement"

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, which
     * FlavorConfig.getAppType catches.
     */
    lateinit var context: Application
    var userId: String? = null
    var hasUserLogin: Boolean = false
    var userPhoneNum: String? = null

    var appStatusBarHeight: Int = 0

    @JvmField var isInRoomUI: Boolean = false

    var appNavigationBarHeight: Int = 0

    var weakChatActivity: WeakReference<Activity>? = null
    var weakChatAActivityShow = false

    var systemBarShow = false

    private const val deviceIdKey = "key_for_device_id_new"

    @Volatile
    var deviceUUID: String = ""
        get() {
            // Resolution order is the cached field, then the stored value, then an
            // Android-ID-based id, then a random one, and each new id is persisted. Because the
            // stored value wins, an id created before privacy consent keeps being used after it.
            if (field.isNotEmpty()) return field
            var deviceId = DataStoreHelper.getData(deviceIdKey, "")
            if (deviceId.isNotEmpty()) {
                field = deviceId
                return field
            }

            val androidId: String = getAndroidId()
            // getAndroidId returns empty until the privacy flag is true, so before consent this
            // branch is skipped and the random "u_" id is the one stored. One specific Android ID
            // literal is also excluded here.
            if (androidId.isNotEmpty() && androidId != "9774d56d682e549c") {
                deviceId = "a_" + sha256Hex(androidId)
                field = deviceId
                DataStoreHelper.putData(deviceIdKey, deviceId)
                return field
            }

            // fallback 到随机UUID
            deviceId = "u_" + sha256Hex(UUID.randomUUID().toString())
            field = deviceId
            DataStoreHelper.putData(deviceIdKey, deviceId)
            return field
        }
        private set


    fun getAppType(): AppType {
        return FlavorConfig.getAppType()
    }

    fun getResources(): Resources = context.resources

    fun getPackageName(): String {
        return context.packageName
    }

    fun getTargetSdkVersionCode(): Int {
        return context.applicationInfo.targetSdkVersion
    }

    /**
     * 获取应用首次安装时间
     */
    fun getFirstInstallTime(): Long {
        // Returns 0L when the package lookup throws.
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
            packageInfo.firstInstallTime
        } catch (e : Exception) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * 获取应用最后一次更新时间
     */
    fun getLastUpdateTime(): Long {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
            packageInfo.lastUpdateTime
        } catch (e : Exception) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * Reads APP_NAME from the application meta-data. A null metaData bundle throws inside the try
     * and ends at the default name, as does an empty value.
     */
    fun getAppName(): String? {
        try {
            val appInfo = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val appName = appInfo.metaData.getString("APP_NAME")
            if (!appName.isNullOrEmpty()) return appName
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return "示例应用"
    }


    /**
     * Any failure, including an unassigned context, yields the fixed fallback package name.
     */
    val appPackageName: String
        get() = try {
                context.packageName
            } catch (e: Exception) {
                "demoapp.user.android.com"
            }

    /**
     * Not guarded, so a failed package lookup propagates to the caller. The long version code is
     * returned as a decimal string.
     */
    val versionCode: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0)
            .longVersionCode.toString()

    val versionName: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    // 获取设备推广通道列表
    fun getPromotionChannels(): List<String> = listOf("vivo","huawei","honor")

    /**
     * Returns false for null, and for any activity that is finishing or already destroyed.
     */
    fun activityValid(activity: Activity?): Boolean {
        if (activity == null) return false
        return !activity.isFinishing &&
                !activity.isDestroyed
    }

    fun addActivity(activity: Activity?) {
        if (activity == null) return
        activities.add(activity)
    }

    /**
     * "%02x" gives two lowercase, zero-padded hex digits: byte 10 becomes "0a" and byte -1 becomes
     * "ff".
     */
    fun byteToHex(b: Byte): CharSequence {
        return String.format("%02x", b)
    }

    private fun createPipActivityList(): MutableList<AppCompatActivity> {
        return mutableListOf()
    }

    /**
     * The channel comes first from the VasDolly channel in the APK, then from UMUtils.getChannel,
     * then from UMUtils.getChannelByXML. A non-blank VasDolly or XML result is also handed to
     * UMUtils.setChannel, and if all are blank the value is "offical". The result is non-empty in
     * every case, so it is cached after the first read.
     */
    var channel: String = ""
        get() {
            // 如果已经有值了，直接返回
            if (field.isNotEmpty()) return field

            if (context == null) return "offical"

            var value = ChannelReaderUtil.getChannel(context)
            if (isBlankChannel(value)) {
                value = UMUtils.getChannel(context!!.applicationContext)
                if (isBlankChannel(value)) {
                    value = UMUtils.getChannelByXML(context!!.applicationContext)
                    if (!isBlankChannel(value)) {
                        UMUtils.setChannel(context!!.applicationContext, value)
                        field = value ?: "offical"
                    } else {
                        field = "offical"
                    }
                } else {
                    field = value ?: "offical"
                }
            } else {
                UMUtils.setChannel(context!!.applicationContext, value)
                field = value ?: "offical"
            }
            return field
        }
        private set

    /**
     * Returns "" when the stored privacy flag is not true, when the setting is null, or when
     * reading it throws.
     */
    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        val agree = DataStoreHelper.getData(SP_KEY_FOR_PRIVACY_AGREEMENT, false)
        if (!agree) return ""
        return try {
            Settings.Secure.getString(context.contentResolver,
                Settings.Secure.ANDROID_ID) ?: ""
        } catch (exception : Exception) {
            ""
        }
    }

    fun getDisplayMetrics2(): DisplayMetrics {
        return getResources().getDisplayMetrics()
    }

    fun deviceBrand(): String {
        return Build.BRAND
    }

    fun deviceSupportPip(): Boolean? {
        return context.packageManager?.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
    }

    fun displayMetrics(): DisplayMetrics {
        return context.resources.displayMetrics
    }

    /**
     * Lowercased with the default locale, or "unknown" when empty.
     */
    fun getManufacturer(): String {
        val value = Build.MANUFACTURER
        if (value != null && value.isNotEmpty()) {
            return value.lowercase(Locale.getDefault())
        }
        return "unknown"
    }

    /**
     * Finishes every tracked activity but leaves the list as it is. Entries leave it only through
     * removeActivity.
     */
    fun exitAppActivity() {
        for (activity in activities) {
            activity.finish()
        }
    }

    /**
     * Finishes each picture-in-picture activity and then empties the shared list.
     */
    fun exitPipActivity() {
        for (activity in getPipActivities()) {
            activity.finish()
        }
        getPipActivities().clear()
    }

    /**
     * Compares exact runtime classes, so a subclass of clazz is finished too.
     */
    fun finishActivityWithoutTargetPage(clazz: Class<out Activity>) {
        for (activity in activities) {
            if (activity.javaClass != clazz) {
                activity.finish()
            }
        }
    }

    /**
     * The list is created on first access, and the same mutable instance is returned every time.
     * Callers therefore change shared state.
     */
    fun getPipActivities(): MutableList<AppCompatActivity> {
        return pipActivitiesLazy.value
    }

    /**
     * Hashes the UTF-8 bytes into 32 bytes, giving 64 hex characters. If hashing throws, the input
     * is returned unchanged.
     */
    fun sha256Hex(str: String): String {
        try {
            val digest = MessageDigest.getInstance("SHA-256").digest(str.toByteArray())
            return digest.joinToString("") { byteToHex(it) }
        } catch (e: Exception) {
            return str
        }
    }

    fun getColor(@ColorRes colorId: Int): Int {
        return getResources().getColor(colorId)
    }

    fun getDrawable(@DrawableRes drawableId: Int): Drawable {
        // Throws NullPointerException if ContextCompat returns no drawable.
        return ContextCompat.getDrawable(context, drawableId)!!
    }

    fun getString(@StringRes id: Int): String {
        return getResources().getString(id)
    }

    /**
     * Converts dp to pixels and rounds. For example, 10f at density 2.75 gives 27.5, which becomes
     * 28.
     */
    fun getPixels(pixel: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pixel, getDisplayMetrics2()).roundToInt()
    }

    fun getScreenHeight(): Int {
        return context.resources.displayMetrics.heightPixels
    }

    fun getScreenWidth(): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * Returns true only when startActivity returns normally. It returns false for null arguments
     * or when starting throws, for example when nothing handles the market URI.
     */
    fun goToMarket(context: Context?, appPackageName: String?): Boolean {
        if (null == context) return false
        if (null == appPackageName) return false
        val uri = Uri.parse("market://details?id=$appPackageName")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Reading channel here triggers its lazy resolution if it has not run yet.
     */
    fun honorChannel():Boolean{
        return "honor" == channel
    }

    fun huaweiChannel():Boolean{
        return "huawei" == channel
    }

    /**
     * Treats null, empty or the exact string "Unknown" as blank.
     */
    fun isBlankChannel(channel: String?): Boolean {
        return channel == null || channel.isEmpty() || "Unknown" == channel
    }

    /**
     * 检查是否是全新安装
     */
    @Volatile
    private var firstInstallCache: Boolean? = null
    private const val firstInstallTimeKey = "key_for_first_install_time"
    /**
     * Computed once per process and then served from firstInstallCache. The result is true only
     * when first install and last update times match, the stored time is 0 or different, and the
     * install is under 86,400,000 ms (24 h) old. For example, a 2-hour-old fresh install gives
     * true and stores its time, so the next process start finds them equal and gives false.
     */
    fun isFirstInstall(): Boolean {
        // 优先从缓存获取
        firstInstallCache?.let { return it }

        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
            val firstInstallTime = packageInfo.firstInstallTime

            val lastUpdateTime = packageInfo.lastUpdateTime

            // 获取当前时间
            val currentTime = System.currentTimeMillis()

            // 首先判断首次安装时间和最后更新时间是否相同
            if (firstInstallTime == lastUpdateTime) {
                // 获取上次保存的首次安装时间
                val lastRecordedFirstInstallTime = DataStoreHelper.getData(firstInstallTimeKey, 0L).toLong()

                // 判断是否是新的安装（首次安装时间与之前记录的不同，或之前没有记录）
                val isNewInstallation = lastRecordedFirstInstallTime == 0L ||
                        lastRecordedFirstInstallTime != firstInstallTime

                // 检查是否是刚安装不久（24小时内）
                val isRecentlyInstalled = (currentTime - firstInstallTime) < (24 * 60 * 60 * 1000)

                val result = isNewInstallation && isRecentlyInstalled

                // 更新缓存
                firstInstallCache = result

                // 如果是新的安装，更新存储的首次安装时间
                if (isNewInstallation) {
                    // The install time is stored whenever the installation is new, even if it is
                    // older than 24 hours and the result is false.
                    DataStoreHelper.putData(firstInstallTimeKey, firstInstallTime)
                    result
                } else  result
            } else {
                // 如果时间不相同，说明不是新安装而是更新
                firstInstallCache = false
                false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            firstInstallCache = false
            false
        }
    }

    fun isBribeLia():Boolean{
        return FlavorConfig.isBribeLia()
    }

    fun isGxMental():Boolean{
        return FlavorConfig.isGxMental()
    }

    /**
     * Exact uppercase match on Build.BRAND, unlike getManufacturer, which lowercases.
     */
    fun isHonorBrand():Boolean{
        return "HONOR" == deviceBrand()
    }

    /**
     * Returns silently on null arguments and prints any failure to start the activity.
     */
    fun launchWeb(context: Context?,url: String?){
        if(null == context) return
        if(null == url) return
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        } catch (e : Exception){
            e.printStackTrace()
        }
    }

    fun needShowOneKeyLogin(): Boolean {
        return isBribeLia() || isGxMental()
    }

    fun platform(): String {
        return "Android"
    }

    /**
     * Loads the class by name at run time. It needs a public no-argument constructor, because
     * getConstructor only finds public ones, and then calls showNetMonitorFloat(Activity). If the
     * class cannot be loaded or called, the exception is printed and nothing is shown.
     */
    fun reflectFloatMenuAndShow(activity: Activity) {
        try {
            val clazz = Class.forName("com.bribelia.module_magic.net_monitor.helper.EasyFloatHelper")

            // 实例化对象（如果是 Kotlin 类，默认可能需要无参构造）
            val instance = clazz.getConstructor().newInstance()

            // 获取方法：小写开头的方法名 + 参数类型
            val method = clazz.getDeclaredMethod("showNetMonitorFloat", Activity::class.java)

            // 解决 private 方法访问限制
            method.isAccessible = true

            // 调用方法
            method.invoke(instance, activity)
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    fun removeActivity(activity: Activity?) {
        if (activity == null) return
        activities.remove(activity)
    }

    /**
     * Removes only the first matching entry. The break stops iteration right after the list is
     * modified, which would otherwise raise ConcurrentModificationException.
     */
    fun removePipPage(pipPage: AppCompatActivity) {
        for (pipActivity in getPipActivities()) {
            if (pipActivity == pipPage) {
                getPipActivities().remove(pipActivity)
                break
            }
        }
    }

    fun savePipActivity(pipPage: AppCompatActivity) {
        getPipActivities().add(pipPage)
    }

    fun screenHeight(): Int {
        return displayMetrics().heightPixels
    }

    // 一些预备好的状态量
    private val activities = mutableListOf<Activity>()
    /**
     * Starts at 0 and gives every new collector the latest index.
     */
    val currentHomeTabIndexFlow = MutableStateFlow<Int>(0)
    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls create one list.
     */
    private val pipActivitiesLazy = lazy { createPipActivityList() }

    var currentJoinRoomId = ""
    var buildDebugMode = true
    var OPEN_CUSTOM_HOST_FLAG = true
    var APP_BUILD_SCENE: String = "debug"
}

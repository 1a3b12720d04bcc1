/*
 * Watches the external images MediaStore collection while the lifecycle is resumed and passes
 * likely screenshots to the processor callback. Change URIs go through a conflated channel
 * debounced by 800 ms on the main scope. Each surviving URI then passes a URI-and-time guard, a
 * path filter, a permission check or request, and a MediaStore query whose file path must match a
 * screenshot name pattern. The observer is added on ON_RESUME and removed on ON_PAUSE. ON_DESTROY
 * also cancels the scope and detaches from the lifecycle, after which the instance no longer
 * reacts.
 */
package com.bribelia.module_business_base.screenshot

import android.Manifest
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.util.findActivity
import com.bribelia.module_base.util.isLandscape
import com.bribelia.module_business_base.widget.PermissionInterceptor
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Registers itself on the lifecycle during init; processor receives the context, the content URI
 * and the file path read from MediaStore.
 */
class ScreenshotMonitor(private val context: Context, private val lifecycle: Lifecycle, val processor: (Context, Uri, String) -> Unit) : LifecycleEventObserver {

    val requiredPermissions by lazy {
        // The media permission needs a target SDK and a device at 33 or higher; else the device SDK
        // decides. It is computed once per instance.
        val result = AppKit.getTargetSdkVersionCode() >= Build.VERSION_CODES.TIRAMISU && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU //33
        if (result) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        } else {
            // Above Q (API 30 and up) but without the 33 pair, all-files access is requested; Q
            // and below fall back to the legacy read and write pair.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            }else{
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    private var contentObserver: ContentObserver? = null

    private val scope = MainScope()
    /**
     * CONFLATED keeps only the newest URI, so a burst of onChange calls collapses; with
     * debounce(800) only a URI that stays last for 800 ms is handled.
     */
    private val uriChannel = Channel<Uri>(Channel.CONFLATED)
    private var lastUri: Uri? = null

    /**
     * Holds an elapsedRealtime value; starting at 0 lets the first URI pass the 3 s window.
     */
    private var lastScreenshotTime: Long = 0L // 上次截屏时间

    /**
     * Guards lastUri and lastScreenshotTime so the check and the update happen as one step.
     */
    private val lock = Object()
    private val DEBOUNCE_MILLIS = 3000L
    init {
        lifecycle.addObserver(this)
        // MainScope runs on the main dispatcher, so handlePotentialScreenshot, the permission
        // request and processor all run on the main thread.
        scope.launch {
            uriChannel.receiveAsFlow().debounce(800).collect(CallbackFlowCollector { handlePotentialScreenshot(it)})
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when(event){
            Lifecycle.Event.ON_RESUME -> {
                registerObserver()
            }
            Lifecycle.Event.ON_PAUSE -> {
                unregisterObserver()
            }
            Lifecycle.Event.ON_DESTROY -> {
                release()
            }
            else -> {}
        }
    }

    private fun release() {
        unregisterObserver()
        scope.cancel()
        lifecycle.removeObserver(this)
    }

    private fun handlePotentialScreenshot(uri: Uri) {
        val activity = context.findActivity()
        if(!AppKit.activityValid(activity)){
            return
        }

        // 防抖检测：URI 相同或距上次不足3秒时跳过
        synchronized(lock) {
            val uriNoChange = lastUri == uri
            // Example: a URI accepted at 10000 ms and a different URI at 12000 ms gives 2000 <
            // 3000, so the second is dropped. Both fields are updated before the path and
            // permission checks, so a URI rejected later still starts the window.
            val timeNoAllow = SystemClock.elapsedRealtime() - lastScreenshotTime < DEBOUNCE_MILLIS
            if (uriNoChange || timeNoAllow) {
                Timber.d("handlePotentialScreenshot 防抖检测没有通过uriNoChange=${uriNoChange},timeNoAllow=${timeNoAllow}")
                return
            }
            lastUri = uri
            lastScreenshotTime = SystemClock.elapsedRealtime()
        }
        Timber.d("handlePotentialScreenshot 通过防抖检测")

        // 用路径关键字过滤噪音
        val path = uri.toString()

        if (!path.contains("images")) {
            Timber.d("handlePotentialScreenshot 路径中不包含images，不做后续处理")
            return
        }

        if (XXPermissions.isGranted(context, requiredPermissions)) {
            Timber.d("handlePotentialScreenshot 已有权限，直接查询资源")
            // With permission already granted the age check applies (checkTimely true); after a
            // request grant it is skipped, since the user may spend time in the dialog.
            checkMediaStore(uri, true)
            return
        }

        Timber.d("handlePotentialScreenshot 没有权限，先申请权限")
        XXPermissions.with(context).apply {
            permission(requiredPermissions)
            interceptor(PermissionInterceptor("为了方便你截图分享我们的app，晴川需要申请您的媒体库读写权限。允许后，您可以随时通过手机系统设置对授权进行管理。"))
            request(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    // On a plain denial nothing else happens; this URI is dropped and the next one
                    // asks again.
                    if (doNotAskAgain) {
                        Toaster.showShort("权限被永久拒绝授权，请手动授予存储权限")
                        XXPermissions.startPermissionActivity(context, permissions)
                    }
                }

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    Timber.d("handlePotentialScreenshot 用户同意授权了，开始查询资源并进行后续处理")
                    checkMediaStore(uri, false)
                }
            })
        }
    }

    private fun checkMediaStore(uri: Uri, checkTimely: Boolean) {
        // Columns are read by index 0 to 4 below, so this order must match the reads; is_pending
        // and is_trashed are only read under the same SDK thresholds that add them.
        val projection = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> arrayOf("_data", "date_added", "datetaken", "is_pending", "is_trashed")
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> arrayOf("_data", "date_added", "datetaken", "is_pending")
            else -> arrayOf("_data", "date_added", "datetaken")
        }
        try {
            context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                if (!cursor.moveToFirst()) return
                // May be null; isScreenshotCandidate then returns false.
                val path = cursor.getString(0)
                val dateAdded = cursor.getLong(1)
                val dateTaken = cursor.getLong(2)
                val isPending = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) cursor.getInt(3) else 0
                val isTrashed = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) cursor.getInt(4) else 0

                // 如果文件正在等待处理（Pending）或者在回收站中，跳过
                if (isPending == 1 || isTrashed == 1) {
                    Timber.d("文件仍处于 Pending/Trashed 状态，跳过: uri=$uri, path=$path")
                    return
                }

                if (isScreenshotCandidate(path, dateAdded, dateTaken, checkTimely)) {
                    Timber.d("handlePotentialScreenshot 查到的符合截图验证规则，即将可以开始处理结果\n path=$path, addedTime=$dateAdded, takenTime=$dateTaken")
                    processor(context, uri, path)
                } else {
                    Timber.d("handlePotentialScreenshot 查到的不符合截图验证规则\n path=$path, addedTime=$dateAdded, takenTime=$dateTaken")
                }
            }
        } catch (e: SecurityException) {
            Timber.d("handlePotentialScreenshot 由于权限问题读取出现了异常:$e")
        }
    }

    private fun isScreenshotCandidate(
        path: String?,
        dateAdded: Long,
        dateTaken: Long,
        checkTimely: Boolean
    ): Boolean {
        // dateTaken is compared in milliseconds and dateAdded in seconds. Example: now
        // 1,000,010,000 ms, taken 1,000,000,000 ms gives 10000 ≥ 5000; added 1,000,000 s gives 10
        // ≥ 5, so tooOld. If either value is within 5 s, the file counts as fresh.
        val now = System.currentTimeMillis()
        // 拍摄时间与添加时间都已超过5秒则视为旧文件
        val tooOld = if(checkTimely){
            ((now - dateTaken) >= 5000) && (now / 1000 - dateAdded) >= (5000 / 1000)
        }else{
            false
        }
        return path?.matchesScreenshotName() == true && !tooOld
    }

    private fun String.matchesScreenshotName(): Boolean {
        // 常量配置
        val validScreenshotRegexClues = listOf(
            ".*screenshot.*",   // 英文名
            ".*Screenshot.*",
            ".*screen_.*",      // 文件名
            ".*Screen_.*",
            ".*capture.*",     // 第三方 App
            ".*截屏.*"          // 中文环境
        )
        // Each pattern is wrapped in .* and matched case-insensitively, so this is a substring
        // test, e.g. .../Screenshots/Screenshot_1.png matches.
        return validScreenshotRegexClues.any { regex ->
            Regex(regex, RegexOption.IGNORE_CASE).matches(this)
        }
    }


    private fun registerObserver() {
        // Stops repeated ON_RESUME events from registering a second observer.
        if (contentObserver != null) {
            return
        }
        val handler = Handler(Looper.getMainLooper())
        val observer = object : ContentObserver(handler) {
            override fun onChange(selfChange: Boolean, uri: Uri?) {
                super.onChange(selfChange, uri)
                // Changes in landscape are dropped, not delayed.
                if (context.isLandscape){
                    Timber.d("ContentObserver onChange 但是，当前是横屏，不进行响应")
                    return
                }
                Timber.d("ContentObserver onChange selfChange=$selfChange,uri=$uri")
                if (uri != null) {
                    // trySend on a conflated channel does not suspend; it replaces any pending
                    // URI.
                    uriChannel.trySend(uri)
                }
            }
        }
        // Descendant notifications are on, so item URIs under the collection, such as
        // .../media/123, are delivered.
        context.contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            true,
            observer
        )
        contentObserver = observer
    }

    private fun unregisterObserver() {
        contentObserver?.let {
            context.contentResolver.unregisterContentObserver(it)
            contentObserver = null
        }
    }

    /**
     * Adapts the lambda to FlowCollector and logs each URI that survives the debounce.
     */
    private inner class CallbackFlowCollector(private val callback: (Uri) -> Unit): FlowCollector<Uri> {
        override suspend fun emit(value: Uri) {
            Timber.d("处理最终回调: $value")
            callback(value)
        }
    }
}

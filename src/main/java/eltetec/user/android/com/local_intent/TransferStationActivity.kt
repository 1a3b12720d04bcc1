/*
 * Acts as an invisible relay screen: it reads routed parameters, performs one action chosen by
 * stationTypeValue, reports the outcome through an EventBus post, and closes itself. Depending on
 * the type, it opens a media picker, saves a remote image to the album, requests screen capture,
 * forwards address JSON, or uploads local images. Picked or supplied images go through one
 * pipeline: URI to real path, Luban compression, then either a Tencent COS upload or a multipart
 * upload to the backend file-register endpoint. Each branch ends in finish(), whether it succeeds,
 * fails, is denied or gets empty input, so the activity never waits for input that will not
 * arrive. TheRouter must inject the fields in onCreate before initEvent reads them, and EventBus
 * registration in initEvent is paired with unregistration in onDestroy.
 */
package eltetec.user.android.com.local_intent

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.media.projection.MediaProjectionManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.saveToAlbum
import com.bribelia.module_business_base.eventbus.ChooseAddressEvent
import com.bribelia.module_business_base.eventbus.ScreenCaptureEvent
import com.bribelia.module_business_base.helper.LargeImageLoadHelper
import com.bribelia.module_business_base.helper.SystemMediaHelper
import com.bribelia.module_business_base.helper.UriPathHelper
import com.bribelia.module_business_base.mvvm.repository.BbcRepository
import com.bribelia.module_business_base.mvvm.response.FileRegisterResponse
import com.bribelia.module_business_base.widget.PermissionInterceptor
import com.bribelia.module_business_base.widget.photo_picker.event.AfterPhotoPickEvent
import com.bribelia.module_business_base.widget.photo_picker.event.CompressAndUploadEvent
import com.bribelia.module_business_base.widget.photo_picker.event.UploadResultEvent
import com.bribelia.module_cos.config.CosConfig
import com.bribelia.module_cos.helper.TencentCosHelper
import com.bribelia.module_cos.helper.listener.UploadResultListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import com.therouter.router.Autowired
import eltetec.user.android.com.databinding.AppActivityOpenGalleryBinding
import eltetec.user.android.com.local_intent.result_contract.PickMultipleMediumContract
import eltetec.user.android.com.local_intent.transfer_type.StationType
import eltetec.user.android.com.web.jsbridge.event.H5OpenGalleryEvent
import eltetec.user.android.com.web.jsbridge.event.H5OpenGalleryForBribeLiaEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File
import java.util.UUID

/**
 * 中转页面: 根据stationTypeValue打开相册、保存图片到相册、申请屏幕录制、回传地址选择或上传图片
 */
class TransferStationActivity : AppCompatActivity() {

    /**
     * Lazy because inflation needs the activity's layoutInflater. The first access comes from
     * setCustomContentBindingView during onCreate.
     */
    private val binding: AppActivityOpenGalleryBinding by lazy { AppActivityOpenGalleryBinding.inflate(layoutInflater) }
    private val repository: BbcRepository by lazy { BbcRepository() }
    /**
     * Both launchers are registered as field initializers, during construction.
     * registerForActivityResult must be called before the activity reaches STARTED, and this
     * satisfies that. The picker result goes to onPhotoPicked.
     */
    private val mediaPickLauncher = registerForActivityResult(PickMultipleMediumContract()) { mediaList ->
        onPhotoPicked(mediaList)
    }
    /**
     * Screen-capture consent result, forwarded to onScreenCaptureResult.
     */
    private val screenCaptureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onScreenCaptureResult(result)
    }

    /**
     * Computed once, on first use, by getRequiredPermissions. The same array then serves the
     * gallery, save-to-album and URI-upload branches.
     */
    private val storagePermission: Array<String> by lazy { getRequiredPermissions() }

    /**
     * Selects the branch in initEvent. Null or an unmatched value closes the activity at once.
     */
    @Autowired
    var stationTypeValue: String? = null

    /**
     * Source image for saveTargetPicToAlbum.
     */
    @Autowired
    var targetPicUrl: String? = null

    /**
     * Passed to compressAndUpload as the paths argument. These strings are handed directly to
     * Luban, with no URI resolution.
     */
    @Autowired
    var uriLocalPathList: List<String>? = null

    /**
     * Forwarded unchanged inside a ChooseAddressEvent.
     */
    @Autowired
    var addressChoiceJson: String? = null

    /**
     * 图片选择器可选数量
     */
    @Autowired
    var openGalleryCount: Int = 0

    /**
     * 是否是PhotoPicker框架调用的图片选择器
     */
    @Autowired
    var fromPhotoPicker: Boolean = false

    /**
     * 选图上传方式, 决定上传后回传的事件
     */
    @Autowired
    var uploadType: String? = null


    private fun getRequiredPermissions(): Array<String> {

        // Branches are checked in order. When AppKit.targetSdkVersionCode is TIRAMISU (33) or
        // higher on a device at 33 or higher, this branch wins, so the SDK_INT branches below
        // decide for lower target or device versions.
        return when {
            AppKit.getTargetSdkVersionCode() >= Build.VERSION_CODES.TIRAMISU && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            }

            // Device API 30 to 32: the range starts at Q+1 (30) and excludes TIRAMISU (33). Only
            // all-files access is requested here, and CAMERA is not included.
            Build.VERSION.SDK_INT in (Build.VERSION_CODES.Q + 1)..<Build.VERSION_CODES.TIRAMISU -> {
                arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            }

            // Reached only when the target SDK is below 33 on an API 33 device, because the first
            // branch takes the case where both are 33 or higher.
            Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU -> {
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            }

            // Device above 33 with a target below 33. READ_MEDIA_VISUAL_USER_SELECTED is added
            // here.
            Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU -> {
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                )
            }

            else -> {
                // API 29 and lower use the legacy external storage pair plus CAMERA.
                arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /*
     * 回传已登记的文件并延迟关闭页面
     * */
    private fun postGalleryForBribeLia(mediaList: List<FileRegisterResponse>?) {
        // Consumed by the H5 side as a list of registered file records. A null list is posted
        // as-is when registration failed.
        EventBus.getDefault().post(H5OpenGalleryForBribeLiaEvent(mediaList))
        // lifecycleScope already runs on the main thread and is cancelled on destroy. So finish()
        // runs about 200 ms after the post, and is skipped if the activity is destroyed first.
        lifecycleScope.launch {
            delay(200L)
            withContext(Dispatchers.Main) { finish() }
        }
    }

    private fun onScriptSynced(uris: List<Uri>?) {
        // Called only after the COS script sync. paths is null, so compressAndUpload takes its URI
        // branch.
        compressAndUpload(null, uris) { postH5GalleryEvent(it) }
    }

    /*
     * 向H5回传上传后的地址
     * */
    private fun postH5GalleryEvent(mediaList: List<String>?) {
        // Same post-then-delayed-finish sequence as postH5GalleryEventAndFinish. This one is
        // reached from the script-sync route.
        EventBus.getDefault().post(H5OpenGalleryEvent(mediaList))

        lifecycleScope.launch {
            delay(200L)
            withContext(Dispatchers.Main) { finish() }
        }
    }

    private fun postH5GalleryEventAndFinish(mediaList: List<String>?) {
        // Reached from uploadUris when COS credentials are already present.
        EventBus.getDefault().post(H5OpenGalleryEvent(mediaList))

        lifecycleScope.launch {
            delay(200L)
            withContext(Dispatchers.Main) { finish() }
        }
    }

    /*
     * 返回上传结果
     * */
    private fun postUploadResult(mediaList: List<String>?) {
        // Success means at least one URL came back: null and an empty list both count as failure.
        // Unlike the H5 posts, finish() follows immediately, with no delay.
        val success = !mediaList.isNullOrEmpty()
        EventBus.getDefault().post(UploadResultEvent(success, mediaList))
        finish()
    }

    private fun onPhotoPicked(uriList: List<Uri>) {
        // PhotoPicker框架调用的图片选择器
        if (fromPhotoPicker) {
            // The picked URIs are copied into an ArrayList, which is both posted in
            // AfterPhotoPickEvent and used to build the URI map.
            val pathList = ArrayList<Uri>()
            pathList.addAll(uriList)
            val convertUri = SystemMediaHelper.convertUriMap(pathList, SystemMediaHelper.findUriInLocalPath(uriList, this))
            EventBus.getDefault().post(AfterPhotoPickEvent(pathList, convertUri))
            finish()
        } else {
            // Not from the picker framework: the URIs go into the upload pipeline, whose route
            // depends on uploadType.
            dispatchUpload(uriList)
        }
    }

    /**
     * block fires once every path has a compressed result, or on the first error. An empty
     * pathList never calls block, so callers must filter out empty input first.
     */
    private fun openImageCompress(pathList: List<String>, block: (List<String>) -> Unit) {
        // Filled in the order the onSuccess callbacks arrive.
        val result = ArrayList<String>()
        var failureHandled = false
        pathList.forEach { path ->
            Luban.with(this)
                .load(path)
                .setTargetDir(AppKit.context.cacheDir.absolutePath)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(file: File?) {
                        // A null file returns without adding, so the size check below cannot be
                        // met for that batch.
                        result.add(file?.absolutePath ?: return)
                        // Example: with 3 paths, block runs on the third success with 3 compressed
                        // paths. A path that failed never lands in result, so this success branch
                        // cannot also fire after an error.
                        if (result.size == pathList.size) {
                            block(result)
                        }
                    }

                    override fun onError(e: Throwable?) {
                        // Only the first error is handled. Later errors in the same batch are
                        // ignored, so block is not called twice.
                        if (failureHandled) return
                        failureHandled = true
                        // On failure, the original uncompressed paths are passed on, so the upload
                        // continues without compression.
                        block(pathList)
                    }
                }).launch()
        }
    }

    /**
     * Returns the root view. The first access triggers the lazy inflation of binding.
     */
    private fun setCustomContentBindingView(): View {
        return binding.root
    }

    /**
     * 下载目标图片并保存到相册
     */
    private fun saveTargetPicToAlbum() {
        // The loaded bitmap is saved to the album under a random UUID name with a .png suffix, at
        // quality 100.
        LargeImageLoadHelper.urlToBitmap(this, targetPicUrl.toString()) { resource ->
            lifecycleScope.launch {
                try {
                    // A null URI counts as a failed save, not an exception. Both outcomes show a
                    // toast and then close the activity.
                    val uri = resource.saveToAlbum(this@TransferStationActivity, UUID.randomUUID().toString() + ".png", null, 100)
                    withContext(Dispatchers.Main) {
                        Toaster.showShort(if (uri != null) "图片保存成功" else "图片保存失败请重试")
                        finish()
                    }
                } catch (e: Exception) {
                    Toaster.showShort("图片保存失败请重试")
                    finish()
                }
            }
        }
    }

    private fun onScreenCaptureResult(result: ActivityResult) {
        // true only for RESULT_OK. Cancel or any other code posts false.
        EventBus.getDefault().post(ScreenCaptureEvent(result.resultCode == Activity.RESULT_OK))
        finish()
    }

    private fun uploadUris(uris: List<Uri>?) {
        // If either the COS id or the key is empty, the upload waits for syncTencentScript to
        // finish. Otherwise it starts at once. Both routes reach compressAndUpload's URI branch.
        val secretInfo = CosConfig.SecretInfo
        if (secretInfo.S_ID.isEmpty() || secretInfo.S_KEY.isEmpty()) {
            // 同步腾讯云对象存储脚本
            TencentCosHelper.syncTencentScript {
                onScriptSynced(uris)
            }
        } else {
            compressAndUpload(null, uris) { postH5GalleryEventAndFinish(it) }
        }
    }

    private fun dispatchUpload(uris: List<Uri>?) {
        // An exact match sends the images to the backend register endpoint. Any other value,
        // including null, uses the COS route.
        if (uploadType == "uploadTencentBribeLia") {
            uploadUrisForBribeLia(uris)
        } else {
            uploadUris(uris)
        }
    }

    /**
     * 取文件真实路径 -> 压缩 -> 回调路径集合
     */
    private fun prepareUploadPaths(uris: List<Uri>?, onReady: (List<String>) -> Unit) {
        // Null input, empty input, or input where no URI resolves to a path all close the activity
        // without calling onReady. In those cases no result event is posted.
        val pathUris = uris ?: run {
            finish()
            return
        }
        if (pathUris.isEmpty()) {
            finish()
            return
        }

        val originList = ArrayList<String>()
        // URIs that resolve to null are dropped. Example: with 3 URIs, one of them unresolvable, 2
        // paths go on to compression.
        pathUris.forEach { uri ->
            UriPathHelper.getRealPathFromUri(this, uri)?.let { originList.add(it) }
        }
        if (originList.isEmpty()) {
            finish()
            return
        }
        openImageCompress(originList) { compressedList -> onReady(compressedList) }
    }

    private fun uploadUrisForBribeLia(uris: List<Uri>?) {
        // Chain: resolve and compress, upload and register each file, post the registered records,
        // then finish after a short delay.
        prepareUploadPaths(uris) { compressedList ->
            uploadAndRegisterFiles(compressedList) { registeredFileList ->
                postGalleryForBribeLia(registeredFileList)
            }
        }
    }

    private fun compressAndUpload(
        paths: List<String>?,
        uris: List<Uri>?,
        onResult: (List<String>?) -> Unit,
    ) {
        // A non-empty paths list takes precedence over uris. When both are null or empty, the
        // activity closes without calling onResult.
        when {
            !paths.isNullOrEmpty() -> {
                // Paths here are raw strings, so compression starts with no URI resolution.
                openImageCompress(paths.toMutableList()) { compressPath ->
                    TencentCosHelper.uploadImageWithPath(
                        compressPath.toTypedArray(),
                        object : UploadResultListener {
                            override fun onSuccess(accessUrl: String?) {
                                Timber.e("accessUrl = $accessUrl")
                            }

                            // onResult receives the uploaded URLs once, after all upload tasks
                            // complete. onSuccess only logs each URL as it arrives.
                            override fun onTotalTaskComplete(targetList: List<String>?) {
                                onResult(targetList)
                            }

                            override fun onFailed(
                                clientErrorCode: Int?,
                                clientErrorMsg: String?,
                                serviceErrorCode: String?,
                                serviceErrorMsg: String?,
                            ) {
                                Timber.e("serviceErrorMsg = $serviceErrorMsg serviceErrorCode = $serviceErrorCode clientErrorMsg = $clientErrorMsg clientErrorCode = $clientErrorCode")
                                // onResult(null) runs before finish(), so callers still get to
                                // post a failure result.
                                onResult(null)
                                finish()
                            }

                            override fun onProgress(progress: Long, total: Long) {
                                Timber.e("onProgress = $progress")
                            }
                        }
                    )
                }
            }

            !uris.isNullOrEmpty() -> {
                // prepareUploadPaths may close the activity without reaching this callback. In
                // that case onResult is never called.
                prepareUploadPaths(uris) { compressPath ->
                    TencentCosHelper.uploadImageWithPath(
                        compressPath.toTypedArray(),
                        object : UploadResultListener {
                            override fun onSuccess(accessUrl: String?) {
                                Timber.e("accessUrl = $accessUrl")
                            }

                            override fun onTotalTaskComplete(targetList: List<String>?) {
                                onResult(targetList)
                            }

                            override fun onFailed(
                                clientErrorCode: Int?,
                                clientErrorMsg: String?,
                                serviceErrorCode: String?,
                                serviceErrorMsg: String?,
                            ) {
                                Timber.e("serviceErrorMsg = $serviceErrorMsg serviceErrorCode = $serviceErrorCode clientErrorMsg = $clientErrorMsg clientErrorCode = $clientErrorCode")
                                onResult(null)
                                finish()
                            }

                            override fun onProgress(progress: Long, total: Long) {
                            }
                        }
                    )
                }
            }

            else -> {
                finish()
            }
        }
    }

    private fun uploadAndRegisterFiles(targetList: List<String>, onResult: (List<FileRegisterResponse>?) -> Unit) {
        // Uploads run one at a time on the IO dispatcher. The callback is always switched back to
        // Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val result = ArrayList<FileRegisterResponse>()
            runCatching {
                targetList.forEach { path ->
                    val file = File(path)
                    // Missing files are skipped silently. Example: with 3 paths where the second
                    // file is gone, 2 uploads happen.
                    if (!file.exists()) return@forEach
                    // Each file goes in its own request as a multipart part named "file".
                    val filePart = MultipartBody.Part.createFormData(
                        "file",
                        file.name,
                        file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    )
                    val response = repository.uploadFileRegister(filePart)
                    // The first unsuccessful response throws, which aborts the remaining files.
                    // onFailure then discards any records already collected.
                    if (!response.success()) {
                        throw IllegalStateException(response.message)
                    }
                    // A successful response with null data adds nothing. The result list can
                    // therefore be shorter than targetList, or empty.
                    response.data?.let { result.add(it) }
                }
            }.onSuccess {
                withContext(Dispatchers.Main) { onResult(result) }
            }.onFailure { t ->
                Timber.tag("TransferStationActivity").e(t, "uploadAndRegisterFilesToHexlane failed")
                withContext(Dispatchers.Main) {
                    onResult(null)
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initEvent, which reads the injected stationTypeValue, openGalleryCount
        // and the other routed fields.
        TheRouter.inject(this)
        val customContentBindingView = setCustomContentBindingView()
        setContentView(customContentBindingView)
        initEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initEvent.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 初始化事件
     */
    @SuppressLint("WrongConstant")
    private fun initEvent() {

        // Registration happens before any branch runs, so onDestroy can always unregister.
        EventBus.getDefault().register(this)
        // 注册图片选择结果Launcher
        SystemMediaHelper.registerContracts(openGalleryCount, this)

        when (stationTypeValue) {

            // With permission already granted, the image picker opens at once. Otherwise
            // permission is requested first, and a denial closes the activity. A permanent denial
            // also opens the app's permission settings page.
            StationType.TYPE_FOR_OPEN_GALLERY.type -> {
                if (XXPermissions.isGranted(this, storagePermission)) {
                    mediaPickLauncher.launch(MultipleLauncherOptions(openGalleryCount, "image/*"))
                } else {
                    XXPermissions.with(this)
                        .permission(storagePermission)
                        .interceptor(PermissionInterceptor("为了方便您保存图片到相册或者使用您本地的媒体文件，禾岚需要申请您的媒体库读写权限。允许后，您可以随时通过手机系统设置对授权进行管理。"))
                        .request(object : OnPermissionCallback {

                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                mediaPickLauncher.launch(MultipleLauncherOptions(openGalleryCount, "image/*"))
                            }

                            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                super.onDenied(permissions, doNotAskAgain)
                                if (doNotAskAgain) {
                                    Toaster.showShort("权限被永久拒绝授权，请手动授予存储权限")
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(this@TransferStationActivity, permissions)
                                }
                                finish()
                            }
                        })
                }
            }

            StationType.TYPE_FOR_OPEN_SYSTEM_GALLERY.type -> {
                // This branch does not call finish() itself.
                SystemMediaHelper.pickImageByCount(openGalleryCount)
            }

            StationType.TYPE_FOR_SAVE_PIC_TO_ALBUM.type -> {
                if (XXPermissions.isGranted(this, storagePermission)) {
                    saveTargetPicToAlbum()
                } else {
                    XXPermissions.with(this)
                        .permission(storagePermission)
                        .interceptor(PermissionInterceptor("为了方便您保存图片到相册或者使用您本地的媒体文件，禾岚需要申请您的媒体库读写权限。允许后，您可以随时通过手机系统设置对授权进行管理。"))
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                saveTargetPicToAlbum()
                            }

                            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                super.onDenied(permissions, doNotAskAgain)
                                if (doNotAskAgain) {
                                    Toaster.showShort("权限被永久拒绝授权，请手动授予存储权限")
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(this@TransferStationActivity, permissions)
                                }
                                finish()
                            }
                        })
                }
            }

            StationType.TYPE_FOR_CHECK_CAPTURE_VIDEO_OUTPUT.type -> {
                // Only API 34 and higher request FOREGROUND_SERVICE_MEDIA_PROJECTION plus media
                // access before showing the system capture consent screen.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val mediaPermissions = arrayOf<String>(
                        Manifest.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION,
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO,
                    )
                    if (XXPermissions.isGranted(this, mediaPermissions)) {
                        val mediaProjectionManager = getSystemService(MEDIA_PROJECTION_SERVICE)
                        when (mediaProjectionManager) {
                            is MediaProjectionManager -> {
                                val intent = mediaProjectionManager.createScreenCaptureIntent()
                                screenCaptureLauncher.launch(intent)
                            }

                            else -> {
                            }
                        }
                    } else {
                        XXPermissions.with(this)
                            .permission(mediaPermissions)
                            .interceptor(PermissionInterceptor("为了方便您保存图片到相册或者使用您本地的媒体文件，禾岚需要申请您的媒体库读写权限。允许后，您可以随时通过手机系统设置对授权进行管理。"))
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                    val mediaProjectionManager = getSystemService(MEDIA_PROJECTION_SERVICE)
                                    when (mediaProjectionManager) {
                                        is MediaProjectionManager -> {
                                            val intent = mediaProjectionManager.createScreenCaptureIntent()
                                            screenCaptureLauncher.launch(intent)
                                        }

                                        else -> {
                                        }
                                    }
                                }

                                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                    super.onDenied(permissions, doNotAskAgain)
                                    if (doNotAskAgain) {
                                        Toaster.showShort("权限被永久拒绝授权，请手动授予存储权限")
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(this@TransferStationActivity, permissions)
                                    }
                                    finish()
                                }
                            })
                    }
                } else {
                    // Below API 34, no consent screen is shown: success is posted directly and the
                    // activity closes.
                    val event = ScreenCaptureEvent(true)
                    EventBus.getDefault().post(event)
                    finish()
                }
            }

            StationType.TYPE_FOR_H5_ADDRESS_CHOICE.type -> {
                // The JSON string is posted unchanged, and the activity finishes right away.
                val event = ChooseAddressEvent(addressChoiceJson)
                EventBus.getDefault().post(event)
                finish()
            }

            StationType.TYPE_FOR_URI_PIC_UPLOAD.type -> {
                if (XXPermissions.isGranted(this, storagePermission)) {
                    // uriLocalPathList takes the raw-path branch of compressAndUpload. The outcome
                    // is reported through UploadResultEvent.
                    compressAndUpload(uriLocalPathList, null) { postUploadResult(it) }
                } else {
                    XXPermissions.with(this)
                        .permission(storagePermission)
                        .interceptor(PermissionInterceptor("为了方便您保存图片到相册或者使用您本地的媒体文件，禾岚需要申请您的媒体库读写权限。允许后，您可以随时通过手机系统设置对授权进行管理。"))
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                                compressAndUpload(uriLocalPathList, null) { postUploadResult(it) }
                            }

                            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                                super.onDenied(permissions, doNotAskAgain)
                                if (doNotAskAgain) {
                                    Toaster.showShort("权限被永久拒绝授权，请手动授予存储权限")
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(this@TransferStationActivity, permissions)
                                }
                                finish()
                            }
                        })
                }
            }

            else -> finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CompressAndUploadEvent?) {

    }
}

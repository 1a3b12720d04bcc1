/*
 * Collects a feedback form made of a type chosen from a one-column list, a description of at least
 * 15 characters, an optional contact and up to 12 images, and posts it through the view model.
 * initEvent wires the page in a fixed order: titles, type list, input counter, photo picker, then
 * the submit button. On submit the input is validated first. With images picked, storage
 * permission is requested, each image is resolved to a file path and compressed into the cache
 * directory, the compressed files are uploaded, and the returned URLs are posted with the form;
 * with no images the form is posted at once. A successful post opens the done page and closes this
 * screen, while back presses first ask for confirmation.
 */
package com.bribelia.module_func_profile.feedback.submit

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Parcelable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.dpToPx
import com.bribelia.module_base.util.RichText
import com.bribelia.module_base.util.SpannableBuilderUtil
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.adapter.GridSpaceDecoration
import com.bribelia.module_business_base.dialog.PromptDialog
import com.bribelia.module_business_base.helper.UriPathHelper
import com.bribelia.module_business_base.router.ImagePreviewRouter
import com.bribelia.module_business_base.widget.PermissionInterceptor
import com.bribelia.module_cos.helper.TencentCosHelper
import com.bribelia.module_cos.helper.listener.UploadResultListener
import com.bribelia.module_func_profile.databinding.ProfileActivityFeedbackBinding
import com.bribelia.module_func_profile.feedback.mvvm.viewmodel.ProfileFeedbackViewModel
import com.bribelia.module_func_profile.feedback.submit.adapter.FeedbackTypeAdapter
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import timber.log.Timber
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

class ProfileFeedbackActivity : BaseActivity() {

    /**
     * Only a value of type Uri is used, and only by initPhotoPicker, which preloads it into the
     * picker; any other Parcelable is ignored, so it must be set before initEvent runs to show up.
     */
    var screenShotUri: Parcelable? = null

    /**
     * Passed unchanged as the fourth argument of userFeedback on every submit path; nothing in
     * this class assigns it.
     */
    var postPath: String? = null

    private val binding by lazy { ProfileActivityFeedbackBinding.inflate(layoutInflater) }
    private val feedbackTypeAdapter by lazy { FeedbackTypeAdapter() }
    private val viewModel by lazy { ViewModelProvider(this)[ProfileFeedbackViewModel::class] }
    /**
     * Without a login, starts the login flow and closes this screen, so the form is never used
     * anonymously.
     */
    override fun initData() {
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.startLogin()
            finish()
        }
    }

    /**
     * The callback is created enabled, so system back presses go to the confirmation dialog
     * instead of finishing the activity directly.
     */
    private fun registerBackCallback() {
        onBackPressedDispatcher.addCallback(
            this,
            object : androidx.activity.OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackButtonClicked()
                }
            }
        )
    }

    @SuppressLint("SetTextI18n")
    private fun initInputCounter() {
        binding.tvCount.text = "0/500"    // -- Set up character counter --
        binding.etInput.apply {          // -- Allow nested scrolling --
            setOnTouchListener(SolveEditTextScrollClash(binding.etInput))
            addTextChangedListener(object : TextWatcher {
                @SuppressLint("SetTextI18n")
                override fun afterTextChanged(s: Editable?) {
                    // Counts characters of the current text, e.g. 20 typed characters show
                    // "20/500"; the 500 is display text only, nothing here caps the input.
                    binding.tvCount.text = "${s.toString().length}/500"
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
    }

    /**
     * Every title gets a bold size-14 dark grey span, and required titles get a red "  *" span
     * appended, e.g. "问题描述  *".
     */
    private fun setRichTitle(tv: AppCompatTextView, title: String, required: Boolean) {
        val mList = listOf(
            RichText(
                14,
                textContent = title,
                textColor = "#333333",
                fontStyleBold = true
            ),
            RichText(
                14, textContent = "  *",
                textColor = "#FF3636",
                fontStyleBold = true
            )
        )
        val mList2 = listOf(
            RichText(
                14,
                textContent = title,
                textColor = "#333333",
                fontStyleBold = true
            ),
        )
        tv.text = SpannableBuilderUtil.handleRichText(if (required) mList else mList2)
    }

    private fun initFeedbackTypeList() {
        binding.rlvFeedbackType.apply {
            // -- Layout manager --
            layoutManager = GridLayoutManager(this@ProfileFeedbackActivity, 1)

            // -- Item decoration --
            val spaceTop = 12f.dpToPx()
            // Only the top and left spacing are non-zero, which spaces the single column of type
            // items vertically.
            val spaceBottom = 0f.dpToPx()
            val spaceLeft = 12f.dpToPx()
            addItemDecoration(GridSpaceDecoration(1, spaceLeft, spaceTop, spaceBottom, true))

            // -- Adapter --
            adapter = feedbackTypeAdapter.apply {
                // validateInput depends on the adapter's currentSelectedItem, which must be empty
                // until a type is chosen from this list.
                submitList(viewModel.localFeedbackType())
            }
        }

    }

    private fun bindSubmit() {
        // Nothing is sent unless validateInput passes, and its toast tells the user which field is
        // missing.
        binding.tvSubimt.setOnClickListener {
            if (validateInput()) {
                val localUriList = binding.photoPick.getLocalUriList()
                // Only a non-empty pick goes through permission, compression and upload; a null or
                // empty list falls to the direct post below.
                if (!localUriList.isNullOrEmpty()) { // 压缩图片并上传
                    val originUriList = localUriList
                    XXPermissions.with(this)
                        .permission(storagePermission)
                        .interceptor(
                            PermissionInterceptor(
                                "为了确保您可以正常使用问题反馈功能，青禾需要访问您的相册权限。允许后，您可以随时通过手机系统设置对授权进行管理。"
                            )
                        )
                        .request(object : OnPermissionCallback {
                            // Uploads the compressed files as one batch; whichever way the upload
                            // ends, the form is still posted.
                            private fun uploadImages(
                                compressPath: List<String>
                            ) {
                                TencentCosHelper.uploadImageWithPath(
                                    compressPath.toTypedArray(),
                                    object : UploadResultListener {
                                        override fun onFailed(
                                            clientErrorCode: Int?,
                                            clientErrorMsg: String?,
                                            serviceErrorCode: String?,
                                            serviceErrorMsg: String?
                                        ) {
                                            // An upload failure does not block the submission: the
                                            // form is posted with no image URLs.
                                            Timber.e(
                                                "serviceErrorMsg = ${serviceErrorMsg} " +
                                                        "serviceErrorCode = ${serviceErrorCode} clientErrorMsg = ${clientErrorMsg} clientErrorCode = ${clientErrorCode}"
                                            )
                                            // -- failed: submit without images --
                                            submitFeedback(null)
                                        }

                                        override fun onProgress(progress: Long, total: Long) {
                                            Timber.e("onProgress = ${progress}")
                                        }

                                        override fun onSuccess(accessUrl: String?) {
                                            Timber.e("accessUrl = $accessUrl")

                                        }

                                        // Fires once the whole batch is done, and the URL list it
                                        // gives, which may be null, is posted as the image list.
                                        override fun onTotalTaskComplete(urls: MutableList<String>?) {
                                            submitFeedback(urls)
                                        }

                                    })
                            }

                            // Only a permanent denial acts here: it opens the system permission
                            // settings and posts the form with an empty image list, reporting
                            // through showSubmitResult rather than onSubmitResult.
                            override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                                super.onDenied(permissions, doNotAskAgain)
                                if (doNotAskAgain) {
                                    Toaster.showShort("权限被永久拒绝授权，请手动授予存储权限")
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(this@ProfileFeedbackActivity, permissions)
                                    viewModel.userFeedback(
                                        feedbackTypeAdapter.currentSelectedItem(),
                                        binding.etInput.text.toString(),
                                        binding.etInputPhone.text.toString(),
                                        postPath, emptyList()
                                    ) {
                                        showSubmitResult(it)
                                    };
                                }

                            }

                            // Shows a toast either way and closes the screen only on success.
                            private fun showSubmitResult(success: Boolean) {
                                if (success) {
                                    Toaster.showShort("反馈成功了.跳转到反馈成功页面")
                                    finish()
                                } else {
                                    Toaster.showShort("反馈失败了.哈哈")
                                }
                            }

                            // Each picked Uri is resolved to a file path, with unresolved ones
                            // becoming an empty string, and the compressed paths are then
                            // uploaded.
                            override fun onGranted(permissions: List<String>, allGranted: Boolean) {

                                openImageCompress(originUriList.map {
                                    UriPathHelper.getRealPathFromUri(
                                        this@ProfileFeedbackActivity, it
                                    ) ?: ""
                                }.toMutableList()) { compressPath ->
                                    uploadImages(compressPath)
                                }

                            }
                        })
                } else {
                    submitFeedback(null)
                }
            }
        }
    }

    private fun initPhotoPicker() {
        // A null value or a Parcelable that is not a Uri both give an empty preload list.
        val screenShotImages = if (screenShotUri == null) {
            emptyList()
        } else if (screenShotUri is Uri) {
            mutableListOf(screenShotUri as Uri)
        } else {
            emptyList()
        }
        // The picker holds at most 12 images in 4 columns, sized by getImageItemWidth, and a tap
        // opens the preview at that position.
        binding.photoPick.bindPhotoPicker(
            activity = this,
            maxCount = 12,
            preLoadUrlList = screenShotImages,
            spanCount = 4,
            customItemSize = getImageItemWidth(),
            pictureItemClick = { position, recyclerView ->
                openImagePreview(position, recyclerView)
            }
        )
    }

    private fun getImageItemWidth(): Int {
        // Subtracts 84dp of margins and gaps from the screen width and splits the rest over 4
        // columns, truncating; e.g. a 1080px screen at 3x density gives (1080 - 252) / 4 = 207px.
        val totalWidth = AppKit.getScreenWidth() - 84f.dpToPx()
        val itemWidth = totalWidth / 4f
        return itemWidth.toInt()
    }

    private fun openImagePreview(index: Int, view: RecyclerView) {
        ImagePreviewRouter.startPreview(
            position = index,
            urls = arrayListOf<String>().apply {
                // Rebuilds the preview list from the picker's current Uris each time, dropping any
                // that fail to resolve to a path.
                val mapNotNull = binding.photoPick.getLocalUriList()
                    ?.map { UriPathHelper.getRealPathFromUri(this@ProfileFeedbackActivity, it) ?: "" }?.toMutableList()
                mapNotNull?.forEach { path ->
                    if (!TextUtils.isEmpty(path)) {
                        this@apply.add(path)
                    }
                }
            }
        )
    }

    /**
     * All posts from this screen except the permanent-denial path come through here, so the result
     * always reaches onSubmitResult.
     */
    private fun submitFeedback(cloudImages: List<String>? = null) {
        viewModel.userFeedback(
            feedbackTypeAdapter.currentSelectedItem(),
            binding.etInput.text.toString(),
            binding.etInputPhone.text.toString(),
            postPath, cloudImages
        ) {
            onSubmitResult(it)
        }
    }

    // Compresses every image into the cache dir; the callback gets the compressed paths
    // once all are done, or the original paths if a compression fails.
    private fun openImageCompress(paths: List<String>, onComplete: (List<String>) -> Unit) {
        // Compressed paths are added in the order compression finishes, which need not match the
        // input order.
        val compressedPaths by lazy { mutableListOf<String>() }
        var failed = false
        for (path in paths) {
            Luban.with(this).load(path).setTargetDir(AppKit.context.cacheDir.absolutePath)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {
                    }

                    override fun onSuccess(file: File?) {
                        file?.absolutePath?.let {
                            compressedPaths.add(it)
                            // The callback fires when the count reaches the input size, e.g. with
                            // 3 images only the third success calls onComplete.
                            if (compressedPaths.size == paths.size) {
                                onComplete(compressedPaths)
                            }
                        }
                    }

                    override fun onError(e: Throwable?) {
                        // The failed flag lets the error path call onComplete at most once, and
                        // that call passes the original uncompressed paths.
                        if (failed) return
                        failed = true
                        onComplete(paths)
                    }
                })
                .launch()
        }
    }

    /**
     * Failure has no handling here, so the user stays on the filled-in form.
     */
    private fun onSubmitResult(success: Boolean) {
        if (success) {
            TheRouter.build("/profile/feedback_done").navigation()
            finish()
        }
    }

    /**
     * Checks run in order and stop at the first failure: type, then empty text, then length; e.g.
     * 14 characters are rejected and 15 accepted, counted as UTF-16 characters.
     */
    private fun validateInput(): Boolean {
        if (feedbackTypeAdapter.currentSelectedItem().isEmpty()) {
            com.hjq.toast.Toaster.showShort("请选择反馈类型")
            return false
        }
        val text = binding.etInput.text.toString()
        if (TextUtils.isEmpty(text)) {
            Toaster.showShort("请输入反馈内容")
            return false
        }
        if (text.length < 15) {
            Toaster.showShort("反馈内容不能低于15个字")
            return false
        }
        return true
    }

    private fun openFeedbackRecord() {
        TheRouter.build("/profile/feedback_record").navigation()
    }

    /**
     * Hides the navigation bar, sets the page title, registers the back callback and the record
     * menu button, then builds the views, with bindSubmit last so the button is wired once
     * everything it reads exists.
     */
    override fun initEvent() {
        ImmersionBar.with(this, false)
            .apply {
                hideBar(com.gyf.immersionbar.BarHide.FLAG_HIDE_NAVIGATION_BAR)
            }.init()
        bindPageTitle("反馈与建议")
        registerBackCallback()
        bindNavbarMenu(com.bribelia.module_func_profile.R.drawable.icon_feedback_record, "记录", firstClicked = { openFeedbackRecord() })

        setRichTitle(binding.tvTitle, "选择反馈建议类型", true)
        setRichTitle(binding.tvInputTitle, "问题描述", true)
        setRichTitle(binding.tvPicTitle, "上传照片(最多12张)", false)
        setRichTitle(binding.tvPhoneTitle, "联系方式", false)

        initFeedbackTypeList()
        initInputCounter()
        initPhotoPicker()
        bindSubmit()
    }

    /**
     * Hands the view model to the base activity, which presumably drives showLoading and
     * hideLoading from it.
     */
    override fun getChildData(): BaseViewModel<out BaseRepository> = viewModel

    override fun setCustomContentBindingView(): View = binding.root

    override fun showLoading() {
        popLoading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    /**
     * Shared by the toolbar back button and the system back callback; the screen closes only on
     * the OK button, and cancel keeps the form as it is.
     */
    override fun onBackButtonClicked() {
        PromptDialog.newInstance(
            supportFragmentManager,
            title = "确认退出",
            content = "确定退出当前页面吗？退出后页面中填写的内容将无法保存。",
            okButtonText = "确定",
            cancelButtonText = "取消",
            okCallback = {
                finish()
            },
        )
    }
}

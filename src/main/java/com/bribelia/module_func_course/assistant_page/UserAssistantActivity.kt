/*
 * Shows the assigned assistant's QR code and lets the user save it to the photo album with a long
 * press. initData asks CourseHomeViewModel for the assistant tied to the current account and
 * observes its LiveData. Each response sets the tip text and loads contactCode into the image view
 * through Glide. The loaded bitmap is kept in qrBitmap, and the long-press handler saves that
 * bitmap once storage permission is confirmed or granted. The observer is removed again in
 * onDestroy.
 */
package com.bribelia.module_func_course.assistant_page

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.ktextention.saveToAlbum
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.glide.ImageLoadHelper
import com.bribelia.module_business_base.widget.PermissionInterceptor
import com.bribelia.module_func_course.databinding.CourseActivityUserAssistantBinding
import com.bribelia.module_func_course.homepage.mvvm.response.UserAssistantResponse
import com.bribelia.module_func_course.homepage.mvvm.viewmodel.CourseHomeViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.bribelia.module_resource.R
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

class UserAssistantActivity : BaseActivity() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(CourseHomeViewModel::class.java)
    }
    private val binding by lazy {
        CourseActivityUserAssistantBinding.inflate(layoutInflater)
    }
    /**
     * Holds the last bitmap Glide delivered. It stays null until the image finishes loading, and
     * saveQrImage reports a null value as a failed save.
     */
    private var qrBitmap: Bitmap? = null

    override fun getChildData(): BaseViewModel<out BaseRepository> = viewModel

    override fun setCustomContentBindingView(): View {
        return binding.getRoot()
    }

    override fun initEvent() {
        bindCommonTopVisibility(true)
        bindPageTitle("添加微信")
    }


    override fun initData() {
        // The request is sent before observing. LiveData still hands its latest value to an
        // observer added later, once the activity is at least started, so this order does not lose
        // the reply.
        viewModel.userAssistant(AccountApiRouter.account?.assistantId)
        viewModel.getUserAssistantLiveData().observe(this) { response ->
            bindTipText(response)
            bindAssistantPic(response)
        }
    }

    /**
     * The base activity's loading callbacks do nothing here, so this page shows no loading
     * indicator.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }
    /**
     * A null response, or a null or empty contactCode, selects the failure message. Any non-empty
     * contactCode selects the prompt to long-press and add the assistant.
     */
    private fun bindTipText(response: UserAssistantResponse.Assistant?) {
        val viewTipContent = binding.courseIvBottomTip
        viewTipContent.text = (if (TextUtils.isEmpty(response?.contactCode)
        ) "服务端返回失败，未分配顾问微信"
        else "长按识别二维码，添加顾问微信")
    }

    private fun bindAssistantPic(response: UserAssistantResponse.Assistant?) {
        // If no request manager is available, the method returns at once, so neither the image
        // load nor the long-press listener is set up.
        val requestManager = ImageLoadHelper.glideSafeWith(binding.courseIvWechat) ?: return
        // contactCode is the load source and is decoded as a Bitmap rather than a Drawable, so the
        // same object can later be written to the album.
        requestManager.asBitmap()
            .load(response?.contactCode)
            .apply(
                RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.mr_placeholder)
            )
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Stored before it is displayed, so a later long press saves exactly the image
                    // that is on screen.
                    qrBitmap = resource
                    binding.courseIvWechat.setImageBitmap(resource)
                }
                // When a load is cleared, the previous bitmap stays in both the view and qrBitmap.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        // Each response installs a new listener that replaces the previous one and captures that
        // response. A press made while contactCode is null does nothing but still consumes the
        // event.
        binding.courseIvWechat.setOnLongClickListener { v ->
            // 在这里处理长按事件
            if (response != null && response.contactCode != null) {
                //  2. 首先检测权限（使用 XXPermissions）
                if (XXPermissions.isGranted(this, storagePermission)) {
                    //  3. 权限已允许，直接保存
                    saveQrImage()
                } else {
                    //  4. 未授权 -> 弹窗请求
                    XXPermissions.with(this)
                        .permission(storagePermission)
                        .interceptor(
                            PermissionInterceptor(
                                "为了确保您可以正常保存二维码到您的相册，青禾需要申请您的媒体库读写权限。允许后，您可以随时通过手机系统设置对授权进行管理。"
                            )
                        )
                        .request(object : OnPermissionCallback {
                            // allGranted is not checked, so saveQrImage runs whenever this
                            // callback fires.
                            override fun onGranted(
                                permissions: MutableList<String>,
                                allGranted: Boolean
                            ) {
                                saveQrImage()
                            }

                            // A denial that may be asked again gets only the default handling. A
                            // permanent denial also shows a toast and opens the system settings
                            // page for the denied permissions.
                            override fun onDenied(
                                permissions: MutableList<String>,
                                doNotAskAgain: Boolean
                            ) {
                                super.onDenied(permissions, doNotAskAgain)
                                if (doNotAskAgain) {
                                    //  5. 彻底拒绝授权
                                    Toaster.showShort("权限被永久拒绝授权，请手动授予存储权限")
                                    XXPermissions.startPermissionActivity(
                                        this@UserAssistantActivity,
                                        permissions
                                    )
                                }
                            }

                        })
                }
            }
            //  返回 true 表示事件已被消费
            true
        }
    }

    /**
     * Runs in lifecycleScope, so the save is cancelled along with the activity. The random UUID
     * file name means repeated saves create new files rather than overwrite one.
     */
    private fun saveQrImage() {
        lifecycleScope.launch {
            try {
                val bitmap = qrBitmap ?: run {
                    Toaster.showShort("图片保存失败请重试")
                    return@launch
                }
                // saveToAlbum yields a Uri or null, and null is reported as a failure. Any
                // exception thrown during the save is caught below and shows the same failure
                // toast.
                val uri = bitmap.saveToAlbum(
                    this@UserAssistantActivity, UUID.randomUUID()
                        .toString() + ".png",
                    quality = 100
                )
                withContext(Dispatchers.Main) {
                    Toaster.showShort(if (uri != null) "图片保存成功" else "图片保存失败请重试")
                }
            } catch (_: Exception) {
                Toaster.showShort("图片保存失败请重试")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.getUserAssistantLiveData().removeObservers(this)
    }
}

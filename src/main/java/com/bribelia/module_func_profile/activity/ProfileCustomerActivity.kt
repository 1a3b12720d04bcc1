/*
 * Shows a full-screen customer-service image with its own back button, and the user can long-press
 * it to save the image. The shared top bar is hidden. The back button is pushed below the system
 * bars using the window insets. The first non-null bitmap from the view model's state is loaded
 * into a subsampling image view. A long press logs a tracking event and then calls
 * viewModel.saveCode, after storage permission is confirmed. Non-empty messages from requestResult
 * and saveResult appear as long toasts. userComplaint is called only after all three observers are
 * attached, and an exposure event is logged on every resume.
 */
package com.bribelia.module_func_profile.activity

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.davemorrissey.labs.subscaleview.ImageSource
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_base.ktextention.observe
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.widget.PermissionInterceptor
import com.bribelia.module_func_profile.databinding.ActivityProfileCustomerBinding
import com.bribelia.module_func_profile.mvvm.viewmodel.ProfileCustomerViewModel
import com.bribelia.module_func_statistics.version.Log163
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import kotlinx.coroutines.flow.filter

class ProfileCustomerActivity : BaseActivity() {
    private val binding : ActivityProfileCustomerBinding by lazy { ActivityProfileCustomerBinding.inflate(layoutInflater) }
    private val viewModel: ProfileCustomerViewModel by lazy { ViewModelProvider.create(this).get(ProfileCustomerViewModel::class.java) }

    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return viewModel
    }

    override fun setCustomContentBindingView(): View {
        return binding.root
    }

    override fun initData() {
        bindCommonTopVisibility(false)
        // The top system-bar inset becomes the back button's top margin, so the button clears the
        // status bar. For example, an inset of 72 px gives topMargin 72. The same insets are
        // returned unchanged, so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(com.bribelia.module_business_base.R.id.bbc_main)) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // This cast assumes flBack sits inside a ConstraintLayout. Any other parent would
            // throw a ClassCastException.
            val layoutParams = binding.flBack.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = systemBarsInsets.top
            binding.flBack.layoutParams = layoutParams
            insets
        }
        binding.flBack.setDebouncedClickListener(onClick = { onBackPressedDispatcher.onBackPressed() })
        binding.flImage.setOnLongClickListener {
            Log163.INSTANCE.tskfLandingPageClick()
            // If the permission is already granted, the image is saved at once. Otherwise
            // XXPermissions shows the interceptor's explanation first and then asks for the
            // permission.
            if (!XXPermissions.isGranted(this,storagePermission)){
                XXPermissions.with(this@ProfileCustomerActivity)
                    .permission(storagePermission)
                    .interceptor(PermissionInterceptor("为了方便您保存图片到相册或者使用您本地的媒体文件，云舟需要申请您的媒体库读写权限。允许后，您可以随时通过手机系统设置对授权进行管理。"))
                    .request(object : OnPermissionCallback {

                        // The all flag is ignored, so saveCode runs even when only some of the
                        // requested permissions were granted.
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            viewModel.saveCode()
                        }

                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            super.onDenied(permissions, never)
                            if (never) {
                                Toaster.showShort("权限被永久拒绝授权，请手动授予存储权限")
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(this@ProfileCustomerActivity, permissions)
                            }
                            // Every denial closes the screen. This includes a permanent denial,
                            // after the settings page has been opened.
                            finish()
                        }
                    })
            }else{
                viewModel.saveCode()
            }
            // Returning true consumes the long press, so no other click handling follows it.
            true
        }
    }

    override fun initEvent() {
        viewModel.state.observe(this) {
            // Only the first non-null bitmap is loaded. Later emissions are ignored for this
            // activity instance, and a null never sets the flag.
            if (!imageShown && it != null) {
                imageShown = true
                binding.ivImage.setImage(ImageSource.bitmap(it))
            }
        }
        // Empty strings are filtered out so they never produce a blank toast.
        viewModel.requestResult.filter { it.length>0 }.observe(this) { Toaster.showLong(it) }
        viewModel.saveResult.filter { it.length>0 }.observe(this) { Toaster.showLong(it) }
        viewModel.userComplaint()
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    /**
     * This flag belongs to the activity instance, so a recreated activity starts at false and
     * shows the image again.
     */
    private var imageShown = false

    override fun onResume() {
        super.onResume()
        // The exposure event is logged on every resume, including the return from the permission
        // settings page.
        Log163.INSTANCE.tskfLandingPageExposure()
    }

}

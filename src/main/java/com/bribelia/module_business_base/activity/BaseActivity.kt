/*
 * Base activity that wraps every screen in a shared shell (back button, title, two-slot menu and a
 * content frame) and inserts the subclass's own view into that frame. onCreate sets things up in a
 * fixed order: window and orientation, router injection, registration with AppKit, the shell
 * layout and its insets, the subclass content and title-bar defaults, then the loading observer
 * and the screenshot monitor, and finally the subclass's initData and initEvent. The view model
 * from getChildData drives showLoading and hideLoading through its showDialog events. Screenshots
 * reported by the monitor go to a shared view model, whose callback deletes the image and then
 * offers a share dialog.
 */
package com.bribelia.module_business_base.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.enableEdgeToEdge
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.efs.sdk.launch.LaunchManager
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.R
import com.bribelia.module_business_base.databinding.BbcActivityBaseBinding
import com.bribelia.module_business_base.dialog.LoadingDialog
import com.bribelia.module_business_base.fragment.BaseFragment
import com.bribelia.module_business_base.glide.SafeGlideContextHelper
import com.bribelia.module_business_base.glide.loadImageByResourceWithDefaults
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.helper.PrivacyClickedHelper
import com.bribelia.module_business_base.screenshot.ScreenShotProcessorViewModel
import com.bribelia.module_business_base.screenshot.ScreenShotShareDialog
import com.bribelia.module_business_base.screenshot.ScreenshotMonitor
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter
import com.umeng.pagesdk.PageManger
import timber.log.Timber

abstract class BaseActivity : AppCompatActivity() {

    /**
     * An app targeting 33 or higher on a device at API 33 or higher always gets the two media
     * permissions. Otherwise: API 30–32 gets
     * MANAGE_EXTERNAL_STORAGE, 33 gets images and video, 34 and up also gets user-selected access,
     * and 29 or lower gets read/write external storage. Lazy, so this is worked out once per
     * instance.
     */
    open val storagePermission: Array<String> by lazy {
        // Target SDK >= 33 on API 33+ skips the per-version cases below
        if (AppKit.getTargetSdkVersionCode() >= 33 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On a device at API 34 with target SDK 34, this early return yields two permissions.
            // With target SDK 32 on the same device, the when below yields three.
            return@lazy arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO
            )
        }
        // The when is reached only when the early return was skipped, so its API 33 and 34+
        // branches apply only to apps targeting below 33.
        when (Build.VERSION.SDK_INT) {
            in Build.VERSION_CODES.R..Build.VERSION_CODES.TIRAMISU - 1 -> {
                // Android 11 to 12L
                arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            }

            Build.VERSION_CODES.TIRAMISU -> {
                // Android 13 specifics
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            }

            in (Build.VERSION_CODES.TIRAMISU + 1)..Int.MAX_VALUE -> {
                // Android 14+
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
                )
            }

            else -> {
                // Android 10 and below (including 29)
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }

    /**
     * Returns false when the decor view has no root insets yet, for example before it is attached.
     * Any nonzero bottom, left or right navigation-bar inset counts as visible, so a side bar in
     * landscape also counts.
     */
    open fun isNavigationBarVisible(activity: Activity): Boolean {
        val decorView = activity.window.decorView
        val insets = ViewCompat.getRootWindowInsets(decorView)
            ?.getInsets(WindowInsetsCompat.Type.navigationBars())
        return insets != null && (insets.bottom > 0 || insets.left > 0 || insets.right > 0)
    }

    /**
     * 锁定字体大小，不会随着系统设置发生改变
     */
    open fun lockFontScale(context: Context?) {
        // Only on API 34 and up. It edits the new base context's configuration object and passes
        // it on as an override, so system font size settings no longer scale sp text here.
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val configuration: Configuration = context.resources.configuration
            configuration.fontScale = 1.0f
            applyOverrideConfiguration(configuration)
        }
    }

    /**
     * super must run first so the base context is attached before the override configuration is
     * applied; this happens before onCreate touches any resources.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        lockFontScale(newBase)
    }


    abstract fun initData()

    abstract fun initEvent()

    abstract fun getChildData(): BaseViewModel<out BaseRepository>?

    open fun fullScreenApplyWindowInsets(
        applyInsets: Boolean? = true,
        top: Boolean? = true,
        bottom: Boolean? = true
    ) {
        // Edge-to-edge is always enabled. The padding listener is added only when applyInsets is
        // exactly true, so null or false leaves bbc_main unpadded.
        enableEdgeToEdge()
        if (applyInsets == true) {
            // Left and right always take the system-bar insets; top and bottom can be switched
            // off. Example: status bar 24 px, navigation bar 48 px, top = false gives padding
            // (left, 0, right, 48).
            val padding: (v: View, insets: WindowInsetsCompat) -> WindowInsetsCompat = { view, ins ->
                val systemInset: Insets = ins.getInsets(WindowInsetsCompat.Type.systemBars())
                val topPadding: Int = if (top == true) systemInset.top else 0
                val bottomPadding: Int = if (bottom == true) systemInset.bottom else 0
                view.setPadding(
                    systemInset.left,
                    topPadding,
                    systemInset.right,
                    bottomPadding
                )
                ins
            }
            // bbc_main lives in the shell layout, so this must run after setContentView; returning
            // the insets unconsumed lets child views still see them.
            ViewCompat.setOnApplyWindowInsetsListener(
                findViewById<View>(R.id.bbc_main)
            ) { view, insets ->
                padding(view, insets)
            }
        }
    }

    /**
     * Setting this listener replaces any insets listener already on target, including the one
     * fullScreenApplyWindowInsets puts on bbc_main.
     */
    fun fixViewOnFull(target: View, fixAction: (insets: Insets) -> Unit) {
        ViewCompat.setOnApplyWindowInsetsListener(target) { view, insets ->
            val systemInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            fixAction.invoke(systemInset)
            insets // 必须返回 insets，以便事件能传递给其他视图
        }
    }

    /**
     * May be null; every caller in this class uses safe calls, so a screen without a view model
     * simply gets no loading binding.
     */
    fun viewModel(): BaseViewModel<out BaseRepository>? {
        return this.getChildData()
    }

    /**
     * Scoped to this activity through ViewModelProvider. It is first created when the screenshot
     * callback fires, not in onCreate.
     */
    val screenShotProcessorVm: ScreenShotProcessorViewModel by lazy {
        ViewModelProvider(this)[ScreenShotProcessorViewModel::class.java]
    }

    var screenshotMonitor: ScreenshotMonitor? = null

    /**
     * Returns without a monitor on the "vivo" channel or when the privacy flag reads false; a null
     * flag does not stop it.
     */
    open fun initScreenShow() {
        if ("vivo" == AppKit.channel) {
            return
        }
        if (PrivacyClickedHelper.readPrivacyClickedFlagDateStoreOnly() == false) {
            return
        }
        // The monitor is given this activity's lifecycle. Each detected screenshot goes to the
        // processor, whose callback deletes the image by URI.
        screenshotMonitor = ScreenshotMonitor(
            this, lifecycle,
            { cxt: Context, uri: Uri, filePath: String ->
                screenShotProcessorVm.processor(cxt, uri, filePath) { u ->
                    deleteImage(u)
                }
            })
    }

    /**
     * Deletes the row whose _ID equals the URI's last path segment. parseId throws on a
     * non-numeric segment, which the generic catch logs.
     */
    fun deleteImage(imageUri: Uri) {
        try {
            // 尝试直接删除
            contentResolver.delete(
                /* uri = */ imageUri,
                /* where = */ MediaStore.Images.Media._ID + "=?",
                /* selectionArgs = */ arrayOf(
                    ContentUris.parseId(imageUri).toString()
                )
            )
            Timber.tag("ScreenshotMonitor").d("图片直接删除成功")
        } catch (e: RecoverableSecurityException) {
            // 权限不足，需要请求用户授权
            Timber.tag("ScreenshotMonitor")
                .d("图片直接删除失败，因为RecoverableSecurityException，将向用户申请删除")
        } catch (e: Exception) {
            Timber.tag("ScreenshotMonitor").d("图片直接删除失败，因为其它异常，$e")
        } finally {
            // 询问用户是否分享图片
            ScreenShotShareDialog.show(supportFragmentManager)
        }
    }

    /**
     * 自定义内容view
     */
    abstract fun setCustomContentBindingView(): View

    /**
     * Inflated on first use, which in onCreate is setContentView. Every bind and setup method
     * below reads it.
     */
    private val binding: BbcActivityBaseBinding by lazy {
        BbcActivityBaseBinding.inflate(layoutInflater)
    }

    val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Launch trace and page-begin trace run before super.onCreate, so they cover the whole
        // creation path.
        LaunchManager.onTracePage(this, "page_onCreate", true)
        PageManger.onTracePageBegin(this, "onCreate")
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        supportActionBar?.hide()
        // 设置屏幕方向为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Injection runs before initData, so routed fields are already filled when subclass setup
        // code runs.
        TheRouter.inject(this)
        // 添加到管理类
        AppKit.addActivity(this)
        // Must come before fullScreenApplyWindowInsets and fitsSystemWindows, since both look up
        // views in this layout.
        setContentView(binding.root)
        // 处理全屏
        fullScreenApplyWindowInsets()
        // 绑定自定义内容区域的view
        bindCustomContentView(setCustomContentBindingView())
        // 绑定页面头部的配置
        bindCommonTopVisibility()
        // 绑定返回按钮所需的事件
        bindBackAction()
        // 绑定头部菜单
        this.defaultFeedbackMenu()
        // 绑定loading框
        viewModel()?.uiChangeEvent?.showDialog?.observe(this) {
            if (it) {
                this.showLoading()
            } else {
                this.hideLoading()
            }
        }
        // Sets fitsSystemWindows on the shell root, the first child of android.R.id.content.
        this.fitsSystemWindows(true)
        // 初始化截屏功能
        this.initScreenShow()
        // 初始化之后需要加载的
        initData()
        initEvent()
        // 添加UMeng监控
        PageManger.onTracePageEnd(this, "onCreate")
    }

    /**
     * 顶部栏返回键是否显示
     */
    open fun setBackViewVisibility(visible: Boolean) {
        binding.bbcIvBack.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 是否绑定基类的loading框
     */
    open fun setupBaseView(isNeedLoading: Boolean = true) {
        // removeObservers(this) drops every observer this activity holds on showDialog, including
        // any a subclass added. It only has an effect once onCreate has registered the base
        // observer, for example when called from initData.
        if (!isNeedLoading) viewModel()?.uiChangeEvent?.showDialog?.removeObservers(this)
    }

    open fun activityValid(): Boolean {
        return isDestroyed == false && isFinishing == false
    }

    /**
     * 需要在内容区域展示Loading效果调用
     */
    abstract fun showLoading()

    /**
     * 隐藏Loading效果
     */
    abstract fun hideLoading()

    /**
     * Skips the popup while the dialog is already showing, so repeated calls do not stack it.
     */
    open fun popLoading() {
        if (loadingDialog.isShowing) {
            return
        }
        loadingDialog.popupLoading()
    }

    open fun dismissLoading() {
        if (loadingDialog.showing()) {
            loadingDialog.hideDialog()
        }
    }

    @SuppressLint("MissingPermission")
    override fun onDestroy() {
        // Unregisters from AppKit and drops the loading observer after the framework's own
        // teardown.
        super.onDestroy()
        AppKit.removeActivity(this)
        viewModel()?.uiChangeEvent?.showDialog?.removeObservers(this)
    }

    //-------------------------PageTrace------------------------------//
    override fun onStart() {
        // Start, stop and restart traces run before super; the resume trace runs after super and
        // passes false.
        LaunchManager.onTracePage(this, "page_onStart", true);
        super.onStart()
    }


    override fun onResume() {
        super.onResume();
        LaunchManager.onTracePage(this, "page_onResume", false);
    }

    override fun onPause() {
        super.onPause();
    }

    override fun onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true);
        super.onStop();
    }

    override fun onRestart() {
        LaunchManager.onTracePage(this, "page_onReStart", true);
        super.onRestart();
    }
    //----------------------------PageTrace---------------------------//

    /**
     * 绑定顶部栏的左侧顶部icon的点击事件
     */
    open fun bindBackAction(listener: (() -> Unit)? = null) {
        // Each call replaces the click listener. invoke returns Unit, which is never null, so
        // onBackButtonClicked runs only when no listener is given.
        binding.bbcIvBack.setOnClickListener {
            listener?.invoke() ?: this@BaseActivity.onBackButtonClicked()
        }
    }

    open fun onBackButtonClicked() {
        this@BaseActivity.finish()
    }

    /**
     * 绑定顶部栏是否隐藏
     */
    open fun bindCommonTopVisibility(top: Boolean? = true) {
        // Null counts as false here. A shown title bar gets a white status bar; a hidden one gets
        // a transparent status bar, with dark status-bar icons in both cases.
        if (top == true) {
            binding.bbcGroupTitle.setVisibility(View.VISIBLE)
            ImmersionBar.with(this, false)
                .statusBarDarkFont(true)
                .statusBarColor(com.bribelia.module_resource.R.color.mr_white)
                .navigationBarColor(com.bribelia.module_resource.R.color.mr_trans)
                .navigationBarEnable(true)
                .init()
        } else {
            binding.bbcGroupTitle.setVisibility(View.GONE)
            ImmersionBar.with(this, false)
                .statusBarDarkFont(true)
                .statusBarColor(com.bribelia.module_resource.R.color.mr_trans)
                .navigationBarColor(com.bribelia.module_resource.R.color.mr_trans)
                .navigationBarEnable(true)
                .init()
        }
    }

    /**
     * 状态栏字色，及页面内容是否避开状态栏
     */
    open fun initStatusBar(isDarkFont: Boolean = true, fitsWindow: Boolean = true) {
        // Makes the status bar transparent with the chosen icon shade, then applies fitsWindow to
        // the shell root.
        ImmersionBar.with(this, false)
            .transparentStatusBar()
            .statusBarDarkFont(isDarkFont)
            .init()
        fitsSystemWindows(fitsWindow)
    }

    /**
     * 顶部栏标题靠左或居中，及标题、返回键是否显示
     */
    open fun setupTitleBar(isLeft: Boolean = false, showTitle: Boolean = true, showBack: Boolean = true) {
        // INVISIBLE keeps the hidden view's space, so a centered title stays in place when the
        // back button is hidden; setBackViewVisibility uses GONE instead.
        binding.bbcTvPageTitle.gravity = if (isLeft) Gravity.START or Gravity.CENTER_VERTICAL else Gravity.CENTER
        binding.bbcTvPageTitle.visibility = if (showTitle) View.VISIBLE else View.INVISIBLE
        binding.bbcIvBack.visibility = if (showBack) View.VISIBLE else View.INVISIBLE
    }

    /**
     * 绑定页面的背景色
     */
    open fun bindPageColor(@ColorRes colorRes: Int) {
        // Colors bbc_main, the padded shell root, so the color also fills the inset padding areas.
        binding.bbcMain.setBackgroundColor(AppKit.getColor(colorRes))
    }

    /**
     * 绑定页面的中间标题部分
     */
    open fun bindPageTitle(pageTitle: String) {
        binding.bbcTvPageTitle.setText(pageTitle)
    }

    /**
     * 绑定标题的字体大小
     */
    open fun bindPageTitleSize(titleSize: Float) {
        // The size is taken in sp; on API 34+ it is not scaled by the system font setting because
        // of lockFontScale.
        binding.bbcTvPageTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize)
    }

    /**
     * 绑定标题的字体颜色
     */
    open fun bindPageTitleColor(@ColorRes colorRes: Int) {
        binding.bbcTvPageTitle.setTextColor(AppKit.getColor(colorRes))
    }

    /**
     * 绑定页面主体部分的自定义view（UI层）
     */
    open fun bindCustomContentView(customRootView: View) {
        // Clearing the frame first makes a second call replace the content instead of stacking
        // views.
        this.binding.bbcFlContentRoot.removeAllViews()
        this.binding.bbcFlContentRoot.addView(customRootView)
    }

    /**
     * Gives callers the context from SafeGlideContextHelper to use for image loads started from
     * this activity.
     */
    fun glideValidContext(): Context {
        return SafeGlideContextHelper.convertSafeContext(this)
    }

    open fun targetFragmentAdd(currentFragment: BaseFragment, containerId: Int) {
        // The isAdded check skips a fragment that is already attached. commitAllowingStateLoss
        // also lets the add go through after state has been saved.
        if (currentFragment.isAdded == false) {
            val fragmentTransaction =
                this.supportFragmentManager.beginTransaction()
            fragmentTransaction.add(containerId, currentFragment)
            fragmentTransaction.commitAllowingStateLoss()
        }
    }

    /**
     * 绑定各种参数
     */
    open fun bindNavbarMenu(
        @DrawableRes iconFirst: Int? = null,
        textFirst: String? = null,
        @DrawableRes iconSecond: Int? = null,
        textSecond: String? = null,
        firstClicked: (() -> Unit)? = null,
        secondClicked: (() -> Unit)? = null
    ) {
        // The label text is always set, but a null or 0 icon hides both icon and label even when
        // text is given. Click listeners are set only for a shown slot, so a hidden slot keeps
        // whatever listener it had.
        binding.tvFirstButtonDesc.setText(textFirst)
        binding.tvSecondButtonDesc.setText(textSecond)
        if (iconFirst != null && iconFirst != 0) {
            binding.ivFirstButton.setVisibility(true)
            binding.ivFirstButton.loadImageByResourceWithDefaults(iconFirst)
            binding.ivFirstButton.setOnClickListener {
                firstClicked?.invoke()
            }
            binding.tvFirstButtonDesc.setOnClickListener {
                firstClicked?.invoke()
            }
            if (TextUtils.isEmpty(textFirst)) {
                binding.tvFirstButtonDesc.setVisibility(false)
            } else {
                binding.tvFirstButtonDesc.setVisibility(true)
            }
        } else {
            binding.ivFirstButton.setVisibility(false)
            binding.tvFirstButtonDesc.setVisibility(false)
        }
        if (iconSecond != null && iconSecond != 0) {
            binding.ivSecondButton.setVisibility(true)
            binding.ivSecondButton.loadImageByResourceWithDefaults(iconSecond)
            binding.ivSecondButton.setOnClickListener {
                secondClicked?.invoke()
            }
            binding.tvSecondButtonDesc.setOnClickListener {
                secondClicked?.invoke()
            }
            if (TextUtils.isEmpty(textSecond)) {
                binding.tvSecondButtonDesc.setVisibility(false)
            } else {
                binding.tvSecondButtonDesc.setVisibility(true)
            }
        } else {
            binding.ivSecondButton.setVisibility(false)
            binding.tvSecondButtonDesc.setVisibility(false)
        }
    }

    /**
     * 绑定头部菜单，暂时只支持两个动作
     */
    open fun bindNavbarMenu(
        iconFirst: String? = null,
        textFirst: String? = null,
        iconSecond: String? = null,
        textSecond: String? = null,
        firstClicked: (() -> Unit)? = null,
        secondClicked: (() -> Unit)? = null,
    ) {
        // Same slot rules as the resource overload, except that a null or empty image string hides
        // the slot.
        binding.tvFirstButtonDesc.setText(textFirst)
        binding.tvSecondButtonDesc.setText(textSecond)
        if (TextUtils.isEmpty(iconFirst)) {
            binding.ivFirstButton.setVisibility(false)
            binding.tvFirstButtonDesc.setVisibility(false)
        } else {
            binding.ivFirstButton.setVisibility(true)
            binding.ivFirstButton.loadImageWithDefaults(iconFirst)
            // 其顶部的点击事件
            binding.ivFirstButton.setOnClickListener {
                firstClicked?.invoke()
            }
            binding.tvFirstButtonDesc.setOnClickListener {
                firstClicked?.invoke()
            }
            if (TextUtils.isEmpty(textFirst)) {
                binding.tvFirstButtonDesc.setVisibility(false)
            } else {
                binding.tvFirstButtonDesc.setVisibility(true)
            }
        }

        if (TextUtils.isEmpty(iconSecond)) {
            binding.ivSecondButton.setVisibility(false)
            binding.tvSecondButtonDesc.setVisibility(false)
        } else {
            binding.ivSecondButton.setVisibility(true)
            binding.ivSecondButton.loadImageWithDefaults(iconSecond)
            binding.ivSecondButton.setOnClickListener {
                secondClicked?.invoke()
            }
            binding.tvSecondButtonDesc.setOnClickListener {
                secondClicked?.invoke()
            }
            if (TextUtils.isEmpty(textSecond)) {
                binding.tvSecondButtonDesc.setVisibility(false)
            } else {
                binding.tvSecondButtonDesc.setVisibility(true)
            }
        }
    }

    /**
     * 默认的menu右侧
     */
    open fun defaultFeedbackMenu(show: Boolean? = false) {
        // Null or false hides the menu. iconFirst = 0 picks the Int overload and hides slot one,
        // and the second slot is hidden because its icon defaults to null.
        if (show == true) {
            this.bindNavbarMenu(iconFirst = R.drawable.bbc_menu_feedback,
                firstClicked = {
                    this@BaseActivity.onMenuButtonClicked()
                })
        } else {
            this.bindNavbarMenu(iconFirst = 0)
        }
    }

    open fun onMenuButtonClicked() {
        // Passes the activity's class name relative to the package as "postPath" to the feedback
        // route.
        val path = this@BaseActivity.getLocalClassName()
        TheRouter.build("/profile/feedback")
            .withString("postPath", path).navigation()
    }


    open fun fitsSystemWindows(top: Boolean? = true) {
        // Null is treated as true. The first child of android.R.id.content is the shell root after
        // setContentView; if there is no child, nothing happens.
        val contentFrameLayout = this.findViewById<ViewGroup>(android.R.id.content)
        val parentView = contentFrameLayout.getChildAt(0)
        parentView?.apply {
            this.fitsSystemWindows = top ?: true
        }
    }

    /**
     * 绑定返回按钮的图标
     */
    open fun bindBackImageRes(@DrawableRes res: Int) {
        // Only changes the back icon image; its visibility and click action stay as set elsewhere.
        binding.bbcIvBack.setImageResource(res)
    }
}

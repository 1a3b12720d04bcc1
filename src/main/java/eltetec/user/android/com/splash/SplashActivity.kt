/*
 * Runs the launch screen. On start it marks or clears a privacy request time depending on login
 * state, hides the system bars, and checks the stored privacy consent. Without consent it shows a
 * dialog that cannot be dismissed, whose agree button saves the consent, starts app tasks and
 * continues. The splash flow syncs account data when logged in, refreshes config, fetches a splash
 * ad, waits one second, then either routes to the main page or shows the ad with a countdown. The
 * countdown job is cancelled by skip, ad tap and onDestroy, so a pending timer cannot route to the
 * main page a second time.
 */
package eltetec.user.android.com.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.AppKit
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.app_goto.AppGotoHelper
import com.bribelia.module_business_base.config.ConfigManager
import com.bribelia.module_business_base.dialog.CommonTipDialog
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.helper.PrivacyClickedHelper
import com.bribelia.module_business_base.mvvm.response.SplashAdBean
import com.bribelia.module_business_base.mvvm.viewmodel.BbcViewModel
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_cos.helper.TencentCosHelper
import com.bribelia.module_func_statistics.version.Log188
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

import eltetec.user.android.com.R
import eltetec.user.android.com.application.helper.PromotionChannelHelper
import eltetec.user.android.com.application.task.TaskCenterHelper
import eltetec.user.android.com.databinding.AppActivitySplashBinding
import eltetec.user.android.com.router.AppRouterHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity() {
    /**
     * Null until startCountdown runs; kept so that every way of leaving the ad screen can stop the
     * timer.
     */
    private var countdownJob: Job? = null
    /**
     * Inflated on first access, and that single instance backs both the content view and every
     * later view lookup.
     */
    private val binding by lazy { AppActivitySplashBinding.inflate(layoutInflater) }

    /**
     * Scoped to this activity and also handed to the base class through getChildData.
     */
    private val viewModel: BbcViewModel by viewModels()
    /**
     * Logged-in users clear the privacy request-time mark, while everyone else has it recorded.
     */
    override fun initData() {
        if (AccountApiRouter.hasLogin()) {
            PrivacyClickedHelper.resetMarkSdRequestTime() //重置当前过程标记
        } else {
            PrivacyClickedHelper.markSdRequestTime()
        }

    }

    /**
     * Empty, so loading show and hide calls do nothing on this screen.
     */
    override fun hideLoading() {

    }

    override fun showLoading() {

    }

    override fun getChildData(): BaseViewModel<out BaseRepository> = viewModel

    override fun setCustomContentBindingView(): View {
        return binding.root
    }

    /**
     * The top bar, status bar and all system bars are configured before the consent check, so the
     * dialog or ad appears on a full-screen layout.
     */
    override fun initEvent() {
        bindCommonTopVisibility(false)
        initStatusBar(true, false)
        fitsSystemWindows(false)
        ImmersionBar.with(this, false)
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .init()
        checkPrivacyConsent()

        // Records into the shared AppKit flag whether the navigation bar is visible after the bars
        // have been hidden.
        AppKit.systemBarShow = isNavigationBarVisible(this)
    }

    /**
     * 检查是否需要显示隐私协议对话框
     */
    private fun checkPrivacyConsent() {
        // Only the stored flag is checked; when it is true the dialog is skipped and the splash
        // flow starts at once.
        if (PrivacyClickedHelper.readPrivacyClickedFlagDateStoreOnly()) {
            proceedAfterPrivacy()
        } else {
            // post 到根布局后再弹窗
            binding.root.post {
                // Posting waits until the root view's queue runs after layout, so the dialog is
                // not shown while initEvent is still executing.
                privacyDialog.show()
            }
        }
    }

    /**
     * 同意隐私协议后继续
     */
    private fun proceedAfterPrivacy() {
        // 开始开机广告流程
        startSplashFlow()
    }


    /**
     * Built once and not cancelable, so the two buttons are the only way out. On agree, the flag
     * is saved first so the next launch skips the dialog, and app tasks start before the config
     * and ad requests in proceedAfterPrivacy.
     */
    private val privacyDialog: CommonTipDialog by lazy {
        CommonTipDialog(
            context = this,
            title = "个人信息保护政策",
            content = "",
            spannableContent = buildPrivacyText(),
            leftButton = "不同意",
            rightButton = "同意并继续",
            leftBlock = {  // 不同意退出
                AppKit.exitAppActivity()
            },
            rightBlock = {  // 同意继续
                PrivacyClickedHelper.savePrivacyClickedFlagDateStoreOnly(true)
                //初始化隐私相关的三方并继续应用流程
                TaskCenterHelper.startAppTask(this)
                proceedAfterPrivacy()
            },
            cancelable = false,
            contentTextSize = 13f,
            contentGravity = Gravity.START,
        )
    }
    /** 构建可点击的文字内容 */
    private fun buildPrivacyText(): SpannableStringBuilder {
        // Both marker strings are located in this resource text by indexOf.
        val text =
            resources.getString(R.string.privacy_alert_content)
        val startIdx1 = text.indexOf("《服务协议》")
        val startIdx2 = text.indexOf("《隐私政策》")

        // The whole text is coloured first, then each marker is recoloured and made clickable.
        // Each range is start to start+6 because each marker, brackets included, is six characters
        // long; a marker found at index 10 spans 10 to 16.
        return SpannableStringBuilder(text).apply {
            // 设置整体字体颜色
            setSpan(
                ForegroundColorSpan(AppKit.getColor(com.bribelia.module_resource.R.color.mr_black_80)),
                0, text.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )

            // 服务协议
            setSpan(
                ForegroundColorSpan(AppKit.getColor(com.bribelia.module_resource.R.color.gx_text_primary_green_color)),
                startIdx1, startIdx1 + 6,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // Opens the user agreement page. The arguments are positional, so their order must
            // match openWebPage.
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebRouterHelper.openWebPage(
                            H5PagePath.URL_FOR_H5_USER_AGREEMENT,
                            "用户服务协议",
                            null,
                            null,
                            null,
                            null,
                            true,
                            null,
                            true,
                        )
                        // Makes the selection highlight transparent so the tapped range does not
                        // stay tinted.
                        disableHighlight(widget)
                    }

                    // super is not called, so the default link colour and underline are not
                    // applied; the green comes from the ForegroundColorSpan on the same range.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                },
                startIdx1, startIdx1 + 6,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )

            // 隐私政策
            setSpan(
                ForegroundColorSpan(AppKit.getColor(com.bribelia.module_resource.R.color.gx_text_primary_green_color)),
                startIdx2, startIdx2 + 6,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // Same handling as the agreement span, but opening the privacy policy page.
            setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        WebRouterHelper.openWebPage(
                            H5PagePath.URL_FOR_H5_PRIVACY_AGREEMENT,
                            "隐私政策",
                            null,
                            null,
                            null,
                            null,
                            true,
                            null,
                            true,
                        )
                        disableHighlight(widget)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                },
                startIdx2, startIdx2 + 6,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
    }

    /**
     * Only a TextView has a highlight colour; any other view is left untouched.
     */
    private fun disableHighlight(view: View) {
        if (view is TextView) {
            view.highlightColor = AppKit.getColor(com.bribelia.module_resource.R.color.mr_trans)
        }
    }

    private fun startSplashFlow() {
        // 1. 已登录则同步账号信息
        if (AccountApiRouter.hasLogin()) {
            // When account is null, a null userId is passed.
            AccountApiRouter.syncUserInfo(AccountApiRouter.account?.userId)
            // Runs alongside the coroutine below; only its completion is logged.
            TencentCosHelper.syncTencentScript {
                Timber.d("syncTencentScript finished")
            }
        }

        // 2. lifecycle scope 执行开机流程
        lifecycleScope.launch {
            // 检查并设置推广渠道
            PromotionChannelHelper.checkIfNeeded()
            //启动时刷新配置
            val configManager = ConfigManager
            // init is called before refreshConfig, and both run before the ad request.
            configManager.init(this@SplashActivity)
            configManager.refreshConfig("应用启动页，进入主页前")
            // 请求开机广告
            val splashAd  = viewModel.splashAds()


            // 2. 延迟1秒展示Logo
            delay(1000)
            // A null response and a null android field both take the no-ad path. The delay above
            // guarantees at least one second of logo before either branch.
            if (splashAd?.android == null) {
                // 无广告，主线程执行跳转
                withContext(Dispatchers.Main) {
                    // lifecycleScope already runs on the main dispatcher, so this only keeps the
                    // UI work explicitly on main.
                    AppRouterHelper.routeAppMainPage(this@SplashActivity)
                    finishSilently(this@SplashActivity)
                }
            } else {
                // 有广告，展示广告
                splashAd.android?.let { it -> showSplashAd(it) }
            }

        }
    }

    /**
     * 跳转无 Activity 动画
     */
    private fun finishSilently(activity: Activity) {
        activity.finish()
        // Called right after finish with zero resources, so the exit happens without an animation.
        activity.overridePendingTransition(0, 0)
    }

    /**
     * Logs the exposure under the ad name, or a fallback label when the name is null. The logo
     * images fade out over 200 ms and are then removed from layout, while the ad container fades
     * in over 300 ms. Three click targets are wired: skip text and skip container go to the main
     * page, and the image opens the ad target.
     */
    private fun showSplashAd(ad: SplashAdBean.Android) {
        Log188.screenAdExposure(ad.name ?:"开屏广告曝光")
        // 1️⃣ Logo 平滑淡出
        binding.run {
            ivSlogan.animate()
                .alpha(0f)
                .setDuration(200)
                .withEndAction {
                    ivSlogan.visibility = View.GONE
                }
                .start()

            ivSplashBottom.animate()
                .alpha(0f)
                .setDuration(200)
                .withEndAction {
                    ivSplashBottom.visibility = View.GONE
                }
                .start()


            // 3️⃣ 广告容器显示（初始透明）
            adContainer.apply {
                visibility = View.VISIBLE
                alpha = 0f
                animate().alpha(1f).setDuration(300)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // Sets alpha to exactly 1 once the fade-in finishes.
                            adContainer.alpha = 1f
                        }
                    }).start()
            }

            // 广告图片
            ivAdImage.loadImageWithDefaults(
                url = ad.image,
                placeholderRes = com.bribelia.module_resource.R.color.mr_white,
                errorRes = com.bribelia.module_resource.R.color.mr_white
            )

            // A value of 0 or less skips the loop and navigates immediately.
            startCountdown(ad.second)
            tvSkip.setOnClickListener {
                goToMainAndFinish()
            }

            flSkipContainer.setOnClickListener {
                goToMainAndFinish()
            }

            ivAdImage.setOnClickListener {
                openAdTarget(ad.goto,ad.name)
            }
        }
    }

    /**
     * 跳转主页并关闭当前页
     */
    private fun goToMainAndFinish() {
        // Cancelled first so the countdown cannot route to the main page again after this call.
        countdownJob?.cancel()
        AppRouterHelper.routeAppMainPage(this@SplashActivity)
        finishSilently(this@SplashActivity)
    }

    /**
     * 倒计时启动
     */
    private fun startCountdown(duration: Int) {
        // For a duration of 3, the text shows 3s, 2s and 1s, one second apart, and navigation
        // happens after the third second, so about 3 seconds in total.
        countdownJob = lifecycleScope.launch {
            var time = duration
            while (time > 0) {
                // This update runs on the main thread because lifecycleScope dispatches there.
                binding.tvSkip.text = "跳过 ${time}s"
                delay(1000)
                time--
            }

            // 倒计时结束，进入首页
            withContext(Dispatchers.Main) {
                goToMainAndFinish()
            }
        }
    }

    /**
     * The main page is launched first; the goto is then handled in a posted block so the ad target
     * opens on top of the main page. With an empty goto, the user simply lands on the main page.
     */
    private fun openAdTarget(goto: String, adName: String?) {
        /**跳转主页并关闭当前页*/
        countdownJob?.cancel()
        AppRouterHelper.routeAppMainPage(this)
        binding.root.post {
            // 跳转广告内容链接
            if (goto.isNotEmpty()) {
                AppGotoHelper.handleGoto(goto)
            }
            finishSilently(this@SplashActivity)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops any running countdown once the activity is destroyed.
        countdownJob?.cancel()
    }
}

package com.bribelia.module_func_profile.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.helper.OaidHelper
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.glide.loadImageByResourceWithDefaults
import com.bribelia.module_business_base.helper.ShapeImageViewHelper
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_profile.R
import com.bribelia.module_func_profile.databinding.ProfileAboutUsBinding
import com.bribelia.module_func_profile.mvvm.response.ProfileAboutUsBean
import com.bribelia.module_func_profile.mvvm.viewmodel.ProfileAboutUsViewModel
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel

/**
 * 我的 - 关于我们
 */
class ProfileAboutUsActivity : BaseActivity() {

    /**
     * Inflated on first access; setCustomContentBindingView returns its root, so this one binding
     * instance backs every view used below.
     */
    private val binding: ProfileAboutUsBinding by lazy {
        ProfileAboutUsBinding.inflate(layoutInflater)
    }

    /**
     * Scoped to this activity through ViewModelProvider, so the instance outlives configuration
     * changes.
     */
    private val viewModel: ProfileAboutUsViewModel by lazy {
        ViewModelProvider.create(this)[ProfileAboutUsViewModel::class.java]
    }

    override fun getChildData(): BaseViewModel<out BaseRepository>? {
        return null
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        bindPageTitle("关于我们")
        // Each emission rebinds every about-us field, and observation ends with this activity's
        // lifecycle.
        viewModel.aboutUsLiveData.observe(this) { bindAboutUsData(it) }
        showChannelInfo()
        // The channel text is already filled above but stays hidden until the logo tap sequence in
        // initEvent.
        binding.deviceContainer.isVisible = false
    }

    override fun initEvent() {
        defaultFeedbackMenu(false)
        ShapeImageViewHelper.buildCornerMode(binding.profileSettingIvLogo, 12f)

        // Both counters are captured by the click lambda, so they persist between clicks for the
        // life of the listener.
        var count = 0
        var lastClickTime = 0L
        // 联点logo5次显示 channel和adid
        binding.profileSettingIvLogo.setOnClickListener {
            val now = System.currentTimeMillis()
            val delta = now - lastClickTime
            // A gap over 800 ms restarts the run. Taps at 0, 500, 1000, 1500 and 2000 ms reach
            // count 5. A 900 ms pause before the fourth tap resets it, so that tap counts as 1.
            // The first tap always resets, because lastClickTime starts at 0.
            if (delta > 800) {
                count = 0
            }
            lastClickTime = now
            count++
            if (count >= 5) {
                // 显示渠道和OAID
                binding.deviceContainer.isVisible = true
                // Reset after revealing the panel; nothing in this activity hides it again.
                count = 0
            }

        }

        binding.profileSettingTvAgreement.setOnClickListener(::onPrivacyClick)
        binding.profileSettingTvServicePro.setOnClickListener(::onUserAgreementClick)
    }

    private fun bindAboutUsData(aboutUs: ProfileAboutUsBean) {
        // Falls back to the app name when the title is null.
        binding.profileSettingTvName.text = aboutUs.title ?: AppKit.getAppName()
        // The prefix appears only when the custom host flag is on, giving "版本号：debug_V_" followed
        // by the version name.
        val versionPrefix = if (AppKit.OPEN_CUSTOM_HOST_FLAG) "debug_V_" else ""
        binding.profileSettingTvVersion.text = "版本号：$versionPrefix${AppKit.versionName}"
        binding.profileSettingIvLogo.loadImageByResourceWithDefaults(R.drawable.ic_launcher_profile)

        // The ICP row is hidden for a null or empty value, but its text is set in both cases.
        aboutUs.icp.isNullOrEmpty().let { isEmpty ->
            binding.profileSettingTvIpc.isGone = isEmpty
            binding.profileSettingTvIpc.text = "ICP备案号：${aboutUs.icp}"
        }
        binding.profileSettingTvCompany.text = "${aboutUs.author}@版权所有"
    }

    override fun setCustomContentBindingView(): View {
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    private fun showChannelInfo() {
        val channel = AppKit.channel
        val channelName = OaidHelper.promotionChannelName
        val oaid = OaidHelper.OAID
        val isOaidFromApi = OaidHelper.isPromotionChannelFromApi()
        val adId = OaidHelper.promotionChannelAdId
        // A null result from isPromotionChannelFromApi is shown as false.
        binding.profileSettingTvChannel.text =
            "App包渠道：$channel\n" +
                    "\nchannelName:$channelName" +
                    "\n\nDeviceBrand:" + AppKit.deviceBrand() +
                    "\n\nOAID: $oaid" +
                    "\n\n是否投流：${isOaidFromApi ?: false}" +
                    "\n\n接口返回ad_id: $adId"
    }

    /**
     * 跳转隐私协议H5
     */
    fun onPrivacyClick(view: View) {
        WebRouterHelper.openWebPage(
            url = H5PagePath.URL_FOR_H5_PRIVACY_AGREEMENT,
            pageTitle = "隐私政策",
        )
    }

    /**
     * 用户协议
     */
    fun onUserAgreementClick(view: View) {
        WebRouterHelper.openWebPage(
            url = H5PagePath.URL_FOR_H5_USER_AGREEMENT,
            pageTitle = "用户协议",
        )
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }
}

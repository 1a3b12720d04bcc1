/*
 * Drives a phone-number and SMS-code login screen. The SMS button checks the phone number and asks
 * LoginViewmodel for an SMS config. If the config asks for it, a WebView shows an image check,
 * whose JavaScript result comes back through JsBridge; the code is then sent and a 60-second
 * countdown locks the button. The login button checks the agreement tick and the inputs, then logs
 * in by phone, fetches the user's own info and runs the order-count check before posting
 * LoginStatueChangeEvent and finishing. The countryCode field, fed by CurrentCountryEvent, and the
 * area-code label are shared by every request. initData must register EventBus and the LiveData
 * observers, and onDestroy removes them.
 */
package com.bribelia.module_func_login.activity

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import com.google.gson.Gson
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.helper.OaidHelper
import com.bribelia.module_base.ktextention.isCellPhone
import com.bribelia.module_base.ktextention.setVisibility
import com.bribelia.module_business_base.activity.BaseActivity
import com.bribelia.module_business_base.dialog.CommonTipDialog
import com.bribelia.module_business_base.eventbus.FinishGiftEvent
import com.bribelia.module_business_base.eventbus.LoginStatueChangeEvent
import com.bribelia.module_business_base.helper.CountDownHelper
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_login.databinding.LoginActivityRegisterLoginBinding
import com.bribelia.module_func_login.dialog.PhoneNumHistoryDialog
import com.bribelia.module_func_login.entity.GxUser
import com.bribelia.module_func_login.event.CloseRegisterAndLoginPageEvent
import com.bribelia.module_func_login.event.CurrentCountryEvent
import com.bribelia.module_func_login.helper.AccountHelper
import com.bribelia.module_func_login.helper.PhoneNumHistoryHelper
import com.bribelia.module_func_login.helper.UserOrderCountHelper
import com.bribelia.module_func_login.mvvm.response.LoginResponse
import com.bribelia.module_func_login.mvvm.response.SmsConfig
import com.bribelia.module_func_login.mvvm.response.SmsImageResInfo
import com.bribelia.module_func_login.mvvm.viewmodel.CountryCodeViewmodel
import com.bribelia.module_func_login.mvvm.viewmodel.LoginViewmodel
import com.bribelia.module_func_statistics.version.Log159
import com.bribelia.module_net.mvvm.repository.BaseRepository
import com.bribelia.module_net.mvvm.viewmodel.BaseViewModel
import com.bribelia.module_resource.R
import com.hjq.toast.Toaster
import com.therouter.TheRouter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

class RegisterAndLoginActivity : BaseActivity() {

    /**
     * Holds the resend countdown started by sendSmsCode2; it is cancelled in onDestroy so its
     * callbacks stop touching views after the activity is gone.
     */
    private var countDownJob: Job? = null
    /**
     * Lazy, so the layout is inflated on first use from layoutInflater rather than when the object
     * is built.
     */
    private val binding by lazy { inflateBinding() }
    private val loginViewModel by lazy { createLoginViewModel() }
    private val countryCodeViewModel by lazy { createCountryCodeViewModel() }
    /**
     * Both dialogs are built on first show, so a user who never opens them never creates them.
     */
    private val phoneNumHistoryDialog by lazy { createPhoneNumHistoryDialog() }
    private val agreementTipDialog by lazy { createAgreementTipDialog() }

    /**
     * 登录来源，登录成功后随登录状态变化事件发出
     */
    var clickFrom: String? = null

    //获取国家地区id
    private var countryCode: String = "1"

    //可能会关闭注册登陆
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CloseRegisterAndLoginPageEvent?) {
        // A null event is ignored; any non-null one closes this page through the overridden
        // finish.
        if (null == event) return
        finish()
    }

    //选中国家变化
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CurrentCountryEvent?) {
        // countryCode falls back to "1" when the event or its id is missing, while the label
        // changes only when an area code is present, so the two can disagree.
        countryCode = event?.countryCodeResponse?.countryId ?: "1"
        event?.countryCodeResponse?.areaCode?.let { binding.tvCountryCoce.text = it }
    }

    /**
     * The unused View parameter lets this be passed as a click-listener method reference, as
     * setupCountryCodeSelector and setupLoginButtons do.
     */
    private fun onBackClicked(view: View) {
        onBackButtonClicked()
    }

    private fun createPhoneNumHistoryDialog(): PhoneNumHistoryDialog {
        // Picking a number in the history dialog only fills the phone field; it sends no request.
        return PhoneNumHistoryDialog(this) { phoneNumStr -> fillPhoneNumFromHistory(phoneNumStr) }
    }

    private fun fillPhoneNumFromHistory(phoneNumStr: String) {
        binding.loginEtPhoneNum.setText(phoneNumStr)
    }

    private fun updateSmsCountdownText(second: Int) {
        // Called on each countdown tick with the seconds left, e.g. 59 gives "59s后重新获取".
        binding.loginTvSms.text = "${second}s后重新获取"
    }

    /**
     * Turning clickability off is what blocks repeat SMS requests until setSmsButtonEnabled runs
     * when the countdown completes.
     */
    private fun setSmsButtonDisabled() {
        binding.loginTvSms.setTextColor(AppKit.getColor(R.color.gx_text_third_color))
        binding.loginTvSms.isClickable = false
    }

    /**
     * Restores text, colour and clickability together once the countdown finishes.
     */
    private fun setSmsButtonEnabled() {
        binding.loginTvSms.isClickable = true
        binding.loginTvSms.text = "获取验证码"
        binding.loginTvSms.setTextColor(AppKit.getColor(R.color.gx_text_primary_green_color))
    }

    private fun inflateBinding(): LoginActivityRegisterLoginBinding {
        return LoginActivityRegisterLoginBinding.inflate(layoutInflater)
    }

    private fun createLoginViewModel(): LoginViewmodel {
        return ViewModelProvider(this)[LoginViewmodel::class.java]
    }

    /**
     * Left empty on purpose; it is the "disagree" action of the agreement dialog, so declining
     * just closes it.
     */
    private fun doNothing() {

    }

    /**
     * Agreeing ticks the box and goes straight to doPhoneNumLogin, skipping checkLoginInputs'
     * empty-field toasts; doPhoneNumLogin still runs its own phone and code checks.
     */
    private fun onAgreeChecked() {
        binding.loginIvChecked.isSelected = true
        binding.loginIvChecked.setImageResource(R.drawable.mr_radio_round_checked)
        doPhoneNumLogin()
    }

    private fun createAgreementTipDialog(): CommonTipDialog {
        // Only front and name are passed, so buildAgreementText's defaults still add "和" and
        // "《隐私政策》" to the dialog body.
        return CommonTipDialog(this,
            "登录提醒", "", buildAgreementText("请阅读并同意 ", "《用户注册协议》"), "不同意", "同意并继续",
            { doNothing() }, { onAgreeChecked() })
    }

    private fun onCountryCodeClicked(view: View) {
        // Sends the label's area code without the plus sign, e.g. "+86" becomes "86".
        TheRouter.build("/login/country_code")
            .withString(
                "countryCode",
                binding.tvCountryCoce.text.toString()
                    .replace("+", "")
            ).navigation()
    }

    private fun onSmsClicked(view: View) {
        requestSmsImageCheck()
    }

    private fun onLoginClicked(view: View) {
        // Login is attempted only when the agreement is ticked and both fields are non-empty.
        if (!checkLoginInputs()) {
            return
        }
        doPhoneNumLogin()
    }

    private fun onQuickPhoneClicked(view: View) {
        phoneNumHistoryDialog.show()
    }

    private fun toggleCheckbox(imageView: AppCompatImageView, view: View) {
        // The selected flag is the state checkLoginInputs reads; the drawable is swapped to match
        // it.
        imageView.isSelected = !imageView.isSelected
        imageView.setImageResource(
            if (imageView.isSelected) {
                R.drawable.mr_radio_round_checked
            } else {
                R.drawable.mr_radio_round_normal
            }
        )
    }

    private fun createCountryCodeViewModel(): CountryCodeViewmodel {
        return ViewModelProvider(this)[CountryCodeViewmodel::class.java]
    }

    private fun buildAgreementText(
        front: String = "已阅读并同意${AppKit.getAppName()}",
        name: String = "《用户注册协议》",
        middle: String = "和",
        after: String = "《隐私政策》",
    ): SpannableStringBuilder {
        // With no arguments this builds the full page text naming the app, the user agreement and
        // the privacy policy.
        return createRichText(front, name, middle, after)
    }

    private fun onPhoneLoginResult(loginResponse: LoginResponse) {
        // The response body is not read; a result arriving at all is taken as login success and
        // triggers the user-info fetch.
        requestSelfUserInfo()
    }

    /**
     * The send result is not used; the countdown has already started in sendSmsCode2.
     */
    private fun ignoreResult(data: Any?) {

    }

    private fun onUserInfoResult(userInfo: GxUser) {
        // The page finishes only when the order-count helper calls back.
        UserOrderCountHelper.checkUserOrderCount {
            finishWithLoginSuccess()
        }
    }

    private fun finishWithLoginSuccess() {
        lifecycleScope.launch {
            // The login event is posted on the main thread, and before finish, so receivers see
            // the login state before this page closes.
            withContext(Dispatchers.Main) {
                EventBus.getDefault().post(LoginStatueChangeEvent(clickFrom, 1))
                finish()
            }
        }
    }

    private fun onSmsConfigResult(smsConfig: SmsConfig?) {
        // The image check runs only when enabled and given a non-empty URL; every other config,
        // null included, sends the code at once with no ticket.
        if (smsConfig?.useImageCheck == true && !TextUtils.isEmpty(smsConfig?.imageCheckUrl)) {
            // 需要滑动
            loadImageCheckUrl(smsConfig?.imageCheckUrl)
        } else {
            sendSmsCode2(null, null)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadImageCheckUrl(url: String?) {
        // A null URL returns silently, and no SMS is sent.
        if (null == url) {
            return
        }
        // 需要滑动js
        val webV = binding.webSms;
        webV.visibility = View.VISIBLE
        webV.settings.useWideViewPort = true // 将图片调整到适合WebView的大小
        webV.settings.loadWithOverviewMode = true // 缩放至屏幕的大小
        webV.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // JavaScript must be on, because the check page reports back through the gxApp bridge.
        webV.settings.javaScriptEnabled = true
        // The page calls window.gxApp.bridgeJs, which lands in JsBridge.bridgeJs.
        webV.addJavascriptInterface(JsBridge(), "gxApp")
        webV.setBackgroundColor(AppKit.getColor(R.color.mr_trans))

        webV.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                webView: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // Every navigation inside the page is replaced by reloading the original check
                // URL, so the WebView stays on the check page.
                webView?.loadUrl(url)
                return true
            }
        }
        webV.loadUrl(url);
    }

    private fun checkLoginInputs(): Boolean {
        //判断是否有勾选协议
        if (!binding.loginIvChecked.isSelected) {
            agreementTipDialog.show()
            return false
        }
        if (TextUtils.isEmpty(binding.loginEtPhoneNum.text.toString())) {
            Toaster.showShort("手机号不能为空")
            return false
        }
        if (TextUtils.isEmpty(binding.loginEtSmsNum.text.toString())) {
            Toaster.showShort("验证码不能为空")
            return false
        }

        return true
    }

    private fun doPhoneNumLogin() {
        val phoneNum = binding.loginEtPhoneNum.text.toString()
        val verifyString = binding.loginEtSmsNum.text.toString()
        // Short-circuit order means a bad phone number stops before the code is checked, so only
        // one toast appears.
        if (checkPhoneNumber(phoneNum) && checkVerifyCode(verifyString)) {
            loginViewModel.phoneNumLogin(
                binding.loginEtPhoneNum.text.toString(),
                binding.loginEtSmsNum.text.toString(),
                binding.tvCountryCoce.text.toString().replace("+", ""),
                countryCode
            )
            // The number is saved to history when the request is sent, before its result is known.
            PhoneNumHistoryHelper.savePhoneNum(binding.loginEtPhoneNum.text.toString())
        }
    }

    private fun checkVerifyCode(verifyCode: String?): Boolean {
        if (TextUtils.isEmpty(verifyCode)) {
            Toaster.showShort("请输入正确验证码")
            return false
        }
        // Exactly four characters after trimming pass: "1234" passes, while "123" or "12345" fail.
        if (verifyCode?.trim().toString().length != 4) {
            //长度不是4位
            Toaster.showShort("请输入正确验证码")
            return false
        }
        return true
    }

    private fun checkPhoneNumber(phoneNum: String): Boolean {
        if (TextUtils.isEmpty(phoneNum)) {
            Toaster.showShort("手机号不能为空")
            return false
        }
        // Only domestic numbers must match the cell-phone format; other regions need just a
        // non-empty number.
        if (isDomesticCountry()) {
            if (!phoneNum.isCellPhone()) {
                Toaster.showShort("请输入正确的手机号码!")
                return false
            }
        }
        return true
    }

    private fun isDomesticCountry(): Boolean {
        // A countryCode of "86" gives true; the default "1" gives false.
        return countryCode.startsWith("86")
    }

    @SuppressLint("SetTextI18n")
    private fun requestSmsImageCheck() {
        val phoneNum: String = binding.loginEtPhoneNum.text.toString()
        // The SMS config is requested only after the phone number passes validation.
        if (checkPhoneNumber(phoneNum)) {
            loginViewModel.smsImageCheck()
        }
    }

    private fun requestSelfUserInfo() {
        loginViewModel.selfUserInfo()
    }

    private fun checkOneKeyLogin() {
        Timber.tag("RegisterAndLoginActivity")
            .d("AppKit.needShowOneKeyLogin()===" + AppKit.needShowOneKeyLogin())
        // When the flag is set, the quick-auth page is opened on top of this one during setup.
        if (AppKit.needShowOneKeyLogin()) {
            TheRouter.build("/login/quick_auth_login").navigation()
        }
    }

    /**
     * @param data 腾讯验证返回的数据
     * @param url  腾讯验证互动码
     */
    @SuppressLint("SetTextI18n")
    private fun sendSmsCode2(
        data: String?,
        url: String?,
    ) {
        // handleImageCheckResult passes the ticket as data and randstr as url; without an image
        // check both are null.
        loginViewModel.sendSmsCode(
            binding.loginEtPhoneNum.text.toString(),
            data,
            url,
            binding.tvCountryCoce.text.toString()
                .replace("+", ""),
            countryCode
        )
        // 倒个60s
        countDownJob = CountDownHelper.countDownCoroutines(
            60, lifecycleScope,
            onTick = { updateSmsCountdownText(it.toInt()) },
            onStartAction = { setSmsButtonDisabled() },
            onCompletionAction = { setSmsButtonEnabled() }
        )
    }

    private fun setupCountryCodeSelector() {
        lifecycleScope.launch {
            // Each emission from the country flow rewrites the label; a null or empty area code
            // shows "+86".
            countryCodeViewModel.currentCountryUiData.collect {
                //默认给个+86先
                binding.tvCountryCoce.text =
                    if (TextUtils.isEmpty(it?.areaCode)) {
                        "+86"
                    } else {
                        it?.areaCode.toString()
                    }
            }
        }
        binding.llCountryCode.setOnClickListener(this::onCountryCodeClicked)
    }

    private fun setupLoginButtons() {
        binding.loginTvSms.setTextColor(AppKit.getColor(R.color.gx_text_primary_green_color))
        binding.loginTvSms.setOnClickListener(this::onSmsClicked)
        binding.loginTvLogin.setOnClickListener(this::onLoginClicked)
    }

    private fun setupQuickPhoneEntry() {
        // The quick-phone history entry is shown only when the custom-host flag is on, though its
        // click listener is always set.
        if (AppKit.OPEN_CUSTOM_HOST_FLAG) {
            binding.loginTvQuickPhone.setVisibility(true)
        } else {
            binding.loginTvQuickPhone.setVisibility(false)
        }
        binding.loginTvQuickPhone.setOnClickListener(this::onQuickPhoneClicked)
    }

    override fun finish() {
        // Runs for every way this page closes, including back and CloseRegisterAndLoginPageEvent.
        super.finish()
        //新手礼包(非裂变渠道才会走这条逻辑)
        if (AccountHelper.hasLogin() && OaidHelper.isPromotionChannelFromApi() == false) {
            EventBus.getDefault().post(FinishGiftEvent())
        }

    }

    private fun setupAgreementCheckbox() {
        binding.loginIvChecked.let {
            // The box always starts unticked, so the agreement must be accepted again each time
            // the page opens.
            it.setImageResource(R.drawable.mr_radio_round_normal)
            it.isSelected = false
            it.setOnClickListener { v -> toggleCheckbox(it, v) }
        }
    }

    /**
     * Hands the login view model to the base activity.
     */
    override fun getChildData(): BaseViewModel<out BaseRepository> = loginViewModel

    override fun hideLoading() {
        this.dismissLoading()
    }

    private fun setupPrivacyText() {
        // Without LinkMovementMethod the ClickableSpans in this text would not receive taps.
        binding.loginTvPrivacy.movementMethod = LinkMovementMethod.getInstance()
        binding.loginTvPrivacy.text = buildAgreementText()
        // 移除点击后的背景高亮色
        binding.loginTvPrivacy.highlightColor = AppKit.getColor(R.color.mr_trans)

    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Registered here and unregistered in onDestroy, which pairs the two subscriber methods
        // with this activity's lifetime.
        EventBus.getDefault().register(this)
        // Each LiveData drives one step: login leads to user info, user info leads to finishing,
        // and the SMS config leads to the image check or the send.
        loginViewModel.phoneNumLoginLiveData.observe(this, this::onPhoneLoginResult)
        loginViewModel.sendSmsLiveData.observe(this, this::ignoreResult)
        loginViewModel.userInfoLiveData.observe(this, this::onUserInfoResult)
        loginViewModel.smsImageLiveData.observe(this, this::onSmsConfigResult)
    }

    override fun initEvent() {
        initStatusBar(isDarkFont = false)
        bindCommonTopVisibility(false)
        fitsSystemWindows(false)
        Log159.loginPageExpose()
        bindPageTitle("")
        // Setup UI
        setupLoginButtons()
        setupPrivacyText()
        setupAgreementCheckbox()
        // Runs during setup, so the quick-auth page can open right after this one is built.
        checkOneKeyLogin()
        setupQuickPhoneEntry()
        setupCountryCodeSelector()
        binding.ivLoginBack.setOnClickListener(this::onBackClicked)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Observers are removed and the countdown is cancelled so no callback reaches this
        // destroyed activity.
        EventBus.getDefault().unregister(this)
        loginViewModel.sendSmsLiveData.removeObservers(this)
        loginViewModel.phoneNumLoginLiveData.removeObservers(this)
        loginViewModel.userInfoLiveData.removeObservers(this)
        loginViewModel.smsImageLiveData.removeObservers(this)
        countDownJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Page exposure is logged on every resume, not only on creation.
        Log159.loginPageExpose()
    }

    override fun setCustomContentBindingView(): View = binding.root

    override fun showLoading() {
        super.popLoading()
    }

    private fun createRichText(
        front: String?,
        name: String?,
        middle: String?,
        after: String?,
    ): SpannableStringBuilder {
        // Nulls become empty strings so the offset sums below stay valid.
        val frontText = front ?: ""
        val nameText = name ?: ""
        val middleText = middle ?: ""
        val afterText = after ?: ""
        val ssb = SpannableStringBuilder()
        ssb.append(frontText).append(nameText).append(middleText).append(afterText)

        val color1 = ForegroundColorSpan(AppKit.getColor(R.color.gx_text_second_color))
        val color2 = ForegroundColorSpan(AppKit.getColor(R.color.gx_text_primary_green_color))
        val color3 = ForegroundColorSpan(AppKit.getColor(R.color.gx_text_second_color))

        // 设置点击事件
        val userAgreementClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                WebRouterHelper.openWebPage(
                    H5PagePath.URL_FOR_H5_USER_AGREEMENT, "用户注册协议",
                    showTitleBar = true
                )
            }

            // Both link spans draw in the primary green with no underline or shadow, whatever the
            // colour spans do.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = AppKit.getColor(R.color.gx_text_primary_green_color)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }

        val privacyClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                WebRouterHelper.openWebPage(
                    H5PagePath.URL_FOR_H5_PRIVACY_AGREEMENT, "隐私政策",
                    showTitleBar = true
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = AppKit.getColor(R.color.gx_text_primary_green_color)
                ds.isUnderlineText = false
                ds.clearShadowLayer()
            }
        }

        // Offsets for the dialog text: "请阅读并同意 " is 7 characters, the name 8, "和" 1 and the
        // privacy title 6, giving end1=7, end2=15, end3=16 and end4=22.
        val frontSize = frontText.length
        val middleSize = middleText.length
        val nameSize = nameText.length
        val afterSize = afterText.length

        val end1 = frontSize
        val end2 = end1 + nameSize
        val end3 = end2 + middleSize
        val end4 = end3 + afterSize

        // The agreement link always covers the name range; an empty name gives a zero-length span.
        ssb.setSpan(userAgreementClickableSpan, end1, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // The privacy link is added only when there is trailing text.
        if (afterSize > 0) {
            ssb.setSpan(privacyClickableSpan, end3, end4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        ssb.setSpan(color1, 0, frontSize, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // color2 is one span object, so setting it again on the after range moves it there; the
        // name keeps its green through its ClickableSpan.
        ssb.setSpan(color2, end1, end2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        if (middleSize > 0) {
            ssb.setSpan(color3, end2, end3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        if (afterSize > 0) {
            ssb.setSpan(color2, end3, end4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return ssb
    }


    private fun handleImageCheckResult(resultJson: String?) {
        if (resultJson != null) {
            try {
                val res = Gson().fromJson(resultJson, SmsImageResInfo::class.java)
                // Only ret 0 with both randstr and ticket present sends the code; any other result
                // sends nothing and the button stays enabled.
                if (res.ret == 0 && !TextUtils.isEmpty(res.randstr) && !TextUtils.isEmpty(res.ticket)) {
                    sendSmsCode2(res.ticket, res.randstr)
                }
            } catch (e: Exception) {
                // If the JSON cannot be parsed, the code is still sent, without a ticket.
                sendSmsCode2(null, null)
            }
        }
    }

    /**
     * Bridge methods are called on a WebView background thread, so bridgeJs moves its work to the
     * main thread before touching views.
     */
    inner class JsBridge {
        /**
         * web返回结果 给原生
         */
        @JavascriptInterface
        fun bridgeJs(str1: String?, str2: String?, resultJson: String?) {
            //第三个是数据部分
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    // The check WebView is hidden before the result is handled, whether or not the
                    // check passed.
                    binding.webSms.visibility = View.GONE
                    handleImageCheckResult(resultJson)
                }
            }
        }
    }

}

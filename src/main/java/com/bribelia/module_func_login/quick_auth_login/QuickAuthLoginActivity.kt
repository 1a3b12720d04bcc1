/*
 * Runs a one-tap login flow through the UMVerify SDK. initAuthHelper builds the verify helper with
 * a token listener and a CustomMovConfig; observeLoginResults then wires two LiveData observers,
 * configures the auth page and requests a token. A successful token goes to viewModel.quickLogin,
 * whose result triggers selfUserInfo, whose result runs the order-count check and then posts login
 * events, closes the auth page and finishes. initAuthHelper must run before observeLoginResults,
 * because the latter uses the helper and config it creates.
 */
package com.bribelia.module_func_login.quick_auth_login

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bribelia.module_base.AppKit
import com.bribelia.module_base.FlavorConfig
import com.bribelia.module_business_base.eventbus.LoginStatueChangeEvent
import com.bribelia.module_func_login.databinding.LoginActivityQuickAuthLoginBinding
import com.bribelia.module_func_login.event.CloseRegisterAndLoginPageEvent
import com.bribelia.module_func_login.helper.UserOrderCountHelper
import com.bribelia.module_func_login.mvvm.viewmodel.LoginViewmodel
import com.bribelia.module_func_login.quick_auth_login.config.CustomMovConfig
import com.bribelia.module_func_statistics.version.Log159
import com.therouter.TheRouter
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class QuickAuthLoginActivity : AppCompatActivity() {

    private val binding: LoginActivityQuickAuthLoginBinding by lazy {
        LoginActivityQuickAuthLoginBinding.inflate(layoutInflater)
    }

    private val viewModel by lazy {
        ViewModelProvider(this).get(LoginViewmodel::class.java)
    }

    /**
     * 官方的网络认证 SDK 控制器
     */
    private var umVerifyHelper: UMVerifyHelper? = null

    /**
     * 请求授权结果回调监听器
     */
    private var tokenResultListener: UMTokenResultListener? = null

    /**
     * 自定义授权界面配置类
     */
    private var customMovConfig: CustomMovConfig? = null


    /**
     * The order matters: the content view must be set before initEvent, which creates the helper
     * and then immediately requests a token.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        TheRouter.inject(this)

        setContentView(setCustomContentBindingView())

        initData()

        initEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.quickLoginLiveData.removeObservers(this)
    }

    override fun onResume() {
        // The resume is forwarded to the auth page config before the superclass call, and only
        // once initAuthHelper has created it.
        customMovConfig?.onResume()
        super.onResume()
    }

    fun setCustomContentBindingView(): View {
        return binding.root
    }

    fun initData() {
        Log159.loginPageExpose()
    }

    fun initEvent() {
        initAuthHelper()
        observeLoginResults()
    }

    fun initAuthHelper() {
        tokenResultListener = object : UMTokenResultListener {
            // Every failure closes the auth page and releases the config. Code 700000 finishes
            // silently and other codes are logged first. If fromJson throws, finish is skipped,
            // but release still runs.
            override fun onTokenFailed(result: String?) {
                umVerifyHelper?.quitLoginPage()

                try {
                    if ("700000" == UMTokenRet.fromJson(result).code) {
                        finish()
                    } else {
                        Timber.e(result)
                        finish()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                customMovConfig?.release()
            }

            override fun onTokenSuccess(result: String?) {
                try {
                    val retJson = UMTokenRet.fromJson(result)
                    // The two codes are checked independently. 600001 is only logged, while 600000
                    // carries the token and starts the login chain.
                    if ("600001" == retJson.code) {
                        Timber.i("唤起授权页成功：$result")
                    }

                    if ("600000" == retJson.code) {
                        Timber.i("获取token成功：$result")
                        customMovConfig?.release()

                        // The token is passed as-is to the view model; its null handling is left
                        // to quickLogin.
                        var token = retJson.token
                        viewModel.quickLogin(token)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // The listener passed here receives every token result from getLoginToken.
        umVerifyHelper = UMVerifyHelper.getInstance(this, tokenResultListener)

        umVerifyHelper?.setLoggerEnable(AppKit.OPEN_CUSTOM_HOST_FLAG)
        umVerifyHelper?.setAuthSDKInfo(FlavorConfig.umOneKeyLoginSec())
        // The config is created only when the helper is non-null. Otherwise configAuthPage and the
        // onResume forwarding do nothing.
        umVerifyHelper?.let {
            customMovConfig = CustomMovConfig(this, it)
        }
    }

    fun observeLoginResults() {
        viewModel.quickLoginLiveData.observe(this) {
            loadSelfUserInfo()
        }

        viewModel.userInfoLiveData.observe(this) {
            // The callback runs only once the order count has been checked. lifecycleScope cancels
            // it if the activity is destroyed first, so the events are never posted in that case.
            UserOrderCountHelper.checkUserOrderCount {
                lifecycleScope.launch {
                    withContext(Dispatchers.Main) {
                        EventBus.getDefault().post(LoginStatueChangeEvent(type = 1))
                        // 关闭登录注册页
                        EventBus.getDefault().post(CloseRegisterAndLoginPageEvent())
                        umVerifyHelper?.quitLoginPage()
                        finish()
                    }
                }
            }
        }

        customMovConfig?.configAuthPage()
        // The auth page must be configured before the token request that shows it; 5000 is passed
        // through unchanged as timeOut.
        requestLoginToken(5000)
    }

    fun requestLoginToken(timeOut: Int) {
        umVerifyHelper?.getLoginToken(this, timeOut)
    }

    private fun loadSelfUserInfo() {
        viewModel.selfUserInfo()
    }
}

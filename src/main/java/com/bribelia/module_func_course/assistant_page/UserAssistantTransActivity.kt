/*
 * Forwards the user to an assistant web page and then closes itself. TheRouter fills showType and
 * workUrl before the rest of onCreate runs. A supplied workUrl is decoded and opened at once.
 * Otherwise the activity observes the assistant LiveData, requests the assistant for the current
 * account with showType, and opens the returned workUrl. Both paths end in finish.
 */
package com.bribelia.module_func_course.assistant_page

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_base.AppKit
import com.bribelia.module_func_course.databinding.CourseActivityUserAssistantEmptyBinding
import com.bribelia.module_func_course.homepage.mvvm.viewmodel.CourseHomeViewModel
import com.hjq.toast.Toaster
import com.therouter.TheRouter
import com.therouter.router.Autowired

/**
 * 呼起落地页
 */
class UserAssistantTransActivity : AppCompatActivity() {

    @Autowired
    var showType: String? = null
    @Autowired
    var workUrl: String? = null
    private val viewModel by lazy {
        ViewModelProvider(this).get(CourseHomeViewModel::class.java)
    }
    private val binding by lazy {
        CourseActivityUserAssistantEmptyBinding.inflate(layoutInflater)
    }

    private fun setCustomContentBindingView(): View {
        return binding.getRoot()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before initData so the routed arguments are already set when initData
        // branches on workUrl.
        TheRouter.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(setCustomContentBindingView())
        initData()
    }

    private fun initData() {
        if (TextUtils.isEmpty(workUrl)) {
            // The observer is registered before the request is sent. It finishes the activity on
            // every reply, including a null response or a missing workUrl.
            viewModel.getUserAssistantLiveData().observe(this) { response ->
                if (response != null && response.workUrl != null) {
                    // Uri.decode turns percent escapes back into characters, so "%3A" becomes ":",
                    // before the page is launched.
                    AppKit.launchWeb(this, Uri.decode(response.workUrl))
                    // Only when OPEN_CUSTOM_HOST_FLAG is set, a workUrl without "http" also shows
                    // a toast with the raw link. The page is still launched first.
                    if (AppKit.OPEN_CUSTOM_HOST_FLAG && !response.workUrl!!.contains("http")) {
                        Toaster.showShort("服务端返回的获客链接格式错误\n获客链接如下 ${response.workUrl}")
                    }
                }
                finish()
            }
            viewModel.userAssistant(AccountApiRouter.account?.assistantId, showType = showType)
        } else {
            AppKit.launchWeb(this, Uri.decode(workUrl))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.getUserAssistantLiveData().removeObservers(this)
    }
}

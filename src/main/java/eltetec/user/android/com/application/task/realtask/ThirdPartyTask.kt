/*
 * Loads the WeChat and QQ credentials from BuildConfig into ThirdPartConfig, then initialises it.
 */
package eltetec.user.android.com.application.task.realtask

import com.bribelia.module_base.AppKit
import com.bribelia.module_thirdparty.wx.ThirdPartConfig

import eltetec.user.android.com.BuildConfig
import eltetec.user.android.com.application.task.TaskCenterHelper

/**
 * 第三方(微信、QQ)配置: the app ids go in before anything reads ThirdPartyShareConstants.
 */
class ThirdPartyTask : AppTask(TaskCenterHelper.TASK_THIRD_PARTY) {
    override fun taskDo(taskName: String) {
        ThirdPartConfig.wxAppId = BuildConfig.WX_APP_ID
        ThirdPartConfig.wxSecret = BuildConfig.WX_APP_SEC
        ThirdPartConfig.qqAppId = BuildConfig.QQ_APP_ID
        // init runs last, after all three fields are assigned, so it sees this build's ids and
        // secret.
        ThirdPartConfig.init(AppKit.context)
    }
}

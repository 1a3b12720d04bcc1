/*
 * Click listener that runs its optional block only when the account service reports a logged-in
 * user, and otherwise opens the register-and-login page with postPath.
 */
package com.bribelia.module_api_login.listener

import android.view.View
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter

/**
 * @Desc: 登录点击事件监听
 */
open class LoginClickListener(
    var clickBlock: (() -> Unit)?,
    var postPath: String? = null) : View.OnClickListener
{
    // The clicked view is ignored, and clickBlock and postPath are read at click time, so
    // reassigning either after attaching changes later clicks.
    override fun onClick(v: View?) {
        // 判断是否登录
        if (!AccountApiRouter.hasLogin()) {
            LoginApiRouter.routeRegisterAndLoginPage(postPath)
            // The block does not run for this click.
            return
        }

        // 处理点击
        clickBlock?.invoke()
    }
}

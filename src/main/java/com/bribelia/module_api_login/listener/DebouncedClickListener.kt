package com.bribelia.module_api_login.listener

import android.view.View
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter

/**
 * @Desc: 防抖点击监听器
 */

/**
 * 防抖 View 扩展
 *
 * @receiver View
 * @param intervalMillis Long 间隔时间，默认 500 毫秒
 * @param clickBlock Function1<View?, Unit>
 * @param requireLogin Boolean?   // 是否需要登录
 * @param loginPostPath String?  // 传给登录页的标识
 */
fun View.setOnDebouncedItemClick(
    intervalMillis: Long = 500L,
    clickBlock: (View?) -> Unit,
    requireLogin: Boolean? = false,
    loginPostPath: String? = null)
{
    setOnClickListener(object : DebouncedClickListener(intervalMillis) {
        override fun onSingleClick(view: View) {
            // ✅ 判断是否需要登录
            if (requireLogin == true) {
                // With requireLogin true, a logged-out click opens the login page instead; null
                // counts as false.
                if (!AccountApiRouter.hasLogin()) {
                    // ❌ 未登录 → 跳转到登录页，并传递标识
                    LoginApiRouter.routeRegisterAndLoginPage(loginPostPath)
                    // The click is dropped here, not replayed after login, so the user must click
                    // again.
                    return
                }
                // ✅ 已登录 → 执行点击逻辑
                clickBlock(view)
            } else {
                // ❌ 不需要登录 → 直接执行点击逻辑
                clickBlock(view)
            }
        }
    })
}

/**
 * 防抖点击：intervalMillis 内的重复点击只响应第一次
 */
fun View.setDebouncedClickListener(intervalMillis: Long = 500L, onClick: (View) -> Unit) {
    setOnClickListener(object : DebouncedClickListener(intervalMillis) {
        override fun onSingleClick(view: View) {
            onClick(view)
        }
    })
}

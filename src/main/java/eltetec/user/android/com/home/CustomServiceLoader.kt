/*
 * Parses a customer-service JSON payload on the main dispatcher. When no online-service URL is
 * present, it shows a hotline prompt whose confirm action dials the phone number; otherwise it
 * opens the online-service web page.
 */
package eltetec.user.android.com.home

import android.text.TextUtils
import com.google.gson.Gson
import com.bribelia.module_business_base.dialog.PromptDialog
import com.bribelia.module_business_base.router.WebRouterHelper
import eltetec.user.android.com.home.mvvm.response.CustomServiceBaseBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * If parsing returns null, both branches are skipped, and the trailing ?: Unit keeps the block's
 * result typed as Unit.
 */
suspend fun HomeActivity.loadCustomService(json: String) = withContext(Dispatchers.Main) {
    val data = Gson().fromJson(json, CustomServiceBaseBean::class.java)

    data?.apply {
        if (TextUtils.isEmpty(onlineCustomerUrl)) {// 无在线客服
            PromptDialog.newInstance(supportFragmentManager, "客服热线", "${phone}\r\n(服务时间早 9：00 ~ 晚18：00)", "确认", "取消", {
                dialPhone(data)
            })

        } else {
            onlineCustomerUrl?.let {
                WebRouterHelper.openWebPage(it, "在线客服")
            }
        }
    } ?: Unit

}

fun HomeActivity.dialPhone(data: CustomServiceBaseBean) {
    callPhone(data.phone)
}

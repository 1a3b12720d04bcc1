/*
 * Fills the row layout it shares with report rows with questionnaire content. A tap opens the
 * questionnaire web page, or sends a signed-out user to login first.
 */
package com.bribelia.module_func_service.gather_style.todo_page.adapter.holder

import android.view.View
import androidx.fragment.app.FragmentManager
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_api_login.router.LoginApiRouter
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_service.databinding.ServiceItemTodoWandianReportBinding
import com.bribelia.module_func_service.gather_style.mvvm.response.ToDoWanDianPollData

fun ServiceItemTodoWandianReportBinding.bindPollData(
    bean: ToDoWanDianPollData,
    fm: FragmentManager,
    position: Int
) {
    serviceWdIvIcon.loadImageWithDefaults(bean.imagePath)
    // A missing title or intro becomes an empty string, so a recycled row never keeps stale text.
    serviceWdTvMainTitle.text = bean.title ?: ""
    serviceWdTvSubTitle.text = bean.intro ?: ""
    serviceWdTutorName.text = "首次咨询前填写"
    serviceTvRightButton.apply {
        text = "去填写"
        setDebouncedClickListener {
            openPollPage(bean, it)
        }
    }
}

private fun openPollPage(data: ToDoWanDianPollData, view: View) {
    // A signed-out user is only sent to login and the page is not opened afterwards, so a second
    // tap is needed once logged in.
    if(!AccountApiRouter.hasLogin()) {
        LoginApiRouter.startLogin()
        return
    }
    WebRouterHelper.openWebPage(H5PagePath.questionLiveWeb(data.pollId.toString()),
        "调查问卷", true)
}

/*
 * Fills the shared row layout with a consultation report's icon, title, tutor time and tutor name.
 * A tap opens the report page with the user's token and id appended.
 */
package com.bribelia.module_func_service.gather_style.todo_page.adapter.holder

import android.view.View
import androidx.fragment.app.FragmentManager
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_api_login.router.AccountApiRouter
import com.bribelia.module_business_base.glide.loadImageWithDefaults
import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_func_service.databinding.ServiceItemTodoWandianReportBinding
import com.bribelia.module_func_service.gather_style.mvvm.response.ToDoWanDianReportData

fun ServiceItemTodoWandianReportBinding.bindReportData(
    bean: ToDoWanDianReportData,
    fm: FragmentManager,
    position: Int
) {
    serviceWdIvIcon.loadImageWithDefaults(bean.imagePath)
    serviceWdTvMainTitle.text = bean.title ?: ""
    serviceWdTvSubTitle.text = bean.tutorTime ?: ""
    serviceWdTutorName.text = "咨询师: ${bean.tutorName}"
    serviceTvRightButton.apply {
        text = "去查看"
        setDebouncedClickListener {
            openReportPage(bean, it)
        }
    }
}

private fun openReportPage(data: ToDoWanDianReportData, view: View) {
    // An empty path makes the tap do nothing; unlike the poll row, no login check is made here.
    if(data.pathUri.isEmpty()) {
        return
    }
    // Parameters are joined with '&', so pathUri must already carry a query: 'report?id=7' becomes
    // 'report?id=7&miniProgramToken=T&userId=U'. A null account puts the text 'null' in both.
    val pageUrl = data.pathUri + "&miniProgramToken=" + AccountApiRouter.account?.userToken +
            "&userId=" + AccountApiRouter.account?.userId
    WebRouterHelper.openWebPage(pageUrl, "", false, share = false)
}

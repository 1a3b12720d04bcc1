/*
 * Fills a course card from CourseInfo.Data and wires its right button, and JvmName fixes the
 * generated class name for Java callers. A click first logs. Then status 3 shows a PromptDialog
 * toast, missing child details open ServiceAdhdTestInfoDialog with the item position, and
 * otherwise the /adhd/list route opens with the order and program values.
 */
@file:JvmName("ToDoCourseAdhdViewHolderKt")

package com.bribelia.module_func_service.gather_style.todo_page.adapter.holder

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.bribelia.module_api_login.listener.setDebouncedClickListener
import com.bribelia.module_business_base.dialog.PromptDialog
import com.bribelia.module_business_base.glide.loadImageByResourceWithDefaults
import com.bribelia.module_func_service.R
import com.bribelia.module_func_service.databinding.ServiceItemCourseCardAdhdBinding
import com.bribelia.module_func_service.gather_style.mvvm.response.CourseInfo
import com.bribelia.module_func_service.gather_style.todo_page.dialog.ServiceAdhdTestInfoDialog
import com.bribelia.module_func_statistics.version.Log174
import com.therouter.TheRouter

@SuppressLint("SetTextI18n")
fun ServiceItemCourseCardAdhdBinding.bindData(
    course: CourseInfo.Data,
    fm: FragmentManager,
    position: Int,
) {
    // The icon and the button text test formal differently. Formal 2 gets the _0 icon but the
    // "去训练" text, since only 1 picks the _1 icon and only 0 picks "立即测评".
    val resId = if(course.formal == 1) {
        R.drawable.service_icon_adhd_1
    } else {
        R.drawable.service_icon_adhd_0
    }
    serviceIvIcon.loadImageByResourceWithDefaults(resId)
    serviceTvMainTitle.text = course.tag + " · " +  course.title
    serviceTvSubTitle.text = course.subtitle ?: ""
    serviceTvTime.text = course.lastExpire ?: ""
    serviceTvRightButton.text = when(course.formal) {
        0 -> "立即测评"
        else -> "去训练"
    }
    serviceTvRightButton.setDebouncedClickListener(onClick = {
        Log174.serviceAdhAssessmentButtonClick()
        when(course.status) {
            3 -> {
                PromptDialog.toast(
                    fm,
                    "一个账号只有一次测评机会，如果您重复购买，请联系老师退款。"
                )
            }
            else -> {
                // A gender of 0 counts as unset alongside null, so any one of these gaps sends the
                // user to the info dialog first.
                if(course.nickname.isNullOrEmpty() || course.gender == null || course.gender == 0 || course.birthday.isNullOrEmpty()) {
                    // 打开孩子信息表
                    ServiceAdhdTestInfoDialog.show(fm, position)
                } else {
                    TheRouter.build("/adhd/list")
                        .withString("orderId", course.orderId)
                        .withString("phone", course.phone)
                        .withString("wjOspId", course.wjOspId)
                        .withString("userProgramId", Gson().toJson(
                            course.userProgramId)
                        )
                        .navigation()
                }
            }

        }
    })
}

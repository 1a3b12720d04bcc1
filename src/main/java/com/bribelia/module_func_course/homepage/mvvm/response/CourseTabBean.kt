/*
 * Pairs a tab title with a lambda that builds the tab's Fragment, fulfilling
 * BasePagerAdapter.PageProvider through tabTargetPage.
 */
package com.bribelia.module_func_course.homepage.mvvm.response

import androidx.annotation.Keep
import androidx.fragment.app.Fragment

import com.bribelia.module_business_base.adapter.BasePagerAdapter

@Keep
data class CourseTabBean(
    var tabTitle: String?,
    override val tabTargetPage: () -> Fragment
) : BasePagerAdapter.PageProvider

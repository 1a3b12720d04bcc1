/*
 * Handles a tap on a scale row by wrapping the report URL in a preview page path and opening it
 * through the web router.
 */
package com.bribelia.module_func_profile.compose_ui

import com.bribelia.module_business_base.router.WebRouterHelper
import com.bribelia.module_business_base.web_path.H5PagePath
import com.bribelia.module_func_profile.mvvm.response.ProfileDoctorScaleRepose

/**
 * 量表条目点击：打开报告预览页面
 */
class ItemClickAction(private val item: ProfileDoctorScaleRepose.Data) :
    (ProfileDoctorScaleRepose.Data) -> Unit {
    override fun invoke(scaleItem: ProfileDoctorScaleRepose.Data) {
        val path = H5PagePath.previewDocFile(scaleItem.reportUrl)
        // The URL comes from the argument, but the page title comes from the constructor item.
        // buildScaleItems passes the same item both ways.
        WebRouterHelper.openWebPage(path, item.name, false)
    }
}

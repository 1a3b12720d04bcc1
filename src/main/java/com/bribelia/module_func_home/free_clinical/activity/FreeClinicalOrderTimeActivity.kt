/*
 * Hosts the visit time picker. A FreeClinicalViewModel, created on first use and scoped to this
 * activity, is handed to FreeClinicalOrderTimePage. A page exposure is logged each time
 * ComposeContent runs.
 */
package com.bribelia.module_func_home.free_clinical.activity

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import com.bribelia.module_business_base.activity.BaseComposeActivity
import com.bribelia.module_func_home.free_clinical.compose_ui.FreeClinicalOrderTimePage
import com.bribelia.module_func_home.free_clinical.mvvm.viewmodel.FreeClinicalViewModel
import com.bribelia.module_func_statistics.version.Log164

/** 选择就诊时间。 */
class FreeClinicalOrderTimeActivity : BaseComposeActivity() {

    private val viewModel: FreeClinicalViewModel by lazy { ViewModelProvider(this)[FreeClinicalViewModel::class.java] }

    @Composable
    override fun ComposeContent() {
        Log164.xzjzsjPageExposure()
        FreeClinicalOrderTimePage(viewModel)
    }
}

/*
 * A Compose activity that only shows FreeClinicalHotPage through the base class's ComposeContent
 * hook and keeps no state of its own.
 */
package com.bribelia.module_func_home.free_clinical.activity

import androidx.compose.runtime.Composable
import com.bribelia.module_business_base.activity.BaseComposeActivity
import com.bribelia.module_func_home.free_clinical.compose_ui.FreeClinicalHotPage

/** 义诊名额已满页。 */
class FreeClinicalHotActivity : BaseComposeActivity() {
    @Composable
    override fun ComposeContent() {
        FreeClinicalHotPage()
    }
}

/*
 * A Hilt-injected activity whose whole content is TalkWaitQuestionScreen. It adds no fields,
 * arguments or lifecycle hooks of its own.
 */
package com.bribelia.module_func_talk.ui.activitys

import androidx.compose.runtime.Composable
import com.bribelia.module_func_talk.ui.screens.TalkWaitQuestionScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalkWaitQuestionActivity : Hilt_TalkWaitQuestionActivity() {

    @Composable
    override fun ComposeContent() {
        TalkWaitQuestionScreen()
    }
}

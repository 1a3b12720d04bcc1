package com.bribelia.module_func_discover.ui.activities

import androidx.compose.runtime.Composable
import com.bribelia.module_func_discover.ui.screen.BannerMoreListScreen
import com.bribelia.module_func_statistics.version.Log189
import com.eltetec.module_theme_mental.AppTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * 全部 AI 测评列表（/discover/more_talk_page）
 */
@AndroidEntryPoint
class AiTalkMoreActivity : Hilt_AiTalkMoreActivity() {

    @Composable
    override fun ComposeContent() {
        AppTheme {
            BannerMoreListScreen()
        }
    }

    override fun onResume() {
        // The exposure log fires on every resume, including returns from other screens.
        super.onResume()
        Log189.allAiAssessmentListExpose()
    }
}

/*
 * Shows the calling screen under the skin chosen by skinId. One callback opens the "/talk/ai"
 * route with scene and title and closes this page; the other just closes it.
 */
package com.bribelia.module_func_talk.ui.activitys

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.bribelia.module_func_talk.ui.screens.TalkCallingScreen
import com.bribelia.module_func_talk.ui.skin.LocalTalkAiSkin
import com.bribelia.module_func_talk.ui.skin.TalkAiSkinResolver
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TalkCallingActivity : Hilt_TalkCallingActivity() {

    @JvmField
    var scene: String = ""

    @JvmField
    var title: String = "AI咨询师"

    @JvmField
    var skinId: String = ""

    @Composable
    override fun ComposeContent() {
        // Providing the resolved skin here overrides LocalTalkAiSkin's default for everything
        // inside TalkCallingScreen.
        CompositionLocalProvider(LocalTalkAiSkin provides TalkAiSkinResolver.resolve(skinId)) {
            TalkCallingScreen({ openAiTalk() }, { finish() })
        }
    }

    private fun openAiTalk() {
        // "from" is always "落地页" here; scene and title pass on this page's current values.
        TheRouter.build("/talk/ai")
            .withString("from", "落地页")
            .withString("scene", scene)
            .withString("title", title)
            .navigation()
        // Finishing after navigating keeps the calling page out of the back stack.
        finish()
    }
}

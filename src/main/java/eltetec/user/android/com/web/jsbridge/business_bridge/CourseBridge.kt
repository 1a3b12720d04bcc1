/*
 * Sends the recorded-course homework state reported by the web page to the app as a
 * RefreshHomeworkStateEvent on the default EventBus.
 */
package eltetec.user.android.com.web.jsbridge.business_bridge

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import com.bribelia.module_business_base.eventbus.RefreshHomeworkStateEvent
import eltetec.user.android.com.web.jsbridge.AbstractJsBridge
import eltetec.user.android.com.web.jsbridge.processor.WebJsInterface
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 录播课作业状态回传至APP
 */
@StabilityInferred(parameters = 0)
class CourseBridge : AbstractJsBridge() {

    override fun release() {

    }

    override fun runCommand(
        activity: AppCompatActivity?,
        webJsInterface: WebJsInterface?,
        webView: WebView?,
        bridgeName: String?,
        command: String?,
        params: JSONObject?
    ): Boolean {
        // 更改录播课作业状态
        if (command == "callbackHomeworkState")
            postHomeworkState(activity, params)
        return true
    }

    /**
     * 发送课程录播课作业状态至APP
     */
    private fun postHomeworkState(activity: AppCompatActivity?, params: JSONObject?) {
        // Each of the three values is read as a string and is null when params or its key is
        // missing. The event is posted even if all three are null.
        try {
            // 页面返回参数
            val chapterId = if (params != null && params.has("chapter_id")) params.getString("chapter_id") else null
            val homeworkState  = if (params != null && params.has("homework_state")) params.getString("homework_state") else null
            val homeworkId  = if (params != null && params.has("homework_id")) params.getString("homework_id") else null
            // The event takes homeworkId first, then chapterId, then homeworkState. This order
            // differs from the order in which the values are read above.
            EventBus.getDefault().post(RefreshHomeworkStateEvent(homeworkId, chapterId, homeworkState))
        } catch (e: Exception) {
            // A value that cannot be read stops the whole method, so no event is posted in that
            // case.
            e.printStackTrace()
        }
    }
}

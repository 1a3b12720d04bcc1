/*
 * Hosts a web page with a floating AI talk widget that stays hidden until a complete report
 * arrives on the event bus. initEvent runs the base setup and then places the Compose widget,
 * hidden, bound to this activity's AiTalkReportViewModel. onAiReportDataEvent copies the report
 * id, conversation id and parsed data into that same view model and starts its permission check
 * and init. When any of those values is missing, it hides the widget instead.
 */
package eltetec.user.android.com.web.talk

import android.view.View
import androidx.activity.viewModels
import com.eltetec.module_theme_mental.AppTheme
import com.bribelia.module_business_base.eventbus.AiReportDataEvent
import com.bribelia.module_func_talk.ui.components.ai_report.AiTalkFloatingWidgetWrapper
import com.bribelia.module_func_talk.ui.viewmodels.AiTalkReportViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Android 端专用的报告网页 Activity，用于接收 JSBridge 传过来的报告数据
 * 继承自 WebViewShareActivity (through its Hilt base)
 */
@AndroidEntryPoint
class AiTalkReportWebActivity : Hilt_AiTalkReportWebActivity() {


  /**
   * Created by viewModels() and scoped to this activity, so the widget and the event handler, both
   * going through getAiTalkViewModel, share one instance.
   */
  private val viewModel: AiTalkReportViewModel by viewModels()

  override fun initEvent() {
    super.initEvent()

    // 初始化 AI Talk 悬浮按钮
    initAiTalkWidget()
  }

  /**
   * 监听 AiReportDataEvent 事件，用于接收 JSBridge 传过来的报告数据
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onAiReportDataEvent(event: AiReportDataEvent) {
    Timber.d("收到 JSBridge 传来的报告数据: reportId=${event.reportId}, conversationId=${event.conversationId}, reportVersion=${event.reportVersion}, parsedReportData=${event.parsedReportData}")
    // All three values must be usable. For example, reportId=0 hides the widget even when the ids
    // and data are present.
    if (event.reportId > 0 && !event.conversationId.isNullOrEmpty() && !event.parsedReportData.isNullOrEmpty()) {
          viewBinding.composeAiTalkWidget.visibility = View.VISIBLE
          getAiTalkViewModel().extraReportId = event.reportId
          // The check above has already ruled out null, so these empty-string fallbacks never
          // apply.
          getAiTalkViewModel().extraConversationId = event.conversationId ?: ""
          getAiTalkViewModel().parsedReportData = event.parsedReportData ?: ""
          // Runs after all three fields are set, so the view model starts with the complete
          // report.
          getAiTalkViewModel().triggerCheckPermissionAndInit()
    } else {
        viewBinding.composeAiTalkWidget.visibility = View.GONE
    }
  }

  /**
   * 获取 AI Talk 报告 ViewModel
   */
  fun getAiTalkViewModel(): AiTalkReportViewModel {
    return viewModel
  }

  /**
   * 初始化 AI Talk 悬浮按钮
   */
  fun initAiTalkWidget() {
    // Hidden from the start; only a valid report event makes it visible.
    viewBinding.composeAiTalkWidget.visibility = View.GONE
    viewBinding.composeAiTalkWidget.setContent {
      AppTheme {
        AiTalkFloatingWidgetWrapper(
          model = getAiTalkViewModel()
        )
      }
    }
  }
}

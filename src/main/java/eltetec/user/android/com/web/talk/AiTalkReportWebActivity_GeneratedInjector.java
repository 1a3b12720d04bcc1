/*
 * Hilt entry point installed in the activity component; the activity's base class casts the
 * generated component to this interface and calls its method to inject the activity's fields.
 */
package eltetec.user.android.com.web.talk;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AiTalkReportWebActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AiTalkReportWebActivity_GeneratedInjector {
  void injectAiTalkReportWebActivity(AiTalkReportWebActivity aiTalkReportWebActivity);
}

/*
 * Gives the anchors startup Project a TaskFactory whose task creation is handed to
 * AppTaskCreator.INSTANCE through the superclass constructor.
 */
package eltetec.user.android.com.application.task;

import androidx.compose.runtime.internal.StabilityInferred;

import com.effective.android.anchors.task.project.Project;

@StabilityInferred(parameters = 0)
public final class AppTaskFactory extends Project.TaskFactory {
    public static final int $stable = 8;

    public AppTaskFactory() {
        super(AppTaskCreator.INSTANCE);
    }
}

/*
 * Field-less marker event; receivers react to its type alone, since it carries no data.
 */
package eltetec.user.android.com.web.jsbridge.event;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ScaleSaveProgressEvent {

    public ScaleSaveProgressEvent() {
    }
}

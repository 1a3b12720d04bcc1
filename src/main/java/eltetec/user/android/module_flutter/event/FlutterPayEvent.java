/*
 * Event wrapping an optional FlutterPayInfo; the constructor stores the reference in a final
 * field, which the getter returns unchanged.
 */
package eltetec.user.android.module_flutter.event;

import eltetec.user.android.module_flutter.model.FlutterPayInfo;

import org.jetbrains.annotations.Nullable;

public final class FlutterPayEvent {
    @Nullable
    public final FlutterPayInfo payInfo;

    public FlutterPayEvent(@Nullable FlutterPayInfo payInfo) {
        this.payInfo = payInfo;
    }

    @Nullable
    public final FlutterPayInfo getPayInfo() {
        return payInfo;
    }
}

/*
 * Forwards the Tencent UI event subscription to the room module's service. The service is found
 * once through TheRouter and held in a process-wide lazy field.
 */
package eltetec.user.android.com.router;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_api_room.service.impl.IRoomApiServiceImpl;
import com.therouter.TheRouter;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class RoomApiRouter {

    public static final int $stable;

    @NotNull
    public static final RoomApiRouter INSTANCE = new RoomApiRouter();

    /**
     * The field is static and lazy, so the lookup runs only once and a null result is cached as
     * well; a service that becomes available after first access is never seen.
     */
    @NotNull
    public static final Lazy roomServiceLazy = LazyKt.lazy(() -> createRoomService());

    public final IRoomApiServiceImpl getRoomService() {
        return (IRoomApiServiceImpl) roomServiceLazy.getValue();
    }


    public static final IRoomApiServiceImpl createRoomService() {
        return TheRouter.get(IRoomApiServiceImpl.class);
    }

    static {
        $stable = 8;
    }

    public final void tencentUiEventSubscribe() {

        IRoomApiServiceImpl service = getRoomService();

        // With no service, the subscription is skipped without any error.
        if (service != null) {
            service.tencentUiEventSubscribe();
        }

    }
}

/*
 * Event holding a nullable list of strings for opening a gallery; the constructor stores the list
 * reference as given, and both the field and the getter expose that same reference.
 */
package eltetec.user.android.com.web.jsbridge.event;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class H5OpenGalleryEvent {
    @Nullable
    public final List<String> accessUrlList;

    public H5OpenGalleryEvent(@Nullable List<String> accessUrlList) {
        this.accessUrlList = accessUrlList;
    }

    @Nullable
    public final List<String> getAccessUrlList() {
        return accessUrlList;
    }
}

/*
 * Event holding a nullable list of FileRegisterResponse objects for a gallery opener; the list
 * reference passed to the constructor is exposed unchanged through the public final field and its
 * getter.
 */
package eltetec.user.android.com.web.jsbridge.event;

import androidx.compose.runtime.internal.StabilityInferred;

import com.bribelia.module_business_base.mvvm.response.FileRegisterResponse;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class H5OpenGalleryForBribeLiaEvent {
    /**
     * May be null or empty; nothing here checks either case, so consumers must.
     */
    @Nullable
    public final List<FileRegisterResponse> accessUrlList;

    public H5OpenGalleryForBribeLiaEvent(@Nullable List<FileRegisterResponse> accessUrlList) {
        this.accessUrlList = accessUrlList;
    }

    @Nullable
    public final List<FileRegisterResponse> getAccessUrlList() {
        return accessUrlList;
    }
}

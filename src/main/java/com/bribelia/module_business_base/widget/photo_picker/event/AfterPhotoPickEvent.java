/*
 * Event carrying a possibly null list of URIs and a possibly null map from URI to a string, held
 * in final fields with matching getters.
 */
package com.bribelia.module_business_base.widget.photo_picker.event;

import android.net.Uri;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class AfterPhotoPickEvent {

    public static final int $stable = 8;

    @Nullable
    public final List<Uri> uriList;
    @Nullable
    public final Map<Uri, String> originLocalPathMap;

    public AfterPhotoPickEvent(@Nullable List<? extends Uri> uriList, @Nullable Map<Uri, String> originLocalPathMap) {
        // The list is cast, not copied, so the event holds the caller's list object and later
        // changes to that list show through.
        this.uriList = (List<Uri>) uriList;
        // The map is stored as given, not copied.
        this.originLocalPathMap = originLocalPathMap;
    }

    @Nullable
    public final Map<Uri, String> getOriginLocalPathMap() {
        return this.originLocalPathMap;
    }

    @Nullable
    public final List<Uri> getUriList() {
        return this.uriList;
    }

}

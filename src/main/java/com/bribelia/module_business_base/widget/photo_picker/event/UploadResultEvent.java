/*
 * Event holding an upload outcome: a success flag and a possibly null list of URL strings, both in
 * final fields with matching getters.
 */
package com.bribelia.module_business_base.widget.photo_picker.event;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class UploadResultEvent {

    public static final int $stable = 8;

    public final boolean success;
    @Nullable
    public final List<String> urlList;

    public UploadResultEvent(boolean success, @Nullable List<String> urlList) {
        this.success = success;
        // The list is stored as given, not copied.
        this.urlList = urlList;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    @Nullable
    public final List<String> getUrlList() {
        return this.urlList;
    }

}

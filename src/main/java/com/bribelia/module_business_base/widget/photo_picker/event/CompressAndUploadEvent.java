/*
 * Event carrying one possibly null list of URIs in a final field with a getter.
 */
package com.bribelia.module_business_base.widget.photo_picker.event;

import android.net.Uri;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class CompressAndUploadEvent {

    public static final int $stable = 8;

    @Nullable
    public final List<Uri> uriList;

    public CompressAndUploadEvent(@Nullable List<? extends Uri> uriList) {
        // The list is cast, not copied, so the event shares the caller's list object.
        this.uriList = (List<Uri>) uriList;
    }

    @Nullable
    public final List<Uri> getUriList() {
        return this.uriList;
    }

}

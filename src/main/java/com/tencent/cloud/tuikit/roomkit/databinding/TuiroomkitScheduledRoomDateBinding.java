/*
 * Binds R.layout.tuiroomkit_scheduled_room_date, a LinearLayout root with a single required
 * TextView. inflate builds the tree, and bind either resolves that one child or throws a
 * NullPointerException naming its id.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitScheduledRoomDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView scheduledRoomDate;

    /**
     * Only bind constructs instances, after the single lookup has succeeded.
     */
    private TuiroomkitScheduledRoomDateBinding(@NonNull LinearLayout rootView,
            @NonNull TextView scheduledRoomDate) {
        this.rootView = rootView;
        this.scheduledRoomDate = scheduledRoomDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TuiroomkitScheduledRoomDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitScheduledRoomDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout root for bind. Attaching happens
        // afterwards only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.tuiroomkit_scheduled_room_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TuiroomkitScheduledRoomDateBinding bind(@NonNull View rootView) {
        // With a single view there is nothing to break out of, so the lookup and the throw sit
        // inline.
        int id = R.id.scheduled_room_date;
        TextView scheduledRoomDate = ViewBindings.findChildViewById(rootView, id);
        if (scheduledRoomDate == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // A root that is not a LinearLayout fails this cast with a ClassCastException.
        return new TuiroomkitScheduledRoomDateBinding((LinearLayout) rootView, scheduledRoomDate);
    }
}

/*
 * Binds the attendee item layout R.layout.tuiroomkit_schedule_attendees_item, a ConstraintLayout
 * root holding an ImageFilterView and a TextView, and exposes both children as final fields.
 * inflate builds the tree and passes its root to bind. bind looks up the two ids in order and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitScheduleAttendeesItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView imgAttendeeAvatar;

    @NonNull
    public final TextView tvAttendeeName;

    /**
     * Reachable only through bind, so neither child field is ever null.
     */
    private TuiroomkitScheduleAttendeesItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView imgAttendeeAvatar, @NonNull TextView tvAttendeeName) {
        this.rootView = rootView;
        this.imgAttendeeAvatar = imgAttendeeAvatar;
        this.tvAttendeeName = tvAttendeeName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TuiroomkitScheduleAttendeesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitScheduleAttendeesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the call returns the item root itself, which bind needs; the
        // parent only contributes layout params.
        View root = inflater.inflate(R.layout.tuiroomkit_schedule_attendees_item, parent, false);
        // parent must be non-null here, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TuiroomkitScheduleAttendeesItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // img_attendee_avatar is checked first, so if both views are missing the error names it
        // and tv_attendee_name is never searched.
        missingId: {
            id = R.id.img_attendee_avatar;
            ImageFilterView imgAttendeeAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAttendeeAvatar == null) {
                break missingId;
            }

            id = R.id.tv_attendee_name;
            TextView tvAttendeeName = ViewBindings.findChildViewById(rootView, id);
            if (tvAttendeeName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
            return new TuiroomkitScheduleAttendeesItemBinding((ConstraintLayout) rootView, imgAttendeeAvatar,
                tvAttendeeName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

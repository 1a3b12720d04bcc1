/*
 * Binds the select_schedule_participant layout, giving typed access to a ConstraintLayout root,
 * three ImageFilterView fields, a LinearLayout and a TextView. Both inflate overloads lead into
 * bind, which resolves the five children by id in a fixed order and passes them to the private
 * constructor, or throws on the first id not found. The three image views are separate named
 * fields, not entries reached by index.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitViewSelectScheduleParticipantBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ImageFilterView comes from the ConstraintLayout utils package rather than android.widget, so
     * the views with these ids must be of that class or a subclass, or the typed assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final ImageFilterView tuiroomkitIvFirstAttendee;

    @NonNull
    public final ImageFilterView tuiroomkitIvSecondAttendee;

    @NonNull
    public final ImageFilterView tuiroomkitIvThirdAttendee;

    @NonNull
    public final LinearLayout tuiroomkitLlSelectAttendees;

    @NonNull
    public final TextView tuiroomkitTvAttendeeCount;

    @NonNull
    public static TuiroomkitViewSelectScheduleParticipantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitViewSelectScheduleParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view as the layout root even when a parent is
        // given, which bind needs; the parent only supplies layout params. A true flag with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.tuiroomkit_view_select_schedule_participant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private TuiroomkitViewSelectScheduleParticipantBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageFilterView tuiroomkitIvFirstAttendee,
            @NonNull ImageFilterView tuiroomkitIvSecondAttendee,
            @NonNull ImageFilterView tuiroomkitIvThirdAttendee,
            @NonNull LinearLayout tuiroomkitLlSelectAttendees,
            @NonNull TextView tuiroomkitTvAttendeeCount) {
        this.rootView = rootView;
        this.tuiroomkitIvFirstAttendee = tuiroomkitIvFirstAttendee;
        this.tuiroomkitIvSecondAttendee = tuiroomkitIvSecondAttendee;
        this.tuiroomkitIvThirdAttendee = tuiroomkitIvThirdAttendee;
        this.tuiroomkitLlSelectAttendees = tuiroomkitLlSelectAttendees;
        this.tuiroomkitTvAttendeeCount = tuiroomkitTvAttendeeCount;
    }

    @NonNull
    public static TuiroomkitViewSelectScheduleParticipantBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run through the first, second and third image, then the container, then the
            // count text; the first null stops the sequence, and id keeps the failing id for the
            // message below.
            id = R.id.tuiroomkit_iv_first_attendee;
            ImageFilterView tuiroomkitIvFirstAttendee = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitIvFirstAttendee == null) {
                break missingId;
            }
            id = R.id.tuiroomkit_iv_second_attendee;
            ImageFilterView tuiroomkitIvSecondAttendee = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitIvSecondAttendee == null) {
                break missingId;
            }
            id = R.id.tuiroomkit_iv_third_attendee;
            ImageFilterView tuiroomkitIvThirdAttendee = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitIvThirdAttendee == null) {
                break missingId;
            }
            id = R.id.tuiroomkit_ll_select_attendees;
            LinearLayout tuiroomkitLlSelectAttendees = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitLlSelectAttendees == null) {
                break missingId;
            }
            id = R.id.tuiroomkit_tv_attendee_count;
            TextView tuiroomkitTvAttendeeCount = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitTvAttendeeCount == null) {
                break missingId;
            }

            // All five lookups succeeded; the root cast throws ClassCastException if bind is given
            // a view that is not a ConstraintLayout.
            return new TuiroomkitViewSelectScheduleParticipantBinding((ConstraintLayout) rootView, tuiroomkitIvFirstAttendee, tuiroomkitIvSecondAttendee, tuiroomkitIvThirdAttendee, tuiroomkitLlSelectAttendees, tuiroomkitTvAttendeeCount);
        }
        // Names the missing view in the exception, so a layout edit that drops or renames one of
        // these ids is reported by its id name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

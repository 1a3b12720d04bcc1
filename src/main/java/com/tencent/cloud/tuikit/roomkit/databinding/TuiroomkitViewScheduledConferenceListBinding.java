/*
 * Binds the scheduled_conference_list layout: a ConstraintLayout root holding a LinearLayout and a
 * RecyclerView, both required. The inflate overloads inflate the layout and delegate to bind,
 * which finds both children by id and passes them to the private constructor, or throws if either
 * one is absent.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitViewScheduledConferenceListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout tuiroomkitLlNoScheduledConference;

    @NonNull
    public final RecyclerView tuiroomkitRvScheduledConferenceList;

    @NonNull
    public static TuiroomkitViewScheduledConferenceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitViewScheduledConferenceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so the result is the layout's own
        // root; attaching happens below, and a true flag with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.tuiroomkit_view_scheduled_conference_list, parent, false);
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

    private TuiroomkitViewScheduledConferenceListBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout tuiroomkitLlNoScheduledConference,
            @NonNull RecyclerView tuiroomkitRvScheduledConferenceList) {
        this.rootView = rootView;
        this.tuiroomkitLlNoScheduledConference = tuiroomkitLlNoScheduledConference;
        this.tuiroomkitRvScheduledConferenceList = tuiroomkitRvScheduledConferenceList;
    }

    @NonNull
    public static TuiroomkitViewScheduledConferenceListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The LinearLayout is looked up first, so if both ids are absent the error names it
            // and the RecyclerView is never searched for.
            id = R.id.tuiroomkit_ll_no_scheduled_conference;
            LinearLayout tuiroomkitLlNoScheduledConference = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitLlNoScheduledConference == null) {
                break missingId;
            }
            id = R.id.tuiroomkit_rv_scheduled_conference_list;
            RecyclerView tuiroomkitRvScheduledConferenceList = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitRvScheduledConferenceList == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind receives a root that is not a
            // ConstraintLayout.
            return new TuiroomkitViewScheduledConferenceListBinding((ConstraintLayout) rootView, tuiroomkitLlNoScheduledConference, tuiroomkitRvScheduledConferenceList);
        }
        // id holds whichever lookup broke out of the block, and it is turned into its full
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

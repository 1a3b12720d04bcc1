/*
 * Binds the left-hand tag item layout, `service_item_match_tutor_tag_left`. `inflate` builds the
 * view and `bind` looks up four child views by id: dot, title, the is-must text and the indicator.
 * If any of them is missing, `bind` throws a `NullPointerException` naming it. Otherwise they are
 * stored, with the root cast to `ConstraintLayout`, in final fields that are all non-null once
 * constructed.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

/**
 * 标签左侧leftItem的view binding
 */
public final class ServiceItemMatchTutorTagLeftBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * An `RView` from the same widget library as the `R`-prefixed text views; it is found by id
     * like the others.
     */
    @NonNull
    public final RView serviceTagLeftDot;

    @NonNull
    public final RTextView serviceTagLeftTitle;

    @NonNull
    public final AppCompatTextView serviceTagLeftTvIsMust;

    /**
     * Typed as plain `View`, so any view type placed under this id in the layout satisfies the
     * lookup.
     */
    @NonNull
    public final View serviceTagLeftVIndicator;

    /**
     * Stores the five references; nothing is validated here, unlike in `bind`.
     */
    public ServiceItemMatchTutorTagLeftBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final RView serviceTagLeftDot,
            @NonNull final RTextView serviceTagLeftTitle,
            @NonNull final AppCompatTextView serviceTagLeftTvIsMust,
            @NonNull final View serviceTagLeftVIndicator) {
        this.rootView = rootView;
        this.serviceTagLeftDot = serviceTagLeftDot;
        this.serviceTagLeftTitle = serviceTagLeftTitle;
        this.serviceTagLeftTvIsMust = serviceTagLeftTvIsMust;
        this.serviceTagLeftVIndicator = serviceTagLeftVIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceItemMatchTutorTagLeftBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceItemMatchTutorTagLeftBinding inflate(@NonNull final LayoutInflater inflater,
                                                              @Nullable final ViewGroup parent,
                                                              final boolean attachToParent) {
        // The parent is needed for layout params; when `attachToParent` is true it must also be
        // non-null for `addView`.
        final View root = inflater.inflate(R.layout.service_item_match_tutor_tag_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, and the first one that returns null ends the block, so later
     * views are not searched.
     */
    @NonNull
    public static ServiceItemMatchTutorTagLeftBinding bind(@NonNull final View rootView) {
        // Tracks the id being looked up so the error message can name the missing view after a
        // `break`.
        int id;
        missingId:
        {
            // Dot first: if the dot and the title are both missing, only the dot's id is reported.
            id = R.id.service_tag_left_dot;
            final RView serviceTagLeftDot = ViewBindings.findChildViewById(rootView, id);
            if (serviceTagLeftDot == null) {
                break missingId;
            }

            id = R.id.service_tag_left_title;
            final RTextView serviceTagLeftTitle = ViewBindings.findChildViewById(rootView, id);
            if (serviceTagLeftTitle == null) {
                break missingId;
            }

            id = R.id.service_tag_left_tv_is_must;
            final AppCompatTextView serviceTagLeftTvIsMust = ViewBindings.findChildViewById(rootView, id);
            if (serviceTagLeftTvIsMust == null) {
                break missingId;
            }

            // The last lookup; if it succeeds, all four views are present and construction can go
            // ahead.
            id = R.id.service_tag_left_v_indicator;
            final View serviceTagLeftVIndicator = ViewBindings.findChildViewById(rootView, id);
            if (serviceTagLeftVIndicator == null) {
                break missingId;
            }

            // Casting the root throws `ClassCastException` if the layout's root is not a
            // `ConstraintLayout`.
            return new ServiceItemMatchTutorTagLeftBinding((ConstraintLayout) rootView, serviceTagLeftDot, serviceTagLeftTitle, serviceTagLeftTvIsMust, serviceTagLeftVIndicator);
        }
        // Resolves the failed id to its full resource name. For example, if the title lookup
        // returns null, the message names `service_tag_left_title`.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

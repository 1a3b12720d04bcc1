/*
 * Binds the date row of the match-tutor list. `inflate` creates the
 * `service_item_match_tutor_date` layout and passes its root to `bind`. `bind` finds the row's two
 * `RTextView`s by id and stores them, along with the root cast to `RLinearLayout`. If either view
 * is missing, `bind` throws a `NullPointerException` that names the first missing id.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * 可匹配导诊员列表中日期Item的view binding
 */
public final class ServiceItemMatchTutorDateBinding implements ViewBinding {
    @NonNull
    public final RLinearLayout rootView;

    @NonNull
    public final RTextView serviceTvMatchMd;

    @NonNull
    public final RTextView serviceTvMatchWeek;

    /**
     * Stores the references as given; only `bind` checks that they exist.
     */
    public ServiceItemMatchTutorDateBinding(@NonNull final RLinearLayout rootView,
                                             @NonNull final RTextView serviceTvMatchMd,
                                             @NonNull final RTextView serviceTvMatchWeek) {
        this.rootView = rootView;
        this.serviceTvMatchMd = serviceTvMatchMd;
        this.serviceTvMatchWeek = serviceTvMatchWeek;
    }

    @Override
    @NonNull
    public RLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceItemMatchTutorDateBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceItemMatchTutorDateBinding inflate(@NonNull final LayoutInflater inflater,
                                                           @Nullable final ViewGroup parent,
                                                           final boolean attachToParent) {
        // Passes the parent only so layout params can be built for it; when `attachToParent` is
        // true, the parent must be non-null for the `addView` below.
        final View root = inflater.inflate(R.layout.service_item_match_tutor_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceItemMatchTutorDateBinding bind(@NonNull final View rootView) {
        int id;
        // `break` leaves this block with `id` still set to the lookup that failed, and control
        // falls through to the throw.
        missingId:
        {
            // `service_tv_match_md` is tried before `service_tv_match_week`, so if both are
            // missing the message names `service_tv_match_md`.
            id = R.id.service_tv_match_md;
            final RTextView serviceTvMatchMd = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvMatchMd == null) {
                break missingId;
            }

            id = R.id.service_tv_match_week;
            final RTextView serviceTvMatchWeek = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvMatchWeek == null) {
                break missingId;
            }

            // Casting the root throws `ClassCastException` if the layout's root is not an
            // `RLinearLayout`.
            return new ServiceItemMatchTutorDateBinding((RLinearLayout) rootView, serviceTvMatchMd, serviceTvMatchWeek);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the placeholder row shown when the match-tutor list has no content. `inflate` creates the
 * `service_item_match_tutor_empty` layout and `bind` looks up its single text view. That view is
 * stored with the root, which is cast to `ConstraintLayout`.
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

/**
 * 可匹配导诊员列表空内容的view binding
 */
public final class ServiceItemMatchTutorEmptyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView serviceTvMatchEmpty;

    /**
     * Keeps both references unchecked; use `bind` to get the missing-view check.
     */
    public ServiceItemMatchTutorEmptyBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatTextView serviceTvMatchEmpty) {
        this.rootView = rootView;
        this.serviceTvMatchEmpty = serviceTvMatchEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ServiceItemMatchTutorEmptyBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceItemMatchTutorEmptyBinding inflate(@NonNull final LayoutInflater inflater,
                                                            @Nullable final ViewGroup parent,
                                                            final boolean attachToParent) {
        // Parent is used only for layout params here; attaching happens next and needs a non-null
        // parent.
        final View root = inflater.inflate(R.layout.service_item_match_tutor_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only one view is looked up, so a direct throw replaces the labelled-block pattern.
     */
    @NonNull
    public static ServiceItemMatchTutorEmptyBinding bind(@NonNull View rootView) {
        final int id = R.id.service_tv_match_empty;
        final AppCompatTextView serviceTvMatchEmpty = ViewBindings.findChildViewById(rootView, id);
        if (serviceTvMatchEmpty == null) {
            // The message carries the full resource name of `service_tv_match_empty`, resolved
            // through the root's resources.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        // The root must be a `ConstraintLayout`, otherwise this cast throws `ClassCastException`.
        return new ServiceItemMatchTutorEmptyBinding((ConstraintLayout) rootView, serviceTvMatchEmpty);
    }
}

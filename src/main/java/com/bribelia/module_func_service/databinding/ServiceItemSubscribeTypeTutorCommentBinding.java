/*
 * Wraps an item layout whose root is an RConstraintLayout and whose children are two Flow helpers,
 * a StarProgressView, a ShapeableImageView and five text views, and exposes each as a final field.
 * Both inflate overloads build the tree from R.layout.service_item_subscribe_type_tutor_comment
 * and hand it to bind. bind looks up nine children by id in a fixed order, then builds the
 * binding. The root view is stored both as rootView and as serviceSTTutorCommentParent. A missing
 * child is reported by its resource name through a NullPointerException rather than leaving a null
 * field.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bribelia.module_func_service.R;
import com.bribelia.module_func_service.match_tutor.view.StarProgressView;
import com.ruffian.library.widget.RConstraintLayout;

public final class ServiceItemSubscribeTypeTutorCommentBinding implements ViewBinding {
    @NonNull
    public final RConstraintLayout rootView;

    @NonNull
    public final Flow serviceSTTutorCommentFlowTotalTags;

    @NonNull
    public final RConstraintLayout serviceSTTutorCommentParent;

    @NonNull
    public final AppCompatTextView serviceSTTutorCommentTvMore;

    @NonNull
    public final AppCompatTextView serviceSTTutorCommentTvTip;

    @NonNull
    public final AppCompatTextView serviceSTTutorCommentTvTotal;

    @NonNull
    public final ShapeableImageView serviceTCLIAvatar;

    @NonNull
    public final AppCompatTextView serviceTCLIContent;

    @NonNull
    public final AppCompatTextView serviceTCLIName;

    @NonNull
    public final StarProgressView serviceTCLIScore;

    @NonNull
    public final Flow serviceTCLITags;

    /**
     * The parameter order here must match the argument order used in bind. Several parameters
     * share a type (five AppCompatTextView and two Flow), so swapping two of them would still
     * compile but wire the wrong views.
     */
    public ServiceItemSubscribeTypeTutorCommentBinding(@NonNull RConstraintLayout rootView,
            @NonNull Flow serviceSTTutorCommentFlowTotalTags,
            @NonNull RConstraintLayout serviceSTTutorCommentParent,
            @NonNull AppCompatTextView serviceSTTutorCommentTvMore,
            @NonNull AppCompatTextView serviceSTTutorCommentTvTip,
            @NonNull AppCompatTextView serviceSTTutorCommentTvTotal,
            @NonNull ShapeableImageView serviceTCLIAvatar,
            @NonNull AppCompatTextView serviceTCLIContent,
            @NonNull AppCompatTextView serviceTCLIName, @NonNull StarProgressView serviceTCLIScore,
            @NonNull Flow serviceTCLITags) {
        this.rootView = rootView;
        this.serviceSTTutorCommentFlowTotalTags = serviceSTTutorCommentFlowTotalTags;
        this.serviceSTTutorCommentParent = serviceSTTutorCommentParent;
        this.serviceSTTutorCommentTvMore = serviceSTTutorCommentTvMore;
        this.serviceSTTutorCommentTvTip = serviceSTTutorCommentTvTip;
        this.serviceSTTutorCommentTvTotal = serviceSTTutorCommentTvTotal;
        this.serviceTCLIAvatar = serviceTCLIAvatar;
        this.serviceTCLIContent = serviceTCLIContent;
        this.serviceTCLIName = serviceTCLIName;
        this.serviceTCLIScore = serviceTCLIScore;
        this.serviceTCLITags = serviceTCLITags;
    }

    @Override
    @NonNull
    public RConstraintLayout getRoot() {
        // Returns the same RConstraintLayout as serviceSTTutorCommentParent, since bind passes the
        // root view for both.
        return rootView;
    }

    @NonNull
    public static ServiceItemSubscribeTypeTutorCommentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent-derived layout params; the caller is
        // responsible for adding it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceItemSubscribeTypeTutorCommentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here. When attachToParent is true, addView is called below, so
        // parent must not be null in that case or a NullPointerException is thrown before bind
        // runs.
        View root = inflater.inflate(R.layout.service_item_subscribe_type_tutor_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceItemSubscribeTypeTutorCommentBinding bind(@NonNull View rootView) {
        // Tracks the id of the lookup in progress, so when a lookup fails the exception names that
        // view and not a later one.
        int id;
        // Each lookup that returns null breaks out of this labelled block, skipping the
        // constructor call and reaching the throw after it.
        missingId: {
            id = R.id.serviceSTTutorCommentFlowTotalTags;
            Flow serviceSTTutorCommentFlowTotalTags = ViewBindings.findChildViewById(rootView, id);
            if (serviceSTTutorCommentFlowTotalTags == null) {
                break missingId;
            }

            // The root is reused for this field instead of being searched for among its own
            // children. The cast fails with ClassCastException if the root is not an
            // RConstraintLayout, and this happens after the first Flow lookup has already
            // succeeded.
            RConstraintLayout serviceSTTutorCommentParent = (RConstraintLayout) rootView;

            id = R.id.serviceSTTutorCommentTvMore;
            AppCompatTextView serviceSTTutorCommentTvMore = ViewBindings.findChildViewById(rootView, id);
            if (serviceSTTutorCommentTvMore == null) {
                break missingId;
            }

            id = R.id.serviceSTTutorCommentTvTip;
            AppCompatTextView serviceSTTutorCommentTvTip = ViewBindings.findChildViewById(rootView, id);
            if (serviceSTTutorCommentTvTip == null) {
                break missingId;
            }

            id = R.id.serviceSTTutorCommentTvTotal;
            AppCompatTextView serviceSTTutorCommentTvTotal = ViewBindings.findChildViewById(rootView, id);
            if (serviceSTTutorCommentTvTotal == null) {
                break missingId;
            }

            id = R.id.serviceTCLIAvatar;
            ShapeableImageView serviceTCLIAvatar = ViewBindings.findChildViewById(rootView, id);
            if (serviceTCLIAvatar == null) {
                break missingId;
            }

            id = R.id.serviceTCLIContent;
            AppCompatTextView serviceTCLIContent = ViewBindings.findChildViewById(rootView, id);
            if (serviceTCLIContent == null) {
                break missingId;
            }

            id = R.id.serviceTCLIName;
            AppCompatTextView serviceTCLIName = ViewBindings.findChildViewById(rootView, id);
            if (serviceTCLIName == null) {
                break missingId;
            }

            id = R.id.serviceTCLIScore;
            // The lookup is typed by the assignment target, so a view with this id that is not a
            // StarProgressView fails with ClassCastException, not with the missing-view exception.
            StarProgressView serviceTCLIScore = ViewBindings.findChildViewById(rootView, id);
            if (serviceTCLIScore == null) {
                break missingId;
            }

            id = R.id.serviceTCLITags;
            Flow serviceTCLITags = ViewBindings.findChildViewById(rootView, id);
            if (serviceTCLITags == null) {
                break missingId;
            }

            return new ServiceItemSubscribeTypeTutorCommentBinding((RConstraintLayout) rootView,
                    serviceSTTutorCommentFlowTotalTags, serviceSTTutorCommentParent,
                    serviceSTTutorCommentTvMore, serviceSTTutorCommentTvTip,
                    serviceSTTutorCommentTvTotal, serviceTCLIAvatar, serviceTCLIContent,
                    serviceTCLIName, serviceTCLIScore, serviceTCLITags);
        }
        // For example, if only serviceTCLIScore is absent, the eight lookups before it succeed and
        // id remains R.id.serviceTCLIScore. The message then ends with a name of the form
        // package:id/serviceTCLIScore.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

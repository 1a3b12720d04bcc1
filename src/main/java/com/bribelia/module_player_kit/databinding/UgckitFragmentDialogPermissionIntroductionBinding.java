/*
 * Binds the permission introduction dialog layout: a root ConstraintLayout and six children,
 * namely two Buttons, a nested ConstraintLayout, an AppCompatTextView, a TextView and a plain
 * View. inflate creates the tree from R.layout.ugckit_fragment_dialog_permission_introduction and
 * hands its root to bind. bind returns a binding only if every child id is found, and otherwise
 * throws with the first missing id. The binding sets no text or listeners; it only holds the
 * references.
 */
package com.bribelia.module_player_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_player_kit.R;

/**
 * A view binding class for the {@code ugckit_fragment_dialog_permission_introduction.xml} layout.
 * This class uses View Binding to provide direct references to views within the layout.
 */
public final class UgckitFragmentDialogPermissionIntroductionBinding implements ViewBinding {

    /**
     * The same ConstraintLayout getRoot returns, which is the view passed to bind.
     */
    @NonNull
    public final ConstraintLayout permissionIntroductionRoot;

    @NonNull
    public final Button btnNegative;

    @NonNull
    public final Button btnPositive;

    @NonNull
    public final ConstraintLayout clButtonPanel;

    /**
     * Typed as AppCompatTextView while tvTitle is a plain TextView, so the view under tv_message
     * must be an AppCompatTextView or a subclass of it, or bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Bound from the id named view and typed only as View, so any view class is accepted under
     * that id.
     */
    @NonNull
    public final View view;

    /**
     * Stores the seven references as given; only bind checks that none is null.
     */
    public UgckitFragmentDialogPermissionIntroductionBinding(@NonNull ConstraintLayout rootView,
                                                             @NonNull Button btnNegative,
                                                             @NonNull Button btnPositive,
                                                             @NonNull ConstraintLayout clButtonPanel,
                                                             @NonNull AppCompatTextView tvMessage,
                                                             @NonNull TextView tvTitle,
                                                             @NonNull View view) {
        this.permissionIntroductionRoot = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.clButtonPanel = clButtonPanel;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Gives callers the root already typed as ConstraintLayout.
        return permissionIntroductionRoot;
    }

    /**
     * Inflates the layout for this binding.
     *
     * @param inflater   The LayoutInflater object.
     * @param parent     The parent ViewGroup.
     * @param attachToRoot Whether to attach the inflated layout to the parent ViewGroup.
     * @return A new {@link UgckitFragmentDialogPermissionIntroductionBinding} instance.
     */
    @NonNull
    public static UgckitFragmentDialogPermissionIntroductionBinding inflate(@NonNull LayoutInflater inflater,
                                                                            @Nullable ViewGroup parent,
                                                                            boolean attachToRoot) {
        // Passing false keeps the returned view as the layout root while parent still shapes its
        // layout params; with true, bind would receive parent and search it instead.
        View root = inflater.inflate(R.layout.ugckit_fragment_dialog_permission_introduction, parent, false);
        if (attachToRoot) {
            // Attaching is done by hand only when requested, and it needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates the layout for this binding.
     *
     * @param inflater The LayoutInflater object.
     * @return A new {@link UgckitFragmentDialogPermissionIntroductionBinding} instance.
     */
    @NonNull
    public static UgckitFragmentDialogPermissionIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout params are not built here and must come from whoever
        // adds the view.
        return inflate(inflater, null, false);
    }

    /**
     * Binds the specified root view to a new binding object.
     *
     * @param rootView The root view.
     * @return A new {@link UgckitFragmentDialogPermissionIntroductionBinding} instance.
     */
    @NonNull
    public static UgckitFragmentDialogPermissionIntroductionBinding bind(@NonNull View rootView) {
        // Holds the id currently sought, so after a break it names the missing view.
        int id;
        missingId:
        {
            // Lookups follow alphabetical id order from btn_negative to view; if both tv_message
            // and view are absent, the error names tv_message.
            id = R.id.btn_negative;
            Button btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.id.btn_positive;
            Button btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.id.cl_button_panel;
            ConstraintLayout clButtonPanel = ViewBindings.findChildViewById(rootView, id);
            if (clButtonPanel == null) {
                break missingId;
            }

            id = R.id.tv_message;
            AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the cast throws ClassCastException for a
            // root that is not a ConstraintLayout.
            return new UgckitFragmentDialogPermissionIntroductionBinding((ConstraintLayout) rootView,
                    btnNegative,
                    btnPositive,
                    clButtonPanel,
                    tvMessage,
                    tvTitle,
                    view);
        }
        // getResourceName gives the package:type/entry form of the failed id, which ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_solution_detail_pic layout, whose only required child is the image view
 * iv_pic under a ConstraintLayout root. inflate creates the layout and passes it to bind. bind
 * looks up iv_pic and either returns the binding or throws NullPointerException naming the missing
 * id.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_home.R;

public final class FragmentSolutionDetailPicBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivPic;

    public FragmentSolutionDetailPicBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivPic) {
        this.rootView = rootView;
        this.ivPic = ivPic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSolutionDetailPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSolutionDetailPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and attaching by hand keeps the returned root equal to the
        // layout's own root. A null parent with attachToParent true would throw here.
        View root = inflater.inflate(R.layout.fragment_solution_detail_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSolutionDetailPicBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the id reported on failure can only be iv_pic.
        missingId: {
            id = R.id.iv_pic;
            // The search covers views below rootView only. If iv_pic belongs to a view that is not
            // an AppCompatImageView, this assignment throws ClassCastException.
            AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException even
            // though ivPic was found.
            return new FragmentSolutionDetailPicBinding((ConstraintLayout) rootView, ivPic);
        }
        // getResourceName turns the id into its full resource name so the message identifies the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

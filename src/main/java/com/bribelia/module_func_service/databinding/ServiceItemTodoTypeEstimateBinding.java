/*
 * Wraps an item layout with a ConstraintLayout root and six child views: three plain text views,
 * an RTextView, a plain View and an RView. Each child is exposed as a final field. Both inflate
 * overloads build the tree from R.layout.service_item_todo_type_estimate and hand it to bind. bind
 * resolves the children by id in a fixed order and either returns the binding or throws a
 * NullPointerException naming the first child it could not find.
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

public final class ServiceItemTodoTypeEstimateBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView serviceTvMainTitle;

    @NonNull
    public final RTextView serviceTvRightButton;

    @NonNull
    public final AppCompatTextView serviceTvSubTitle;

    @NonNull
    public final AppCompatTextView serviceTvSubTitleTime;

    @NonNull
    public final View serviceViewLine;

    /**
     * Found by lookup among the root's children, so it is a separate view from rootView.
     */
    @NonNull
    public final RView serviceViewRoot;

    /**
     * Stores the views without checks. The three AppCompatTextView parameters are adjacent to each
     * other, so their order has to stay in step with the argument order used in bind.
     */
    public ServiceItemTodoTypeEstimateBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView serviceTvMainTitle, @NonNull RTextView serviceTvRightButton,
            @NonNull AppCompatTextView serviceTvSubTitle,
            @NonNull AppCompatTextView serviceTvSubTitleTime, @NonNull View serviceViewLine,
            @NonNull RView serviceViewRoot) {
        this.rootView = rootView;
        this.serviceTvMainTitle = serviceTvMainTitle;
        this.serviceTvRightButton = serviceTvRightButton;
        this.serviceTvSubTitle = serviceTvSubTitle;
        this.serviceTvSubTitleTime = serviceTvSubTitleTime;
        this.serviceViewLine = serviceViewLine;
        this.serviceViewRoot = serviceViewRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout that bind cast from its argument.
        return rootView;
    }

    @NonNull
    public static ServiceItemTodoTypeEstimateBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attaching, so the new root has no layout params from a
        // container until the caller adds it to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceItemTodoTypeEstimateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. When attachToParent is true,
        // parent must be non-null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.service_item_todo_type_estimate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceItemTodoTypeEstimateBinding bind(@NonNull View rootView) {
        // Always holds the id of the latest lookup, which is the one reported if a lookup fails.
        int id;
        // Breaking out of this block on a null lookup bypasses the return and reaches the
        // exception code below.
        missingId: {
            id = R.id.service_tv_main_title;
            AppCompatTextView serviceTvMainTitle = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvMainTitle == null) {
                break missingId;
            }

            id = R.id.service_tv_right_button;
            RTextView serviceTvRightButton = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvRightButton == null) {
                break missingId;
            }

            id = R.id.service_tv_sub_title;
            AppCompatTextView serviceTvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvSubTitle == null) {
                break missingId;
            }

            id = R.id.service_tv_sub_title_time;
            AppCompatTextView serviceTvSubTitleTime = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvSubTitleTime == null) {
                break missingId;
            }

            // This id is camel-cased, unlike the snake-case ids around it, so renaming it in the
            // layout means changing it here as well.
            id = R.id.serviceViewLine;
            View serviceViewLine = ViewBindings.findChildViewById(rootView, id);
            if (serviceViewLine == null) {
                break missingId;
            }

            id = R.id.service_view_root;
            RView serviceViewRoot = ViewBindings.findChildViewById(rootView, id);
            if (serviceViewRoot == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout. The
            // cast runs only once all six lookups have succeeded.
            return new ServiceItemTodoTypeEstimateBinding((ConstraintLayout) rootView,
                    serviceTvMainTitle, serviceTvRightButton, serviceTvSubTitle,
                    serviceTvSubTitleTime, serviceViewLine, serviceViewRoot);
        }
        // For example, with serviceViewLine absent, the first four lookups succeed and id stays
        // R.id.serviceViewLine. The message then ends with a name of the form
        // package:id/serviceViewLine.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps an item layout with a ConstraintLayout root and eleven child views: an avatar image, three
 * plain text views, four RTextViews, a LinearLayoutCompat, a plain View and an RView. Each child
 * is exposed as a final field. Both inflate overloads build the tree from
 * R.layout.service_item_todo_type_doctor_and_tutor and pass it to bind. bind finds every child by
 * id, in the same order as the constructor parameters, before creating the binding. Unlike the
 * other root-wrapping bindings, no field aliases the root here, so every field other than rootView
 * comes from a lookup among the root's children.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class ServiceItemTodoTypeDoctorAndTutorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView serviceSivAvatar;

    @NonNull
    public final AppCompatTextView serviceTvPause;

    @NonNull
    public final AppCompatTextView serviceTvRichMain;

    @NonNull
    public final AppCompatTextView serviceTvRichSub;

    @NonNull
    public final RTextView serviceTvRichSubTitle;

    @NonNull
    public final LinearLayoutCompat serviceTvRightBtnContainer;

    @NonNull
    public final RTextView serviceTvRightButton;

    @NonNull
    public final RTextView serviceTvRightTaskApplyButton;

    @NonNull
    public final RTextView serviceTvRightTaskButton;

    @NonNull
    public final View serviceViewHolderBottom;

    /**
     * This field is found among the root's children, so despite its name it is a separate view
     * from rootView.
     */
    @NonNull
    public final RView serviceViewRoot;

    /**
     * Takes all twelve views without checking them. Four RTextView and three AppCompatTextView
     * parameters sit side by side, so an argument in the wrong position still compiles but points
     * a field at the wrong view.
     */
    public ServiceItemTodoTypeDoctorAndTutorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView serviceSivAvatar, @NonNull AppCompatTextView serviceTvPause,
            @NonNull AppCompatTextView serviceTvRichMain, @NonNull AppCompatTextView serviceTvRichSub,
            @NonNull RTextView serviceTvRichSubTitle,
            @NonNull LinearLayoutCompat serviceTvRightBtnContainer,
            @NonNull RTextView serviceTvRightButton,
            @NonNull RTextView serviceTvRightTaskApplyButton,
            @NonNull RTextView serviceTvRightTaskButton, @NonNull View serviceViewHolderBottom,
            @NonNull RView serviceViewRoot) {
        this.rootView = rootView;
        this.serviceSivAvatar = serviceSivAvatar;
        this.serviceTvPause = serviceTvPause;
        this.serviceTvRichMain = serviceTvRichMain;
        this.serviceTvRichSub = serviceTvRichSub;
        this.serviceTvRichSubTitle = serviceTvRichSubTitle;
        this.serviceTvRightBtnContainer = serviceTvRightBtnContainer;
        this.serviceTvRightButton = serviceTvRightButton;
        this.serviceTvRightTaskApplyButton = serviceTvRightTaskApplyButton;
        this.serviceTvRightTaskButton = serviceTvRightTaskButton;
        this.serviceViewHolderBottom = serviceViewHolderBottom;
        this.serviceViewRoot = serviceViewRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout passed to the constructor. bind obtains it by casting the
        // view it was given.
        return rootView;
    }

    @NonNull
    public static ServiceItemTodoTypeDoctorAndTutorBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params on the layout's top element are not applied;
        // the returned root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ServiceItemTodoTypeDoctorAndTutorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps the inflater from attaching the view, and attaching is then
        // done manually. This means attachToParent true with a null parent ends in a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.service_item_todo_type_doctor_and_tutor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ServiceItemTodoTypeDoctorAndTutorBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it still identifies the failing view
        // for the message below.
        int id;
        // Lookups run in declaration order and stop at the first null. Only that one view is
        // reported, even if several are missing.
        missingId: {
            id = R.id.service_siv_avatar;
            ShapeableImageView serviceSivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (serviceSivAvatar == null) {
                break missingId;
            }

            id = R.id.service_tv_pause;
            AppCompatTextView serviceTvPause = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvPause == null) {
                break missingId;
            }

            id = R.id.service_tv_rich_main;
            AppCompatTextView serviceTvRichMain = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvRichMain == null) {
                break missingId;
            }

            id = R.id.service_tv_rich_sub;
            AppCompatTextView serviceTvRichSub = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvRichSub == null) {
                break missingId;
            }

            id = R.id.service_tv_rich_sub_title;
            RTextView serviceTvRichSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvRichSubTitle == null) {
                break missingId;
            }

            id = R.id.service_tv_right_btn_container;
            LinearLayoutCompat serviceTvRightBtnContainer = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvRightBtnContainer == null) {
                break missingId;
            }

            id = R.id.service_tv_right_button;
            RTextView serviceTvRightButton = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvRightButton == null) {
                break missingId;
            }

            id = R.id.service_tv_right_task_apply_button;
            RTextView serviceTvRightTaskApplyButton = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvRightTaskApplyButton == null) {
                break missingId;
            }

            id = R.id.service_tv_right_task_button;
            RTextView serviceTvRightTaskButton = ViewBindings.findChildViewById(rootView, id);
            if (serviceTvRightTaskButton == null) {
                break missingId;
            }

            id = R.id.service_view_holder_bottom;
            // This lookup accepts any View subclass, so it fails only if no child has this id at
            // all.
            View serviceViewHolderBottom = ViewBindings.findChildViewById(rootView, id);
            if (serviceViewHolderBottom == null) {
                break missingId;
            }

            id = R.id.service_view_root;
            // Looked up as a child by its own id; it is not the root, which is taken later by a
            // cast.
            RView serviceViewRoot = ViewBindings.findChildViewById(rootView, id);
            if (serviceViewRoot == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout. The cast happens only after all eleven lookups succeed.
            return new ServiceItemTodoTypeDoctorAndTutorBinding((ConstraintLayout) rootView,
                    serviceSivAvatar, serviceTvPause, serviceTvRichMain, serviceTvRichSub,
                    serviceTvRichSubTitle, serviceTvRightBtnContainer, serviceTvRightButton,
                    serviceTvRightTaskApplyButton, serviceTvRightTaskButton, serviceViewHolderBottom,
                    serviceViewRoot);
        }
        // For example, if every view exists except service_view_holder_bottom, id holds that id
        // here. The exception message then ends with a name of the form
        // package:id/service_view_holder_bottom.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

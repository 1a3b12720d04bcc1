/*
 * Binds the update dialog layout to typed view fields. inflate builds the view tree from the
 * layout resource and passes its root to bind, which looks up each required child by id and wraps
 * them together with the root. The lookups run in a fixed order, and the first missing view stops
 * the search and raises a NullPointerException naming that id's resource. The root must be a
 * ConstraintLayout, because bind casts it without a check.
 */
package com.bribelia.mudule_fun_update.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.mudule_fun_update.R;
import com.bribelia.mudule_fun_update.view.NumberProgressBar;
import com.ruffian.library.widget.RTextView;

public final class AppUpdateDialogUpdateBinding implements ViewBinding {
    /**
     * Root of the inflated layout; getRoot returns this same instance.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RTextView btnCancel;

    @NonNull
    public final RTextView btnUpdate;

    @NonNull
    public final AppCompatImageView ivTop;

    @NonNull
    public final NumberProgressBar pb;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vBottom;

    public AppUpdateDialogUpdateBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RTextView btnCancel,
            @NonNull RTextView btnUpdate,
            @NonNull AppCompatImageView ivTop,
            @NonNull NumberProgressBar pb,
            @NonNull TextView tvContent,
            @NonNull TextView tvTitle,
            @NonNull View vBottom
    ) {
        super();
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnUpdate = btnUpdate;
        this.ivTop = ivTop;
        this.pb = pb;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.vBottom = vBottom;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AppUpdateDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy itself.
        return com.bribelia.mudule_fun_update.databinding.AppUpdateDialogUpdateBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static AppUpdateDialogUpdateBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        int resource = R.layout.app_update_dialog_update;
        // Always inflates with attach false; a given parent only supplies layout params here, and
        // adding the view is done explicitly below.
        View root = inflater.inflate(resource, parent, false);
        // parent must not be null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }

        return com.bribelia.mudule_fun_update.databinding.AppUpdateDialogUpdateBinding.bind(root);
    }

    /**
     * Expects a view already inflated from this layout; each lookup searches that view's
     * descendants for the id.
     */
    @NonNull
    public static AppUpdateDialogUpdateBinding bind(@NonNull View view) {
        int id;
        // Labelled block: a failed lookup breaks out while id still holds the missing view's id,
        // which the error message after the block reads.
        missingId:
        {
            id = R.id.btnCancel;
            RTextView btnCancel = (RTextView) ViewBindings.findChildViewById(view, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnUpdate;
            RTextView btnUpdate = (RTextView) ViewBindings.findChildViewById(view, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.ivTop;
            AppCompatImageView ivTop = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.pb;
            NumberProgressBar pb = (NumberProgressBar) ViewBindings.findChildViewById(view, id);
            if (pb == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.vBottom;
            View vBottom = ViewBindings.findChildViewById(view, id);
            if (vBottom == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeed; the cast throws ClassCastException if
            // the root view is not a ConstraintLayout.
            return new AppUpdateDialogUpdateBinding(
                    (ConstraintLayout) view,
                    btnCancel,
                    btnUpdate,
                    ivTop,
                    pb,
                    tvContent,
                    tvTitle,
                    vBottom
            );
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        String missingName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}

/*
 * Binds the base dialog layout, a LinearLayout root holding a title, a content TextView and
 * negative and positive Buttons. Both inflate overloads end in bind, which finds the four children
 * by id and also exposes the root as tuiroomkitDialogMain. If any child is missing, bind throws an
 * exception naming the first missing id.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitDialogBaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button tuiroomkitBtnDialogNegative;

    @NonNull
    public final Button tuiroomkitBtnDialogPositive;

    @NonNull
    public final TextView tuiroomkitDialogContent;

    /**
     * This is the same object as rootView, taken from the root in bind and not found by id.
     */
    @NonNull
    public final LinearLayout tuiroomkitDialogMain;

    @NonNull
    public final TextView tuiroomkitDialogTitle;

    @NonNull
    public static TuiroomkitDialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitDialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated without attaching, so the parent only shapes its layout params.
        // addView then attaches it when requested, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.tuiroomkit_dialog_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    private TuiroomkitDialogBaseBinding(@NonNull LinearLayout rootView,
            @NonNull Button tuiroomkitBtnDialogNegative, @NonNull Button tuiroomkitBtnDialogPositive,
            @NonNull TextView tuiroomkitDialogContent, @NonNull LinearLayout tuiroomkitDialogMain,
            @NonNull TextView tuiroomkitDialogTitle) {
        this.rootView = rootView;
        this.tuiroomkitBtnDialogNegative = tuiroomkitBtnDialogNegative;
        this.tuiroomkitBtnDialogPositive = tuiroomkitBtnDialogPositive;
        this.tuiroomkitDialogContent = tuiroomkitDialogContent;
        this.tuiroomkitDialogMain = tuiroomkitDialogMain;
        this.tuiroomkitDialogTitle = tuiroomkitDialogTitle;
    }

    @NonNull
    public static TuiroomkitDialogBaseBinding bind(@NonNull View rootView) {
        // id carries the id of the current lookup into the error path after the labeled block.
        int id;
        missingId: {
            // The lookup order is negative button, positive button, content, title. When several
            // views are missing, the earliest in this order is the one reported.
            id = R.id.tuiroomkit_btn_dialog_negative;
            Button tuiroomkitBtnDialogNegative = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitBtnDialogNegative == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_btn_dialog_positive;
            Button tuiroomkitBtnDialogPositive = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitBtnDialogPositive == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_dialog_content;
            TextView tuiroomkitDialogContent = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitDialogContent == null) {
                break missingId;
            }

            // The root is reused here without a lookup and without changing id, so a missing-view
            // error can never name this view. A root that is not a LinearLayout fails with
            // ClassCastException at this cast, before the title lookup.
            LinearLayout tuiroomkitDialogMain = (LinearLayout) rootView;
            id = R.id.tuiroomkit_dialog_title;
            TextView tuiroomkitDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitDialogTitle == null) {
                break missingId;
            }

            // The holder is built only when all four lookups have returned non-null views.
            return new TuiroomkitDialogBaseBinding((LinearLayout) rootView, tuiroomkitBtnDialogNegative,
                    tuiroomkitBtnDialogPositive, tuiroomkitDialogContent, tuiroomkitDialogMain,
                    tuiroomkitDialogTitle);
        }
        // For example, if both buttons and the content are found but the title is missing, id is
        // R.id.tuiroomkit_dialog_title, and the message carries that view's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

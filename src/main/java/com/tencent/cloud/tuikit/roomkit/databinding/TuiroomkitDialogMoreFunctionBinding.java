/*
 * Turns the more-function dialog layout into an object with final fields for its four required
 * child views. Both inflate overloads end in bind, which either finds every view or throws
 * NullPointerException naming the first id it did not find, so a returned binding never holds null
 * references.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

/**
 * rootView is kept only for getRoot, which is what the suppressed hint about making it a local
 * refers to.
 */
@SuppressWarnings("FieldCanBeLocal")
public final class TuiroomkitDialogMoreFunctionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageDisableGeneral;

    @NonNull
    public final RelativeLayout rlDisableGeneralShare;

    @NonNull
    public final View tuiroomkitDialogInviteHide;

    @NonNull
    public final TextView tvDisableGeneralShare;

    /**
     * No parent is given, so the root gets no container layout params and stays unattached until
     * the caller places it.
     */
    @NonNull
    public static TuiroomkitDialogMoreFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitDialogMoreFunctionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root's layout params match it; attaching is left to the
        // lines below so it happens at most once.
        View root = inflater.inflate(R.layout.tuiroomkit_dialog_more_function, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private TuiroomkitDialogMoreFunctionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageDisableGeneral,
            @NonNull RelativeLayout rlDisableGeneralShare,
            @NonNull View tuiroomkitDialogInviteHide,
            @NonNull TextView tvDisableGeneralShare) {
        this.rootView = rootView;
        this.imageDisableGeneral = imageDisableGeneral;
        this.rlDisableGeneralShare = rlDisableGeneralShare;
        this.tuiroomkitDialogInviteHide = tuiroomkitDialogInviteHide;
        this.tvDisableGeneralShare = tvDisableGeneralShare;
    }

    @NonNull
    public static TuiroomkitDialogMoreFunctionBinding bind(@NonNull View rootView) {
        // Set before each lookup so the failure path can report exactly which id returned null.
        int id;
        missingId:
        {
            // Lookups run in field order; if image_disable_general is absent, the block exits here
            // and none of the other three ids is tried.
            id = R.id.image_disable_general;
            ImageView imageDisableGeneral = ViewBindings.findChildViewById(rootView, id);
            if (imageDisableGeneral == null) {
                break missingId;
            }

            id = R.id.rl_disable_general_share;
            RelativeLayout rlDisableGeneralShare = ViewBindings.findChildViewById(rootView, id);
            if (rlDisableGeneralShare == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_dialog_invite_hide;
            // Typed as plain View, so a view of any class with this id passes.
            View tuiroomkitDialogInviteHide = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitDialogInviteHide == null) {
                break missingId;
            }

            id = R.id.tv_disable_general_share;
            TextView tvDisableGeneralShare = ViewBindings.findChildViewById(rootView, id);
            if (tvDisableGeneralShare == null) {
                break missingId;
            }

            // Runs only after all four lookups succeed; a layout root that is not a
            // ConstraintLayout throws ClassCastException at this cast.
            return new TuiroomkitDialogMoreFunctionBinding((ConstraintLayout) rootView,
                    imageDisableGeneral, rlDisableGeneralShare, tuiroomkitDialogInviteHide,
                    tvDisableGeneralShare);
        }
        // Converts id into its "package:type/entry" name so the exception message identifies the
        // absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the invite dialog layout to fields for its camera and mic icons and texts, two
 * RelativeLayout rows, and a view found by id. inflate builds the tree from the layout and hands
 * it to bind, which runs seven lookups in sequence. bind returns an instance only when every
 * lookup succeeds; otherwise it reports the first missing id through a NullPointerException.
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

public final class TuiroomkitDialogInviteBinding implements ViewBinding {
    /**
     * The view handed to bind, stored after a cast to ConstraintLayout, so the layout's root must
     * be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageCamera;

    @NonNull
    public final ImageView imageMic;

    /**
     * This row and llShareRoom are typed as RelativeLayout, so they can be given click listeners
     * or children but expose no Button API.
     */
    @NonNull
    public final RelativeLayout llAddUser;

    @NonNull
    public final RelativeLayout llShareRoom;

    /**
     * Typed only as View; bind still requires it to be present, like the other fields.
     */
    @NonNull
    public final View tuiroomkitDialogInviteHide;

    @NonNull
    public final TextView tvCloseMic;

    @NonNull
    public final TextView tvOpenCamera;

    /**
     * Only bind calls this, after confirming that each of the seven children is non-null, which
     * keeps the public final fields non-null for the instance's lifetime.
     */
    private TuiroomkitDialogInviteBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageCamera,
            @NonNull ImageView imageMic,
            @NonNull RelativeLayout llAddUser,
            @NonNull RelativeLayout llShareRoom,
            @NonNull View tuiroomkitDialogInviteHide,
            @NonNull TextView tvCloseMic,
            @NonNull TextView tvOpenCamera) {
        this.rootView = rootView;
        this.imageCamera = imageCamera;
        this.imageMic = imageMic;
        this.llAddUser = llAddUser;
        this.llShareRoom = llShareRoom;
        this.tuiroomkitDialogInviteHide = tuiroomkitDialogInviteHide;
        this.tvCloseMic = tvCloseMic;
        this.tvOpenCamera = tvOpenCamera;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TuiroomkitDialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: it delegates with a null parent and attachToParent false, leaving the
        // caller to add the returned root somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitDialogInviteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the layout root itself,
        // while a non-null parent still supplies matching layout params. The root is added to
        // parent only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.tuiroomkit_dialog_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TuiroomkitDialogInviteBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block acts as an early exit: any null result breaks here, skipping
        // construction, with id left at the failed lookup. If image_mic and tv_open_camera were
        // both missing, the exception would name only image_mic, since it is checked first.
        missingId: {
            id = R.id.image_camera;
            ImageView imageCamera = ViewBindings.findChildViewById(rootView, id);
            if (imageCamera == null) {
                break missingId;
            }

            id = R.id.image_mic;
            ImageView imageMic = ViewBindings.findChildViewById(rootView, id);
            if (imageMic == null) {
                break missingId;
            }

            id = R.id.ll_add_user;
            RelativeLayout llAddUser = ViewBindings.findChildViewById(rootView, id);
            if (llAddUser == null) {
                break missingId;
            }

            id = R.id.ll_share_room;
            RelativeLayout llShareRoom = ViewBindings.findChildViewById(rootView, id);
            if (llShareRoom == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_dialog_invite_hide;
            View tuiroomkitDialogInviteHide = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitDialogInviteHide == null) {
                break missingId;
            }

            id = R.id.tv_close_mic;
            TextView tvCloseMic = ViewBindings.findChildViewById(rootView, id);
            if (tvCloseMic == null) {
                break missingId;
            }

            id = R.id.tv_open_camera;
            TextView tvOpenCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenCamera == null) {
                break missingId;
            }

            // Every required child was found, so a fully populated binding is built over the root
            // cast to ConstraintLayout.
            return new TuiroomkitDialogInviteBinding((ConstraintLayout) rootView, imageCamera,
                    imageMic, llAddUser, llShareRoom, tuiroomkitDialogInviteHide, tvCloseMic,
                    tvOpenCamera);
        }
        // Builds the error text from the recorded id's resource name, for example the package name
        // followed by ":id/ll_share_room" when that row is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

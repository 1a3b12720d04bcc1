/*
 * Turns the meeting info dialog layout into one object with a typed, final field for each of its
 * required child views. Either inflate overload creates the layout and then calls bind, or a
 * caller can pass bind a view that is already inflated. bind looks up every child by resource id
 * in a fixed order and creates the object only when all of them are found. Otherwise it throws
 * NullPointerException naming the first id that came back null. Because of this, callers can use
 * every public field without checking it for null.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

/**
 * The suppression covers rootView, which is stored only so getRoot can return it; the other fields
 * are public so callers reach the widgets directly instead of calling findViewById again.
 */
@SuppressWarnings("FieldCanBeLocal")
public final class TuiroomkitDialogMeetingInfoBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the view it receives to that class; this is the
     * view a dialog or container should show.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCopyInvitationLinkButton;

    @NonNull
    public final LinearLayout btnCopyRoomId;

    @NonNull
    public final LinearLayout btnCopyRoomLink;

    @NonNull
    public final LinearLayout btnCopyRoomPassword;

    @NonNull
    public final ImageButton btnQrCode;

    @NonNull
    public final LinearLayout tuiroomkitLlRoomInfoName;

    @NonNull
    public final LinearLayout tuiroomkitLlRoomOwner;

    @NonNull
    public final LinearLayout tuiroomkitLlRoomType;

    @NonNull
    public final RelativeLayout tuiroomkitRlRoomId;

    @NonNull
    public final RelativeLayout tuiroomkitRlRoomPassword;

    /**
     * Declared only as View, so callers get no widget-specific methods here and must cast if they
     * need any.
     */
    @NonNull
    public final View tuiroomkitRoomInfoHide;

    @NonNull
    public final RelativeLayout tuiroomkitRootRoomLinkLayout;

    @NonNull
    public final TextView tvInfoName;

    @NonNull
    public final TextView tvMaster;

    @NonNull
    public final TextView tvMasterTitle;

    @NonNull
    public final TextView tvRoomId;

    @NonNull
    public final TextView tvRoomIdTitle;

    @NonNull
    public final TextView tvRoomLink;

    @NonNull
    public final TextView tvRoomLinkTitle;

    @NonNull
    public final TextView tvRoomPasswordContent;

    @NonNull
    public final TextView tvRoomPasswordTitle;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvTypeTitle;

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * unattached; suited to content handed to a dialog or placed elsewhere later.
     */
    @NonNull
    public static TuiroomkitDialogMeetingInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches, then binds; the result only holds references, so the view
     * hierarchy lives as long as whatever keeps the root.
     */
    @NonNull
    public static TuiroomkitDialogMeetingInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build the root's layout
        // params from the parent's type without adding it, so the attach below happens at most
        // once.
        View root = inflater.inflate(R.layout.tuiroomkit_dialog_meeting_info, parent, false);
        // With attachToParent true the caller must pass a non-null parent, because addView is
        // called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach; the lookups search only root's own subtree, so
        // attaching does not change which views are found.
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the same instance stored at construction, which is the view inflate created or
        // the view bind received.
        return rootView;
    }

    /**
     * Private, so instances come only from bind, which has already checked that each argument was
     * found before this runs.
     */
    private TuiroomkitDialogMeetingInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCopyInvitationLinkButton,
            @NonNull LinearLayout btnCopyRoomId,
            @NonNull LinearLayout btnCopyRoomLink,
            @NonNull LinearLayout btnCopyRoomPassword,
            @NonNull ImageButton btnQrCode,
            @NonNull LinearLayout tuiroomkitLlRoomInfoName,
            @NonNull LinearLayout tuiroomkitLlRoomOwner,
            @NonNull LinearLayout tuiroomkitLlRoomType,
            @NonNull RelativeLayout tuiroomkitRlRoomId,
            @NonNull RelativeLayout tuiroomkitRlRoomPassword,
            @NonNull View tuiroomkitRoomInfoHide,
            @NonNull RelativeLayout tuiroomkitRootRoomLinkLayout,
            @NonNull TextView tvInfoName,
            @NonNull TextView tvMaster,
            @NonNull TextView tvMasterTitle,
            @NonNull TextView tvRoomId,
            @NonNull TextView tvRoomIdTitle,
            @NonNull TextView tvRoomLink,
            @NonNull TextView tvRoomLinkTitle,
            @NonNull TextView tvRoomPasswordContent,
            @NonNull TextView tvRoomPasswordTitle,
            @NonNull TextView tvType,
            @NonNull TextView tvTypeTitle) {
        this.rootView = rootView;
        this.btnCopyInvitationLinkButton = btnCopyInvitationLinkButton;
        this.btnCopyRoomId = btnCopyRoomId;
        this.btnCopyRoomLink = btnCopyRoomLink;
        this.btnCopyRoomPassword = btnCopyRoomPassword;
        this.btnQrCode = btnQrCode;
        this.tuiroomkitLlRoomInfoName = tuiroomkitLlRoomInfoName;
        this.tuiroomkitLlRoomOwner = tuiroomkitLlRoomOwner;
        this.tuiroomkitLlRoomType = tuiroomkitLlRoomType;
        this.tuiroomkitRlRoomId = tuiroomkitRlRoomId;
        this.tuiroomkitRlRoomPassword = tuiroomkitRlRoomPassword;
        this.tuiroomkitRoomInfoHide = tuiroomkitRoomInfoHide;
        this.tuiroomkitRootRoomLinkLayout = tuiroomkitRootRoomLinkLayout;
        this.tvInfoName = tvInfoName;
        this.tvMaster = tvMaster;
        this.tvMasterTitle = tvMasterTitle;
        this.tvRoomId = tvRoomId;
        this.tvRoomIdTitle = tvRoomIdTitle;
        this.tvRoomLink = tvRoomLink;
        this.tvRoomLinkTitle = tvRoomLinkTitle;
        this.tvRoomPasswordContent = tvRoomPasswordContent;
        this.tvRoomPasswordTitle = tvRoomPasswordTitle;
        this.tvType = tvType;
        this.tvTypeTitle = tvTypeTitle;
    }

    /**
     * Returns a full binding or throws; it never returns a partial one. rootView must be a
     * ConstraintLayout, or the cast before construction throws ClassCastException.
     */
    @NonNull
    public static TuiroomkitDialogMeetingInfoBinding bind(@NonNull View rootView) {
        // Holds the resource id of the lookup most recently attempted, which lets the code after
        // the block name the view that was not found.
        int id;
        // The labeled block gives failure a single exit: any break skips the return at its end and
        // falls through to the one throw below, so no throw is needed after each lookup.
        missingId:
        {
            id = R.id.btn_copy_invitation_link_button;
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself, and returns null when rootView is not a ViewGroup; in that case this first
            // lookup already fails.
            Button btnCopyInvitationLinkButton = ViewBindings.findChildViewById(rootView, id);
            // Example: if the layout has no btn_copy_invitation_link_button, id still equals that
            // resource id, the break fires, the message names that entry, and no later lookup
            // runs.
            if (btnCopyInvitationLinkButton == null) {
                break missingId;
            }

            id = R.id.btn_copy_room_id;
            // findChildViewById is generic, so the result is cast at this assignment; a view with
            // this id but a different class throws ClassCastException here rather than the
            // missing-view exception.
            LinearLayout btnCopyRoomId = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyRoomId == null) {
                break missingId;
            }

            id = R.id.btn_copy_room_link;
            LinearLayout btnCopyRoomLink = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyRoomLink == null) {
                break missingId;
            }

            id = R.id.btn_copy_room_password;
            LinearLayout btnCopyRoomPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyRoomPassword == null) {
                break missingId;
            }

            id = R.id.btn_qr_code;
            ImageButton btnQrCode = ViewBindings.findChildViewById(rootView, id);
            if (btnQrCode == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_ll_room_info_name;
            LinearLayout tuiroomkitLlRoomInfoName = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitLlRoomInfoName == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_ll_room_owner;
            LinearLayout tuiroomkitLlRoomOwner = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitLlRoomOwner == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_ll_room_type;
            LinearLayout tuiroomkitLlRoomType = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitLlRoomType == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_rl_room_id;
            RelativeLayout tuiroomkitRlRoomId = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitRlRoomId == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_rl_room_password;
            RelativeLayout tuiroomkitRlRoomPassword = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitRlRoomPassword == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_room_info_hide;
            // Declared as plain View, so a view of any class carrying this id satisfies the
            // lookup.
            View tuiroomkitRoomInfoHide = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitRoomInfoHide == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_root_room_link_layout;
            RelativeLayout tuiroomkitRootRoomLinkLayout = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitRootRoomLinkLayout == null) {
                break missingId;
            }

            id = R.id.tv_info_name;
            TextView tvInfoName = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoName == null) {
                break missingId;
            }

            // Example of a late failure: if only tv_master is absent, the thirteen lookups before
            // it succeed, id becomes R.id.tv_master, and the exception names that entry.
            id = R.id.tv_master;
            TextView tvMaster = ViewBindings.findChildViewById(rootView, id);
            if (tvMaster == null) {
                break missingId;
            }

            id = R.id.tv_master_title;
            TextView tvMasterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMasterTitle == null) {
                break missingId;
            }

            id = R.id.tv_room_id;
            TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomId == null) {
                break missingId;
            }

            id = R.id.tv_room_id_title;
            TextView tvRoomIdTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomIdTitle == null) {
                break missingId;
            }

            id = R.id.tv_room_link;
            TextView tvRoomLink = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomLink == null) {
                break missingId;
            }

            id = R.id.tv_room_link_title;
            TextView tvRoomLinkTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomLinkTitle == null) {
                break missingId;
            }

            id = R.id.tv_room_password_content;
            TextView tvRoomPasswordContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomPasswordContent == null) {
                break missingId;
            }

            id = R.id.tv_room_password_title;
            TextView tvRoomPasswordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomPasswordTitle == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_type_title;
            TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeTitle == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. A layout whose root is not a
            // ConstraintLayout fails at this cast.
            return new TuiroomkitDialogMeetingInfoBinding((ConstraintLayout) rootView,
                    btnCopyInvitationLinkButton, btnCopyRoomId, btnCopyRoomLink,
                    btnCopyRoomPassword, btnQrCode, tuiroomkitLlRoomInfoName,
                    tuiroomkitLlRoomOwner, tuiroomkitLlRoomType, tuiroomkitRlRoomId,
                    tuiroomkitRlRoomPassword, tuiroomkitRoomInfoHide, tuiroomkitRootRoomLinkLayout,
                    tvInfoName, tvMaster, tvMasterTitle,
                    tvRoomId, tvRoomIdTitle, tvRoomLink,
                    tvRoomLinkTitle, tvRoomPasswordContent, tvRoomPasswordTitle,
                    tvType, tvTypeTitle);
        }
        // getResourceName turns the failing id into its full "package:type/entry" name for the
        // message; it throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing has been constructed at this point, so the caller gets only the exception and
        // has no binding to release.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

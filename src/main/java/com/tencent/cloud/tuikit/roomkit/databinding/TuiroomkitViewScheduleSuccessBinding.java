/*
 * Turns the schedule_success layout into an object holding typed references to its root
 * ConstraintLayout and seventeen child views: one Button, two ConstraintLayouts, three ImageViews
 * and eleven TextViews. Callers either inflate the layout through one of the inflate overloads or
 * pass an already inflated root to bind. Both routes end in bind, which looks up every child by id
 * and hands them to the private constructor. All fields are final and set once, so an instance
 * reflects the view tree as it was when bound and never searches it again.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the inflated tree
 * through getRoot.
 */
public final class TuiroomkitViewScheduleSuccessBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is the same View object that was passed to
     * bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCopyInvitationLinkButton;

    @NonNull
    public final ConstraintLayout clRoomIdCopy;

    @NonNull
    public final ConstraintLayout clRoomPasswordCopy;

    @NonNull
    public final ImageView imgDivideTag;

    @NonNull
    public final ImageView imgRoomIdCopy;

    @NonNull
    public final ImageView imgRoomPasswordCopy;

    @NonNull
    public final TextView tvRoomId;

    @NonNull
    public final TextView tvRoomIdTitle;

    @NonNull
    public final TextView tvRoomName;

    @NonNull
    public final TextView tvRoomNameTitle;

    @NonNull
    public final TextView tvRoomPassword;

    @NonNull
    public final TextView tvRoomPasswordTitle;

    @NonNull
    public final TextView tvRoomTime;

    @NonNull
    public final TextView tvRoomTimeTitle;

    @NonNull
    public final TextView tvRoomType;

    @NonNull
    public final TextView tvRoomTypeTitle;

    @NonNull
    public final TextView tvScheduleSuccessText;

    /**
     * Shorthand for inflating without a parent, so the root gets no layout params from a container
     * and is not attached anywhere.
     */
    @NonNull
    public static TuiroomkitViewScheduleSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitViewScheduleSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent fixed to false, so parent only supplies layout params;
        // attaching here would make inflate return the parent instead of the layout root, and bind
        // would then search the wrong tree.
        View root = inflater.inflate(R.layout.tuiroomkit_view_schedule_success, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation; with attachToParent true and a null
            // parent this call throws NullPointerException.
            parent.addView(root);
        }
        // The inflate paths share bind's checks, so a layout missing any required id fails here as
        // well.
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Only bind calls this, and only after every argument was found; the parameter order must
     * match that call exactly, because most parameters share a type and swapping two TextViews
     * would still compile.
     */
    private TuiroomkitViewScheduleSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCopyInvitationLinkButton,
            @NonNull ConstraintLayout clRoomIdCopy, @NonNull ConstraintLayout clRoomPasswordCopy,
            @NonNull ImageView imgDivideTag, @NonNull ImageView imgRoomIdCopy,
            @NonNull ImageView imgRoomPasswordCopy, @NonNull TextView tvRoomId,
            @NonNull TextView tvRoomIdTitle, @NonNull TextView tvRoomName,
            @NonNull TextView tvRoomNameTitle, @NonNull TextView tvRoomPassword,
            @NonNull TextView tvRoomPasswordTitle, @NonNull TextView tvRoomTime,
            @NonNull TextView tvRoomTimeTitle, @NonNull TextView tvRoomType,
            @NonNull TextView tvRoomTypeTitle, @NonNull TextView tvScheduleSuccessText) {
        this.rootView = rootView;
        this.btnCopyInvitationLinkButton = btnCopyInvitationLinkButton;
        this.clRoomIdCopy = clRoomIdCopy;
        this.clRoomPasswordCopy = clRoomPasswordCopy;
        this.imgDivideTag = imgDivideTag;
        this.imgRoomIdCopy = imgRoomIdCopy;
        this.imgRoomPasswordCopy = imgRoomPasswordCopy;
        this.tvRoomId = tvRoomId;
        this.tvRoomIdTitle = tvRoomIdTitle;
        this.tvRoomName = tvRoomName;
        this.tvRoomNameTitle = tvRoomNameTitle;
        this.tvRoomPassword = tvRoomPassword;
        this.tvRoomPasswordTitle = tvRoomPasswordTitle;
        this.tvRoomTime = tvRoomTime;
        this.tvRoomTimeTitle = tvRoomTimeTitle;
        this.tvRoomType = tvRoomType;
        this.tvRoomTypeTitle = tvRoomTypeTitle;
        this.tvScheduleSuccessText = tvScheduleSuccessText;
    }

    @NonNull
    public static TuiroomkitViewScheduleSuccessBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed, which the error path turns into a name.
        int id;
        // Each lookup sets id first, then breaks out of this block on a null result; the first
        // missing view ends the search, so later ids are never checked. For example, if the eight
        // lookups before tv_room_name succeed and tv_room_name is absent, id still holds
        // R.id.tv_room_name when control reaches the throw.
        missingId: {
            id = R.id.btn_copy_invitation_link_button;
            // The lookup result is cast to the declared type of the local variable, so a view with
            // this id but of another class throws ClassCastException here instead of taking the
            // null path.
            Button btnCopyInvitationLinkButton = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyInvitationLinkButton == null) {
                break missingId;
            }
            id = R.id.cl_room_id_copy;
            ConstraintLayout clRoomIdCopy = ViewBindings.findChildViewById(rootView, id);
            if (clRoomIdCopy == null) {
                break missingId;
            }
            id = R.id.cl_room_password_copy;
            ConstraintLayout clRoomPasswordCopy = ViewBindings.findChildViewById(rootView, id);
            if (clRoomPasswordCopy == null) {
                break missingId;
            }
            id = R.id.img_divide_tag;
            ImageView imgDivideTag = ViewBindings.findChildViewById(rootView, id);
            if (imgDivideTag == null) {
                break missingId;
            }
            id = R.id.img_room_id_copy;
            ImageView imgRoomIdCopy = ViewBindings.findChildViewById(rootView, id);
            if (imgRoomIdCopy == null) {
                break missingId;
            }
            id = R.id.img_room_password_copy;
            ImageView imgRoomPasswordCopy = ViewBindings.findChildViewById(rootView, id);
            if (imgRoomPasswordCopy == null) {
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
            id = R.id.tv_room_name;
            TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }
            id = R.id.tv_room_name_title;
            TextView tvRoomNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomNameTitle == null) {
                break missingId;
            }
            id = R.id.tv_room_password;
            TextView tvRoomPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomPassword == null) {
                break missingId;
            }
            id = R.id.tv_room_password_title;
            TextView tvRoomPasswordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomPasswordTitle == null) {
                break missingId;
            }
            id = R.id.tv_room_time;
            TextView tvRoomTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomTime == null) {
                break missingId;
            }
            id = R.id.tv_room_time_title;
            TextView tvRoomTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomTimeTitle == null) {
                break missingId;
            }
            id = R.id.tv_room_type;
            TextView tvRoomType = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomType == null) {
                break missingId;
            }
            id = R.id.tv_room_type_title;
            TextView tvRoomTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomTypeTitle == null) {
                break missingId;
            }
            id = R.id.tv_schedule_success_text;
            TextView tvScheduleSuccessText = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleSuccessText == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeed; the cast throws ClassCastException
            // if the root passed to bind is not a ConstraintLayout.
            return new TuiroomkitViewScheduleSuccessBinding((ConstraintLayout) rootView, btnCopyInvitationLinkButton,
                    clRoomIdCopy, clRoomPasswordCopy, imgDivideTag, imgRoomIdCopy, imgRoomPasswordCopy, tvRoomId, tvRoomIdTitle, tvRoomName, tvRoomNameTitle, tvRoomPassword, tvRoomPasswordTitle, tvRoomTime, tvRoomTimeTitle, tvRoomType, tvRoomTypeTitle, tvScheduleSuccessText);
        }
        // Converts the failing numeric id into its package-qualified resource name, so the message
        // names the missing id instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails fast, so a partly filled binding is never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the scheduled room info item R.layout.tuiroomkit_scheduled_room_info and exposes seven
 * required descendants as final fields. Its ConstraintLayout root is itself exposed as
 * clScheduledConferenceItem. inflate builds the tree and passes the root to bind. bind first casts
 * the root, then looks up the other seven ids in order; it either returns a complete binding or
 * throws a NullPointerException naming the first id not found. rootView and
 * clScheduledConferenceItem hold the same object, so getRoot and that field are interchangeable.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitScheduledRoomInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Never looked up by id; bind fills it from the root, so it is the same object that getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout clScheduledConferenceItem;

    /**
     * Typed as a plain View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View divideStatusLine;

    @NonNull
    public final ImageView imgOwnerArrowRightIcon;

    @NonNull
    public final LinearLayout llEnterScheduledRoom;

    @NonNull
    public final TextView tvScheduledConferenceName;

    @NonNull
    public final TextView tvScheduledRoomId;

    @NonNull
    public final TextView tvScheduledRoomStatus;

    @NonNull
    public final TextView tvScheduledRoomTime;

    /**
     * Only bind calls this, passing the root twice: once as rootView and once as
     * clScheduledConferenceItem.
     */
    private TuiroomkitScheduledRoomInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clScheduledConferenceItem, @NonNull View divideStatusLine,
            @NonNull ImageView imgOwnerArrowRightIcon, @NonNull LinearLayout llEnterScheduledRoom,
            @NonNull TextView tvScheduledConferenceName, @NonNull TextView tvScheduledRoomId,
            @NonNull TextView tvScheduledRoomStatus, @NonNull TextView tvScheduledRoomTime) {
        this.rootView = rootView;
        this.clScheduledConferenceItem = clScheduledConferenceItem;
        this.divideStatusLine = divideStatusLine;
        this.imgOwnerArrowRightIcon = imgOwnerArrowRightIcon;
        this.llEnterScheduledRoom = llEnterScheduledRoom;
        this.tvScheduledConferenceName = tvScheduledConferenceName;
        this.tvScheduledRoomId = tvScheduledRoomId;
        this.tvScheduledRoomStatus = tvScheduledRoomStatus;
        this.tvScheduledRoomTime = tvScheduledRoomTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TuiroomkitScheduledRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitScheduledRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes sure bind gets the layout root, which it must cast to
        // ConstraintLayout, rather than the parent.
        View root = inflater.inflate(R.layout.tuiroomkit_scheduled_room_info, parent, false);
        if (attachToParent) {
            // A non-null parent is required when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast before any lookup, so a root that is not a ConstraintLayout throws a
     * ClassCastException even when every child is present.
     */
    @NonNull
    public static TuiroomkitScheduledRoomInfoBinding bind(@NonNull View rootView) {
        // The root view doubles as clScheduledConferenceItem.
        ConstraintLayout clScheduledConferenceItem = (ConstraintLayout) rootView;

        // Breaks out with the id of the first missing view.
        int id;
        // Each of the seven lookups records its id before searching, so the id left on exit names
        // the view that failed. For example, if every view is present except
        // tv_scheduled_room_status, id ends as R.id.tv_scheduled_room_status and
        // tv_scheduled_room_time is never searched.
        missingId: {
            id = R.id.divide_status_line;
            View divideStatusLine = ViewBindings.findChildViewById(rootView, id);
            if (divideStatusLine == null) {
                break missingId;
            }

            id = R.id.img_owner_arrow_right_icon;
            ImageView imgOwnerArrowRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgOwnerArrowRightIcon == null) {
                break missingId;
            }

            id = R.id.ll_enter_scheduled_room;
            LinearLayout llEnterScheduledRoom = ViewBindings.findChildViewById(rootView, id);
            if (llEnterScheduledRoom == null) {
                break missingId;
            }

            id = R.id.tv_scheduled_conference_name;
            TextView tvScheduledConferenceName = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduledConferenceName == null) {
                break missingId;
            }

            id = R.id.tv_scheduled_room_id;
            TextView tvScheduledRoomId = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduledRoomId == null) {
                break missingId;
            }

            id = R.id.tv_scheduled_room_status;
            TextView tvScheduledRoomStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduledRoomStatus == null) {
                break missingId;
            }

            id = R.id.tv_scheduled_room_time;
            TextView tvScheduledRoomTime = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduledRoomTime == null) {
                break missingId;
            }

            // This cast repeats the one at the top of the method, which already succeeded, so it
            // cannot fail here.
            return new TuiroomkitScheduledRoomInfoBinding((ConstraintLayout) rootView, clScheduledConferenceItem,
                divideStatusLine, imgOwnerArrowRightIcon, llEnterScheduledRoom, tvScheduledConferenceName,
                tvScheduledRoomId, tvScheduledRoomStatus, tvScheduledRoomTime);
        }
        // Reached only through a break. The resource name replaces the bare integer id in the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

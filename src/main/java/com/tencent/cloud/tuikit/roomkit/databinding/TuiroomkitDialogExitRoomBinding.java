/*
 * Binds the exit-room dialog layout: it holds the two room buttons, the tips text, and three plain
 * views found by id. Inflation goes through the same path as the other bindings: inflate builds
 * the tree, optionally adds it to a parent, and passes it to bind. bind checks the six children in
 * a fixed order and either returns a fully populated instance or throws an exception naming the
 * first id it could not find.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitDialogExitRoomBinding implements ViewBinding {
    /**
     * The root must itself be a ConstraintLayout, because bind casts the given view to that type
     * when constructing the binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnFinishRoom;

    @NonNull
    public final Button btnLeaveRoom;

    /**
     * This and the next two fields are typed only as View, so callers get no widget-specific
     * methods on them.
     */
    @NonNull
    public final View tuiroomkitDivideLeaveRoom;

    @NonNull
    public final View tuiroomkitDivideLeaveTips;

    @NonNull
    public final View tuiroomkitExitRoomHide;

    @NonNull
    public final TextView tvLeaveTips;

    /**
     * Reachable only from bind, which guarantees that none of the six child references passed here
     * is null.
     */
    private TuiroomkitDialogExitRoomBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnFinishRoom,
            @NonNull Button btnLeaveRoom,
            @NonNull View tuiroomkitDivideLeaveRoom,
            @NonNull View tuiroomkitDivideLeaveTips,
            @NonNull View tuiroomkitExitRoomHide,
            @NonNull TextView tvLeaveTips) {
        this.rootView = rootView;
        this.btnFinishRoom = btnFinishRoom;
        this.btnLeaveRoom = btnLeaveRoom;
        this.tuiroomkitDivideLeaveRoom = tuiroomkitDivideLeaveRoom;
        this.tuiroomkitDivideLeaveTips = tuiroomkitDivideLeaveTips;
        this.tuiroomkitExitRoomHide = tuiroomkitExitRoomHide;
        this.tvLeaveTips = tvLeaveTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TuiroomkitDialogExitRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach. The returned root is detached, and its layout params are
        // not derived from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitDialogExitRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false and attachment is done separately below, so inflate
        // always returns the layout's own root rather than the parent. With attachToParent true
        // and a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.tuiroomkit_dialog_exit_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TuiroomkitDialogExitRoomBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup leaves the labeled block with id still holding the failing resource id.
        // Later lookups never run, so only the first gap in this order (finish button, leave
        // button, dividers, hide view, tips) is reported.
        missingId: {
            id = R.id.btn_finish_room;
            Button btnFinishRoom = ViewBindings.findChildViewById(rootView, id);
            if (btnFinishRoom == null) {
                break missingId;
            }

            id = R.id.btn_leave_room;
            Button btnLeaveRoom = ViewBindings.findChildViewById(rootView, id);
            if (btnLeaveRoom == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_divide_leave_room;
            View tuiroomkitDivideLeaveRoom = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitDivideLeaveRoom == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_divide_leave_tips;
            View tuiroomkitDivideLeaveTips = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitDivideLeaveTips == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_exit_room_hide;
            View tuiroomkitExitRoomHide = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitExitRoomHide == null) {
                break missingId;
            }

            id = R.id.tv_leave_tips;
            TextView tvLeaveTips = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaveTips == null) {
                break missingId;
            }

            // All six views exist at this point. The cast still throws if the root is not a
            // ConstraintLayout.
            return new TuiroomkitDialogExitRoomBinding((ConstraintLayout) rootView,
                    btnFinishRoom, btnLeaveRoom, tuiroomkitDivideLeaveRoom,
                    tuiroomkitDivideLeaveTips, tuiroomkitExitRoomHide, tvLeaveTips);
        }
        // Converts the saved int id to its resource name. For example, a missing leave button
        // yields a message ending in the package name followed by ":id/btn_leave_room".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

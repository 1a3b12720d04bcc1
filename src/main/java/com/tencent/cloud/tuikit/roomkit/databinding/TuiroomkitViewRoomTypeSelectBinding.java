/*
 * Holds typed references to the room type selection layout: cancel and confirm buttons, plus a
 * radio group with two options. inflate creates the view tree and passes it to bind, which looks
 * up each required view by ID in turn. bind builds the binding only when all five views are found,
 * and otherwise throws with the first missing ID. The private constructor fixes every field, and
 * none changes afterwards.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitViewRoomTypeSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final RadioButton rbFreeSpeech;

    @NonNull
    public final RadioButton rbRaiseHand;

    @NonNull
    public final RadioGroup rgRoomType;

    @NonNull
    public static TuiroomkitViewRoomTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitViewRoomTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view by hand, so bind gets the layout root rather than
        // the parent.
        View root = inflater.inflate(R.layout.tuiroomkit_view_room_type_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private TuiroomkitViewRoomTypeSelectBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnConfirm, @NonNull RadioButton rbFreeSpeech, @NonNull RadioButton rbRaiseHand,
            @NonNull RadioGroup rgRoomType) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.rbFreeSpeech = rbFreeSpeech;
        this.rbRaiseHand = rbRaiseHand;
        this.rgRoomType = rgRoomType;
    }

    @NonNull
    public static TuiroomkitViewRoomTypeSelectBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup so the failure path can name it.
        int id;
        // Lookups run in the order cancel, confirm, free speech, raise hand, then the group. A
        // break skips the return, so the first absent view in this order is the one reported.
        missingId: {
            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.rb_free_speech;
            RadioButton rbFreeSpeech = ViewBindings.findChildViewById(rootView, id);
            if (rbFreeSpeech == null) {
                break missingId;
            }

            id = R.id.rb_raise_hand;
            RadioButton rbRaiseHand = ViewBindings.findChildViewById(rootView, id);
            if (rbRaiseHand == null) {
                break missingId;
            }

            id = R.id.rg_room_type;
            RadioGroup rgRoomType = ViewBindings.findChildViewById(rootView, id);
            if (rgRoomType == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout. The radio
            // buttons were looked up from the root, not from rgRoomType.
            return new TuiroomkitViewRoomTypeSelectBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
                    rbFreeSpeech, rbRaiseHand, rgRoomType);
        }
        // Resolves the numeric ID to its resource name so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

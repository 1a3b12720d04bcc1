/*
 * Binds the tuiroomkit_view_duration_select layout, whose root is a ConstraintLayout, to final
 * fields for eight child views, two of them WheelPicker instances from this project. The two
 * inflate methods inflate the layout and then hand the root to bind. bind can also be called
 * directly on a view that was inflated elsewhere. bind resolves each id in turn and throws on the
 * first one missing, so the private constructor only ever receives non-null views. After bind
 * returns, the object is a fixed set of references and keeps no other state.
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
import com.tencent.cloud.tuikit.roomkit.view.schedule.wheelpicker.WheelPicker;

public final class TuiroomkitViewDurationSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgCancelSetTime;

    @NonNull
    public final LinearLayout llDurationClose;

    @NonNull
    public final LinearLayout llDurationConfirm;

    @NonNull
    public final LinearLayout llTimeSelect;

    /**
     * Declared as ConstraintLayout despite its prefix; the type here has to match the class used
     * for ll_time_select_title in the layout, or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llTimeSelectTitle;

    @NonNull
    public final WheelPicker npSelectHour;

    @NonNull
    public final WheelPicker npSelectMinute;

    @NonNull
    public final TextView tvRoomTime;

    private TuiroomkitViewDurationSelectBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageView imgCancelSetTime, @NonNull LinearLayout llDurationClose,
        @NonNull LinearLayout llDurationConfirm, @NonNull LinearLayout llTimeSelect,
        @NonNull ConstraintLayout llTimeSelectTitle, @NonNull WheelPicker npSelectHour,
        @NonNull WheelPicker npSelectMinute, @NonNull TextView tvRoomTime) {
        this.rootView = rootView;
        this.imgCancelSetTime = imgCancelSetTime;
        this.llDurationClose = llDurationClose;
        this.llDurationConfirm = llDurationConfirm;
        this.llTimeSelect = llTimeSelect;
        this.llTimeSelectTitle = llTimeSelectTitle;
        this.npSelectHour = npSelectHour;
        this.npSelectMinute = npSelectMinute;
        this.tvRoomTime = tvRoomTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TuiroomkitViewDurationSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching, so the returned
        // root has no parent until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitViewDurationSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches (false), which keeps the return value the layout root even
        // when a parent is given; the parent only contributes layout params. attachToParent true
        // with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.tuiroomkit_view_duration_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TuiroomkitViewDurationSelectBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The id variable is written before every search, so on break it identifies the view that
        // was missing. Searches run in declaration order and the first failure ends the block. For
        // instance, with img_cancel_set_time through ll_time_select_title found and np_select_hour
        // absent, the block exits with id equal to R.id.np_select_hour.
        missingId: {
            id = R.id.img_cancel_set_time;
            ImageView imgCancelSetTime = ViewBindings.findChildViewById(rootView, id);
            if (imgCancelSetTime == null) {
                break missingId;
            }

            id = R.id.ll_duration_close;
            LinearLayout llDurationClose = ViewBindings.findChildViewById(rootView, id);
            if (llDurationClose == null) {
                break missingId;
            }

            id = R.id.ll_duration_confirm;
            LinearLayout llDurationConfirm = ViewBindings.findChildViewById(rootView, id);
            if (llDurationConfirm == null) {
                break missingId;
            }

            id = R.id.ll_time_select;
            LinearLayout llTimeSelect = ViewBindings.findChildViewById(rootView, id);
            if (llTimeSelect == null) {
                break missingId;
            }

            id = R.id.ll_time_select_title;
            ConstraintLayout llTimeSelectTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTimeSelectTitle == null) {
                break missingId;
            }

            id = R.id.np_select_hour;
            // The generic lookup casts to WheelPicker on assignment; a view of another class under
            // np_select_hour fails here with ClassCastException.
            WheelPicker npSelectHour = ViewBindings.findChildViewById(rootView, id);
            if (npSelectHour == null) {
                break missingId;
            }

            id = R.id.np_select_minute;
            WheelPicker npSelectMinute = ViewBindings.findChildViewById(rootView, id);
            if (npSelectMinute == null) {
                break missingId;
            }

            id = R.id.tv_room_time;
            TextView tvRoomTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomTime == null) {
                break missingId;
            }

            // Only reached after all eight lookups returned a view; the root cast fails with
            // ClassCastException if bind was given anything but a ConstraintLayout.
            return new TuiroomkitViewDurationSelectBinding((ConstraintLayout) rootView,
                imgCancelSetTime, llDurationClose, llDurationConfirm, llTimeSelect,
                llTimeSelectTitle, npSelectHour, npSelectMinute, tvRoomTime);
        }
        // Turns the numeric id into its package:type/entry resource name, so the np_select_hour
        // example reports a name ending in id/np_select_hour.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

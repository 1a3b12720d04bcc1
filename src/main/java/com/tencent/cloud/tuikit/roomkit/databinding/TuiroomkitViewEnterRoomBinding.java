/*
 * Gives typed access to the tuiroomkit_view_enter_room layout: a RelativeLayout root plus nine
 * child views, one of them the EditText etRoomId. Inflation through either inflate method, or an
 * existing view passed to bind, ends in bind. bind finds each child by id and only then builds the
 * object through the private constructor. A lookup that comes back null stops bind with a
 * NullPointerException naming that id. Every instance therefore holds only non-null views and
 * carries no other state.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitViewEnterRoomBinding implements ViewBinding {
    /**
     * Private, and exposed through getRoot as the ViewBinding interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View divide;

    @NonNull
    public final EditText etRoomId;

    @NonNull
    public final LinearLayout llSettingContainer;

    @NonNull
    public final TextView mainTitle;

    @NonNull
    public final TextView roomIdTitle;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvEnter;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView userNameTitle;

    private TuiroomkitViewEnterRoomBinding(@NonNull RelativeLayout rootView, @NonNull View divide,
        @NonNull EditText etRoomId, @NonNull LinearLayout llSettingContainer,
        @NonNull TextView mainTitle, @NonNull TextView roomIdTitle, @NonNull Toolbar toolbar,
        @NonNull TextView tvEnter, @NonNull TextView tvUserName, @NonNull TextView userNameTitle) {
        this.rootView = rootView;
        this.divide = divide;
        this.etRoomId = etRoomId;
        this.llSettingContainer = llSettingContainer;
        this.mainTitle = mainTitle;
        this.roomIdTitle = roomIdTitle;
        this.toolbar = toolbar;
        this.tvEnter = tvEnter;
        this.tvUserName = tvUserName;
        this.userNameTitle = userNameTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TuiroomkitViewEnterRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root is returned detached and
        // without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitViewEnterRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater (false), so root is always the layout's own
        // root; a given parent only shapes its layout params. If attachToParent is true, parent
        // must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.tuiroomkit_view_enter_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TuiroomkitViewEnterRoomBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so when a lookup fails and breaks out, id still names the
        // missing view. Lookups follow field order and stop at the first failure. Worked case:
        // divide and et_room_id are found but ll_setting_container is not, so the block exits with
        // id equal to R.id.ll_setting_container and the remaining six are never searched.
        missingId: {
            id = R.id.divide;
            View divide = ViewBindings.findChildViewById(rootView, id);
            if (divide == null) {
                break missingId;
            }

            id = R.id.et_room_id;
            // The variable's type fixes the cast done by the generic lookup; if et_room_id belongs
            // to a view that is not an EditText, this line throws ClassCastException.
            EditText etRoomId = ViewBindings.findChildViewById(rootView, id);
            if (etRoomId == null) {
                break missingId;
            }

            id = R.id.ll_setting_container;
            LinearLayout llSettingContainer = ViewBindings.findChildViewById(rootView, id);
            if (llSettingContainer == null) {
                break missingId;
            }

            id = R.id.main_title;
            TextView mainTitle = ViewBindings.findChildViewById(rootView, id);
            if (mainTitle == null) {
                break missingId;
            }

            id = R.id.room_id_title;
            TextView roomIdTitle = ViewBindings.findChildViewById(rootView, id);
            if (roomIdTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_enter;
            TextView tvEnter = ViewBindings.findChildViewById(rootView, id);
            if (tvEnter == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.user_name_title;
            TextView userNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (userNameTitle == null) {
                break missingId;
            }

            // Runs only after all nine views were found; the RelativeLayout cast throws
            // ClassCastException if bind received a view of another class.
            return new TuiroomkitViewEnterRoomBinding((RelativeLayout) rootView, divide, etRoomId,
                llSettingContainer, mainTitle, roomIdTitle, toolbar, tvEnter, tvUserName,
                userNameTitle);
        }
        // The resource name has package:type/entry form, so the worked case reports a name ending
        // in id/ll_setting_container.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

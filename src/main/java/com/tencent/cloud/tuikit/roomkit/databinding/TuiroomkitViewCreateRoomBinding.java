/*
 * Wraps the inflated tuiroomkit_view_create_room layout in an object whose final fields point at
 * its RelativeLayout root and nine child views. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated view to bind, and both paths end in bind.
 * bind looks up every required id and only then calls the private constructor. Because that
 * constructor is reachable only from bind, every field of an instance is non-null. Apart from
 * these references the object holds no other state.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitViewCreateRoomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View divider1;

    @NonNull
    public final LinearLayout llSettingContainer;

    @NonNull
    public final TextView mainTitle;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCreate;

    @NonNull
    public final TextView tvRoomType;

    @NonNull
    public final TextView tvRoomTypeTitle;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView userNameTitle;

    private TuiroomkitViewCreateRoomBinding(@NonNull RelativeLayout rootView,
        @NonNull View divider1, @NonNull LinearLayout llSettingContainer,
        @NonNull TextView mainTitle, @NonNull Toolbar toolbar, @NonNull TextView tvCreate,
        @NonNull TextView tvRoomType, @NonNull TextView tvRoomTypeTitle,
        @NonNull TextView tvUserName, @NonNull TextView userNameTitle) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.llSettingContainer = llSettingContainer;
        this.mainTitle = mainTitle;
        this.toolbar = toolbar;
        this.tvCreate = tvCreate;
        this.tvRoomType = tvRoomType;
        this.tvRoomTypeTitle = tvRoomTypeTitle;
        this.tvUserName = tvUserName;
        this.userNameTitle = userNameTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TuiroomkitViewCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached; the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitViewCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout's own root rather
        // than the parent, while a non-null parent still supplies layout params for it; attaching
        // is then done by hand. With attachToParent true, parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.tuiroomkit_view_create_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TuiroomkitViewCreateRoomBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id in id before searching, so breaking out of this block leaves id
        // naming the first view not found; the steps run in field order and stop at the first
        // miss. For example, if everything up to toolbar is found but tv_create is absent, id
        // holds R.id.tv_create when the block exits.
        missingId: {
            id = R.id.divider1;
            // findChildViewById is generic, so the type of the variable decides the cast; a view
            // of another class under this id throws ClassCastException here rather than returning
            // null.
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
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

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_create;
            TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreate == null) {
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

            // Reached only when all nine lookups succeeded; the cast requires bind to receive this
            // layout's RelativeLayout root and throws ClassCastException for any other view class.
            return new TuiroomkitViewCreateRoomBinding((RelativeLayout) rootView, divider1,
                llSettingContainer, mainTitle, toolbar, tvCreate, tvRoomType, tvRoomTypeTitle,
                tvUserName, userNameTitle);
        }
        // getResourceName gives the full package:type/entry name, so in the example above the
        // message ends with id/tv_create.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

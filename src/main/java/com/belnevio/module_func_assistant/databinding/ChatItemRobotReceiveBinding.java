/*
 * Binds the chat_item_robot_receive layout. inflate builds it and bind finds the robot avatar,
 * description and name under a ConstraintLayout root, storing them in final fields. A missing
 * child ends binding with an exception that names it, so a returned binding has all three views.
 */
package com.belnevio.module_func_assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevio.module_func_assistant.R;

public final class ChatItemRobotReceiveBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView avatarRobot;

    @NonNull
    public final AppCompatTextView tvRobotDesc;

    @NonNull
    public final AppCompatTextView tvRobotName;

    public ChatItemRobotReceiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView avatarRobot, @NonNull AppCompatTextView tvRobotDesc,
            @NonNull AppCompatTextView tvRobotName) {
        this.rootView = rootView;
        this.avatarRobot = avatarRobot;
        this.tvRobotDesc = tvRobotDesc;
        this.tvRobotName = tvRobotName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemRobotReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, inflation ignores the root's layout_ attributes and attaches
        // nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItemRobotReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached during inflation. When attachToParent is true it is added by
        // hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_item_robot_receive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatItemRobotReceiveBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is reported below.
        int id;
        // The lookup order is avatar, description, name, and after a break id holds the first of
        // these that was not found, for example tv_robot_desc when only the description is absent.
        missingId: {
            id = R.id.avatar_robot;
            AppCompatImageView avatarRobot = ViewBindings.findChildViewById(rootView, id);
            if (avatarRobot == null) {
                break missingId;
            }

            id = R.id.tv_robot_desc;
            AppCompatTextView tvRobotDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRobotDesc == null) {
                break missingId;
            }

            id = R.id.tv_robot_name;
            AppCompatTextView tvRobotName = ViewBindings.findChildViewById(rootView, id);
            if (tvRobotName == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new ChatItemRobotReceiveBinding((ConstraintLayout) rootView, avatarRobot,
                    tvRobotDesc, tvRobotName);
        }
        // This turns the id into its resource name for a readable failure message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

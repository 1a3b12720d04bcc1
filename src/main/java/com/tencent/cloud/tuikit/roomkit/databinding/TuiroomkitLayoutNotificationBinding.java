/*
 * Wraps the notification layout so that callers read its confirm button, icon and message text
 * from final fields instead of looking them up again. The inflate overloads build the view tree
 * and pass its root to bind. A caller that already holds an inflated root can call bind directly.
 * bind is the one place where the views are looked up and checked, and it throws if any of the
 * three is absent.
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

public final class TuiroomkitLayoutNotificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button tuiroomkitNotificationConfirm;

    @NonNull
    public final ImageView tuiroomkitNotificationIcon;

    @NonNull
    public final TextView tuiroomkitNotificationMessage;

    private TuiroomkitLayoutNotificationBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button tuiroomkitNotificationConfirm, @NonNull ImageView tuiroomkitNotificationIcon,
            @NonNull TextView tuiroomkitNotificationMessage) {
        this.rootView = rootView;
        this.tuiroomkitNotificationConfirm = tuiroomkitNotificationConfirm;
        this.tuiroomkitNotificationIcon = tuiroomkitNotificationIcon;
        this.tuiroomkitNotificationMessage = tuiroomkitNotificationMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TuiroomkitLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent, so the inflated root is attached to nothing and gets no
        // layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the root is added by hand below. Passing
        // a non-null parent still lets the inflater build matching layout params. When
        // attachToParent is true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.tuiroomkit_layout_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TuiroomkitLayoutNotificationBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the first absent
        // view. For example, if the button is found but the icon is not, id still holds
        // tuiroomkit_notification_icon and that name goes into the exception.
        missingId: {
            id = R.id.tuiroomkit_notification_confirm;
            Button tuiroomkitNotificationConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitNotificationConfirm == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_notification_icon;
            ImageView tuiroomkitNotificationIcon = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitNotificationIcon == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_notification_message;
            TextView tuiroomkitNotificationMessage = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitNotificationMessage == null) {
                break missingId;
            }

            return new TuiroomkitLayoutNotificationBinding((ConstraintLayout) rootView,
                                                                tuiroomkitNotificationConfirm, tuiroomkitNotificationIcon,
                                                                tuiroomkitNotificationMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

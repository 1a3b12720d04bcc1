/*
 * Wraps an inflated room-setting layout whose root is a ConstraintLayout and exposes its seven
 * required child views as final fields. Either inflate overload builds the view tree from
 * R.layout.tuiroomkit_room_setting_layout and hands its root to bind. bind can also be called
 * directly on a view inflated elsewhere. It resolves every child by id in a fixed order and builds
 * the binding only once all of them are found; the first one missing aborts with a
 * NullPointerException naming that id's resource. Instances do not change after construction.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;

public final class TuiroomkitRoomSettingLayoutBinding implements ViewBinding {
    /**
     * getRoot returns this same object. bind casts the root to ConstraintLayout, so a root of any
     * other class fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Switch tuiroomkitChatSettingsCamera;

    @NonNull
    public final RelativeLayout tuiroomkitChatSettingsCameraLl;

    @NonNull
    public final Button tuiroomkitChatSettingsCameraSeparate;

    @NonNull
    public final Switch tuiroomkitChatSettingsMicrophone;

    @NonNull
    public final RelativeLayout tuiroomkitChatSettingsMicrophoneLl;

    @NonNull
    public final Button tuiroomkitChatSettingsMicrophoneSeparate;

    @NonNull
    public final TitleBarLayout tuiroomkitChatSettingsTopBar;

    /**
     * Private so that instances come only from bind, which passes a non-null value for every
     * argument.
     */
    private TuiroomkitRoomSettingLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull Switch tuiroomkitChatSettingsCamera,
            @NonNull RelativeLayout tuiroomkitChatSettingsCameraLl,
            @NonNull Button tuiroomkitChatSettingsCameraSeparate,
            @NonNull Switch tuiroomkitChatSettingsMicrophone,
            @NonNull RelativeLayout tuiroomkitChatSettingsMicrophoneLl,
            @NonNull Button tuiroomkitChatSettingsMicrophoneSeparate,
            @NonNull TitleBarLayout tuiroomkitChatSettingsTopBar) {
        this.rootView = rootView;
        this.tuiroomkitChatSettingsCamera = tuiroomkitChatSettingsCamera;
        this.tuiroomkitChatSettingsCameraLl = tuiroomkitChatSettingsCameraLl;
        this.tuiroomkitChatSettingsCameraSeparate = tuiroomkitChatSettingsCameraSeparate;
        this.tuiroomkitChatSettingsMicrophone = tuiroomkitChatSettingsMicrophone;
        this.tuiroomkitChatSettingsMicrophoneLl = tuiroomkitChatSettingsMicrophoneLl;
        this.tuiroomkitChatSettingsMicrophoneSeparate = tuiroomkitChatSettingsMicrophoneSeparate;
        this.tuiroomkitChatSettingsTopBar = tuiroomkitChatSettingsTopBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TuiroomkitRoomSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no layout params from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitRoomSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root rather than the parent,
        // which is what bind needs; a non-null parent still supplies layout params, and attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.tuiroomkit_room_setting_layout, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TuiroomkitRoomSettingLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each lookup stores its id before searching, so the id left after a break names exactly
        // the view that failed, and later views are not searched. For example, if the camera
        // switch and its row are found but the camera separate button is not, id holds
        // R.id.tuiroomkit_chat_settings_camera_separate when the block exits.
        missingId: {
            id = R.id.tuiroomkit_chat_settings_camera;
            // ViewBindings.findChildViewById searches the root's children and returns null when
            // none has this id.
            Switch tuiroomkitChatSettingsCamera = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitChatSettingsCamera == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_chat_settings_camera_ll;
            RelativeLayout tuiroomkitChatSettingsCameraLl = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitChatSettingsCameraLl == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_chat_settings_camera_separate;
            Button tuiroomkitChatSettingsCameraSeparate = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitChatSettingsCameraSeparate == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_chat_settings_microphone;
            Switch tuiroomkitChatSettingsMicrophone = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitChatSettingsMicrophone == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_chat_settings_microphone_ll;
            RelativeLayout tuiroomkitChatSettingsMicrophoneLl = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitChatSettingsMicrophoneLl == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_chat_settings_microphone_separate;
            Button tuiroomkitChatSettingsMicrophoneSeparate = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitChatSettingsMicrophoneSeparate == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_chat_settings_top_bar;
            TitleBarLayout tuiroomkitChatSettingsTopBar = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitChatSettingsTopBar == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null.
            return new TuiroomkitRoomSettingLayoutBinding((ConstraintLayout) rootView, tuiroomkitChatSettingsCamera,
                tuiroomkitChatSettingsCameraLl, tuiroomkitChatSettingsCameraSeparate,
                tuiroomkitChatSettingsMicrophone, tuiroomkitChatSettingsMicrophoneLl,
                tuiroomkitChatSettingsMicrophoneSeparate, tuiroomkitChatSettingsTopBar);
        }
        // Runs only after a break. It turns the numeric id into its resource name so the exception
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

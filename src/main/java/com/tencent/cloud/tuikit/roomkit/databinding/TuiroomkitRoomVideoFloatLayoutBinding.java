/*
 * Binds the floating video layout R.layout.tuiroomkit_room_video_float_layout, whose root is a
 * RelativeLayout, and exposes six required descendants as final fields, including a TUIVideoView
 * and a UserVolumePromptView. The inflate overloads build the tree and pass its root to bind, and
 * bind can also be called directly on an existing root. bind looks up each child by id in
 * declaration order. It either returns a fully populated binding or throws a NullPointerException
 * naming the first id it could not find.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.engine.common.TUIVideoView;
import com.tencent.cloud.tuikit.roomkit.R;
import com.tencent.cloud.tuikit.roomkit.view.main.videoseat.ui.view.UserVolumePromptView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TuiroomkitRoomVideoFloatLayoutBinding implements ViewBinding {
    /**
     * getRoot hands back this object. bind casts the root to RelativeLayout, so a root of another
     * class fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CircleImageView tuiroomkitMasterAvatarIv;

    @NonNull
    public final ImageFilterView tuiroomkitRoomFloatAvatarView;

    @NonNull
    public final TUIVideoView tuiroomkitRoomFloatVideoView;

    @NonNull
    public final LinearLayout tuiroomkitUserInfoLl;

    @NonNull
    public final UserVolumePromptView tuiroomkitUserMic;

    @NonNull
    public final TextView tuiroomkitUserNameTv;

    /**
     * Only bind calls this, and only after every lookup has returned non-null.
     */
    private TuiroomkitRoomVideoFloatLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull CircleImageView tuiroomkitMasterAvatarIv,
            @NonNull ImageFilterView tuiroomkitRoomFloatAvatarView,
            @NonNull TUIVideoView tuiroomkitRoomFloatVideoView,
            @NonNull LinearLayout tuiroomkitUserInfoLl, @NonNull UserVolumePromptView tuiroomkitUserMic,
            @NonNull TextView tuiroomkitUserNameTv) {
        this.rootView = rootView;
        this.tuiroomkitMasterAvatarIv = tuiroomkitMasterAvatarIv;
        this.tuiroomkitRoomFloatAvatarView = tuiroomkitRoomFloatAvatarView;
        this.tuiroomkitRoomFloatVideoView = tuiroomkitRoomFloatVideoView;
        this.tuiroomkitUserInfoLl = tuiroomkitUserInfoLl;
        this.tuiroomkitUserMic = tuiroomkitUserMic;
        this.tuiroomkitUserNameTv = tuiroomkitUserNameTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TuiroomkitRoomVideoFloatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitRoomVideoFloatLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root even when a parent is
        // given, while that parent still supplies layout params.
        View root = inflater.inflate(R.layout.tuiroomkit_room_video_float_layout, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TuiroomkitRoomVideoFloatLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Lookups run in the order shown and stop at the first miss, so only one missing id is
        // ever reported even if several are absent. For example, a layout lacking both
        // tuiroomkit_user_mic and tuiroomkit_user_name_tv reports only tuiroomkit_user_mic.
        missingId: {
            id = R.id.tuiroomkit_master_avatar_iv;
            CircleImageView tuiroomkitMasterAvatarIv = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitMasterAvatarIv == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_room_float_avatar_view;
            ImageFilterView tuiroomkitRoomFloatAvatarView = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitRoomFloatAvatarView == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_room_float_video_view;
            TUIVideoView tuiroomkitRoomFloatVideoView = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitRoomFloatVideoView == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_user_info_ll;
            LinearLayout tuiroomkitUserInfoLl = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitUserInfoLl == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_user_mic;
            UserVolumePromptView tuiroomkitUserMic = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitUserMic == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_user_name_tv;
            TextView tuiroomkitUserNameTv = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitUserNameTv == null) {
                break missingId;
            }

            // The cast here is where a wrong root type surfaces, after all the children were
            // found.
            return new TuiroomkitRoomVideoFloatLayoutBinding((RelativeLayout) rootView, tuiroomkitMasterAvatarIv,
                tuiroomkitRoomFloatAvatarView, tuiroomkitRoomFloatVideoView, tuiroomkitUserInfoLl, tuiroomkitUserMic,
                tuiroomkitUserNameTv);
        }
        // Runs only after a break. It turns the id that failed into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

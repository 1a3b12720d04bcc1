/*
 * Binds the tuiroomkit_view_local_audio layout, a ConstraintLayout root with an ImageFilterButton
 * and this project's UserVolumePromptView, to final fields. Both inflate methods produce the view
 * tree and delegate to bind, which may also be called on an existing tree. bind fails fast on the
 * first missing id, so any instance it returns holds two non-null child views and nothing else.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;
import com.tencent.cloud.tuikit.roomkit.view.main.videoseat.ui.view.UserVolumePromptView;

public final class TuiroomkitViewLocalAudioBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterButton tuiroomkitBtnLocalAudioToggle;

    @NonNull
    public final UserVolumePromptView tuiroomkitUserVolumePrompt;

    private TuiroomkitViewLocalAudioBinding(@NonNull ConstraintLayout rootView,
        @NonNull ImageFilterButton tuiroomkitBtnLocalAudioToggle,
        @NonNull UserVolumePromptView tuiroomkitUserVolumePrompt) {
        this.rootView = rootView;
        this.tuiroomkitBtnLocalAudioToggle = tuiroomkitBtnLocalAudioToggle;
        this.tuiroomkitUserVolumePrompt = tuiroomkitUserVolumePrompt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TuiroomkitViewLocalAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, leaving the root detached for the caller
        // to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitViewLocalAudioBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so root is the layout root itself; a non-null parent
        // only supplies layout params. attachToParent true requires a non-null parent, or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.tuiroomkit_view_local_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TuiroomkitViewLocalAudioBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Setting id before each lookup means a break leaves it on the missing view; the toggle
        // button is checked first, so if it is absent the volume prompt is never searched.
        missingId: {
            id = R.id.tuiroomkit_btn_local_audio_toggle;
            ImageFilterButton tuiroomkitBtnLocalAudioToggle = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitBtnLocalAudioToggle == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_user_volume_prompt;
            // Typed lookup: a view under this id that is not a UserVolumePromptView throws
            // ClassCastException here.
            UserVolumePromptView tuiroomkitUserVolumePrompt = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitUserVolumePrompt == null) {
                break missingId;
            }

            // Only reached when both lookups succeeded; the root must be a ConstraintLayout or the
            // cast throws ClassCastException.
            return new TuiroomkitViewLocalAudioBinding((ConstraintLayout) rootView,
                tuiroomkitBtnLocalAudioToggle, tuiroomkitUserVolumePrompt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

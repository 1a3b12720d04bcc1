/*
 * Binds the views of the room's main screen layout to typed final fields, so callers can reach
 * them without repeated lookups. Callers either call inflate, which creates the view tree and
 * hands it to bind, or call bind on a tree that is already inflated. bind looks up each required
 * child by ID in a fixed order and builds the binding only when every one is found; the first
 * absent view ends the lookup with an exception naming its ID. The private constructor sets every
 * field once, and the root layout also serves as the tuiroomkitRootMain field.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitViewRoomMainBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. It is the same object as tuiroomkitRootMain,
     * because bind casts the root itself instead of searching for a child.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout tuiroomitLocalAudioContainer;

    @NonNull
    public final FrameLayout tuiroomitTopViewContainer;

    @NonNull
    public final FrameLayout tuiroomkitBottomViewContainer;

    @NonNull
    public final Button tuiroomkitBtnStopScreenCapture;

    @NonNull
    public final FrameLayout tuiroomkitFloatChatViewContainer;

    @NonNull
    public final ConstraintLayout tuiroomkitGroupScreenCapture;

    @NonNull
    public final ConstraintLayout tuiroomkitRootMain;

    @NonNull
    public final FrameLayout tuiroomkitSpeechToTextSubtitleContainer;

    @NonNull
    public final FrameLayout tuiroomkitVideoSeatContainer;

    @NonNull
    public final ImageView tvScreenCaptureIcon;

    @NonNull
    public final TextView tvScreenCaptureTag;

    @NonNull
    public static TuiroomkitViewRoomMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitViewRoomMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent set to false and adds the view afterwards, so bind
        // gets the inflated root; when attaching, LayoutInflater.inflate would return the parent
        // instead.
        View root = inflater.inflate(R.layout.tuiroomkit_view_room_main, parent, false);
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

    private TuiroomkitViewRoomMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout tuiroomitLocalAudioContainer,
            @NonNull FrameLayout tuiroomitTopViewContainer,
            @NonNull FrameLayout tuiroomkitBottomViewContainer,
            @NonNull Button tuiroomkitBtnStopScreenCapture,
            @NonNull FrameLayout tuiroomkitFloatChatViewContainer,
            @NonNull ConstraintLayout tuiroomkitGroupScreenCapture,
            @NonNull ConstraintLayout tuiroomkitRootMain,
            @NonNull FrameLayout tuiroomkitSpeechToTextSubtitleContainer,
            @NonNull FrameLayout tuiroomkitVideoSeatContainer, @NonNull ImageView tvScreenCaptureIcon,
            @NonNull TextView tvScreenCaptureTag) {
        this.rootView = rootView;
        this.tuiroomitLocalAudioContainer = tuiroomitLocalAudioContainer;
        this.tuiroomitTopViewContainer = tuiroomitTopViewContainer;
        this.tuiroomkitBottomViewContainer = tuiroomkitBottomViewContainer;
        this.tuiroomkitBtnStopScreenCapture = tuiroomkitBtnStopScreenCapture;
        this.tuiroomkitFloatChatViewContainer = tuiroomkitFloatChatViewContainer;
        this.tuiroomkitGroupScreenCapture = tuiroomkitGroupScreenCapture;
        this.tuiroomkitRootMain = tuiroomkitRootMain;
        this.tuiroomkitSpeechToTextSubtitleContainer = tuiroomkitSpeechToTextSubtitleContainer;
        this.tuiroomkitVideoSeatContainer = tuiroomkitVideoSeatContainer;
        this.tvScreenCaptureIcon = tvScreenCaptureIcon;
        this.tvScreenCaptureTag = tvScreenCaptureTag;
    }

    @NonNull
    public static TuiroomkitViewRoomMainBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so the code after the block can report exactly
        // which view was missing.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return, so reaching
        // the end of the block means a required view is absent. The order below decides which ID
        // is reported: with both the top and bottom containers absent, the top container's ID is
        // named.
        missingId: {
            id = R.id.tuiroomit_local_audio_container;
            FrameLayout tuiroomitLocalAudioContainer = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomitLocalAudioContainer == null) {
                break missingId;
            }

            id = R.id.tuiroomit_top_view_container;
            FrameLayout tuiroomitTopViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomitTopViewContainer == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_bottom_view_container;
            FrameLayout tuiroomkitBottomViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitBottomViewContainer == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_btn_stop_screen_capture;
            Button tuiroomkitBtnStopScreenCapture = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitBtnStopScreenCapture == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_float_chat_view_container;
            FrameLayout tuiroomkitFloatChatViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitFloatChatViewContainer == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_group_screen_capture;
            ConstraintLayout tuiroomkitGroupScreenCapture = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitGroupScreenCapture == null) {
                break missingId;
            }

            // Uses the root itself with no lookup. The cast throws ClassCastException if the root
            // is not a ConstraintLayout, and this happens before the remaining lookups run.
            ConstraintLayout tuiroomkitRootMain = (ConstraintLayout) rootView;

            id = R.id.tuiroomkit_speech_to_text_subtitle_container;
            FrameLayout tuiroomkitSpeechToTextSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitSpeechToTextSubtitleContainer == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_video_seat_container;
            FrameLayout tuiroomkitVideoSeatContainer = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitVideoSeatContainer == null) {
                break missingId;
            }

            id = R.id.tv_screen_capture_icon;
            ImageView tvScreenCaptureIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvScreenCaptureIcon == null) {
                break missingId;
            }

            id = R.id.tv_screen_capture_tag;
            TextView tvScreenCaptureTag = ViewBindings.findChildViewById(rootView, id);
            if (tvScreenCaptureTag == null) {
                break missingId;
            }

            // The root is cast again for rootView, which gives the same object as
            // tuiroomkitRootMain.
            return new TuiroomkitViewRoomMainBinding((ConstraintLayout) rootView, tuiroomitLocalAudioContainer,
                    tuiroomitTopViewContainer, tuiroomkitBottomViewContainer, tuiroomkitBtnStopScreenCapture,
                    tuiroomkitFloatChatViewContainer, tuiroomkitGroupScreenCapture, tuiroomkitRootMain,
                    tuiroomkitSpeechToTextSubtitleContainer, tuiroomkitVideoSeatContainer, tvScreenCaptureIcon,
                    tvScreenCaptureTag);
        }
        // getResourceName turns the numeric ID into its full resource name for the message, and
        // throws Resources.NotFoundException if the ID is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked, so inflate and bind declare nothing yet fail at once when
        // the layout lacks a view this class requires.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

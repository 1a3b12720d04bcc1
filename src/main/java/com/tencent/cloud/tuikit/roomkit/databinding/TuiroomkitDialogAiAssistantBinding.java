/*
 * Binds the AI-assistant dialog layout, a ConstraintLayout root with a hide area, a recording row
 * and a subtitle row, each row made of a RelativeLayout, an icon and a label. Both inflate
 * overloads end in bind, which resolves seven children by id in a fixed order. The holder is
 * created only when all seven are present; at the first missing id, the later lookups are skipped
 * and a NullPointerException names that id.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitDialogAiAssistantBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as plain View, so any view type with this id is accepted.
     */
    @NonNull
    public final View tuiroomkitDialogAiHide;

    @NonNull
    public final ImageView tuiroomkitIvAiLiveRecording;

    @NonNull
    public final ImageView tuiroomkitIvAiLiveSubtitleIc;

    /**
     * Despite its prefix, this field holds a TextView. A view of another type with this id fails
     * at its assignment in bind.
     */
    @NonNull
    public final TextView tuiroomkitIvAiLiveSubtitleName;

    @NonNull
    public final RelativeLayout tuiroomkitRlAiLiveRecording;

    @NonNull
    public final RelativeLayout tuiroomkitRlAiLiveSubtitle;

    @NonNull
    public final TextView tuiroomkitTvAiLiveRecordingName;

    @NonNull
    public static TuiroomkitDialogAiAssistantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitDialogAiAssistantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attach set to false so the parent supplies only layout params.
        // Adding to the parent happens afterwards and requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.tuiroomkit_dialog_ai_assistant, parent, false);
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

    private TuiroomkitDialogAiAssistantBinding(@NonNull ConstraintLayout rootView,
            @NonNull View tuiroomkitDialogAiHide, @NonNull ImageView tuiroomkitIvAiLiveRecording,
            @NonNull ImageView tuiroomkitIvAiLiveSubtitleIc,
            @NonNull TextView tuiroomkitIvAiLiveSubtitleName,
            @NonNull RelativeLayout tuiroomkitRlAiLiveRecording,
            @NonNull RelativeLayout tuiroomkitRlAiLiveSubtitle,
            @NonNull TextView tuiroomkitTvAiLiveRecordingName) {
        this.rootView = rootView;
        this.tuiroomkitDialogAiHide = tuiroomkitDialogAiHide;
        this.tuiroomkitIvAiLiveRecording = tuiroomkitIvAiLiveRecording;
        this.tuiroomkitIvAiLiveSubtitleIc = tuiroomkitIvAiLiveSubtitleIc;
        this.tuiroomkitIvAiLiveSubtitleName = tuiroomkitIvAiLiveSubtitleName;
        this.tuiroomkitRlAiLiveRecording = tuiroomkitRlAiLiveRecording;
        this.tuiroomkitRlAiLiveSubtitle = tuiroomkitRlAiLiveSubtitle;
        this.tuiroomkitTvAiLiveRecordingName = tuiroomkitTvAiLiveRecordingName;
    }

    @NonNull
    public static TuiroomkitDialogAiAssistantBinding bind(@NonNull View rootView) {
        // id is overwritten before every lookup. When a lookup breaks out of the block, id names
        // exactly the view that was missing.
        int id;
        missingId: {
            id = R.id.tuiroomkit_dialog_ai_hide;
            // Because the requested type is View, this lookup can return null but cannot fail on
            // type.
            View tuiroomkitDialogAiHide = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitDialogAiHide == null) {
                break missingId;
            }

            // The lookup order is fixed: hide area, recording icon, subtitle icon, subtitle name,
            // recording row, subtitle row, recording name. If several views are missing, only the
            // first in this order is reported.
            id = R.id.tuiroomkit_iv_ai_live_recording;
            ImageView tuiroomkitIvAiLiveRecording = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitIvAiLiveRecording == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_iv_ai_live_subtitle_ic;
            ImageView tuiroomkitIvAiLiveSubtitleIc = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitIvAiLiveSubtitleIc == null) {
                break missingId;
            }

            // A view with this id that is not a TextView fails here with ClassCastException rather
            // than reaching the missing-id path.
            id = R.id.tuiroomkit_iv_ai_live_subtitle_name;
            TextView tuiroomkitIvAiLiveSubtitleName = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitIvAiLiveSubtitleName == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_rl_ai_live_recording;
            RelativeLayout tuiroomkitRlAiLiveRecording = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitRlAiLiveRecording == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_rl_ai_live_subtitle;
            RelativeLayout tuiroomkitRlAiLiveSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitRlAiLiveSubtitle == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_tv_ai_live_recording_name;
            TextView tuiroomkitTvAiLiveRecordingName = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitTvAiLiveRecordingName == null) {
                break missingId;
            }

            // This line is reached only after all seven lookups return non-null. The cast to
            // ConstraintLayout then rejects any other root type with ClassCastException.
            return new TuiroomkitDialogAiAssistantBinding((ConstraintLayout) rootView, tuiroomkitDialogAiHide,
                    tuiroomkitIvAiLiveRecording, tuiroomkitIvAiLiveSubtitleIc, tuiroomkitIvAiLiveSubtitleName,
                    tuiroomkitRlAiLiveRecording, tuiroomkitRlAiLiveSubtitle, tuiroomkitTvAiLiveRecordingName);
        }
        // For example, if the hide area and both icons are found but the subtitle name is not, id
        // equals R.id.tuiroomkit_iv_ai_live_subtitle_name, and the three row and label lookups
        // after it never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

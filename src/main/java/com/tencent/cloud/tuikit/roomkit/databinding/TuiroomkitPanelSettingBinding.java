/*
 * Binds the settings panel, whose root is a NestedScrollView, to nineteen child views: switches,
 * seek bars, labels and the rows for video frame rate and resolution. inflate creates the view
 * tree and hands its root to bind, and bind can also be called on a root that is already inflated.
 * Fourteen of the views must be present or bind throws. The other five, the section titles and the
 * audio and video area containers, are looked up without a check and may be null. The instance
 * only holds references after construction; it does not listen to or change any view.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitPanelSettingBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final SwitchCompat tuiroomkitEnableFloatChat;

    @NonNull
    public final ImageView tuiroomkitIvSettingsVideoFps;

    @NonNull
    public final ImageView tuiroomkitIvSettingsVideoResolutionExpand;

    /**
     * This field is null when the bound layout has no view with this id, so callers must check it
     * before every use.
     */
    @Nullable
    public final TextView tuiroomkitOtherSettingTitle;

    @NonNull
    public final ConstraintLayout tuiroomkitQualityCheck;

    @Nullable
    public final LinearLayout tuiroomkitSettingAudioArea;

    @NonNull
    public final SeekBar tuiroomkitSettingsAudioCaptureVolume;

    @NonNull
    public final SeekBar tuiroomkitSettingsAudioPlayVolume;

    /**
     * This field can be null, and an absent title does not stop the other views from binding.
     */
    @Nullable
    public final TextView tuiroomkitSettingsAudioTitle;

    /**
     * The field is typed as a plain View, so any widget with this id satisfies the lookup, and
     * callers get only View methods without a cast.
     */
    @NonNull
    public final View tuiroomkitSettingsHide;

    /**
     * This field is null when the layout lacks the video area, so code that hides or shows the
     * whole video section must guard against null.
     */
    @Nullable
    public final LinearLayout tuiroomkitSettingsVideoArea;

    @NonNull
    public final ConstraintLayout tuiroomkitSettingsVideoFps;

    @NonNull
    public final ConstraintLayout tuiroomkitSettingsVideoResolution;

    /**
     * This title is optional in the same way as the audio title, and it is null when absent.
     */
    @Nullable
    public final TextView tuiroomkitSettingsVideoTitle;

    @NonNull
    public final SwitchCompat tuiroomkitSwitchAudioVolumeEvaluation;

    @NonNull
    public final TextView tuiroomkitTvAudioCaptureVolume;

    @NonNull
    public final TextView tuiroomkitTvAudioPlayVolume;

    @NonNull
    public final TextView tuiroomkitTvSettingsVideoFps;

    @NonNull
    public final TextView tuiroomkitTvSettingsVideoResolution;

    /**
     * The constructor is called only from bind, after all fourteen required views have been
     * checked as non-null. The five nullable arguments pass through exactly as they were found.
     */
    private TuiroomkitPanelSettingBinding(@NonNull NestedScrollView rootView,
            @NonNull SwitchCompat tuiroomkitEnableFloatChat, @NonNull ImageView tuiroomkitIvSettingsVideoFps,
            @NonNull ImageView tuiroomkitIvSettingsVideoResolutionExpand,
            @Nullable TextView tuiroomkitOtherSettingTitle, @NonNull ConstraintLayout tuiroomkitQualityCheck,
            @Nullable LinearLayout tuiroomkitSettingAudioArea, @NonNull SeekBar tuiroomkitSettingsAudioCaptureVolume,
            @NonNull SeekBar tuiroomkitSettingsAudioPlayVolume, @Nullable TextView tuiroomkitSettingsAudioTitle,
            @NonNull View tuiroomkitSettingsHide, @Nullable LinearLayout tuiroomkitSettingsVideoArea,
            @NonNull ConstraintLayout tuiroomkitSettingsVideoFps,
            @NonNull ConstraintLayout tuiroomkitSettingsVideoResolution,
            @Nullable TextView tuiroomkitSettingsVideoTitle,
            @NonNull SwitchCompat tuiroomkitSwitchAudioVolumeEvaluation,
            @NonNull TextView tuiroomkitTvAudioCaptureVolume, @NonNull TextView tuiroomkitTvAudioPlayVolume,
            @NonNull TextView tuiroomkitTvSettingsVideoFps, @NonNull TextView tuiroomkitTvSettingsVideoResolution) {
        // Every field is final and set once here, so a binding never points at a different view
        // later. Binding a new root creates a new instance.
        this.rootView = rootView;
        this.tuiroomkitEnableFloatChat = tuiroomkitEnableFloatChat;
        this.tuiroomkitIvSettingsVideoFps = tuiroomkitIvSettingsVideoFps;
        this.tuiroomkitIvSettingsVideoResolutionExpand = tuiroomkitIvSettingsVideoResolutionExpand;
        this.tuiroomkitOtherSettingTitle = tuiroomkitOtherSettingTitle;
        this.tuiroomkitQualityCheck = tuiroomkitQualityCheck;
        this.tuiroomkitSettingAudioArea = tuiroomkitSettingAudioArea;
        this.tuiroomkitSettingsAudioCaptureVolume = tuiroomkitSettingsAudioCaptureVolume;
        this.tuiroomkitSettingsAudioPlayVolume = tuiroomkitSettingsAudioPlayVolume;
        this.tuiroomkitSettingsAudioTitle = tuiroomkitSettingsAudioTitle;
        this.tuiroomkitSettingsHide = tuiroomkitSettingsHide;
        this.tuiroomkitSettingsVideoArea = tuiroomkitSettingsVideoArea;
        this.tuiroomkitSettingsVideoFps = tuiroomkitSettingsVideoFps;
        this.tuiroomkitSettingsVideoResolution = tuiroomkitSettingsVideoResolution;
        this.tuiroomkitSettingsVideoTitle = tuiroomkitSettingsVideoTitle;
        this.tuiroomkitSwitchAudioVolumeEvaluation = tuiroomkitSwitchAudioVolumeEvaluation;
        this.tuiroomkitTvAudioCaptureVolume = tuiroomkitTvAudioCaptureVolume;
        this.tuiroomkitTvAudioPlayVolume = tuiroomkitTvAudioPlayVolume;
        this.tuiroomkitTvSettingsVideoFps = tuiroomkitTvSettingsVideoFps;
        this.tuiroomkitTvSettingsVideoResolution = tuiroomkitTvSettingsVideoResolution;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static TuiroomkitPanelSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload inflates with no parent, so the root has no parent-derived layout params
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitPanelSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, and the root is added manually when attachToParent
        // is true. Passing true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.tuiroomkit_panel_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Inflation and lookup are split, so the same checks run whether the root came from here
        // or from a caller.
        return bind(root);
    }

    @NonNull
    public static TuiroomkitPanelSettingBinding bind(@NonNull View rootView) {
        int id;
        // A break from inside this labeled block jumps straight to the throw at the end. The
        // return near its end is the only way out that succeeds. Required lookups run in field
        // order, so the reported view is the first one missing in that order, not the only one.
        missingId: {
            id = R.id.tuiroomkit_enable_float_chat;
            // Each required lookup assigns id before searching, which is what lets the code after
            // the block name the missing view.
            SwitchCompat tuiroomkitEnableFloatChat = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitEnableFloatChat == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_iv_settings_video_fps;
            ImageView tuiroomkitIvSettingsVideoFps = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitIvSettingsVideoFps == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_iv_settings_video_resolution_expand;
            ImageView tuiroomkitIvSettingsVideoResolutionExpand = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitIvSettingsVideoResolutionExpand == null) {
                break missingId;
            }

            // Optional view: may be absent in some layout variants
            TextView tuiroomkitOtherSettingTitle = ViewBindings.findChildViewById(rootView,
                    R.id.tuiroomkit_other_setting_title);

            id = R.id.tuiroomkit_quality_check;
            ConstraintLayout tuiroomkitQualityCheck = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitQualityCheck == null) {
                break missingId;
            }

            // There is no id assignment and no null check here. A missing audio area leaves the
            // local null instead of aborting, and because id is untouched, a later miss still
            // reports a required view's name.
            LinearLayout tuiroomkitSettingAudioArea = ViewBindings.findChildViewById(rootView,
                    R.id.tuiroomkit_setting_audio_area);

            // The two seek bars for capture and playback volume are checked in this order. If both
            // are absent, only the capture volume is named.
            id = R.id.tuiroomkit_settings_audio_capture_volume;
            SeekBar tuiroomkitSettingsAudioCaptureVolume = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitSettingsAudioCaptureVolume == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_settings_audio_play_volume;
            SeekBar tuiroomkitSettingsAudioPlayVolume = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitSettingsAudioPlayVolume == null) {
                break missingId;
            }

            // This optional lookup follows the same pattern as the audio area: it cannot cause the
            // throw, and a null result is stored in the field as is.
            TextView tuiroomkitSettingsAudioTitle = ViewBindings.findChildViewById(rootView,
                    R.id.tuiroomkit_settings_audio_title);

            id = R.id.tuiroomkit_settings_hide;
            // The lookup requests a plain View, so any view type carrying this id passes the
            // check.
            View tuiroomkitSettingsHide = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitSettingsHide == null) {
                break missingId;
            }

            // This optional lookup leaves the video area null when absent, and id still holds the
            // hide view's id until the next required lookup overwrites it.
            LinearLayout tuiroomkitSettingsVideoArea = ViewBindings.findChildViewById(rootView,
                    R.id.tuiroomkit_settings_video_area);

            id = R.id.tuiroomkit_settings_video_fps;
            ConstraintLayout tuiroomkitSettingsVideoFps = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitSettingsVideoFps == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_settings_video_resolution;
            ConstraintLayout tuiroomkitSettingsVideoResolution = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitSettingsVideoResolution == null) {
                break missingId;
            }

            // The last optional lookup comes before five more required ones, so a null here does
            // not change which missing view gets reported.
            TextView tuiroomkitSettingsVideoTitle = ViewBindings.findChildViewById(rootView,
                    R.id.tuiroomkit_settings_video_title);

            id = R.id.tuiroomkit_switch_audio_volume_evaluation;
            SwitchCompat tuiroomkitSwitchAudioVolumeEvaluation = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitSwitchAudioVolumeEvaluation == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_tv_audio_capture_volume;
            TextView tuiroomkitTvAudioCaptureVolume = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitTvAudioCaptureVolume == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_tv_audio_play_volume;
            TextView tuiroomkitTvAudioPlayVolume = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitTvAudioPlayVolume == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_tv_settings_video_fps;
            TextView tuiroomkitTvSettingsVideoFps = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitTvSettingsVideoFps == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_tv_settings_video_resolution;
            // This is the last required check. Reaching the constructor call below means all
            // fourteen required locals are non-null.
            TextView tuiroomkitTvSettingsVideoResolution = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitTvSettingsVideoResolution == null) {
                break missingId;
            }

            // The root is cast rather than looked up. A root that is not a NestedScrollView throws
            // ClassCastException here, after all the lookups have already succeeded.
            return new TuiroomkitPanelSettingBinding((NestedScrollView) rootView, tuiroomkitEnableFloatChat,
                                                          tuiroomkitIvSettingsVideoFps,
                                                          tuiroomkitIvSettingsVideoResolutionExpand,
                                                          tuiroomkitOtherSettingTitle, tuiroomkitQualityCheck,
                                                          tuiroomkitSettingAudioArea,
                                                          tuiroomkitSettingsAudioCaptureVolume,
                                                          tuiroomkitSettingsAudioPlayVolume,
                                                          tuiroomkitSettingsAudioTitle, tuiroomkitSettingsHide,
                                                          tuiroomkitSettingsVideoArea, tuiroomkitSettingsVideoFps,
                                                          tuiroomkitSettingsVideoResolution,
                                                          tuiroomkitSettingsVideoTitle,
                                                          tuiroomkitSwitchAudioVolumeEvaluation,
                                                          tuiroomkitTvAudioCaptureVolume, tuiroomkitTvAudioPlayVolume,
                                                          tuiroomkitTvSettingsVideoFps,
                                                          tuiroomkitTvSettingsVideoResolution);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into its
        // resource name for the message. For example, if every view except the final resolution
        // label is present, the message names tuiroomkit_tv_settings_video_resolution.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

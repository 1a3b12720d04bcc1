/*
 * Turns the quality info panel layout, whose root is a NestedScrollView, into an object with final
 * fields for thirteen child views. Twelve of them are required: bind looks them up in field order
 * and throws NullPointerException naming the first one it cannot find. test1 is optional: bind
 * looks it up without checking the result, so the binding is still built when the layout lacks it,
 * and the field is then null. Callers must null-check test1 but can use every other field
 * directly.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

/**
 * The suppression covers rootView, which is read only by getRoot.
 */
@SuppressWarnings("FieldCanBeLocal")
public final class TuiroomkitDialogQualityInfoPanelBinding implements ViewBinding {
    /**
     * Typed as NestedScrollView because bind casts the received view to that class.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * The only field that may be null; it is null whenever the bound layout has no view with id
     * test1.
     */
    @Nullable
    public final TextView test1;

    @NonNull
    public final TextView tuiroomkitAudioBitrateDownload;

    @NonNull
    public final TextView tuiroomkitAudioBitrateUpload;

    @NonNull
    public final TextView tuiroomkitNetworkDelay;

    @NonNull
    public final TextView tuiroomkitPacketLossRateDownload;

    @NonNull
    public final TextView tuiroomkitPacketLossRateUpload;

    /**
     * Declared only as View, so any view class with this id satisfies the lookup, and callers must
     * cast to use widget-specific methods.
     */
    @NonNull
    public final View tuiroomkitQualityInfoHide;

    @NonNull
    public final TextView tuiroomkitVideoBitrateDownload;

    @NonNull
    public final TextView tuiroomkitVideoBitrateUpload;

    @NonNull
    public final TextView tuiroomkitVideoFrameDownload;

    @NonNull
    public final TextView tuiroomkitVideoFrameUpload;

    @NonNull
    public final TextView tuiroomkitVideoResolutionDownload;

    @NonNull
    public final TextView tuiroomkitVideoResolutionUpload;

    /**
     * Inflates with no parent, so the root gets no container layout params and stays unattached.
     */
    @NonNull
    public static TuiroomkitDialogQualityInfoPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitDialogQualityInfoPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here; attachToRoot is false so that the
        // explicit addView below is the only attach.
        View root = inflater.inflate(R.layout.tuiroomkit_dialog_quality_info_panel, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows any attach and searches only root's subtree, so whether root is attached
        // does not change the result.
        return bind(root);
    }

    @NonNull
    @Override
    public NestedScrollView getRoot() {
        // Returns the NestedScrollView itself, so callers can use its scrolling methods without a
        // cast.
        return rootView;
    }

    /**
     * Private, so instances come only from bind; test1 is the one argument that may be null.
     */
    private TuiroomkitDialogQualityInfoPanelBinding(@NonNull NestedScrollView rootView,
            @Nullable TextView test1,
            @NonNull TextView tuiroomkitAudioBitrateDownload,
            @NonNull TextView tuiroomkitAudioBitrateUpload,
            @NonNull TextView tuiroomkitNetworkDelay,
            @NonNull TextView tuiroomkitPacketLossRateDownload,
            @NonNull TextView tuiroomkitPacketLossRateUpload,
            @NonNull View tuiroomkitQualityInfoHide,
            @NonNull TextView tuiroomkitVideoBitrateDownload,
            @NonNull TextView tuiroomkitVideoBitrateUpload,
            @NonNull TextView tuiroomkitVideoFrameDownload,
            @NonNull TextView tuiroomkitVideoFrameUpload,
            @NonNull TextView tuiroomkitVideoResolutionDownload,
            @NonNull TextView tuiroomkitVideoResolutionUpload) {
        this.rootView = rootView;
        this.test1 = test1;
        this.tuiroomkitAudioBitrateDownload = tuiroomkitAudioBitrateDownload;
        this.tuiroomkitAudioBitrateUpload = tuiroomkitAudioBitrateUpload;
        this.tuiroomkitNetworkDelay = tuiroomkitNetworkDelay;
        this.tuiroomkitPacketLossRateDownload = tuiroomkitPacketLossRateDownload;
        this.tuiroomkitPacketLossRateUpload = tuiroomkitPacketLossRateUpload;
        this.tuiroomkitQualityInfoHide = tuiroomkitQualityInfoHide;
        this.tuiroomkitVideoBitrateDownload = tuiroomkitVideoBitrateDownload;
        this.tuiroomkitVideoBitrateUpload = tuiroomkitVideoBitrateUpload;
        this.tuiroomkitVideoFrameDownload = tuiroomkitVideoFrameDownload;
        this.tuiroomkitVideoFrameUpload = tuiroomkitVideoFrameUpload;
        this.tuiroomkitVideoResolutionDownload = tuiroomkitVideoResolutionDownload;
        this.tuiroomkitVideoResolutionUpload = tuiroomkitVideoResolutionUpload;
    }

    @NonNull
    public static TuiroomkitDialogQualityInfoPanelBinding bind(@NonNull View rootView) {
        // Tracks only the required lookups, because the exception after the block names whatever
        // id was set last.
        int id;
        // Any break from this block skips construction and reaches the single throw below.
        missingId:
        {
            // Fetched without setting id and without a null check, so a missing test1 neither
            // exits the block nor appears in the exception message; every break comes after id is
            // assigned, so id is always set when it is read.
            TextView test1 = ViewBindings.findChildViewById(rootView, R.id.test1);

            // First required lookup. If it is absent, the message names this id even when test1
            // was found, since test1 never updates id.
            id = R.id.tuiroomkit_audio_bitrate_download;
            TextView tuiroomkitAudioBitrateDownload = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitAudioBitrateDownload == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_audio_bitrate_upload;
            TextView tuiroomkitAudioBitrateUpload = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitAudioBitrateUpload == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_network_delay;
            TextView tuiroomkitNetworkDelay = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitNetworkDelay == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_packet_loss_rate_download;
            TextView tuiroomkitPacketLossRateDownload = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitPacketLossRateDownload == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_packet_loss_rate_upload;
            TextView tuiroomkitPacketLossRateUpload = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitPacketLossRateUpload == null) {
                break missingId;
            }

            // Plain View type, so a view of any class with this id passes the check.
            id = R.id.tuiroomkit_quality_info_hide;
            View tuiroomkitQualityInfoHide = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitQualityInfoHide == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_video_bitrate_download;
            TextView tuiroomkitVideoBitrateDownload = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitVideoBitrateDownload == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_video_bitrate_upload;
            TextView tuiroomkitVideoBitrateUpload = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitVideoBitrateUpload == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_video_frame_download;
            TextView tuiroomkitVideoFrameDownload = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitVideoFrameDownload == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_video_frame_upload;
            TextView tuiroomkitVideoFrameUpload = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitVideoFrameUpload == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_video_resolution_download;
            TextView tuiroomkitVideoResolutionDownload = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitVideoResolutionDownload == null) {
                break missingId;
            }

            // Last required lookup; construction goes ahead only if this one is also non-null.
            id = R.id.tuiroomkit_video_resolution_upload;
            TextView tuiroomkitVideoResolutionUpload = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitVideoResolutionUpload == null) {
                break missingId;
            }

            // The layout root must be a NestedScrollView; a root of any other class throws
            // ClassCastException here, after all lookups have succeeded.
            return new TuiroomkitDialogQualityInfoPanelBinding((NestedScrollView) rootView,
                    test1, tuiroomkitAudioBitrateDownload, tuiroomkitAudioBitrateUpload,
                    tuiroomkitNetworkDelay, tuiroomkitPacketLossRateDownload, tuiroomkitPacketLossRateUpload,
                    tuiroomkitQualityInfoHide, tuiroomkitVideoBitrateDownload, tuiroomkitVideoBitrateUpload,
                    tuiroomkitVideoFrameDownload, tuiroomkitVideoFrameUpload, tuiroomkitVideoResolutionDownload,
                    tuiroomkitVideoResolutionUpload);
        }
        // getResourceName gives the "package:type/entry" form of the failing id, so the message
        // points to the exact view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing was constructed, so the caller gets only the exception and no partially filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the main video player layout: a root RelativeLayout and eight child views, namely a
 * TXSubtitleView, a TXCloudVideoView, one FloatPlayer, one FullScreenPlayer, one WindowPlayer, a
 * DanmuView, a DynamicWatermarkView and a LinearLayout. inflate builds the tree from
 * R.layout.superplayer_vod_view and passes its root to bind. bind checks the ids in turn and
 * constructs the binding only when all eight are present. All three controller views are held at
 * once, and the binding changes no visibility, so deciding which one is shown is left to its
 * callers.
 */
package com.bribelia.module_player_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_player_kit.R;
import com.bribelia.module_player_kit.ui.player.FloatPlayer;
import com.bribelia.module_player_kit.ui.player.FullScreenPlayer;
import com.bribelia.module_player_kit.ui.player.WindowPlayer;
import com.bribelia.module_player_kit.ui.view.DanmuView;
import com.bribelia.module_player_kit.ui.view.DynamicWatermarkView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.rtmp.ui.TXSubtitleView;

/**
 * A view binding class for the {@code superplayer_vod_view.xml} layout.
 * This class uses View Binding to provide direct references to views within the layout.
 */
public final class SuperplayerVodViewBinding implements ViewBinding {

    /**
     * The same object getRoot returns: the view given to bind, cast to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout superplayerVodRoot;

    @NonNull
    public final TXSubtitleView subtitleView;

    @NonNull
    public final TXCloudVideoView superplayerCloudVideoView;

    /**
     * The controller fields must match the custom classes used in the layout, because bind assigns
     * each lookup to its declared type and a different class under the id throws
     * ClassCastException.
     */
    @NonNull
    public final FloatPlayer superplayerControllerFloat;

    @NonNull
    public final FullScreenPlayer superplayerControllerLarge;

    @NonNull
    public final WindowPlayer superplayerControllerSmall;

    @NonNull
    public final DanmuView superplayerDanmukuView;

    @NonNull
    public final DynamicWatermarkView superplayerDynamicWatermark;

    /**
     * Looked up on its own, apart from superplayerDynamicWatermark; bind does not check that
     * either view contains the other.
     */
    @NonNull
    public final LinearLayout superplayerDynamicWatermarkLayout;

    /**
     * Assigns the nine references unchecked; only bind guarantees that none of them is null.
     */
    public SuperplayerVodViewBinding(@NonNull RelativeLayout rootView,
                                     @NonNull TXSubtitleView subtitleView,
                                     @NonNull TXCloudVideoView superplayerCloudVideoView,
                                     @NonNull FloatPlayer superplayerControllerFloat,
                                     @NonNull FullScreenPlayer superplayerControllerLarge,
                                     @NonNull WindowPlayer superplayerControllerSmall,
                                     @NonNull DanmuView superplayerDanmukuView,
                                     @NonNull DynamicWatermarkView superplayerDynamicWatermark,
                                     @NonNull LinearLayout superplayerDynamicWatermarkLayout) {
        this.superplayerVodRoot = rootView;
        this.subtitleView = subtitleView;
        this.superplayerCloudVideoView = superplayerCloudVideoView;
        this.superplayerControllerFloat = superplayerControllerFloat;
        this.superplayerControllerLarge = superplayerControllerLarge;
        this.superplayerControllerSmall = superplayerControllerSmall;
        this.superplayerDanmukuView = superplayerDanmukuView;
        this.superplayerDynamicWatermark = superplayerDynamicWatermark;
        this.superplayerDynamicWatermarkLayout = superplayerDynamicWatermarkLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root with its RelativeLayout type, so no cast is needed to use it as one.
        return superplayerVodRoot;
    }

    /**
     * Inflates the layout for this binding.
     *
     * @param inflater   The LayoutInflater object.
     * @param parent     The parent ViewGroup.
     * @param attachToRoot Whether to attach the inflated layout to the parent ViewGroup.
     * @return A new {@link SuperplayerVodViewBinding} instance.
     */
    @NonNull
    public static SuperplayerVodViewBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToRoot) {
        // The false flag keeps the returned view as the layout's own root while parent still
        // decides the root's layout params; with true the inflater would return parent, and bind
        // would look up ids in the wrong tree.
        View root = inflater.inflate(R.layout.superplayer_vod_view, parent, false);
        // Adding by hand reproduces attach-to-parent behaviour after the root has been obtained;
        // parent must be non-null whenever this flag is true.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates the layout for this binding.
     *
     * @param inflater The LayoutInflater object.
     * @return A new {@link SuperplayerVodViewBinding} instance.
     */
    @NonNull
    public static SuperplayerVodViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from the inflater, and the caller
        // supplies them when adding the view.
        return inflate(inflater, null, false);
    }

    /**
     * Binds the specified root view to a new binding object.
     *
     * @param rootView The root view.
     * @return A new {@link SuperplayerVodViewBinding} instance.
     */
    @NonNull
    public static SuperplayerVodViewBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so that the code after the block can name the one
        // that failed.
        int id;
        missingId:
        {
            // Ids are checked from subtitle_view down to superplayer_dynamic_watermark_layout; a
            // tree missing both superplayer_controller_small and superplayer_danmuku_view fails on
            // superplayer_controller_small.
            id = R.id.subtitle_view;
            // findChildViewById searches below rootView, never matching rootView itself, and
            // returns null when no descendant has the id.
            TXSubtitleView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.superplayer_cloud_video_view;
            TXCloudVideoView superplayerCloudVideoView = ViewBindings.findChildViewById(rootView, id);
            if (superplayerCloudVideoView == null) {
                break missingId;
            }

            id = R.id.superplayer_controller_float;
            FloatPlayer superplayerControllerFloat = ViewBindings.findChildViewById(rootView, id);
            if (superplayerControllerFloat == null) {
                break missingId;
            }

            id = R.id.superplayer_controller_large;
            FullScreenPlayer superplayerControllerLarge = ViewBindings.findChildViewById(rootView, id);
            if (superplayerControllerLarge == null) {
                break missingId;
            }

            id = R.id.superplayer_controller_small;
            WindowPlayer superplayerControllerSmall = ViewBindings.findChildViewById(rootView, id);
            if (superplayerControllerSmall == null) {
                break missingId;
            }

            id = R.id.superplayer_danmuku_view;
            DanmuView superplayerDanmukuView = ViewBindings.findChildViewById(rootView, id);
            if (superplayerDanmukuView == null) {
                break missingId;
            }

            id = R.id.superplayer_dynamic_watermark;
            DynamicWatermarkView superplayerDynamicWatermark = ViewBindings.findChildViewById(rootView, id);
            if (superplayerDynamicWatermark == null) {
                break missingId;
            }

            id = R.id.superplayer_dynamic_watermark_layout;
            LinearLayout superplayerDynamicWatermarkLayout = ViewBindings.findChildViewById(rootView, id);
            if (superplayerDynamicWatermarkLayout == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the cast fails with ClassCastException
            // for any root that is not a RelativeLayout.
            return new SuperplayerVodViewBinding((RelativeLayout) rootView,
                    subtitleView,
                    superplayerCloudVideoView,
                    superplayerControllerFloat,
                    superplayerControllerLarge,
                    superplayerControllerSmall,
                    superplayerDanmukuView,
                    superplayerDynamicWatermark,
                    superplayerDynamicWatermarkLayout);
        }
        // Converts the failed int id into its package:type/entry resource name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

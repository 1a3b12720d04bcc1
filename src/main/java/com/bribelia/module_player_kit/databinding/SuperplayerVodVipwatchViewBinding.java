/*
 * Binds the layout R.layout.superplayer_vod_vipwatch_view, whose root is a FrameLayout, to seven
 * child views: a RelativeLayout, two ImageViews, two Buttons, a TextView and a LinearLayout. The
 * inflate methods create the tree and pass its root to bind. bind finds each child by id and
 * builds the binding only when all seven exist; otherwise it throws with the first missing id. The
 * binding keeps only these final references and attaches no listeners.
 */
package com.bribelia.module_player_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_player_kit.R;

/**
 * A view binding class for the {@code superplayer_vod_vipwatch_view.xml} layout.
 * This class uses View Binding to provide direct references to views within the layout.
 */
public final class SuperplayerVodVipwatchViewBinding implements ViewBinding {

    /**
     * The same FrameLayout getRoot returns, taken from the view handed to bind.
     */
    @NonNull
    public final FrameLayout vipWatchRoot;

    /**
     * vipView and vipWatchTipView are separate lookups; bind does not check how they are nested.
     */
    @NonNull
    public final RelativeLayout vipView;

    @NonNull
    public final ImageView vipWatchBackImg;

    /**
     * The two Button fields are plain references with no click handling set here.
     */
    @NonNull
    public final Button vipWatchHandleVipBtn;

    @NonNull
    public final Button vipWatchRetryBtn;

    @NonNull
    public final ImageView vipWatchTipClose;

    @NonNull
    public final TextView vipWatchTipTxt;

    @NonNull
    public final LinearLayout vipWatchTipView;

    /**
     * Stores all eight references without checking them, so the non-null promise rests on bind.
     */
    public SuperplayerVodVipwatchViewBinding(@NonNull FrameLayout rootView,
                                             @NonNull RelativeLayout vipView,
                                             @NonNull ImageView vipWatchBackImg,
                                             @NonNull Button vipWatchHandleVipBtn,
                                             @NonNull Button vipWatchRetryBtn,
                                             @NonNull ImageView vipWatchTipClose,
                                             @NonNull TextView vipWatchTipTxt,
                                             @NonNull LinearLayout vipWatchTipView) {
        this.vipWatchRoot = rootView;
        this.vipView = vipView;
        this.vipWatchBackImg = vipWatchBackImg;
        this.vipWatchHandleVipBtn = vipWatchHandleVipBtn;
        this.vipWatchRetryBtn = vipWatchRetryBtn;
        this.vipWatchTipClose = vipWatchTipClose;
        this.vipWatchTipTxt = vipWatchTipTxt;
        this.vipWatchTipView = vipWatchTipView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root typed as FrameLayout instead of the plain View that ViewBinding
        // declares.
        return vipWatchRoot;
    }

    /**
     * Inflates the layout for this binding.
     *
     * @param inflater   The LayoutInflater object.
     * @param parent     The parent ViewGroup.
     * @param attachToRoot Whether to attach the inflated layout to the parent ViewGroup.
     * @return A new {@link SuperplayerVodVipwatchViewBinding} instance.
     */
    @NonNull
    public static SuperplayerVodVipwatchViewBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToRoot) {
        // Inflating with parent but false lets parent's type decide the root's layout params while
        // still returning the layout's own root for bind; true would return parent and bind would
        // search the parent.
        View root = inflater.inflate(R.layout.superplayer_vod_vipwatch_view, parent, false);
        // When attachToRoot is true the root is added afterwards, and parent must then be
        // non-null.
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Inflates the layout for this binding.
     *
     * @param inflater The LayoutInflater object.
     * @return A new {@link SuperplayerVodVipwatchViewBinding} instance.
     */
    @NonNull
    public static SuperplayerVodVipwatchViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root's layout params are left for the
        // caller to supply.
        return inflate(inflater, null, false);
    }

    /**
     * Binds the specified root view to a new binding object.
     *
     * @param rootView The root view.
     * @return A new {@link SuperplayerVodVipwatchViewBinding} instance.
     */
    @NonNull
    public static SuperplayerVodVipwatchViewBinding bind(@NonNull View rootView) {
        // After a break this names the view that was not found.
        int id;
        missingId:
        {
            // Ids are tried in alphabetical order, vip_view first and vip_watch_tip_view last, so
            // a tree lacking both vip_watch_retry_btn and vip_watch_tip_txt is reported as missing
            // vip_watch_retry_btn.
            id = R.id.vip_view;
            // Searches the descendants of rootView, not rootView itself, and yields null when the
            // id is absent.
            RelativeLayout vipView = ViewBindings.findChildViewById(rootView, id);
            if (vipView == null) {
                break missingId;
            }

            id = R.id.vip_watch_back_img;
            ImageView vipWatchBackImg = ViewBindings.findChildViewById(rootView, id);
            if (vipWatchBackImg == null) {
                break missingId;
            }

            id = R.id.vip_watch_handle_vip_btn;
            Button vipWatchHandleVipBtn = ViewBindings.findChildViewById(rootView, id);
            if (vipWatchHandleVipBtn == null) {
                break missingId;
            }

            id = R.id.vip_watch_retry_btn;
            Button vipWatchRetryBtn = ViewBindings.findChildViewById(rootView, id);
            if (vipWatchRetryBtn == null) {
                break missingId;
            }

            id = R.id.vip_watch_tip_close;
            ImageView vipWatchTipClose = ViewBindings.findChildViewById(rootView, id);
            if (vipWatchTipClose == null) {
                break missingId;
            }

            id = R.id.vip_watch_tip_txt;
            TextView vipWatchTipTxt = ViewBindings.findChildViewById(rootView, id);
            if (vipWatchTipTxt == null) {
                break missingId;
            }

            id = R.id.vip_watch_tip_view;
            LinearLayout vipWatchTipView = ViewBindings.findChildViewById(rootView, id);
            if (vipWatchTipView == null) {
                break missingId;
            }

            // Runs only when all seven lookups succeeded; a root that is not a FrameLayout throws
            // ClassCastException here.
            return new SuperplayerVodVipwatchViewBinding((FrameLayout) rootView,
                    vipView,
                    vipWatchBackImg,
                    vipWatchHandleVipBtn,
                    vipWatchRetryBtn,
                    vipWatchTipClose,
                    vipWatchTipTxt,
                    vipWatchTipView);
        }
        // The int id becomes its full package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the tuiroomkit_view_float_chat layout, a RelativeLayout root holding two FrameLayout
 * containers, to final fields. inflate creates the view tree and passes it to bind, and bind can
 * also be used on a tree inflated elsewhere. bind checks both ids before constructing, so both
 * fields are non-null on any instance.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitViewFloatChatBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout tuiroomkitBarrageButtonContainer;

    @NonNull
    public final FrameLayout tuiroomkitBarrageDisplayViewContainer;

    private TuiroomkitViewFloatChatBinding(@NonNull RelativeLayout rootView,
        @NonNull FrameLayout tuiroomkitBarrageButtonContainer,
        @NonNull FrameLayout tuiroomkitBarrageDisplayViewContainer) {
        this.rootView = rootView;
        this.tuiroomkitBarrageButtonContainer = tuiroomkitBarrageButtonContainer;
        this.tuiroomkitBarrageDisplayViewContainer = tuiroomkitBarrageDisplayViewContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TuiroomkitViewFloatChatBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TuiroomkitViewFloatChatBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the layout root is returned; the parent, if any, only lends
        // layout params. A null parent with attachToParent true fails at addView with
        // NullPointerException.
        View root = inflater.inflate(R.layout.tuiroomkit_view_float_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TuiroomkitViewFloatChatBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is written before each search so a break leaves it on the missing view; if the button
        // container is absent, the display container is never searched.
        missingId: {
            id = R.id.tuiroomkit_barrage_button_container;
            FrameLayout tuiroomkitBarrageButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitBarrageButtonContainer == null) {
                break missingId;
            }

            id = R.id.tuiroomkit_barrage_display_view_container;
            FrameLayout tuiroomkitBarrageDisplayViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (tuiroomkitBarrageDisplayViewContainer == null) {
                break missingId;
            }

            // Reached only with both containers found; the cast needs the root to be a
            // RelativeLayout, else ClassCastException.
            return new TuiroomkitViewFloatChatBinding((RelativeLayout) rootView,
                tuiroomkitBarrageButtonContainer, tuiroomkitBarrageDisplayViewContainer);
        }
        // Reports the missing view by its package:type/entry resource name rather than the raw
        // int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

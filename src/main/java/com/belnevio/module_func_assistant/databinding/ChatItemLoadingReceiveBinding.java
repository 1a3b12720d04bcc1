/*
 * Binds the chat_item_loading_receive layout, whose only required child is a Lottie animation view
 * under an RConstraintLayout root. inflate builds the layout and bind wraps it.
 */
package com.belnevio.module_func_assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belnevio.module_func_assistant.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class ChatItemLoadingReceiveBinding implements ViewBinding {
    @NonNull
    public final RConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView loadingLottie;

    public ChatItemLoadingReceiveBinding(@NonNull RConstraintLayout rootView,
            @NonNull LottieAnimationView loadingLottie) {
        this.rootView = rootView;
        this.loadingLottie = loadingLottie;
    }

    @Override
    @NonNull
    public RConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemLoadingReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItemLoadingReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached during inflation. When attachToParent is true it is added
        // afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_item_loading_receive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatItemLoadingReceiveBinding bind(@NonNull View rootView) {
        // With one child there is no labeled block: a failed lookup throws at once with the
        // resource name of loading_lottie.
        int id = R.id.loading_lottie;
        LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
        if (loadingLottie == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // This throws ClassCastException if the root is not an RConstraintLayout.
        return new ChatItemLoadingReceiveBinding((RConstraintLayout) rootView, loadingLottie);
    }
}

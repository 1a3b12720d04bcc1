/*
 * Binds the chat_dialog_card layout. inflate builds it and calls bind, which finds the close
 * button, the card RecyclerView and the title under a FrameLayout root and stores them in final
 * fields. A missing child stops binding with an exception that names it.
 */
package com.belnevio.module_func_assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevio.module_func_assistant.R;

public final class ChatDialogCardBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView chatCardClose;

    @NonNull
    public final RecyclerView chatCardRecycler;

    @NonNull
    public final AppCompatTextView chatCardTitle;

    public ChatDialogCardBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView chatCardClose, @NonNull RecyclerView chatCardRecycler,
            @NonNull AppCompatTextView chatCardTitle) {
        this.rootView = rootView;
        this.chatCardClose = chatCardClose;
        this.chatCardRecycler = chatCardRecycler;
        this.chatCardTitle = chatCardTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatDialogCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatDialogCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching, then added by hand only when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.chat_dialog_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatDialogCardBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is reported below.
        int id;
        // Lookups run in the order close, recycler, title, and after a break id holds the first
        // absent one in that order.
        missingId: {
            id = R.id.chat_card_close;
            AppCompatImageView chatCardClose = ViewBindings.findChildViewById(rootView, id);
            if (chatCardClose == null) {
                break missingId;
            }

            id = R.id.chat_card_recycler;
            RecyclerView chatCardRecycler = ViewBindings.findChildViewById(rootView, id);
            if (chatCardRecycler == null) {
                break missingId;
            }

            id = R.id.chat_card_title;
            AppCompatTextView chatCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (chatCardTitle == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or this cast throws ClassCastException.
            return new ChatDialogCardBinding((FrameLayout) rootView, chatCardClose,
                    chatCardRecycler, chatCardTitle);
        }
        // This resolves the id to its resource name for the message below, for example a name
        // ending in id/chat_card_title when the title is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

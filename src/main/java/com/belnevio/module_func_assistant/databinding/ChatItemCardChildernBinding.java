/*
 * Binds one chat_item_card_childern item view. inflate builds the layout and calls bind, which
 * finds the avatar, button, description, name, number and tag views under an RConstraintLayout
 * root and passes them to the constructor. Binding either sets every field or throws an exception
 * naming the first child not found, so code built on it can use the fields without null checks.
 */
package com.belnevio.module_func_assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevio.module_func_assistant.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class ChatItemCardChildernBinding implements ViewBinding {
    /**
     * This is the same object that getRoot returns, and the child views below all sit under it.
     */
    @NonNull
    public final RConstraintLayout rootView;

    @NonNull
    public final RImageView cardAvatar;

    @NonNull
    public final RTextView cardBtn;

    @NonNull
    public final AppCompatTextView cardTvDesc;

    @NonNull
    public final AppCompatTextView cardTvName;

    @NonNull
    public final AppCompatTextView cardTvNum;

    @NonNull
    public final RTextView cardTvTag;

    public ChatItemCardChildernBinding(@NonNull RConstraintLayout rootView,
            @NonNull RImageView cardAvatar, @NonNull RTextView cardBtn,
            @NonNull AppCompatTextView cardTvDesc, @NonNull AppCompatTextView cardTvName,
            @NonNull AppCompatTextView cardTvNum, @NonNull RTextView cardTvTag) {
        this.rootView = rootView;
        this.cardAvatar = cardAvatar;
        this.cardBtn = cardBtn;
        this.cardTvDesc = cardTvDesc;
        this.cardTvName = cardTvName;
        this.cardTvNum = cardTvNum;
        this.cardTvTag = cardTvTag;
    }

    @Override
    @NonNull
    public RConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatItemCardChildernBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are dropped during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatItemCardChildernBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params without attaching. addView then runs only when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.chat_item_card_childern, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatItemCardChildernBinding bind(@NonNull View rootView) {
        // Any missing child breaks out with its id, which is reported below.
        int id;
        // The six lookups run in declaration order, and a break leaves id at the first missing
        // child. For example, with card_tv_num absent, the lookup of card_tv_tag never runs.
        missingId: {
            id = R.id.card_avatar;
            RImageView cardAvatar = ViewBindings.findChildViewById(rootView, id);
            if (cardAvatar == null) {
                break missingId;
            }

            id = R.id.card_btn;
            RTextView cardBtn = ViewBindings.findChildViewById(rootView, id);
            if (cardBtn == null) {
                break missingId;
            }

            id = R.id.card_tv_desc;
            AppCompatTextView cardTvDesc = ViewBindings.findChildViewById(rootView, id);
            if (cardTvDesc == null) {
                break missingId;
            }

            id = R.id.card_tv_name;
            AppCompatTextView cardTvName = ViewBindings.findChildViewById(rootView, id);
            if (cardTvName == null) {
                break missingId;
            }

            id = R.id.card_tv_num;
            AppCompatTextView cardTvNum = ViewBindings.findChildViewById(rootView, id);
            if (cardTvNum == null) {
                break missingId;
            }

            id = R.id.card_tv_tag;
            RTextView cardTvTag = ViewBindings.findChildViewById(rootView, id);
            if (cardTvTag == null) {
                break missingId;
            }

            // This casts the root, and a root of any other type throws ClassCastException here
            // even when all six children were found.
            return new ChatItemCardChildernBinding((RConstraintLayout) rootView, cardAvatar,
                    cardBtn, cardTvDesc, cardTvName, cardTvNum, cardTvTag);
        }
        // This converts the numeric id to its resource name so the exception says which child the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

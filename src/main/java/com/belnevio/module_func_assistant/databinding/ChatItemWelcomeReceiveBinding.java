/*
 * Binds the welcome item layout, which carries an icon, a title and a nested RecyclerView, to
 * typed fields. inflate creates the view tree and hands it to bind; bind checks the three children
 * in order and returns a binding only when all are present, otherwise it throws naming the first
 * one missing.
 */
package com.belnevio.module_func_assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnevio.module_func_assistant.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class ChatItemWelcomeReceiveBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView chatIconAsk;

  /**
   * Nested list inside the item; the binding only exposes it, and nothing here sets an adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView chatWelcomeRecycler;

  @NonNull
  public final AppCompatTextView chatWelcomeTitle;

  public ChatItemWelcomeReceiveBinding(@NonNull RConstraintLayout rootView,
      @NonNull AppCompatImageView chatIconAsk, @NonNull RecyclerView chatWelcomeRecycler,
      @NonNull AppCompatTextView chatWelcomeTitle) {
    this.rootView = rootView;
    this.chatIconAsk = chatIconAsk;
    this.chatWelcomeRecycler = chatWelcomeRecycler;
    this.chatWelcomeTitle = chatWelcomeTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemWelcomeReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemWelcomeReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding manually lets bind run on the item root itself
    // rather than on the parent that the inflater would otherwise return.
    View root = inflater.inflate(R.layout.chat_item_welcome_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemWelcomeReceiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_icon_ask;
      AppCompatImageView chatIconAsk = ViewBindings.findChildViewById(rootView, id);
      if (chatIconAsk == null) {
        break missingId;
      }

      id = R.id.chat_welcome_recycler;
      RecyclerView chatWelcomeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (chatWelcomeRecycler == null) {
        break missingId;
      }

      id = R.id.chat_welcome_title;
      AppCompatTextView chatWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatWelcomeTitle == null) {
        break missingId;
      }

      return new ChatItemWelcomeReceiveBinding((RConstraintLayout) rootView, chatIconAsk,
          chatWelcomeRecycler, chatWelcomeTitle);
    }
    // id still holds the failing lookup's ID here, for example chat_welcome_recycler if the icon
    // was found but the recycler was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

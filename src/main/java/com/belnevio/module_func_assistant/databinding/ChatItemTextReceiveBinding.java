/*
 * Binds the views of the received-message chat item layout to typed fields so callers can reach
 * them without repeated lookups. Callers either inflate the layout, which then runs bind on the
 * new root, or call bind on a root inflated elsewhere. bind looks up each child in a fixed order
 * and throws on the first missing ID, so a binding returned by bind holds all six children
 * non-null.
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
import com.ruffian.library.widget.RTextView;

public final class ChatItemTextReceiveBinding implements ViewBinding {
  /**
   * Root of the item layout; bind casts the view it receives to this type, so a layout whose
   * top-level view is of another type fails with ClassCastException.
   */
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RecyclerView chatCardRecycler;

  @NonNull
  public final AppCompatTextView chatCardTitle;

  @NonNull
  public final AppCompatImageView chatLikeDownBtn;

  @NonNull
  public final AppCompatImageView chatLikeUpBtn;

  @NonNull
  public final RConstraintLayout messageCardContainer;

  @NonNull
  public final RTextView messageReceiveText;

  public ChatItemTextReceiveBinding(@NonNull RConstraintLayout rootView,
      @NonNull RecyclerView chatCardRecycler, @NonNull AppCompatTextView chatCardTitle,
      @NonNull AppCompatImageView chatLikeDownBtn, @NonNull AppCompatImageView chatLikeUpBtn,
      @NonNull RConstraintLayout messageCardContainer,
      @NonNull RTextView messageReceiveText) {
    this.rootView = rootView;
    this.chatCardRecycler = chatCardRecycler;
    this.chatCardTitle = chatCardTitle;
    this.chatLikeDownBtn = chatLikeDownBtn;
    this.chatLikeUpBtn = chatLikeUpBtn;
    this.messageCardContainer = messageCardContainer;
    this.messageReceiveText = messageReceiveText;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatItemTextReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatItemTextReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater only so the root gets matching layout params; attaching
    // is left to the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.chat_item_text_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatItemTextReceiveBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw while id still holds the
    // ID that was not found. The lookups run in declaration order, so if both the title and the
    // like buttons are absent, the message names chat_card_title.
    missingId: {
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

      id = R.id.chat_like_down_btn;
      AppCompatImageView chatLikeDownBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatLikeDownBtn == null) {
        break missingId;
      }

      id = R.id.chat_like_up_btn;
      AppCompatImageView chatLikeUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatLikeUpBtn == null) {
        break missingId;
      }

      id = R.id.message_card_container;
      RConstraintLayout messageCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageCardContainer == null) {
        break missingId;
      }

      id = R.id.message_receive_text;
      RTextView messageReceiveText = ViewBindings.findChildViewById(rootView, id);
      if (messageReceiveText == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded.
      return new ChatItemTextReceiveBinding((RConstraintLayout) rootView, chatCardRecycler,
          chatCardTitle, chatLikeDownBtn, chatLikeUpBtn, messageCardContainer, messageReceiveText);
    }
    // getResourceName turns the int ID into its package:type/entry name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

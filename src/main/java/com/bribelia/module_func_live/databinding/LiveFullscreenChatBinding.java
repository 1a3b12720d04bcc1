/*
 * Wraps the view tree of the live_fullscreen_chat layout, a ConstraintLayout root holding six
 * required children: a ComposeView, a text input, two icons, a LiveLikeView and the chat
 * RecyclerView. Both inflate overloads end in bind, which looks each id up in a fixed order and
 * builds the binding only when all six are found, otherwise throwing with the first missing id.
 * The references are final, so the binding always points into the tree it was built from.
 */
package com.bribelia.module_func_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_business_base.widget.like_view.LiveLikeView;
import com.bribelia.module_func_live.R;

/**
 * 直播间全面屏聊天组件View Binding
 */
public final class LiveFullscreenChatBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The binding only holds this host view; nothing here sets its Compose content.
   */
  @NonNull
  public final ComposeView composeCoupon;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivShop;

  @NonNull
  public final LiveLikeView likeView;

  @NonNull
  public final RecyclerView rlvChat;

  public LiveFullscreenChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeCoupon, @NonNull AppCompatEditText etInput,
      @NonNull AppCompatImageView ivLike, @NonNull AppCompatImageView ivShop,
      @NonNull LiveLikeView likeView, @NonNull RecyclerView rlvChat) {
    this.rootView = rootView;
    this.composeCoupon = composeCoupon;
    this.etInput = etInput;
    this.ivLike = ivLike;
    this.ivShop = ivShop;
    this.likeView = likeView;
    this.rlvChat = rlvChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is not attached.
   */
  @NonNull
  public static LiveFullscreenChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFullscreenChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind; attaching, when
    // requested, is done by hand below, and then parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.live_fullscreen_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFullscreenChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup records its id in id first, so a break leaves id naming exactly the view that
    // was not found, and only the first missing one is reported.
    missingId: {
      id = R.id.compose_coupon;
      ComposeView composeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (composeCoupon == null) {
        break missingId;
      }

      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      AppCompatImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.like_view;
      LiveLikeView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.rlv_chat;
      RecyclerView rlvChat = ViewBindings.findChildViewById(rootView, id);
      if (rlvChat == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new LiveFullscreenChatBinding((ConstraintLayout) rootView, composeCoupon, etInput,
          ivLike, ivShop, likeView, rlvChat);
    }
    // Example: if rlv_chat is absent, the five earlier lookups succeed, id holds R.id.rlv_chat,
    // and the message ends with a resource name of the form package:id/rlv_chat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

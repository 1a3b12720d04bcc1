/*
 * Binds the live_activity_live_home_page_combo layout: a ConstraintLayout root with twelve
 * required children, among them two ComposeViews, three FrameLayouts, two constraint Groups, three
 * image views, a ViewPager2 and a TabLayout. Both inflate overloads inflate the tree and pass its
 * root to bind. bind resolves the twelve ids one after another and calls the constructor only
 * after all have been found. An id that is not found stops the chain at that point and becomes a
 * NullPointerException carrying its resource name, so bind never returns a half-filled binding.
 */
package com.bribelia.module_func_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bribelia.module_func_live.R;

public final class LiveActivityLiveHomePageComboBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeChatParent;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout flLiveContainer;

  @NonNull
  public final FrameLayout flLiveContainerParent;

  @NonNull
  public final Group groupFull;

  @NonNull
  public final Group groupPip;

  @NonNull
  public final AppCompatImageView ivAqs;

  @NonNull
  public final AppCompatImageView ivCoupon;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ViewPager2 liveViewpage;

  @NonNull
  public final FrameLayout rlvLiveAlbum;

  @NonNull
  public final TabLayout tabPageTitle;

  /**
   * Takes the views in the same order bind resolves them and stores each as given, with no checks
   * of its own.
   */
  public LiveActivityLiveHomePageComboBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeChatParent, @NonNull ComposeView composeView,
      @NonNull FrameLayout flLiveContainer, @NonNull FrameLayout flLiveContainerParent,
      @NonNull Group groupFull, @NonNull Group groupPip, @NonNull AppCompatImageView ivAqs,
      @NonNull AppCompatImageView ivCoupon, @NonNull AppCompatImageView ivShare,
      @NonNull ViewPager2 liveViewpage, @NonNull FrameLayout rlvLiveAlbum,
      @NonNull TabLayout tabPageTitle) {
    this.rootView = rootView;
    this.composeChatParent = composeChatParent;
    this.composeView = composeView;
    this.flLiveContainer = flLiveContainer;
    this.flLiveContainerParent = flLiveContainerParent;
    this.groupFull = groupFull;
    this.groupPip = groupPip;
    this.ivAqs = ivAqs;
    this.ivCoupon = ivCoupon;
    this.ivShare = ivShare;
    this.liveViewpage = liveViewpage;
    this.rlvLiveAlbum = rlvLiveAlbum;
    this.tabPageTitle = tabPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveActivityLiveHomePageComboBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveActivityLiveHomePageComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the parent only supplies layout params; a true
    // flag then adds the root explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.live_activity_live_home_page_combo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveActivityLiveHomePageComboBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, so if compose_view and tab_page_title were both
      // absent, the error would name compose_view.
      id = R.id.compose_chat_parent;
      ComposeView composeChatParent = ViewBindings.findChildViewById(rootView, id);
      if (composeChatParent == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.fl_live_container;
      FrameLayout flLiveContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLiveContainer == null) {
        break missingId;
      }

      id = R.id.fl_live_container_parent;
      FrameLayout flLiveContainerParent = ViewBindings.findChildViewById(rootView, id);
      if (flLiveContainerParent == null) {
        break missingId;
      }

      id = R.id.group_full;
      // Groups are resolved by id like ordinary views, so removing a Group from the layout makes
      // bind throw just as a missing widget would.
      Group groupFull = ViewBindings.findChildViewById(rootView, id);
      if (groupFull == null) {
        break missingId;
      }

      id = R.id.group_pip;
      Group groupPip = ViewBindings.findChildViewById(rootView, id);
      if (groupPip == null) {
        break missingId;
      }

      id = R.id.iv_aqs;
      AppCompatImageView ivAqs = ViewBindings.findChildViewById(rootView, id);
      if (ivAqs == null) {
        break missingId;
      }

      id = R.id.iv_coupon;
      AppCompatImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The ViewPager2 and TabLayout are bound separately, and nothing in this class links them,
      // so any pairing is left to the caller.
      id = R.id.live_viewpage;
      ViewPager2 liveViewpage = ViewBindings.findChildViewById(rootView, id);
      if (liveViewpage == null) {
        break missingId;
      }

      id = R.id.rlv_live_album;
      FrameLayout rlvLiveAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rlvLiveAlbum == null) {
        break missingId;
      }

      id = R.id.tab_page_title;
      TabLayout tabPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabPageTitle == null) {
        break missingId;
      }

      // This line is reached only after all twelve lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new LiveActivityLiveHomePageComboBinding((ConstraintLayout) rootView,
          composeChatParent, composeView, flLiveContainer, flLiveContainerParent, groupFull,
          groupPip, ivAqs, ivCoupon, ivShare, liveViewpage, rlvLiveAlbum, tabPageTitle);
    }
    // Here id still holds the value that failed. For example, it is R.id.iv_coupon when iv_aqs was
    // found but the coupon view was not, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

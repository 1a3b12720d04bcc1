/*
 * Wraps the view tree of the live_fragment_media layout, whose root is a ConstraintLayout, and
 * exposes fifteen required child views: two player views, a fullscreen chat view, countdown and
 * order widgets, image and background views, and two Group helpers. Both inflate overloads inflate
 * the layout and hand the root to bind, which can also be called directly on an existing root.
 * bind searches for each id in a fixed order and constructs the binding only once every view is
 * present; the first absent id aborts it with an exception. Once built, the binding's references
 * never change, so they always point into the one tree passed to bind.
 */
package com.bribelia.module_func_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_business_base.widget.LiveCountDownView;
import com.bribelia.module_func_live.R;
import com.bribelia.module_func_live.live_page.fullscreen_chat.FullscreenChatView;
import com.bribelia.module_gsy_player_kit.custom_player.CustomLivePlaybackPlayer;
import com.bribelia.module_gsy_player_kit.custom_player.CustomLiveVideoPlayer;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

/**
 * 直播页面的视频播放区+信息区
 */
public final class LiveFragmentMediaBinding implements ViewBinding {

  /**
   * The cast in bind fixes this type, so a root of any other class fails there with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FullscreenChatView fullChatView;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to every view
   * it references in the layout, so this one switches the countdown views together.
   */
  @NonNull
  public final Group groupCountDown;

  /**
   * Works the same way as groupCountDown, for the set of views the layout assigns to the cover
   * group.
   */
  @NonNull
  public final Group groupCover;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBrushCover;

  @NonNull
  public final AppCompatImageView ivOrderIcon;

  @NonNull
  public final LiveCountDownView liveCountDown;

  /**
   * This live player and mediaPlaybackView below sit in the same layout, and bind requires both,
   * so neither may be removed from the XML without changing this class.
   */
  @NonNull
  public final CustomLiveVideoPlayer mediaPlayView;

  @NonNull
  public final CustomLivePlaybackPlayer mediaPlaybackView;

  @NonNull
  public final AppCompatTextView tvLiveCountDownTitle;

  @NonNull
  public final AppCompatTextView tvLiveStateDes;

  @NonNull
  public final RTextView tvOrderButton;

  @NonNull
  public final AppCompatTextView tvOrderCount;

  @NonNull
  public final View vBrushColor;

  @NonNull
  public final RView viewBg;

  /**
   * Stores the references without checking them; bind is the path that guarantees every argument
   * is non-null before this runs.
   */
  public LiveFragmentMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullscreenChatView fullChatView, @NonNull Group groupCountDown,
      @NonNull Group groupCover, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBrushCover, @NonNull AppCompatImageView ivOrderIcon,
      @NonNull LiveCountDownView liveCountDown, @NonNull CustomLiveVideoPlayer mediaPlayView,
      @NonNull CustomLivePlaybackPlayer mediaPlaybackView,
      @NonNull AppCompatTextView tvLiveCountDownTitle, @NonNull AppCompatTextView tvLiveStateDes,
      @NonNull RTextView tvOrderButton, @NonNull AppCompatTextView tvOrderCount,
      @NonNull View vBrushColor, @NonNull RView viewBg) {
    this.rootView = rootView;
    this.fullChatView = fullChatView;
    this.groupCountDown = groupCountDown;
    this.groupCover = groupCover;
    this.ivBack = ivBack;
    this.ivBrushCover = ivBrushCover;
    this.ivOrderIcon = ivOrderIcon;
    this.liveCountDown = liveCountDown;
    this.mediaPlayView = mediaPlayView;
    this.mediaPlaybackView = mediaPlaybackView;
    this.tvLiveCountDownTitle = tvLiveCountDownTitle;
    this.tvLiveStateDes = tvLiveStateDes;
    this.tvOrderButton = tvOrderButton;
    this.tvOrderCount = tvOrderCount;
    this.vBrushColor = vBrushColor;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root instead of parent,
    // which bind requires; parent only supplies layout params, and attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.live_fragment_media, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentMediaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup stores its id in id before searching, so when a lookup returns null the break
    // leaves id holding exactly that view's id; reaching the return means all fifteen lookups
    // succeeded.
    missingId: {
      // The order is fixed and the first miss ends the block, so only one missing view is ever
      // reported even when several are absent.
      id = R.id.full_chat_view;
      FullscreenChatView fullChatView = ViewBindings.findChildViewById(rootView, id);
      if (fullChatView == null) {
        break missingId;
      }

      id = R.id.group_count_down;
      Group groupCountDown = ViewBindings.findChildViewById(rootView, id);
      if (groupCountDown == null) {
        break missingId;
      }

      id = R.id.group_cover;
      Group groupCover = ViewBindings.findChildViewById(rootView, id);
      if (groupCover == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_brush_cover;
      AppCompatImageView ivBrushCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBrushCover == null) {
        break missingId;
      }

      id = R.id.iv_order_icon;
      AppCompatImageView ivOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderIcon == null) {
        break missingId;
      }

      id = R.id.live_count_down;
      LiveCountDownView liveCountDown = ViewBindings.findChildViewById(rootView, id);
      if (liveCountDown == null) {
        break missingId;
      }

      id = R.id.media_play_view;
      CustomLiveVideoPlayer mediaPlayView = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayView == null) {
        break missingId;
      }

      id = R.id.media_playback_view;
      CustomLivePlaybackPlayer mediaPlaybackView = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlaybackView == null) {
        break missingId;
      }

      id = R.id.tv_live_count_down_title;
      AppCompatTextView tvLiveCountDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveCountDownTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_state_des;
      AppCompatTextView tvLiveStateDes = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveStateDes == null) {
        break missingId;
      }

      id = R.id.tv_order_button;
      RTextView tvOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderButton == null) {
        break missingId;
      }

      id = R.id.tv_order_count;
      AppCompatTextView tvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCount == null) {
        break missingId;
      }

      id = R.id.v_brush_color;
      View vBrushColor = ViewBindings.findChildViewById(rootView, id);
      if (vBrushColor == null) {
        break missingId;
      }

      id = R.id.view_bg;
      RView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported before
      // any wrong root type is.
      return new LiveFragmentMediaBinding((ConstraintLayout) rootView, fullChatView, groupCountDown,
          groupCover, ivBack, ivBrushCover, ivOrderIcon, liveCountDown, mediaPlayView,
          mediaPlaybackView, tvLiveCountDownTitle, tvLiveStateDes, tvOrderButton, tvOrderCount,
          vBrushColor, viewBg);
    }
    // Example: if a layout variant lacks view_bg, the fourteen earlier lookups succeed, id holds
    // R.id.view_bg at the break, and the message ends with a resource name of the form
    // package:id/view_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

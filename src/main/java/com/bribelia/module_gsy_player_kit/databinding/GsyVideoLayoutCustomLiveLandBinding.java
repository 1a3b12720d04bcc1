/*
 * Binds the layout gsy_video_layout_custom_live_land and exposes fifteen of its child views, plus
 * the root, as final typed fields. Compared with the live binding in this document, it adds one
 * member, flPlayerContainer, and inflates a different layout resource. Inflation goes through
 * inflate into bind, which checks the children one at a time in declaration order. bind either
 * builds a complete instance or throws NullPointerException naming the first absent id. Nothing is
 * mutable after construction.
 */
package com.bribelia.module_gsy_player_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_gsy_player_kit.R;
import com.ruffian.library.widget.RView;

public final class GsyVideoLayoutCustomLiveLandBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to ConstraintLayout, so it throws
   * ClassCastException if that view is not one, but only after all fifteen children are found.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final Group coverGroup;

  /**
   * The FrameLayout container that is present in this layout but not in the portrait live binding.
   * bind requires it just like the other children.
   */
  @NonNull
  public final FrameLayout flPlayerContainer;

  @NonNull
  public final AppCompatImageView fullscreen;

  @NonNull
  public final AppCompatImageView ivOrderIcon;

  @NonNull
  public final AppCompatImageView ivPip;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final RecyclerView rlvSpeed;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvWatermark;

  @NonNull
  public final RView viewBg;

  @NonNull
  public final View viewLeftBg;

  @NonNull
  public final View viewRightBg;

  /**
   * Assigns the fields and nothing else. No lookups or checks happen here, so consistency between
   * the passed views relies on the caller, normally bind.
   */
  public GsyVideoLayoutCustomLiveLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull Group coverGroup,
      @NonNull FrameLayout flPlayerContainer, @NonNull AppCompatImageView fullscreen,
      @NonNull AppCompatImageView ivOrderIcon, @NonNull AppCompatImageView ivPip,
      @NonNull LinearLayoutCompat layoutBottom, @NonNull ConstraintLayout layoutTop,
      @NonNull RecyclerView rlvSpeed, @NonNull RelativeLayout surfaceContainer,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvWatermark,
      @NonNull RView viewBg, @NonNull View viewLeftBg, @NonNull View viewRightBg) {
    this.rootView = rootView;
    this.back = back;
    this.coverGroup = coverGroup;
    this.flPlayerContainer = flPlayerContainer;
    this.fullscreen = fullscreen;
    this.ivOrderIcon = ivOrderIcon;
    this.ivPip = ivPip;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.rlvSpeed = rlvSpeed;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.tvWatermark = tvWatermark;
    this.viewBg = viewBg;
    this.viewLeftBg = viewLeftBg;
    this.viewRightBg = viewRightBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GsyVideoLayoutCustomLiveLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The inflated root therefore has no layout params
    // from a container until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GsyVideoLayoutCustomLiveLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attach set to false so parent can still shape the root's layout params,
    // while the add happens below only if the caller asked for it. With attachToParent set to true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.gsy_video_layout_custom_live_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all fifteen children under rootView. Every lookup sets id first, so the error path
   * always reports the id of the lookup that actually failed.
   */
  @NonNull
  public static GsyVideoLayoutCustomLiveLandBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Any break leaves this block early and skips the constructor call. Execution then continues
    // at the error path below with id unchanged.
    missingId: {
      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cover_group;
      Group coverGroup = ViewBindings.findChildViewById(rootView, id);
      if (coverGroup == null) {
        break missingId;
      }

      // Checked third, after back and cover_group. If it is missing, those two have already been
      // resolved and the report names fl_player_container.
      id = R.id.fl_player_container;
      FrameLayout flPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPlayerContainer == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      AppCompatImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_order_icon;
      AppCompatImageView ivOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderIcon == null) {
        break missingId;
      }

      id = R.id.iv_pip;
      AppCompatImageView ivPip = ViewBindings.findChildViewById(rootView, id);
      if (ivPip == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayoutCompat layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.rlv_speed;
      RecyclerView rlvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlvSpeed == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_watermark;
      AppCompatTextView tvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermark == null) {
        break missingId;
      }

      id = R.id.view_bg;
      RView viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.view_left_bg;
      View viewLeftBg = ViewBindings.findChildViewById(rootView, id);
      if (viewLeftBg == null) {
        break missingId;
      }

      id = R.id.view_right_bg;
      View viewRightBg = ViewBindings.findChildViewById(rootView, id);
      if (viewRightBg == null) {
        break missingId;
      }

      // Only reachable once all fifteen lookups have returned non-null views.
      return new GsyVideoLayoutCustomLiveLandBinding((ConstraintLayout) rootView, back, coverGroup,
          flPlayerContainer, fullscreen, ivOrderIcon, ivPip, layoutBottom, layoutTop, rlvSpeed,
          surfaceContainer, title, tvWatermark, viewBg, viewLeftBg, viewRightBg);
    }
    // Example: if view_bg is missing, every lookup from back through tv_watermark passes, id
    // becomes R.id.view_bg, and the lookup returns null. getResourceName then gives the name in
    // <package>:id/view_bg form. Note that getResourceName itself throws
    // Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

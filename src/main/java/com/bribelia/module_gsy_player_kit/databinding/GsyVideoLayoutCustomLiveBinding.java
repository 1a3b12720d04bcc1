/*
 * Gives typed access to fourteen child views of one inflated player layout, plus its root, so
 * callers skip repeated id lookups. Both inflate overloads lead into bind, which resolves every
 * child once in a fixed order. It either returns a fully populated instance or throws, naming the
 * first id it could not find. The only state is the final view references, set once by the
 * constructor, so each instance stays tied to the one view tree it was built from.
 */
package com.bribelia.module_gsy_player_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class GsyVideoLayoutCustomLiveBinding implements ViewBinding {
  /**
   * Root of the bound tree, as returned by getRoot. bind casts its argument to ConstraintLayout
   * only after every child lookup succeeds, so a root of another type fails with
   * ClassCastException at that point.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies the same
   * visibility to every view it references.
   */
  @NonNull
  public final Group coverGroup;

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
   * Only stores references and does no lookup or null check. Code that calls it directly instead
   * of going through bind must pass views taken from the same tree.
   */
  public GsyVideoLayoutCustomLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView back, @NonNull Group coverGroup,
      @NonNull AppCompatImageView fullscreen, @NonNull AppCompatImageView ivOrderIcon,
      @NonNull AppCompatImageView ivPip, @NonNull LinearLayoutCompat layoutBottom,
      @NonNull ConstraintLayout layoutTop, @NonNull RecyclerView rlvSpeed,
      @NonNull RelativeLayout surfaceContainer, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvWatermark, @NonNull RView viewBg, @NonNull View viewLeftBg,
      @NonNull View viewRightBg) {
    this.rootView = rootView;
    this.back = back;
    this.coverGroup = coverGroup;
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

  /**
   * Passing a null parent means the root's layout_ attributes from the XML are not resolved
   * against any container.
   */
  @NonNull
  public static GsyVideoLayoutCustomLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GsyVideoLayoutCustomLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false, so parent can still supply layout params
    // while the actual add is left to the caller's flag. If attachToParent is true, parent must be
    // non-null, because addView on null throws NullPointerException.
    View root = inflater.inflate(R.layout.gsy_video_layout_custom_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree that is already inflated. ViewBindings.findChildViewById searches the
   * descendants of rootView, and all fourteen ids must be present.
   */
  @NonNull
  public static GsyVideoLayoutCustomLiveBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // The labeled block gives one shared exit. Any break skips the constructor and falls through
    // to the error path, with id still holding the value that failed.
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

      // Reached only when every lookup returned non-null.
      return new GsyVideoLayoutCustomLiveBinding((ConstraintLayout) rootView, back, coverGroup,
          fullscreen, ivOrderIcon, ivPip, layoutBottom, layoutTop, rlvSpeed, surfaceContainer,
          title, tvWatermark, viewBg, viewLeftBg, viewRightBg);
    }
    // Example: if the layout lacks iv_pip, the lookups from back through iv_order_icon succeed, id
    // is set to R.id.iv_pip, and the lookup returns null. The message then reads "Missing required
    // view with ID: <package>:id/iv_pip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

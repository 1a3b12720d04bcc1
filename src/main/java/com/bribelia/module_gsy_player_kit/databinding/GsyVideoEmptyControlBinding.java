/*
 * Binds the gsy_video_empty_control layout to its ConstraintLayout root and two child views,
 * surfaceContainer and tvWatermark. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds both children by id, throws if either is absent, and casts the root before
 * constructing the instance.
 */
package com.bribelia.module_gsy_player_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_gsy_player_kit.R;

public final class GsyVideoEmptyControlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final AppCompatTextView tvWatermark;

  /**
   * Stores the three views unchecked; bind only calls this after both lookups succeed.
   */
  public GsyVideoEmptyControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout surfaceContainer, @NonNull AppCompatTextView tvWatermark) {
    this.rootView = rootView;
    this.surfaceContainer = surfaceContainer;
    this.tvWatermark = tvWatermark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GsyVideoEmptyControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   * Otherwise parent only shapes the root's LayoutParams.
   */
  @NonNull
  public static GsyVideoEmptyControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gsy_video_empty_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a tree holding surface_container but not tv_watermark breaks out with id equal to
   * R.id.tv_watermark, and the thrown message names that id. A view with one of these ids but of
   * another class fails with ClassCastException instead.
   */
  @NonNull
  public static GsyVideoEmptyControlBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.tv_watermark;
      AppCompatTextView tvWatermark = ViewBindings.findChildViewById(rootView, id);
      if (tvWatermark == null) {
        break missingId;
      }

      return new GsyVideoEmptyControlBinding((ConstraintLayout) rootView, surfaceContainer,
          tvWatermark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

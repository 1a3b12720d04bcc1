/*
 * Binds one speed-choice item layout (gsy_item_speed_play), which holds a single RTextView for the
 * speed value. inflate builds the layout and calls bind, which finds that text view by ID and
 * wraps it, with the ConstraintLayout root, in a new binding.
 */
package com.bribelia.module_gsy_player_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_gsy_player_kit.R;
import com.ruffian.library.widget.RTextView;

public final class GsyItemSpeedPlayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RTextView tvSpeedValue;

  public GsyItemSpeedPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView tvSpeedValue) {
    this.rootView = rootView;
    this.tvSpeedValue = tvSpeedValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GsyItemSpeedPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GsyItemSpeedPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done only by the addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.gsy_item_speed_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GsyItemSpeedPlayBinding bind(@NonNull View rootView) {
    // With one required view there is no labeled block. A single null check throws with the
    // resource name of tv_speed_value when the view is absent.
    int id = R.id.tv_speed_value;
    RTextView tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
    if (tvSpeedValue == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a ConstraintLayout; any other root type throws ClassCastException on this
    // cast.
    return new GsyItemSpeedPlayBinding((ConstraintLayout) rootView, tvSpeedValue);
  }
}

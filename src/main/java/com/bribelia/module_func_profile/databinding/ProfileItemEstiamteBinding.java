/*
 * Holds typed references to the root and three text views of the profile_item_estiamte layout, so
 * callers use fields instead of searching by ID. Either inflate overload creates the layout and
 * hands its root to bind, which finds each child and only then builds the instance. Code that
 * already has a view inflated from this layout can call bind directly, and getRoot returns that
 * same root.
 */
package com.bribelia.module_func_profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_profile.R;
import com.ruffian.library.widget.RConstraintLayout;

public final class ProfileItemEstiamteBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvEstimateClassTime;

  @NonNull
  public final AppCompatTextView tvEstimateMore;

  @NonNull
  public final AppCompatTextView tvEstimateTitle;

  /**
   * Stores the references as given without checking them; the non-null guarantee comes from bind,
   * which calls this only after every lookup has succeeded.
   */
  public ProfileItemEstiamteBinding(@NonNull RConstraintLayout rootView,
      @NonNull AppCompatTextView tvEstimateClassTime, @NonNull AppCompatTextView tvEstimateMore,
      @NonNull AppCompatTextView tvEstimateTitle) {
    this.rootView = rootView;
    this.tvEstimateClassTime = tvEstimateClassTime;
    this.tvEstimateMore = tvEstimateMore;
    this.tvEstimateTitle = tvEstimateTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemEstiamteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemEstiamteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the parent only supplies layout parameters and the return value stays
    // the layout root; attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.profile_item_estiamte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemEstiamteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_estimate_class_time;
      AppCompatTextView tvEstimateClassTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateClassTime == null) {
        break missingId;
      }

      id = R.id.tv_estimate_more;
      AppCompatTextView tvEstimateMore = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateMore == null) {
        break missingId;
      }

      id = R.id.tv_estimate_title;
      AppCompatTextView tvEstimateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be an RConstraintLayout; a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new ProfileItemEstiamteBinding((RConstraintLayout) rootView, tvEstimateClassTime,
          tvEstimateMore, tvEstimateTitle);
    }
    // Reached only through a break, so id still holds the ID whose lookup returned null, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

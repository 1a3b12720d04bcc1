/*
 * Binds the match-condition layout, a ConstraintLayout root holding two constraint Groups, a
 * RecyclerView, three RTextViews and a plain bottom View, and exposes each view as a final field.
 * The one-argument inflate delegates with a null parent and no attach. The three-argument inflate
 * inflates, attaches if asked, and hands the root to bind. bind checks the seven ids one after
 * another in a fixed order and builds the binding only if every lookup succeeds, so no instance
 * holds a null view.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_home.R;
import com.ruffian.library.widget.RTextView;

public final class HomeActivityMatchConditionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group homeClFullGroup;

  @NonNull
  public final Group homeClHalfGroup;

  @NonNull
  public final RecyclerView homeRlvMatchTags;

  @NonNull
  public final RTextView homeTvFullNextStep;

  @NonNull
  public final RTextView homeTvHalfLastStep;

  @NonNull
  public final RTextView homeTvHalfNextStep;

  @NonNull
  public final View homeViewBottom;

  public HomeActivityMatchConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group homeClFullGroup, @NonNull Group homeClHalfGroup,
      @NonNull RecyclerView homeRlvMatchTags, @NonNull RTextView homeTvFullNextStep,
      @NonNull RTextView homeTvHalfLastStep, @NonNull RTextView homeTvHalfNextStep,
      @NonNull View homeViewBottom) {
    this.rootView = rootView;
    this.homeClFullGroup = homeClFullGroup;
    this.homeClHalfGroup = homeClHalfGroup;
    this.homeRlvMatchTags = homeRlvMatchTags;
    this.homeTvFullNextStep = homeTvFullNextStep;
    this.homeTvHalfLastStep = homeTvHalfLastStep;
    this.homeTvHalfNextStep = homeTvHalfNextStep;
    this.homeViewBottom = homeViewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityMatchConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityMatchConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent supplies only layout params here. The conditional addView
    // attaches the view afterwards and fails if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.home_activity_match_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityMatchConditionBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in the order of the assignments below, and only the first missing view
    // in that order is reported. For example, with both home_tv_half_last_step and
    // home_view_bottom absent, the message names home_tv_half_last_step.
    missingId: {
      id = R.id.home_cl_full_group;
      Group homeClFullGroup = ViewBindings.findChildViewById(rootView, id);
      if (homeClFullGroup == null) {
        break missingId;
      }

      id = R.id.home_cl_half_group;
      Group homeClHalfGroup = ViewBindings.findChildViewById(rootView, id);
      if (homeClHalfGroup == null) {
        break missingId;
      }

      id = R.id.home_rlv_match_tags;
      RecyclerView homeRlvMatchTags = ViewBindings.findChildViewById(rootView, id);
      if (homeRlvMatchTags == null) {
        break missingId;
      }

      id = R.id.home_tv_full_next_step;
      RTextView homeTvFullNextStep = ViewBindings.findChildViewById(rootView, id);
      if (homeTvFullNextStep == null) {
        break missingId;
      }

      id = R.id.home_tv_half_last_step;
      RTextView homeTvHalfLastStep = ViewBindings.findChildViewById(rootView, id);
      if (homeTvHalfLastStep == null) {
        break missingId;
      }

      id = R.id.home_tv_half_next_step;
      RTextView homeTvHalfNextStep = ViewBindings.findChildViewById(rootView, id);
      if (homeTvHalfNextStep == null) {
        break missingId;
      }

      id = R.id.home_view_bottom;
      View homeViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (homeViewBottom == null) {
        break missingId;
      }

      return new HomeActivityMatchConditionBinding((ConstraintLayout) rootView, homeClFullGroup,
          homeClHalfGroup, homeRlvMatchTags, homeTvFullNextStep, homeTvHalfLastStep,
          homeTvHalfNextStep, homeViewBottom);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the exception
    // text names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

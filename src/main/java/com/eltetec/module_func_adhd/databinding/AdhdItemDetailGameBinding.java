/*
 * Binds the adhd_item_detail_game layout, exposing a ConstraintLayout Barrier, a finish image, two
 * RTextViews, a tag text and an RView. inflate creates the view tree and passes its root to bind,
 * which resolves each id in field order. bind builds the holder only when all six views are found;
 * otherwise it throws a NullPointerException naming the first missing id. Through the parent
 * overload, an item root can take its parent's layout params without being attached.
 */
package com.eltetec.module_func_adhd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltetec.module_func_adhd.R;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class AdhdItemDetailGameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper, not a drawn view. It is still required by id, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier bRight;

  @NonNull
  public final AppCompatImageView ivGameFinish;

  @NonNull
  public final RTextView tvAction;

  @NonNull
  public final RTextView tvGameName;

  @NonNull
  public final AppCompatTextView tvGameTag;

  @NonNull
  public final RView vTip;

  public AdhdItemDetailGameBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier bRight,
      @NonNull AppCompatImageView ivGameFinish, @NonNull RTextView tvAction,
      @NonNull RTextView tvGameName, @NonNull AppCompatTextView tvGameTag, @NonNull RView vTip) {
    this.rootView = rootView;
    this.bRight = bRight;
    this.ivGameFinish = ivGameFinish;
    this.tvAction = tvAction;
    this.tvGameName = tvGameName;
    this.tvGameTag = tvGameTag;
    this.vTip = vTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdhdItemDetailGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdhdItemDetailGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's own root rather than the parent, which
    // bind needs. Attaching, if requested, follows by hand.
    View root = inflater.inflate(R.layout.adhd_item_detail_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdhdItemDetailGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The Barrier lookup comes first, so a missing barrier is reported before any of the visible
      // views.
      id = R.id.bRight;
      Barrier bRight = ViewBindings.findChildViewById(rootView, id);
      if (bRight == null) {
        break missingId;
      }

      id = R.id.ivGameFinish;
      AppCompatImageView ivGameFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivGameFinish == null) {
        break missingId;
      }

      id = R.id.tvAction;
      RTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      RTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGameTag;
      AppCompatTextView tvGameTag = ViewBindings.findChildViewById(rootView, id);
      if (tvGameTag == null) {
        break missingId;
      }

      id = R.id.vTip;
      RView vTip = ViewBindings.findChildViewById(rootView, id);
      if (vTip == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root is any other
      // type, even after all six lookups pass.
      return new AdhdItemDetailGameBinding((ConstraintLayout) rootView, bRight, ivGameFinish,
          tvAction, tvGameName, tvGameTag, vTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

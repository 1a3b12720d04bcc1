/*
 * Binds the dialog_screen_shot_share layout: a ConstraintLayout root with eight required children.
 * They mix AppCompat image and text views, a RecyclerView rvShare, and RImageView,
 * RConstraintLayout and RLinearLayout views from the ruffian widget library. Either inflate
 * overload builds the tree without letting the inflater attach it, optionally adds it to a parent,
 * and hands it to bind. bind looks each child up in declaration order and keeps the current id so
 * the first failed lookup can be reported by name. Otherwise it builds a binding whose final
 * fields all refer to views inside the same root.
 */
package com.bribelia.module_business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_business_base.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;

public final class DialogScreenShotShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivFeedback;

  @NonNull
  public final RImageView ivShot;

  @NonNull
  public final RConstraintLayout rcContent;

  @NonNull
  public final RLinearLayout rlFeedBack;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvFeedBack;

  /**
   * Takes the eight views in the same order in which bind finds them. The arguments are stored as
   * passed, so null checks rely on bind.
   */
  public DialogScreenShotShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivFeedback,
      @NonNull RImageView ivShot, @NonNull RConstraintLayout rcContent,
      @NonNull RLinearLayout rlFeedBack, @NonNull RecyclerView rvShare,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvFeedBack) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivFeedback = ivFeedback;
    this.ivShot = ivShot;
    this.rcContent = rcContent;
    this.rlFeedBack = rlFeedBack;
    this.rvShare = rvShare;
    this.tvDes = tvDes;
    this.tvFeedBack = tvFeedBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScreenShotShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached root with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenShotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; with true, bind would receive the
    // parent instead of the layout root.
    View root = inflater.inflate(R.layout.dialog_screen_shot_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenShotShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The eight lookups share one id variable. If, say, rvShare is missing after five successful
      // lookups, id equals R.id.rvShare when the break leaves the block.
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      AppCompatImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivShot;
      RImageView ivShot = ViewBindings.findChildViewById(rootView, id);
      if (ivShot == null) {
        break missingId;
      }

      id = R.id.rcContent;
      RConstraintLayout rcContent = ViewBindings.findChildViewById(rootView, id);
      if (rcContent == null) {
        break missingId;
      }

      id = R.id.rlFeedBack;
      RLinearLayout rlFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedBack == null) {
        break missingId;
      }

      id = R.id.rvShare;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.tvDes;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvFeedBack;
      AppCompatTextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      // The cast requires the top view to be a ConstraintLayout.
      return new DialogScreenShotShareBinding((ConstraintLayout) rootView, ivClose, ivFeedback,
          ivShot, rcContent, rlFeedBack, rvShare, tvDes, tvFeedBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the adapter_scale_item layout: an RConstraintLayout root with an
 * RImageView and five AppCompatTextViews for date, next, score, subtitle and title. inflate builds
 * the tree and calls bind, which resolves the six children in a fixed order. The first one missing
 * stops the lookup and becomes the id named in the thrown NullPointerException, so a binding is
 * never returned half filled.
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
import com.ruffian.library.widget.RImageView;

public final class AdapterScaleItemBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView scaleDate;

  @NonNull
  public final RImageView scaleImage;

  @NonNull
  public final AppCompatTextView scaleNext;

  @NonNull
  public final AppCompatTextView scaleScore;

  @NonNull
  public final AppCompatTextView scaleSubtitle;

  @NonNull
  public final AppCompatTextView scaleTitle;

  public AdapterScaleItemBinding(@NonNull RConstraintLayout rootView,
      @NonNull AppCompatTextView scaleDate, @NonNull RImageView scaleImage,
      @NonNull AppCompatTextView scaleNext, @NonNull AppCompatTextView scaleScore,
      @NonNull AppCompatTextView scaleSubtitle, @NonNull AppCompatTextView scaleTitle) {
    this.rootView = rootView;
    this.scaleDate = scaleDate;
    this.scaleImage = scaleImage;
    this.scaleNext = scaleNext;
    this.scaleScore = scaleScore;
    this.scaleSubtitle = scaleSubtitle;
    this.scaleTitle = scaleTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterScaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item root gets no parent-derived LayoutParams; the three-argument
    // overload with a parent and attachToParent false gives it matching ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterScaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_scale_item, parent, false);
    if (attachToParent) {
      // The view is added only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterScaleItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run date, image, next, score, subtitle, title; for example, a layout lacking both
    // scale_score and scale_title reports scale_score, because the block breaks at the first null.
    missingId: {
      id = R.id.scale_date;
      AppCompatTextView scaleDate = ViewBindings.findChildViewById(rootView, id);
      if (scaleDate == null) {
        break missingId;
      }

      id = R.id.scale_image;
      RImageView scaleImage = ViewBindings.findChildViewById(rootView, id);
      if (scaleImage == null) {
        break missingId;
      }

      id = R.id.scale_next;
      AppCompatTextView scaleNext = ViewBindings.findChildViewById(rootView, id);
      if (scaleNext == null) {
        break missingId;
      }

      id = R.id.scale_score;
      AppCompatTextView scaleScore = ViewBindings.findChildViewById(rootView, id);
      if (scaleScore == null) {
        break missingId;
      }

      id = R.id.scale_subtitle;
      AppCompatTextView scaleSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (scaleSubtitle == null) {
        break missingId;
      }

      id = R.id.scale_title;
      AppCompatTextView scaleTitle = ViewBindings.findChildViewById(rootView, id);
      if (scaleTitle == null) {
        break missingId;
      }

      // The root is cast to RConstraintLayout, so the layout's top element must be that type or a
      // subclass.
      return new AdapterScaleItemBinding((RConstraintLayout) rootView, scaleDate, scaleImage,
          scaleNext, scaleScore, scaleSubtitle, scaleTitle);
    }
    // The message uses the full resource name from getResourceName, such as
    // package:id/scale_score, rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

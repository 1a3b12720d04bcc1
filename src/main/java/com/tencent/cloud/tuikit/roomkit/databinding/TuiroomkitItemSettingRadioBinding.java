/*
 * Binds the tuiroomkit_item_setting_radio layout, whose row holds a title, three Guidelines and a
 * RadioGroup. inflate creates the view tree and hands its root to bind, which finds each required
 * child by ID and builds the object that keeps them. Callers then reach the children through the
 * public final fields and the root through getRoot. If a child is missing, no object is built and
 * the ID's resource name is reported instead.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitItemSettingRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glL;

  @NonNull
  public final Guideline glR;

  @NonNull
  public final RadioGroup rgItem;

  @NonNull
  public final TextView title;

  @NonNull
  public static TuiroomkitItemSettingRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach off, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitItemSettingRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the inflated root, not parent, so bind receives the
    // layout's own top view.
    View root = inflater.inflate(R.layout.tuiroomkit_item_setting_radio, parent, false);
    if (attachToParent) {
      // Adding the view here instead of inside inflate keeps the return value the same whether or
      // not it is attached; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private TuiroomkitItemSettingRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glEnd, @NonNull Guideline glL, @NonNull Guideline glR,
      @NonNull RadioGroup rgItem, @NonNull TextView title) {
    this.rootView = rootView;
    this.glEnd = glEnd;
    this.glL = glL;
    this.glR = glR;
    this.rgItem = rgItem;
    this.title = title;
  }

  @NonNull
  public static TuiroomkitItemSettingRadioBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The checks run in field order, and the first missing view ends the block with id still set
    // to it. If both rg_item and title are absent, rg_item is the one reported.
    missingId: {
      id = R.id.gl_end;
      Guideline glEnd = ViewBindings.findChildViewById(rootView, id);
      if (glEnd == null) {
        break missingId;
      }

      id = R.id.gl_l;
      Guideline glL = ViewBindings.findChildViewById(rootView, id);
      if (glL == null) {
        break missingId;
      }

      id = R.id.gl_r;
      Guideline glR = ViewBindings.findChildViewById(rootView, id);
      if (glR == null) {
        break missingId;
      }

      id = R.id.rg_item;
      // A view under rg_item that is not a RadioGroup throws ClassCastException at this
      // assignment, not the missing-view exception.
      RadioGroup rgItem = ViewBindings.findChildViewById(rootView, id);
      if (rgItem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once every child has been found.
      return new TuiroomkitItemSettingRadioBinding((ConstraintLayout) rootView, glEnd, glL, glR,
          rgItem, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

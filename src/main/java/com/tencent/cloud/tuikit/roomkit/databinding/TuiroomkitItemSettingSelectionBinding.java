/*
 * Binds the tuiroomkit_item_setting_selection layout, a ConstraintLayout row with a title, a
 * selected-value text, an arrow image and three Guidelines. inflate produces the view tree from
 * that layout and passes its root to bind. bind looks up the six children by ID in field order and
 * returns the object that holds them. If any lookup fails, bind throws an exception naming the
 * missing ID, so a half-filled object never exists.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitItemSettingSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glL;

  @NonNull
  public final Guideline glR;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final TextView selectText;

  @NonNull
  public final TextView title;

  @NonNull
  public static TuiroomkitItemSettingSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitItemSettingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the returned view as the layout root, which bind needs; a
    // non-null parent still lends its LayoutParams type.
    View root = inflater.inflate(R.layout.tuiroomkit_item_setting_selection, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private TuiroomkitItemSettingSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline glEnd, @NonNull Guideline glL, @NonNull Guideline glR,
      @NonNull ImageView ivRightArrow, @NonNull TextView selectText, @NonNull TextView title) {
    this.rootView = rootView;
    this.glEnd = glEnd;
    this.glL = glL;
    this.glR = glR;
    this.ivRightArrow = ivRightArrow;
    this.selectText = selectText;
    this.title = title;
  }

  @NonNull
  public static TuiroomkitItemSettingSelectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Six lookups run in order gl_end, gl_l, gl_r, iv_right_arrow, select_text, title; the first
    // null exits with id on that view. For example, a layout lacking select_text but with
    // iv_right_arrow fails naming select_text.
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

      id = R.id.iv_right_arrow;
      // A view under this ID of a class other than ImageView throws ClassCastException at this
      // assignment.
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.select_text;
      TextView selectText = ViewBindings.findChildViewById(rootView, id);
      if (selectText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is reached only after all six children are found.
      return new TuiroomkitItemSettingSelectionBinding((ConstraintLayout) rootView, glEnd, glL,
          glR, ivRightArrow, selectText, title);
    }
    // getResourceName maps the numeric ID to package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

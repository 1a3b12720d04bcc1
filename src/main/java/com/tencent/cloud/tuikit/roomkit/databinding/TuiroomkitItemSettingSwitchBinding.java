/*
 * Binds the tuiroomkit_item_setting_switch layout, whose root is a LinearLayout holding a title, a
 * SwitchCompat, a divider view and three Guidelines. inflate turns the layout into views and
 * passes the root to bind. bind finds the six children by ID, builds the object that keeps them as
 * public fields, and throws with the ID's name if any child is absent.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitItemSettingSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final Guideline glEnd;

  @NonNull
  public final Guideline glL;

  @NonNull
  public final Guideline glR;

  @NonNull
  public final SwitchCompat switchItem;

  @NonNull
  public final TextView title;

  @NonNull
  public static TuiroomkitItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the full overload with no parent and attach off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the LinearLayout root rather than parent;
    // attaching is done below when requested.
    View root = inflater.inflate(R.layout.tuiroomkit_item_setting_switch, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns LinearLayout rather than View, narrowing the interface's return type.
    return rootView;
  }

  private TuiroomkitItemSettingSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomLine, @NonNull Guideline glEnd, @NonNull Guideline glL,
      @NonNull Guideline glR, @NonNull SwitchCompat switchItem, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.glEnd = glEnd;
    this.glL = glL;
    this.glR = glR;
    this.switchItem = switchItem;
    this.title = title;
  }

  @NonNull
  public static TuiroomkitItemSettingSwitchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks run bottom_line first and title last; the first missing one ends the block with id
    // left on it, so that ID is the one reported.
    missingId: {
      id = R.id.bottom_line;
      // Typed as plain View, so any view class under bottom_line passes; the other lookups need
      // their declared class.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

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

      id = R.id.switch_item;
      // A plain Switch or another view under switch_item throws ClassCastException here, since the
      // field requires SwitchCompat.
      SwitchCompat switchItem = ViewBindings.findChildViewById(rootView, id);
      if (switchItem == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Unlike the other setting rows, the root is cast to LinearLayout, and only after all six
      // lookups succeed.
      return new TuiroomkitItemSettingSwitchBinding((LinearLayout) rootView, bottomLine, glEnd, glL,
          glR, switchItem, title);
    }
    // The missing ID becomes text such as package:id/switch_item in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

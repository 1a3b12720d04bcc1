/*
 * Binds the screen-share anchor list layout to typed view references. inflate loads the layout
 * resource and passes its root to bind, which finds the two required child views by id and stores
 * them with the root in final fields. The root ConstraintLayout is also exposed as rlContent, so
 * getRoot() and rlContent return the same object. If a child is missing, bind throws a
 * NullPointerException that names the missing id.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuivideoseatAnchorListViewScreenShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout item1;

  @NonNull
  public final RelativeLayout item2;

  @NonNull
  public final ConstraintLayout rlContent;

  private TuivideoseatAnchorListViewScreenShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout item1, @NonNull RelativeLayout item2,
      @NonNull ConstraintLayout rlContent) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.rlContent = rlContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuivideoseatAnchorListViewScreenShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuivideoseatAnchorListViewScreenShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added by hand afterwards, so the returned view is
    // the inflated root and not the parent. When attachToParent is true, parent must be non-null,
    // or addView fails.
    View root = inflater.inflate(R.layout.tuivideoseat_anchor_list_view_screen_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuivideoseatAnchorListViewScreenShareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves id set to the missing view and breaks out of this block, which skips
    // the constructor and goes to the throw below.
    missingId: {
      id = R.id.item1;
      RelativeLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      RelativeLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      // rlContent is the root view itself and not a child lookup, so rootView must be a
      // ConstraintLayout or this cast throws ClassCastException.
      ConstraintLayout rlContent = (ConstraintLayout) rootView;

      return new TuivideoseatAnchorListViewScreenShareBinding((ConstraintLayout) rootView, item1,
          item2, rlContent);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

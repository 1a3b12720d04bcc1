/*
 * Binds the minimalist image select layout to typed fields: a LinearLayout root holding a
 * RecyclerView grid and a MinimalistTitleBar. Inflating through either overload hands the root to
 * bind, which can also be called directly on a root inflated elsewhere. bind checks both children
 * in a fixed order and fails with the name of the first missing one.
 */
package com.tencent.qcloud.tuikit.timcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.qcloud.tuikit.timcommon.R;
import com.tencent.qcloud.tuikit.timcommon.component.MinimalistTitleBar;

public final class CoreMinimalistActivityImageSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView imageSelectGrid;

  @NonNull
  public final MinimalistTitleBar imageSelectTitle;

  @NonNull
  public static CoreMinimalistActivityImageSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreMinimalistActivityImageSelectLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it provide layout params without attaching. addView below
    // attaches instead, and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.core_minimalist_activity_image_select_layout, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private CoreMinimalistActivityImageSelectLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imageSelectGrid, @NonNull MinimalistTitleBar imageSelectTitle) {
    this.rootView = rootView;
    this.imageSelectGrid = imageSelectGrid;
    this.imageSelectTitle = imageSelectTitle;
  }

  @NonNull
  public static CoreMinimalistActivityImageSelectLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Because id is reassigned before each lookup, a missing grid is reported as
    // image_select_grid. A missing title with the grid present is reported as image_select_title.
    missingId: {
      id = R.id.image_select_grid;
      RecyclerView imageSelectGrid = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectGrid == null) {
        break missingId;
      }

      id = R.id.image_select_title;
      MinimalistTitleBar imageSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new CoreMinimalistActivityImageSelectLayoutBinding((LinearLayout) rootView,
          imageSelectGrid, imageSelectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the home_item_match_tag_child layout, a ConstraintLayout root with a
 * single RTextView. The inflate methods create the view and hand it to bind, which fails fast if
 * that one child is absent.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_home.R;
import com.ruffian.library.widget.RTextView;

public final class HomeItemMatchTagChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RTextView homeTvTagChild;

  /**
   * No checks here; bind is the route that ensures homeTvTagChild exists under the root.
   */
  public HomeItemMatchTagChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RTextView homeTvTagChild) {
    this.rootView = rootView;
    this.homeTvTagChild = homeTvTagChild;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemMatchTagChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemMatchTagChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the item root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.home_item_match_tag_child, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemMatchTagChildBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.home_tv_tag_child;
      RTextView homeTvTagChild = ViewBindings.findChildViewById(rootView, id);
      if (homeTvTagChild == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new HomeItemMatchTagChildBinding((ConstraintLayout) rootView, homeTvTagChild);
    }
    // Produces the full package:id/home_tv_tag_child name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

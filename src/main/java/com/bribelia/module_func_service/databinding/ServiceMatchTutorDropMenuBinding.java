/*
 * Binds the service_match_tutor_drop_menu layout, whose root is a ConstraintLayout, to typed
 * fields for a horizontal scroll view, a tab row, a tab label with an icon, and a sort-rule row.
 * inflate builds the layout and hands its root to bind. bind looks up the five children in a fixed
 * order and throws with the resource name of the first one that is missing. No field other than
 * rootView refers to the root.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RTextView;

public final class ServiceMatchTutorDropMenuBinding implements ViewBinding {
  /**
   * The root view returned by getRoot; bind obtains it only by casting, so a root of another class
   * throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView hsTab;

  @NonNull
  public final AppCompatImageView ivTab;

  @NonNull
  public final LinearLayout llSortRule;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final RTextView tvTab;

  public ServiceMatchTutorDropMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView hsTab, @NonNull AppCompatImageView ivTab,
      @NonNull LinearLayout llSortRule, @NonNull LinearLayout llTab, @NonNull RTextView tvTab) {
    this.rootView = rootView;
    this.hsTab = hsTab;
    this.ivTab = ivTab;
    this.llSortRule = llSortRule;
    this.llTab = llTab;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceMatchTutorDropMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not resolved and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceMatchTutorDropMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done below, and only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.service_match_tutor_drop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceMatchTutorDropMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's children, and id is set first so the error path
      // knows which lookup failed.
      id = R.id.hsTab;
      HorizontalScrollView hsTab = ViewBindings.findChildViewById(rootView, id);
      if (hsTab == null) {
        break missingId;
      }

      id = R.id.ivTab;
      AppCompatImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.llSortRule;
      LinearLayout llSortRule = ViewBindings.findChildViewById(rootView, id);
      if (llSortRule == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tvTab;
      RTextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root cast is the last step that can
      // still fail.
      return new ServiceMatchTutorDropMenuBinding((ConstraintLayout) rootView, hsTab, ivTab,
          llSortRule, llTab, tvTab);
    }
    // Example: if llSortRule is absent, id still holds R.id.llSortRule, and the message ends with
    // package:id/llSortRule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the more-detail layout, a ConstraintLayout root with a LinearLayout and an RTextView, held
 * as final fields. The inflate overloads produce the root view and pass it to bind. bind resolves
 * home_ll_holder_root and then home_tv_pay_now, and throws a NullPointerException naming the first
 * one not found.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_home.R;
import com.ruffian.library.widget.RTextView;

public final class HomeActivityMoreDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout homeLlHolderRoot;

  @NonNull
  public final RTextView homeTvPayNow;

  public HomeActivityMoreDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout homeLlHolderRoot, @NonNull RTextView homeTvPayNow) {
    this.rootView = rootView;
    this.homeLlHolderRoot = homeLlHolderRoot;
    this.homeTvPayNow = homeTvPayNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityMoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityMoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply parent's layout params
    // without adding the view. The conditional addView then attaches it, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_activity_more_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityMoreDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id that failed.
    missingId: {
      id = R.id.home_ll_holder_root;
      LinearLayout homeLlHolderRoot = ViewBindings.findChildViewById(rootView, id);
      if (homeLlHolderRoot == null) {
        break missingId;
      }

      id = R.id.home_tv_pay_now;
      RTextView homeTvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (homeTvPayNow == null) {
        break missingId;
      }

      // This line is reached only when both lookups returned views, and the cast requires a
      // ConstraintLayout root.
      return new HomeActivityMoreDetailBinding((ConstraintLayout) rootView, homeLlHolderRoot,
          homeTvPayNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a tag item whose root RTextView is also its only bound view, so rootView and
 * evaluateTvTagContent always refer to the same object. bind does no child lookups and cannot
 * report a missing id. It only rejects null and casts the root.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bribelia.module_func_home.R;
import com.ruffian.library.widget.RTextView;

public final class HomeItemEvaluateTagBinding implements ViewBinding {
  @NonNull
  public final RTextView rootView;

  @NonNull
  public final RTextView evaluateTvTagContent;

  public HomeItemEvaluateTagBinding(@NonNull RTextView rootView,
      @NonNull RTextView evaluateTvTagContent) {
    this.rootView = rootView;
    this.evaluateTvTagContent = evaluateTvTagContent;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemEvaluateTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemEvaluateTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_item_evaluate_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemEvaluateTagBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail on a null root, this explicit check is the only guard
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is some other view type. The same reference
    // then fills both fields.
    RTextView evaluateTvTagContent = (RTextView) rootView;

    return new HomeItemEvaluateTagBinding((RTextView) rootView, evaluateTvTagContent);
  }
}

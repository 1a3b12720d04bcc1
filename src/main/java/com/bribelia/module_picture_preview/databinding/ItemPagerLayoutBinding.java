/*
 * Binds item_pager_layout, whose root is itself a PreviewImage. bind therefore needs no child
 * lookups, and rootView and imageContent hold the same object.
 */
package com.bribelia.module_picture_preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bribelia.module_picture_preview.PreviewImage;
import com.bribelia.module_picture_preview.R;

public final class ItemPagerLayoutBinding implements ViewBinding {
  @NonNull
  public final PreviewImage rootView;

  @NonNull
  public final PreviewImage imageContent;

  public ItemPagerLayoutBinding(@NonNull PreviewImage rootView, @NonNull PreviewImage imageContent) {
    this.rootView = rootView;
    this.imageContent = imageContent;
  }

  @Override
  @NonNull
  public PreviewImage getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here. When attachToParent is true it must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.item_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerLayoutBinding bind(@NonNull View rootView) {
    // This check is explicit because no lookup would otherwise fail first: a null root yields a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    PreviewImage imageContent = (PreviewImage) rootView;

    return new ItemPagerLayoutBinding((PreviewImage) rootView, imageContent);
  }
}

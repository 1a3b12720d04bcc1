/*
 * Binds preview_picture_view_layout, whose entire tree is a single ViewPager2. bind only casts the
 * root, so viewPagerContent and rootView refer to the same pager.
 */
package com.bribelia.module_picture_preview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bribelia.module_picture_preview.R;

public final class PreviewPictureViewLayoutBinding implements ViewBinding {
  @NonNull
  public final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 viewPagerContent;

  public PreviewPictureViewLayoutBinding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 viewPagerContent) {
    this.rootView = rootView;
    this.viewPagerContent = viewPagerContent;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewPictureViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewPictureViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation. Attaching happens in the next
    // step and fails on a null parent.
    View root = inflater.inflate(R.layout.preview_picture_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewPictureViewLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root is rejected here with a NullPointerException
    // whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ViewPager2 throws ClassCastException at this cast.
    ViewPager2 viewPagerContent = (ViewPager2) rootView;

    return new PreviewPictureViewLayoutBinding((ViewPager2) rootView, viewPagerContent);
  }
}

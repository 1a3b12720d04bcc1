/*
 * Inflates R.layout.bbc_item_share and binds its LinearLayoutCompat root, an AppCompatImageView
 * and an AppCompatTextView to final fields. Either inflate overload hands the new tree to bind,
 * which checks the image first and the text second. Both must exist or it throws, so a returned
 * binding never holds a null child.
 */
package com.bribelia.module_business_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_business_base.R;

/**
 * 分享item
 */
public final class BbcItemShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView bbcImgShareRes;

  @NonNull
  public final AppCompatTextView bbcTvShareTitle;

  public BbcItemShareBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView bbcImgShareRes, @NonNull AppCompatTextView bbcTvShareTitle) {
    this.rootView = rootView;
    this.bbcImgShareRes = bbcImgShareRes;
    this.bbcTvShareTitle = bbcTvShareTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BbcItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root carries no container-derived LayoutParams
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BbcItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only to build LayoutParams; attaching is done separately below, and a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.bbc_item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BbcItemShareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bbc_img_share_res;
      AppCompatImageView bbcImgShareRes = ViewBindings.findChildViewById(rootView, id);
      if (bbcImgShareRes == null) {
        break missingId;
      }

      id = R.id.bbc_tv_share_title;
      AppCompatTextView bbcTvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (bbcTvShareTitle == null) {
        break missingId;
      }

      return new BbcItemShareBinding((LinearLayoutCompat) rootView, bbcImgShareRes,
          bbcTvShareTitle);
    }
    // Because the image is checked first, a tree missing both children reports
    // R.id.bbc_img_share_res, never the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

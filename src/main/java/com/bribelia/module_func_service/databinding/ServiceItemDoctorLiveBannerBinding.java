/*
 * Binds the service_item_doctor_live_banner layout, exposing its root ConstraintLayout and eleven
 * child views (images, text views and an RView) as final fields. inflate creates the tree from the
 * layout resource and forwards it to bind; bind resolves the eleven ids one by one under the root
 * and builds the holder only after all of them are found. If any id has no matching view, bind
 * stops at that id and throws a NullPointerException whose message carries that id's resource
 * name, so the holder never exists with a missing view when created through bind.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

/**
 * {@link androidx.viewbinding.ViewBinding} for R.layout.service_item_doctor_live_banner.
 */
public final class ServiceItemDoctorLiveBannerBinding implements ViewBinding {
  /**
   * Refers to the very view that was inflated or passed to bind, cast to ConstraintLayout, and is
   * what getRoot hands back.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView ivGifLive;

  @NonNull
  public final RImageView ivLive;

  @NonNull
  public final RImageView rivDoctorBg;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final RTextView tvDetail;

  @NonNull
  public final RTextView tvDoctorLabel;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final RTextView tvLive;

  @NonNull
  public final RTextView tvNewLabel;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final RView viewBottom;

  /**
   * Copies the twelve views into final fields without checking them; the non-null annotations
   * state the expectation but do not enforce it at run time.
   */
  public ServiceItemDoctorLiveBannerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView ivGifLive, @NonNull RImageView ivLive,
      @NonNull RImageView rivDoctorBg, @NonNull AppCompatTextView tvContent,
      @NonNull RTextView tvDetail, @NonNull RTextView tvDoctorLabel,
      @NonNull AppCompatTextView tvDoctorName, @NonNull RTextView tvLive,
      @NonNull RTextView tvNewLabel, @NonNull AppCompatTextView tvState, @NonNull RView viewBottom) {
    this.rootLayout = rootLayout;
    this.ivGifLive = ivGifLive;
    this.ivLive = ivLive;
    this.rivDoctorBg = rivDoctorBg;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvDoctorLabel = tvDoctorLabel;
    this.tvDoctorName = tvDoctorName;
    this.tvLive = tvLive;
    this.tvNewLabel = tvNewLabel;
    this.tvState = tvState;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ServiceItemDoctorLiveBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemDoctorLiveBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root instead of the
    // parent, which bind needs; attaching then happens through addView only when asked, and that
    // path needs parent to be non-null.
    View root = inflater.inflate(R.layout.service_item_doctor_live_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemDoctorLiveBannerBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the first id that was not found.
    int id;
    // Lookups run in a fixed order and each one sets id before searching, so a break out of this
    // block leaves id holding the first view that was not found.
    missingId: {
      id = R.id.iv_gif_live;
      AppCompatImageView ivGifLive = ViewBindings.findChildViewById(rootView, id);
      if (ivGifLive == null) {
        break missingId;
      }

      id = R.id.iv_live;
      RImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.riv_doctor_bg;
      RImageView rivDoctorBg = ViewBindings.findChildViewById(rootView, id);
      if (rivDoctorBg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      RTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_doctor_label;
      RTextView tvDoctorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorLabel == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      AppCompatTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_live;
      RTextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_new_label;
      RTextView tvNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLabel == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      RView viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root is taken as given, not looked up by id, and this cast throws ClassCastException
      // when it is not a ConstraintLayout.
      return new ServiceItemDoctorLiveBannerBinding((ConstraintLayout) rootView, ivGifLive, ivLive,
          rivDoctorBg, tvContent, tvDetail, tvDoctorLabel, tvDoctorName, tvLive, tvNewLabel,
          tvState, viewBottom);
    }
    // Example: if iv_gif_live is absent, the very first check breaks out, the other ten lookups
    // never run, and the message ends with the resource name of iv_gif_live in the form
    // package:id/iv_gif_live.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

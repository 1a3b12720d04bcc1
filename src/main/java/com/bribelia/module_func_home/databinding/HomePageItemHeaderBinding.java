/*
 * Binds the views of the home_page_item_header layout, a LinearLayout root holding three groups
 * (counselor, doctor, es), each with an image, a title and a sub-title. Either inflate method
 * builds the layout and hands its root to bind. bind looks up all nine children and wraps them in
 * one instance whose fields are fixed at construction. If any child is absent, bind throws instead
 * of returning a partial binding.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_home.R;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the same
 * view objects it was built with.
 */
public final class HomePageItemHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView homeTvHeaderCounselor;

  @NonNull
  public final AppCompatTextView homeTvHeaderCounselorTitle;

  @NonNull
  public final AppCompatTextView homeTvHeaderCounselorTitleSub;

  @NonNull
  public final AppCompatImageView homeTvHeaderDoctor;

  @NonNull
  public final AppCompatTextView homeTvHeaderDoctorTitle;

  @NonNull
  public final AppCompatTextView homeTvHeaderDoctorTitleSub;

  @NonNull
  public final AppCompatImageView homeTvHeaderEs;

  @NonNull
  public final AppCompatTextView homeTvHeaderEsTitle;

  @NonNull
  public final AppCompatTextView homeTvHeaderEsTitleSub;

  public HomePageItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView homeTvHeaderCounselor,
      @NonNull AppCompatTextView homeTvHeaderCounselorTitle,
      @NonNull AppCompatTextView homeTvHeaderCounselorTitleSub,
      @NonNull AppCompatImageView homeTvHeaderDoctor,
      @NonNull AppCompatTextView homeTvHeaderDoctorTitle,
      @NonNull AppCompatTextView homeTvHeaderDoctorTitleSub,
      @NonNull AppCompatImageView homeTvHeaderEs, @NonNull AppCompatTextView homeTvHeaderEsTitle,
      @NonNull AppCompatTextView homeTvHeaderEsTitleSub) {
    this.rootView = rootView;
    this.homeTvHeaderCounselor = homeTvHeaderCounselor;
    this.homeTvHeaderCounselorTitle = homeTvHeaderCounselorTitle;
    this.homeTvHeaderCounselorTitleSub = homeTvHeaderCounselorTitleSub;
    this.homeTvHeaderDoctor = homeTvHeaderDoctor;
    this.homeTvHeaderDoctorTitle = homeTvHeaderDoctorTitle;
    this.homeTvHeaderDoctorTitleSub = homeTvHeaderDoctorTitleSub;
    this.homeTvHeaderEs = homeTvHeaderEs;
    this.homeTvHeaderEsTitle = homeTvHeaderEsTitle;
    this.homeTvHeaderEsTitleSub = homeTvHeaderEsTitleSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePageItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePageItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that attaching happens only in the next step
    // and bind receives the inflated root itself, not the parent.
    View root = inflater.inflate(R.layout.home_page_item_header, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePageItemHeaderBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in "id", so a missing view can be reported by name.
    int id;
    // A lookup that finds nothing breaks out of this block, skipping the constructor call. The
    // views are checked in declaration order, so if several are missing, the first one in that
    // order is the one reported.
    missingId: {
      id = R.id.home_tv_header_counselor;
      AppCompatImageView homeTvHeaderCounselor = ViewBindings.findChildViewById(rootView, id);
      if (homeTvHeaderCounselor == null) {
        break missingId;
      }

      id = R.id.home_tv_header_counselor_title;
      AppCompatTextView homeTvHeaderCounselorTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTvHeaderCounselorTitle == null) {
        break missingId;
      }

      id = R.id.home_tv_header_counselor_title_sub;
      AppCompatTextView homeTvHeaderCounselorTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (homeTvHeaderCounselorTitleSub == null) {
        break missingId;
      }

      id = R.id.home_tv_header_doctor;
      AppCompatImageView homeTvHeaderDoctor = ViewBindings.findChildViewById(rootView, id);
      if (homeTvHeaderDoctor == null) {
        break missingId;
      }

      id = R.id.home_tv_header_doctor_title;
      AppCompatTextView homeTvHeaderDoctorTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTvHeaderDoctorTitle == null) {
        break missingId;
      }

      id = R.id.home_tv_header_doctor_title_sub;
      AppCompatTextView homeTvHeaderDoctorTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (homeTvHeaderDoctorTitleSub == null) {
        break missingId;
      }

      id = R.id.home_tv_header_es;
      AppCompatImageView homeTvHeaderEs = ViewBindings.findChildViewById(rootView, id);
      if (homeTvHeaderEs == null) {
        break missingId;
      }

      id = R.id.home_tv_header_es_title;
      AppCompatTextView homeTvHeaderEsTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTvHeaderEsTitle == null) {
        break missingId;
      }

      id = R.id.home_tv_header_es_title_sub;
      AppCompatTextView homeTvHeaderEsTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (homeTvHeaderEsTitleSub == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Any other root type fails here with a
      // ClassCastException, after all nine lookups have succeeded.
      return new HomePageItemHeaderBinding((LinearLayout) rootView, homeTvHeaderCounselor,
          homeTvHeaderCounselorTitle, homeTvHeaderCounselorTitleSub, homeTvHeaderDoctor,
          homeTvHeaderDoctorTitle, homeTvHeaderDoctorTitleSub, homeTvHeaderEs, homeTvHeaderEsTitle,
          homeTvHeaderEsTitleSub);
    }
    // This is reached only after a break, so id holds the id of the view that was not found.
    // getResourceName turns it into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

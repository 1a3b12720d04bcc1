/*
 * Connects the views of the service_activity_doctor_list layout to typed final fields, so callers
 * reach them without doing their own id lookups. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind looks up fourteen child ids in a fixed order and
 * calls the constructor only once every one of them is found. If any id is missing, bind throws
 * instead of returning a partial binding, so an instance made by bind has every field set to a
 * real view.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RView;
import com.youth.banner.Banner;

/**
 * Holds one reference per looked-up view plus the root. Every field is public and final, so each
 * is fixed once the constructor returns and reading it never repeats a lookup.
 */
public final class ServiceActivityDoctorListBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. getRoot returns this same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBgCover;

  @NonNull
  public final AppCompatImageView ivFeedback;

  @NonNull
  public final RFrameLayout llDataParent;

  @NonNull
  public final RecyclerView rlvCustomIndicator;

  @NonNull
  public final Banner serviceBannerLive;

  @NonNull
  public final SwipeRefreshLayout serviceRefreshView;

  @NonNull
  public final RecyclerView serviceRlvDate;

  @NonNull
  public final RecyclerView serviceRlvDoctor;

  /**
   * Typed as AppCompatImageView despite its tv prefix, so text view methods are not available on
   * it without a cast.
   */
  @NonNull
  public final AppCompatImageView tvTitle;

  @NonNull
  public final RView viewHolder;

  @NonNull
  public final View viewTopBg;

  @NonNull
  public final View viewTopContainer;

  /**
   * Stores each argument in the matching field with no checks. The non-null guarantee comes from
   * bind, which reaches this constructor only after every lookup succeeded.
   */
  public ServiceActivityDoctorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivBgCover, @NonNull AppCompatImageView ivFeedback,
      @NonNull RFrameLayout llDataParent, @NonNull RecyclerView rlvCustomIndicator,
      @NonNull Banner serviceBannerLive, @NonNull SwipeRefreshLayout serviceRefreshView,
      @NonNull RecyclerView serviceRlvDate, @NonNull RecyclerView serviceRlvDoctor,
      @NonNull AppCompatImageView tvTitle, @NonNull RView viewHolder, @NonNull View viewTopBg,
      @NonNull View viewTopContainer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivBack = ivBack;
    this.ivBgCover = ivBgCover;
    this.ivFeedback = ivFeedback;
    this.llDataParent = llDataParent;
    this.rlvCustomIndicator = rlvCustomIndicator;
    this.serviceBannerLive = serviceBannerLive;
    this.serviceRefreshView = serviceRefreshView;
    this.serviceRlvDate = serviceRlvDate;
    this.serviceRlvDoctor = serviceRlvDoctor;
    this.tvTitle = tvTitle;
    this.viewHolder = viewHolder;
    this.viewTopBg = viewTopBg;
    this.viewTopContainer = viewTopContainer;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, which holds every other bound view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's own layout_ attributes then have no
   * parent to build layout params from, and the caller must add the returned root to a container
   * or window.
   */
  @NonNull
  public static ServiceActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceActivityDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build the root's layout params from it. attachToRoot
    // is false so the call returns the new root itself rather than the parent, which is what bind
    // needs; attaching happens separately below.
    View root = inflater.inflate(R.layout.service_activity_doctor_list, parent, false);
    // When attachToParent is true, parent is dereferenced here, so a non-null parent must be
    // supplied with it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the exception comes after the root was
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ServiceActivityDoctorListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step writes id before it searches, so after a break the variable names exactly the view
    // that failed. For example, if appbar is found but iv_back is not, id holds R.id.iv_back when
    // control leaves the block and the later lookups never run.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg_cover;
      AppCompatImageView ivBgCover = ViewBindings.findChildViewById(rootView, id);
      if (ivBgCover == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      AppCompatImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ll_data_parent;
      RFrameLayout llDataParent = ViewBindings.findChildViewById(rootView, id);
      if (llDataParent == null) {
        break missingId;
      }

      id = R.id.rlv_custom_indicator;
      RecyclerView rlvCustomIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlvCustomIndicator == null) {
        break missingId;
      }

      id = R.id.service_banner_live;
      Banner serviceBannerLive = ViewBindings.findChildViewById(rootView, id);
      if (serviceBannerLive == null) {
        break missingId;
      }

      id = R.id.service_refresh_view;
      SwipeRefreshLayout serviceRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (serviceRefreshView == null) {
        break missingId;
      }

      id = R.id.service_rlv_date;
      RecyclerView serviceRlvDate = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlvDate == null) {
        break missingId;
      }

      id = R.id.service_rlv_doctor;
      RecyclerView serviceRlvDoctor = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlvDoctor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatImageView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_holder;
      RView viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      id = R.id.view_top_container;
      View viewTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewTopContainer == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the root view passed in is not a ConstraintLayout.
      return new ServiceActivityDoctorListBinding((ConstraintLayout) rootView, appbar, ivBack,
          ivBgCover, ivFeedback, llDataParent, rlvCustomIndicator, serviceBannerLive,
          serviceRefreshView, serviceRlvDate, serviceRlvDoctor, tvTitle, viewHolder, viewTopBg,
          viewTopContainer);
    }
    // Turns the numeric id into its resource name for the message. Only the first missing view is
    // reported, even when later ones are absent too, because the lookups stop at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

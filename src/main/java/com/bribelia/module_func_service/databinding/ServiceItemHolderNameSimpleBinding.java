/*
 * Wraps the service_item_holder_name_simple layout, exposing its ConstraintLayout root and six
 * views as final fields. Both inflate overloads build a detached tree and hand it to bind, which
 * resolves each view by id in a fixed order. It returns an instance only when all six are present
 * and otherwise throws a NullPointerException carrying the missing id's resource name.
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
import com.ruffian.library.widget.RView;

public final class ServiceItemHolderNameSimpleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView serviceTvCounselorLevelIcon;

  @NonNull
  public final AppCompatTextView serviceTvCounselorLevelName;

  @NonNull
  public final AppCompatTextView serviceTvCounselorName;

  @NonNull
  public final AppCompatTextView serviceTvCounselorNameSub;

  @NonNull
  public final AppCompatTextView serviceTvCounselorPrice;

  @NonNull
  public final RView serviceViewCounselorIntro;

  /**
   * Assigns the views as given without verifying them, so an instance built here rather than
   * through bind may hold views that do not belong to this layout.
   */
  public ServiceItemHolderNameSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView serviceTvCounselorLevelIcon,
      @NonNull AppCompatTextView serviceTvCounselorLevelName,
      @NonNull AppCompatTextView serviceTvCounselorName,
      @NonNull AppCompatTextView serviceTvCounselorNameSub,
      @NonNull AppCompatTextView serviceTvCounselorPrice, @NonNull RView serviceViewCounselorIntro) {
    this.rootView = rootView;
    this.serviceTvCounselorLevelIcon = serviceTvCounselorLevelIcon;
    this.serviceTvCounselorLevelName = serviceTvCounselorLevelName;
    this.serviceTvCounselorName = serviceTvCounselorName;
    this.serviceTvCounselorNameSub = serviceTvCounselorNameSub;
    this.serviceTvCounselorPrice = serviceTvCounselorPrice;
    this.serviceViewCounselorIntro = serviceViewCounselorIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemHolderNameSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have nothing to resolve against and are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemHolderNameSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the call return the layout root itself; the parent only supplies
    // layout parameters. addView below then attaches it, and it fails if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.service_item_holder_name_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemHolderNameSimpleBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block means the last assigned id was not found and control jumps
    // straight to the throw.
    missingId: {
      id = R.id.service_tv_counselor_level_icon;
      // A view with this id but of a different class raises ClassCastException at this assignment
      // rather than the NullPointerException below.
      AppCompatImageView serviceTvCounselorLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvCounselorLevelIcon == null) {
        break missingId;
      }

      id = R.id.service_tv_counselor_level_name;
      AppCompatTextView serviceTvCounselorLevelName = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvCounselorLevelName == null) {
        break missingId;
      }

      id = R.id.service_tv_counselor_name;
      AppCompatTextView serviceTvCounselorName = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvCounselorName == null) {
        break missingId;
      }

      id = R.id.service_tv_counselor_name_sub;
      AppCompatTextView serviceTvCounselorNameSub = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvCounselorNameSub == null) {
        break missingId;
      }

      id = R.id.service_tv_counselor_price;
      AppCompatTextView serviceTvCounselorPrice = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvCounselorPrice == null) {
        break missingId;
      }

      id = R.id.service_view_counselor_intro;
      RView serviceViewCounselorIntro = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewCounselorIntro == null) {
        break missingId;
      }

      // The cast requires the root of the given tree to be a ConstraintLayout.
      return new ServiceItemHolderNameSimpleBinding((ConstraintLayout) rootView,
          serviceTvCounselorLevelIcon, serviceTvCounselorLevelName, serviceTvCounselorName,
          serviceTvCounselorNameSub, serviceTvCounselorPrice, serviceViewCounselorIntro);
    }
    // If both service_tv_counselor_name and service_tv_counselor_price are absent, only the name
    // view is reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

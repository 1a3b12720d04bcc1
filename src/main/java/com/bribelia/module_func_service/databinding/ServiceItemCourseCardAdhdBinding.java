/*
 * Holds typed references to the views of the service_item_course_card_adhd layout under a
 * ConstraintLayout root: an icon, a main title, a subtitle, a time text view, an RTextView button,
 * a plain line View and an RView. Both inflate overloads end in bind, and bind can also be called
 * directly on a view that is already inflated. bind looks up each id in a fixed order and builds
 * the object only when every lookup succeeds. The fields are final, so a binding keeps pointing at
 * the views it was built with.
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
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class ServiceItemCourseCardAdhdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView serviceIvIcon;

  @NonNull
  public final AppCompatTextView serviceTvMainTitle;

  @NonNull
  public final RTextView serviceTvRightButton;

  @NonNull
  public final AppCompatTextView serviceTvSubTitle;

  @NonNull
  public final AppCompatTextView serviceTvTime;

  @NonNull
  public final View serviceViewLine;

  /**
   * A child found by id under rootView, not the top view that getRoot returns.
   */
  @NonNull
  public final RView serviceViewRoot;

  public ServiceItemCourseCardAdhdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView serviceIvIcon, @NonNull AppCompatTextView serviceTvMainTitle,
      @NonNull RTextView serviceTvRightButton, @NonNull AppCompatTextView serviceTvSubTitle,
      @NonNull AppCompatTextView serviceTvTime, @NonNull View serviceViewLine,
      @NonNull RView serviceViewRoot) {
    this.rootView = rootView;
    this.serviceIvIcon = serviceIvIcon;
    this.serviceTvMainTitle = serviceTvMainTitle;
    this.serviceTvRightButton = serviceTvRightButton;
    this.serviceTvSubTitle = serviceTvSubTitle;
    this.serviceTvTime = serviceTvTime;
    this.serviceViewLine = serviceViewLine;
    this.serviceViewRoot = serviceViewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemCourseCardAdhdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated view gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemCourseCardAdhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so that inflate returns the layout's own top view and
    // not the parent, which is what bind needs; a non-null parent is still used to build layout
    // params.
    View root = inflater.inflate(R.layout.service_item_course_card_adhd, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemCourseCardAdhdBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed. Because
    // lookups run in order, the first absent view is the one reported: if both
    // service_tv_main_title and service_tv_time are absent, the message names
    // service_tv_main_title.
    missingId: {
      id = R.id.service_iv_icon;
      AppCompatImageView serviceIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvIcon == null) {
        break missingId;
      }

      id = R.id.service_tv_main_title;
      AppCompatTextView serviceTvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvMainTitle == null) {
        break missingId;
      }

      id = R.id.service_tv_right_button;
      RTextView serviceTvRightButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvRightButton == null) {
        break missingId;
      }

      id = R.id.service_tv_sub_title;
      AppCompatTextView serviceTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvSubTitle == null) {
        break missingId;
      }

      id = R.id.service_tv_time;
      AppCompatTextView serviceTvTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvTime == null) {
        break missingId;
      }

      id = R.id.serviceViewLine;
      View serviceViewLine = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewLine == null) {
        break missingId;
      }

      id = R.id.service_view_root;
      RView serviceViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewRoot == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new ServiceItemCourseCardAdhdBinding((ConstraintLayout) rootView, serviceIvIcon,
          serviceTvMainTitle, serviceTvRightButton, serviceTvSubTitle, serviceTvTime,
          serviceViewLine, serviceViewRoot);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

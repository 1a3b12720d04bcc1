/*
 * Binds the service_item_service layout, giving typed access to its root and six child views, with
 * the root exposed twice, as rootView and serviceItemView. inflate creates the root and passes it
 * to bind. bind first casts the root, then checks the six children in order, throwing a
 * NullPointerException that names the first missing id or returning the completed binding.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class ServiceItemServiceBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root by cast, not by an id lookup.
   */
  @NonNull
  public final RConstraintLayout serviceItemView;

  @NonNull
  public final RImageView serviceListIvAvatar;

  @NonNull
  public final AppCompatTextView serviceListTvIntro;

  @NonNull
  public final RTextView serviceListTvPrice;

  @NonNull
  public final AppCompatTextView serviceListTvTimes;

  @NonNull
  public final AppCompatTextView serviceListTvTitle;

  @NonNull
  public final AppCompatTextView serviceListTvType;

  public ServiceItemServiceBinding(@NonNull RConstraintLayout rootView,
      @NonNull RConstraintLayout serviceItemView, @NonNull RImageView serviceListIvAvatar,
      @NonNull AppCompatTextView serviceListTvIntro, @NonNull RTextView serviceListTvPrice,
      @NonNull AppCompatTextView serviceListTvTimes, @NonNull AppCompatTextView serviceListTvTitle,
      @NonNull AppCompatTextView serviceListTvType) {
    this.rootView = rootView;
    this.serviceItemView = serviceItemView;
    this.serviceListIvAvatar = serviceListIvAvatar;
    this.serviceListTvIntro = serviceListTvIntro;
    this.serviceListTvPrice = serviceListTvPrice;
    this.serviceListTvTimes = serviceListTvTimes;
    this.serviceListTvTitle = serviceListTvTitle;
    this.serviceListTvType = serviceListTvType;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the view joins parent below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.service_item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a wrong root type throws ClassCastException before
      // the missing-view path can run. Every break comes after an assignment to id, so id is
      // always set when the error below is built.
      RConstraintLayout serviceItemView = (RConstraintLayout) rootView;

      // Lookups run in this order. If service_list_tv_price is missing, the block breaks with id
      // set to it, and the times, title and type lookups never run.
      id = R.id.service_list_iv_avatar;
      RImageView serviceListIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (serviceListIvAvatar == null) {
        break missingId;
      }

      id = R.id.service_list_tv_intro;
      AppCompatTextView serviceListTvIntro = ViewBindings.findChildViewById(rootView, id);
      if (serviceListTvIntro == null) {
        break missingId;
      }

      id = R.id.service_list_tv_price;
      RTextView serviceListTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (serviceListTvPrice == null) {
        break missingId;
      }

      id = R.id.service_list_tv_times;
      AppCompatTextView serviceListTvTimes = ViewBindings.findChildViewById(rootView, id);
      if (serviceListTvTimes == null) {
        break missingId;
      }

      id = R.id.service_list_tv_title;
      AppCompatTextView serviceListTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceListTvTitle == null) {
        break missingId;
      }

      id = R.id.service_list_tv_type;
      AppCompatTextView serviceListTvType = ViewBindings.findChildViewById(rootView, id);
      if (serviceListTvType == null) {
        break missingId;
      }

      return new ServiceItemServiceBinding((RConstraintLayout) rootView, serviceItemView,
          serviceListIvAvatar, serviceListTvIntro, serviceListTvPrice, serviceListTvTimes,
          serviceListTvTitle, serviceListTvType);
    }
    // The resource name gives the readable package:type/name of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the service_item_record layout into one object whose final fields give typed
 * access to each child. Callers either call inflate, which creates the layout and passes the new
 * root to bind, or hand an already inflated root straight to bind. bind looks up all eleven child
 * views in a fixed order. It then either builds the binding or throws, naming the first id that
 * was not found, so a returned binding never holds a null view.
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

/**
 * The fields are set once in the constructor and never change, so each binding stays tied to the
 * view tree it was made from.
 */
public final class ServiceItemRecordBinding implements ViewBinding {
  /**
   * bind casts the given root to RConstraintLayout, so a layout whose root is another type fails
   * with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView serviceListTvTime;

  @NonNull
  public final RTextView serviceRecordBtn;

  @NonNull
  public final AppCompatTextView serviceRecordCancel;

  @NonNull
  public final RTextView serviceRecordCancelBtn;

  @NonNull
  public final RImageView serviceRecordIvAvatar;

  @NonNull
  public final AppCompatTextView serviceRecordLine;

  @NonNull
  public final RTextView serviceRecordShare;

  @NonNull
  public final RTextView serviceRecordStatus;

  @NonNull
  public final AppCompatTextView serviceRecordTvTitle;

  @NonNull
  public final AppCompatTextView serviceRecordTvType;

  @NonNull
  public final RTextView serviceTagFamily;

  public ServiceItemRecordBinding(@NonNull RConstraintLayout rootView,
      @NonNull AppCompatTextView serviceListTvTime, @NonNull RTextView serviceRecordBtn,
      @NonNull AppCompatTextView serviceRecordCancel, @NonNull RTextView serviceRecordCancelBtn,
      @NonNull RImageView serviceRecordIvAvatar, @NonNull AppCompatTextView serviceRecordLine,
      @NonNull RTextView serviceRecordShare, @NonNull RTextView serviceRecordStatus,
      @NonNull AppCompatTextView serviceRecordTvTitle,
      @NonNull AppCompatTextView serviceRecordTvType, @NonNull RTextView serviceTagFamily) {
    this.rootView = rootView;
    this.serviceListTvTime = serviceListTvTime;
    this.serviceRecordBtn = serviceRecordBtn;
    this.serviceRecordCancel = serviceRecordCancel;
    this.serviceRecordCancelBtn = serviceRecordCancelBtn;
    this.serviceRecordIvAvatar = serviceRecordIvAvatar;
    this.serviceRecordLine = serviceRecordLine;
    this.serviceRecordShare = serviceRecordShare;
    this.serviceRecordStatus = serviceRecordStatus;
    this.serviceRecordTvTitle = serviceRecordTvTitle;
    this.serviceRecordTvType = serviceRecordTvType;
    this.serviceTagFamily = serviceTagFamily;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters that
    // suit the parent without adding the view; the add happens just below, and only when asked
    // for.
    View root = inflater.inflate(R.layout.service_item_record, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException, so
    // a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so if a required view is missing the exception is thrown with the
    // root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ServiceItemRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    // Each step sets id before searching, so on a break id holds the view that failed. For
    // example, if service_record_btn is absent the block stops there, and the nine lookups after
    // it never run.
    missingId: {
      id = R.id.service_list_tv_time;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id.
      AppCompatTextView serviceListTvTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceListTvTime == null) {
        break missingId;
      }

      id = R.id.service_record_btn;
      RTextView serviceRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecordBtn == null) {
        break missingId;
      }

      id = R.id.service_record_cancel;
      AppCompatTextView serviceRecordCancel = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecordCancel == null) {
        break missingId;
      }

      id = R.id.service_record_cancel_btn;
      RTextView serviceRecordCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecordCancelBtn == null) {
        break missingId;
      }

      id = R.id.service_record_iv_avatar;
      RImageView serviceRecordIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecordIvAvatar == null) {
        break missingId;
      }

      id = R.id.service_record_line;
      AppCompatTextView serviceRecordLine = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecordLine == null) {
        break missingId;
      }

      id = R.id.service_record_share;
      RTextView serviceRecordShare = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecordShare == null) {
        break missingId;
      }

      id = R.id.service_record_status;
      RTextView serviceRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecordStatus == null) {
        break missingId;
      }

      id = R.id.service_record_tv_title;
      AppCompatTextView serviceRecordTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecordTvTitle == null) {
        break missingId;
      }

      id = R.id.service_record_tv_type;
      AppCompatTextView serviceRecordTvType = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecordTvType == null) {
        break missingId;
      }

      id = R.id.service_tag_family;
      RTextView serviceTagFamily = ViewBindings.findChildViewById(rootView, id);
      if (serviceTagFamily == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view.
      return new ServiceItemRecordBinding((RConstraintLayout) rootView, serviceListTvTime,
          serviceRecordBtn, serviceRecordCancel, serviceRecordCancelBtn, serviceRecordIvAvatar,
          serviceRecordLine, serviceRecordShare, serviceRecordStatus, serviceRecordTvTitle,
          serviceRecordTvType, serviceTagFamily);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

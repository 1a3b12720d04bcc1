/*
 * Holds typed references to the views of the service_item_subscribe_type_date_schedule layout, so
 * callers reach them without their own findViewById calls. Callers either inflate the layout,
 * which creates the view tree and hands it to bind, or pass an existing tree to bind directly.
 * Bind looks up each of the twelve children by id in a fixed order and builds the instance only if
 * all of them are found. Otherwise it throws, naming the first missing id. Every field is final
 * and set once in the constructor, so a binding stays tied to the one view tree it was made from.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class ServiceItemSubscribeTypeDateScheduleBinding implements ViewBinding {
  /**
   * The layout's root view, also returned by getRoot. Bind gets it by casting the view it was
   * given, so the layout's root must be an RConstraintLayout.
   */
  @NonNull
  public final RConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references in the
   * layout at once.
   */
  @NonNull
  public final Group gpOnlineState;

  @NonNull
  public final AppCompatImageView ivUnderlineAddress;

  @NonNull
  public final RConstraintLayout rcAddress;

  @NonNull
  public final RLinearLayout serviceLlRoot;

  @NonNull
  public final RecyclerView serviceRlvOrderTime;

  @NonNull
  public final RecyclerView serviceRlvScheduleTime;

  @NonNull
  public final AppCompatTextView serviceTvOnlineStateTitle;

  @NonNull
  public final AppCompatTextView serviceTvScheduleTitle;

  @NonNull
  public final RTextView tvOnlineStateOnline;

  @NonNull
  public final RTextView tvOnlineStateUnderline;

  @NonNull
  public final TextView tvUnderlineAddress;

  @NonNull
  public final TextView tvUnderlineAddressTip;

  /**
   * Stores the views as given, with no checks; bind is the path that makes sure none of them is
   * null.
   */
  public ServiceItemSubscribeTypeDateScheduleBinding(@NonNull RConstraintLayout rootView,
      @NonNull Group gpOnlineState, @NonNull AppCompatImageView ivUnderlineAddress,
      @NonNull RConstraintLayout rcAddress, @NonNull RLinearLayout serviceLlRoot,
      @NonNull RecyclerView serviceRlvOrderTime, @NonNull RecyclerView serviceRlvScheduleTime,
      @NonNull AppCompatTextView serviceTvOnlineStateTitle,
      @NonNull AppCompatTextView serviceTvScheduleTitle, @NonNull RTextView tvOnlineStateOnline,
      @NonNull RTextView tvOnlineStateUnderline, @NonNull TextView tvUnderlineAddress,
      @NonNull TextView tvUnderlineAddressTip) {
    this.rootView = rootView;
    this.gpOnlineState = gpOnlineState;
    this.ivUnderlineAddress = ivUnderlineAddress;
    this.rcAddress = rcAddress;
    this.serviceLlRoot = serviceLlRoot;
    this.serviceRlvOrderTime = serviceRlvOrderTime;
    this.serviceRlvScheduleTime = serviceRlvScheduleTime;
    this.serviceTvOnlineStateTitle = serviceTvOnlineStateTitle;
    this.serviceTvScheduleTitle = serviceTvScheduleTitle;
    this.tvOnlineStateOnline = tvOnlineStateOnline;
    this.tvOnlineStateUnderline = tvOnlineStateUnderline;
    this.tvUnderlineAddress = tvUnderlineAddress;
    this.tvUnderlineAddressTip = tvUnderlineAddressTip;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemSubscribeTypeDateScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemSubscribeTypeDateScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent is used only to build
    // layout params, and the returned view is the layout root rather than the parent; the view is
    // added by hand below.
    View root = inflater.inflate(R.layout.service_item_subscribe_type_date_schedule, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws after the view has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ServiceItemSubscribeTypeDateScheduleBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // The labeled block has one exit for failure: any null lookup breaks out with id still holding
    // the id that failed, and only the full-success path returns from inside. The String named
    // missingId below does not clash with this label, because Java keeps labels in their own
    // namespace.
    missingId: {
      id = R.id.gpOnlineState;
      // findChildViewById searches the views under rootView; a null result means the tree has no
      // view with this id.
      Group gpOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (gpOnlineState == null) {
        break missingId;
      }

      id = R.id.ivUnderlineAddress;
      AppCompatImageView ivUnderlineAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivUnderlineAddress == null) {
        break missingId;
      }

      id = R.id.rcAddress;
      RConstraintLayout rcAddress = ViewBindings.findChildViewById(rootView, id);
      if (rcAddress == null) {
        break missingId;
      }

      id = R.id.service_ll_root;
      RLinearLayout serviceLlRoot = ViewBindings.findChildViewById(rootView, id);
      if (serviceLlRoot == null) {
        break missingId;
      }

      id = R.id.service_rlv_order_time;
      RecyclerView serviceRlvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlvOrderTime == null) {
        break missingId;
      }

      id = R.id.service_rlv_schedule_time;
      RecyclerView serviceRlvScheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlvScheduleTime == null) {
        break missingId;
      }

      id = R.id.service_tv_online_state_title;
      AppCompatTextView serviceTvOnlineStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvOnlineStateTitle == null) {
        break missingId;
      }

      id = R.id.service_tv_schedule_title;
      AppCompatTextView serviceTvScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvScheduleTitle == null) {
        break missingId;
      }

      id = R.id.tvOnlineStateOnline;
      RTextView tvOnlineStateOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStateOnline == null) {
        break missingId;
      }

      id = R.id.tvOnlineStateUnderline;
      RTextView tvOnlineStateUnderline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStateUnderline == null) {
        break missingId;
      }

      id = R.id.tvUnderlineAddress;
      TextView tvUnderlineAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderlineAddress == null) {
        break missingId;
      }

      id = R.id.tvUnderlineAddressTip;
      TextView tvUnderlineAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUnderlineAddressTip == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a root of another type fails
      // with a ClassCastException rather than the missing-view error.
      return new ServiceItemSubscribeTypeDateScheduleBinding((RConstraintLayout) rootView,
          gpOnlineState, ivUnderlineAddress, rcAddress, serviceLlRoot, serviceRlvOrderTime,
          serviceRlvScheduleTime, serviceTvOnlineStateTitle, serviceTvScheduleTitle,
          tvOnlineStateOnline, tvOnlineStateUnderline, tvUnderlineAddress, tvUnderlineAddressTip);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if rcAddress is missing, the lookups stop at the third step, this message names
    // rcAddress, and the nine later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

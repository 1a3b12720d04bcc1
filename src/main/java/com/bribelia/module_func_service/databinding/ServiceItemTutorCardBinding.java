/*
 * Holds typed references to the views of the service_item_tutor_card layout, so callers reach them
 * without repeated lookups. Callers get an instance from an inflate method, which inflates the
 * layout and passes its root to bind, or by calling bind on a view that is already inflated. bind
 * looks up eleven required children by ID in a fixed order and throws with the resource name of
 * the first one it does not find. The root also fills serviceViewRoot, so that field and rootView
 * are the same object.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class ServiceItemTutorCardBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind stores this same object in serviceViewRoot
   * as well.
   */
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat serviceContainerTip;

  @NonNull
  public final View serviceLine;

  @NonNull
  public final ShapeableImageView serviceSivAvatar;

  @NonNull
  public final AppCompatTextView serviceTvDoctorCount;

  @NonNull
  public final AppCompatTextView serviceTvDoctorIntro;

  @NonNull
  public final AppCompatTextView serviceTvDoctorPause;

  @NonNull
  public final RTextView serviceTvOrder;

  @NonNull
  public final LinearLayoutCompat serviceTvOrderContainer;

  @NonNull
  public final AppCompatTextView serviceTvRichMain;

  @NonNull
  public final RTextView serviceTvRichSubTitle;

  @NonNull
  public final RTextView serviceTvTask;

  /**
   * Not a separate child: bind fills it by casting the root, so it is identical to rootView, and a
   * change made through one field is seen through the other.
   */
  @NonNull
  public final RConstraintLayout serviceViewRoot;

  /**
   * Assigns the given views without checking them; the non-null guarantee on the fields depends on
   * bind having found each view first.
   */
  public ServiceItemTutorCardBinding(@NonNull RConstraintLayout rootView,
      @NonNull LinearLayoutCompat serviceContainerTip, @NonNull View serviceLine,
      @NonNull ShapeableImageView serviceSivAvatar, @NonNull AppCompatTextView serviceTvDoctorCount,
      @NonNull AppCompatTextView serviceTvDoctorIntro,
      @NonNull AppCompatTextView serviceTvDoctorPause, @NonNull RTextView serviceTvOrder,
      @NonNull LinearLayoutCompat serviceTvOrderContainer,
      @NonNull AppCompatTextView serviceTvRichMain, @NonNull RTextView serviceTvRichSubTitle,
      @NonNull RTextView serviceTvTask, @NonNull RConstraintLayout serviceViewRoot) {
    this.rootView = rootView;
    this.serviceContainerTip = serviceContainerTip;
    this.serviceLine = serviceLine;
    this.serviceSivAvatar = serviceSivAvatar;
    this.serviceTvDoctorCount = serviceTvDoctorCount;
    this.serviceTvDoctorIntro = serviceTvDoctorIntro;
    this.serviceTvDoctorPause = serviceTvDoctorPause;
    this.serviceTvOrder = serviceTvOrder;
    this.serviceTvOrderContainer = serviceTvOrderContainer;
    this.serviceTvRichMain = serviceTvRichMain;
    this.serviceTvRichSubTitle = serviceTvRichSubTitle;
    this.serviceTvTask = serviceTvTask;
    this.serviceViewRoot = serviceViewRoot;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemTutorCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemTutorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that match it; attachToRoot is
    // fixed to false so that attaching is left to the attachToParent flag below.
    View root = inflater.inflate(R.layout.service_item_tutor_card, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemTutorCardBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for, so after a break it still names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path after it and skips the
    // constructor; reaching the return means all eleven children were present.
    missingId: {
      id = R.id.service_container_tip;
      // findChildViewById searches the root's children, not the root itself. The result takes the
      // declared type by inference, so a view with this ID but another class throws
      // ClassCastException instead of the missing-view error.
      LinearLayoutCompat serviceContainerTip = ViewBindings.findChildViewById(rootView, id);
      if (serviceContainerTip == null) {
        break missingId;
      }

      id = R.id.service_line;
      View serviceLine = ViewBindings.findChildViewById(rootView, id);
      if (serviceLine == null) {
        break missingId;
      }

      id = R.id.service_siv_avatar;
      ShapeableImageView serviceSivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (serviceSivAvatar == null) {
        break missingId;
      }

      id = R.id.service_tv_doctor_count;
      AppCompatTextView serviceTvDoctorCount = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvDoctorCount == null) {
        break missingId;
      }

      id = R.id.service_tv_doctor_intro;
      AppCompatTextView serviceTvDoctorIntro = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvDoctorIntro == null) {
        break missingId;
      }

      id = R.id.service_tv_doctor_pause;
      AppCompatTextView serviceTvDoctorPause = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvDoctorPause == null) {
        break missingId;
      }

      id = R.id.service_tv_order;
      RTextView serviceTvOrder = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvOrder == null) {
        break missingId;
      }

      id = R.id.service_tv_order_container;
      LinearLayoutCompat serviceTvOrderContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvOrderContainer == null) {
        break missingId;
      }

      id = R.id.service_tv_rich_main;
      AppCompatTextView serviceTvRichMain = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvRichMain == null) {
        break missingId;
      }

      id = R.id.service_tv_rich_sub_title;
      RTextView serviceTvRichSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvRichSubTitle == null) {
        break missingId;
      }

      id = R.id.service_tv_task;
      RTextView serviceTvTask = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvTask == null) {
        break missingId;
      }

      // The root is obtained by a cast, not a lookup; a root that is not an RConstraintLayout
      // throws ClassCastException here, after every child has been found.
      RConstraintLayout serviceViewRoot = (RConstraintLayout) rootView;

      return new ServiceItemTutorCardBinding((RConstraintLayout) rootView, serviceContainerTip,
          serviceLine, serviceSivAvatar, serviceTvDoctorCount, serviceTvDoctorIntro,
          serviceTvDoctorPause, serviceTvOrder, serviceTvOrderContainer, serviceTvRichMain,
          serviceTvRichSubTitle, serviceTvTask, serviceViewRoot);
    }
    // Example: if service_tv_order is absent, id still holds R.id.service_tv_order, and the
    // exception message ends with its full resource name in package:id/service_tv_order form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the finished-room layout to typed fields so code can reach its views without repeated
 * lookups. inflate builds the view tree from room_activity_finished and hands it to bind. bind
 * resolves fourteen child views by id in a fixed order and stops at the first missing one with an
 * exception naming it. The resulting object holds the root plus each child as a non-null final
 * field, and getRoot returns that root.
 */
package com.bribelia.module_func_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_room.R;
import com.ruffian.library.widget.RView;

public final class RoomActivityFinishedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout barView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final View barContainer;

  @NonNull
  public final RView appointCardView;

  @NonNull
  public final RView doctorContainerBottom;

  @NonNull
  public final RView doctorContainerTop;

  /**
   * This is held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View doctorCoverContainer;

  @NonNull
  public final AppCompatImageView imgDoctorCover;

  @NonNull
  public final AppCompatImageView ivAppointFace;

  @NonNull
  public final AppCompatTextView recommendTitle;

  @NonNull
  public final RecyclerView recyclerRecommend;

  @NonNull
  public final AppCompatTextView tvAppointNumber;

  @NonNull
  public final AppCompatTextView tvAppointStatus;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  /**
   * The constructor only stores references and does no lookups, so it never checks that the views
   * came from this layout.
   */
  public RoomActivityFinishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RView appointCardView, @NonNull View barContainer,
      @NonNull ConstraintLayout barView, @NonNull AppCompatImageView btnBack,
      @NonNull RView doctorContainerBottom, @NonNull RView doctorContainerTop,
      @NonNull View doctorCoverContainer, @NonNull AppCompatImageView imgDoctorCover,
      @NonNull AppCompatImageView ivAppointFace, @NonNull AppCompatTextView recommendTitle,
      @NonNull RecyclerView recyclerRecommend, @NonNull AppCompatTextView tvAppointNumber,
      @NonNull AppCompatTextView tvAppointStatus, @NonNull AppCompatTextView tvPageTitle) {
    this.rootView = rootView;
    this.appointCardView = appointCardView;
    this.barContainer = barContainer;
    this.barView = barView;
    this.btnBack = btnBack;
    this.doctorContainerBottom = doctorContainerBottom;
    this.doctorContainerTop = doctorContainerTop;
    this.doctorCoverContainer = doctorCoverContainer;
    this.imgDoctorCover = imgDoctorCover;
    this.ivAppointFace = ivAppointFace;
    this.recommendTitle = recommendTitle;
    this.recyclerRecommend = recyclerRecommend;
    this.tvAppointNumber = tvAppointNumber;
    this.tvAppointStatus = tvAppointStatus;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomActivityFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomActivityFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. A non-null parent still lets the root pick up layout params generated by that
    // parent.
    View root = inflater.inflate(R.layout.room_activity_finished, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomActivityFinishedBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so it still holds the last id tried when a lookup
    // fails and the block is left.
    int id;
    // Each break leaves this block at the first missing view, skips construction and falls through
    // to the exception below. Views after the missing one are never looked up.
    missingId: {
      id = R.id.appoint_card_view;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // Assigning the result to RView relies on the layout declaring that type for this id.
      RView appointCardView = ViewBindings.findChildViewById(rootView, id);
      if (appointCardView == null) {
        break missingId;
      }

      id = R.id.bar_container;
      View barContainer = ViewBindings.findChildViewById(rootView, id);
      if (barContainer == null) {
        break missingId;
      }

      id = R.id.bar_view;
      ConstraintLayout barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.doctor_container_bottom;
      RView doctorContainerBottom = ViewBindings.findChildViewById(rootView, id);
      if (doctorContainerBottom == null) {
        break missingId;
      }

      id = R.id.doctor_container_top;
      RView doctorContainerTop = ViewBindings.findChildViewById(rootView, id);
      if (doctorContainerTop == null) {
        break missingId;
      }

      id = R.id.doctor_cover_container;
      View doctorCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (doctorCoverContainer == null) {
        break missingId;
      }

      id = R.id.img_doctor_cover;
      AppCompatImageView imgDoctorCover = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctorCover == null) {
        break missingId;
      }

      id = R.id.iv_appoint_face;
      AppCompatImageView ivAppointFace = ViewBindings.findChildViewById(rootView, id);
      if (ivAppointFace == null) {
        break missingId;
      }

      id = R.id.recommend_title;
      AppCompatTextView recommendTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitle == null) {
        break missingId;
      }

      id = R.id.recycler_recommend;
      RecyclerView recyclerRecommend = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRecommend == null) {
        break missingId;
      }

      id = R.id.tv_appoint_number;
      AppCompatTextView tvAppointNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointNumber == null) {
        break missingId;
      }

      id = R.id.tv_appoint_status;
      AppCompatTextView tvAppointStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointStatus == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root would
      // throw ClassCastException here, after every lookup has succeeded.
      return new RoomActivityFinishedBinding((ConstraintLayout) rootView, appointCardView,
          barContainer, barView, btnBack, doctorContainerBottom, doctorContainerTop,
          doctorCoverContainer, imgDoctorCover, ivAppointFace, recommendTitle, recyclerRecommend,
          tvAppointNumber, tvAppointStatus, tvPageTitle);
    }
    // Example: if appoint_card_view and bar_container are found but bar_view is not, id still
    // equals R.id.bar_view. The message then ends with that id's full resource name, in
    // package:id/bar_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

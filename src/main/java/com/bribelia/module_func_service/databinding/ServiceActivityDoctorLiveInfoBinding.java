/*
 * Maps the views of the service_activity_doctor_live_info layout onto typed final fields that
 * screen code reads directly. Control runs from either inflate overload, which builds the tree
 * from that layout, into bind. bind looks up thirty-one ids below the root in a fixed order and
 * passes them, with the root, to the constructor only when all are present. A single missing id
 * ends the lookups and raises an exception naming that id, so no partly filled instance is ever
 * returned from bind. Layout helpers such as Guideline and Group are bound and checked in the same
 * way as visible views.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

/**
 * Holds the root plus one reference per looked-up view. The fields are public and final, so each
 * is assigned once by the constructor and shared by all code that holds this binding.
 */
public final class ServiceActivityDoctorLiveInfoBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout. getRoot returns this exact object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RView appointCardView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View barContainer;

  /**
   * A ConstraintLayout nested under the root. bind finds it by searching the root's descendants,
   * so nested views are reachable, not only direct children.
   */
  @NonNull
  public final ConstraintLayout barView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final RView doctorContainerBottom;

  @NonNull
  public final RView doctorContainerTop;

  /**
   * Also typed as plain View, so layout-specific methods need a cast.
   */
  @NonNull
  public final View doctorCoverContainer;

  @NonNull
  public final RImageView doctorInfoAvatar;

  @NonNull
  public final RConstraintLayout doctorInfoContainer;

  @NonNull
  public final AppCompatTextView doctorInfoIntro;

  @NonNull
  public final AppCompatTextView doctorInfoIntroDetail;

  @NonNull
  public final AppCompatTextView doctorInfoIntroMore;

  @NonNull
  public final AppCompatTextView doctorInfoName;

  @NonNull
  public final RTextView doctorInfoTag;

  @NonNull
  public final AppCompatTextView doctorTipContent;

  @NonNull
  public final AppCompatTextView doctorTipTitle;

  /**
   * Guideline is a ConstraintLayout helper that positions other views and draws nothing. It still
   * has to exist under the root, or bind fails at its lookup.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imgDoctorCover;

  @NonNull
  public final AppCompatImageView ivAppointRefresh;

  /**
   * Typed as AppCompatTextView despite its iv prefix, so it carries text rather than an image.
   */
  @NonNull
  public final AppCompatTextView ivLineAppoint;

  @NonNull
  public final NestedScrollView liveRoomScrollview;

  @NonNull
  public final RTextView okBtn;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references. Changing
   * recommendGroup's visibility therefore shows or hides those views together rather than a view
   * of its own.
   */
  @NonNull
  public final Group recommendGroup;

  @NonNull
  public final AppCompatTextView recommendTitle;

  @NonNull
  public final RecyclerView recyclerRecommend;

  /**
   * Works like recommendGroup: its visibility is applied to every view it references.
   */
  @NonNull
  public final Group scrollBottomGroup;

  @NonNull
  public final AppCompatTextView tvAppointNumber;

  @NonNull
  public final AppCompatTextView tvAppointStatus;

  @NonNull
  public final AppCompatTextView tvAppointTips;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  /**
   * Assigns each argument to the matching field without checking it. The non-null annotations hold
   * for instances made by bind, which calls this only after all thirty-one lookups returned a
   * view.
   */
  public ServiceActivityDoctorLiveInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RView appointCardView, @NonNull View barContainer,
      @NonNull ConstraintLayout barView, @NonNull AppCompatImageView btnBack,
      @NonNull RView doctorContainerBottom, @NonNull RView doctorContainerTop,
      @NonNull View doctorCoverContainer, @NonNull RImageView doctorInfoAvatar,
      @NonNull RConstraintLayout doctorInfoContainer, @NonNull AppCompatTextView doctorInfoIntro,
      @NonNull AppCompatTextView doctorInfoIntroDetail,
      @NonNull AppCompatTextView doctorInfoIntroMore, @NonNull AppCompatTextView doctorInfoName,
      @NonNull RTextView doctorInfoTag, @NonNull AppCompatTextView doctorTipContent,
      @NonNull AppCompatTextView doctorTipTitle, @NonNull Guideline guideline,
      @NonNull Guideline guideline2, @NonNull AppCompatImageView imgDoctorCover,
      @NonNull AppCompatImageView ivAppointRefresh, @NonNull AppCompatTextView ivLineAppoint,
      @NonNull NestedScrollView liveRoomScrollview, @NonNull RTextView okBtn,
      @NonNull Group recommendGroup, @NonNull AppCompatTextView recommendTitle,
      @NonNull RecyclerView recyclerRecommend, @NonNull Group scrollBottomGroup,
      @NonNull AppCompatTextView tvAppointNumber, @NonNull AppCompatTextView tvAppointStatus,
      @NonNull AppCompatTextView tvAppointTips, @NonNull AppCompatTextView tvPageTitle) {
    this.rootView = rootView;
    this.appointCardView = appointCardView;
    this.barContainer = barContainer;
    this.barView = barView;
    this.btnBack = btnBack;
    this.doctorContainerBottom = doctorContainerBottom;
    this.doctorContainerTop = doctorContainerTop;
    this.doctorCoverContainer = doctorCoverContainer;
    this.doctorInfoAvatar = doctorInfoAvatar;
    this.doctorInfoContainer = doctorInfoContainer;
    this.doctorInfoIntro = doctorInfoIntro;
    this.doctorInfoIntroDetail = doctorInfoIntroDetail;
    this.doctorInfoIntroMore = doctorInfoIntroMore;
    this.doctorInfoName = doctorInfoName;
    this.doctorInfoTag = doctorInfoTag;
    this.doctorTipContent = doctorTipContent;
    this.doctorTipTitle = doctorTipTitle;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imgDoctorCover = imgDoctorCover;
    this.ivAppointRefresh = ivAppointRefresh;
    this.ivLineAppoint = ivLineAppoint;
    this.liveRoomScrollview = liveRoomScrollview;
    this.okBtn = okBtn;
    this.recommendGroup = recommendGroup;
    this.recommendTitle = recommendTitle;
    this.recyclerRecommend = recyclerRecommend;
    this.scrollBottomGroup = scrollBottomGroup;
    this.tvAppointNumber = tvAppointNumber;
    this.tvAppointStatus = tvAppointStatus;
    this.tvAppointTips = tvAppointTips;
    this.tvPageTitle = tvPageTitle;
  }

  /**
   * Satisfies ViewBinding by returning the stored root that contains every bound view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout_ attributes then have no parent to
   * build params from, and the caller must place the returned root somewhere itself.
   */
  @NonNull
  public static ServiceActivityDoctorLiveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceActivityDoctorLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build the root's layout params. With
    // attachToRoot false, the return value is the new root instead of the parent, which is the
    // view bind has to search.
    View root = inflater.inflate(R.layout.service_activity_doctor_live_info, parent, false);
    // With attachToParent true, parent is dereferenced, so a non-null parent must be passed
    // alongside it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws only after the root is already in
    // parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static ServiceActivityDoctorLiveInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every step assigns id before its lookup, so when a lookup returns null and breaks out, id
    // still names that view. For example, if doctor_info_intro is found but
    // doctor_info_intro_detail is not, control leaves with id equal to
    // R.id.doctor_info_intro_detail and skips the remaining lookups.
    missingId: {
      id = R.id.appoint_card_view;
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

      id = R.id.doctor_info_avatar;
      RImageView doctorInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (doctorInfoAvatar == null) {
        break missingId;
      }

      id = R.id.doctor_info_container;
      RConstraintLayout doctorInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (doctorInfoContainer == null) {
        break missingId;
      }

      id = R.id.doctor_info_intro;
      AppCompatTextView doctorInfoIntro = ViewBindings.findChildViewById(rootView, id);
      if (doctorInfoIntro == null) {
        break missingId;
      }

      id = R.id.doctor_info_intro_detail;
      AppCompatTextView doctorInfoIntroDetail = ViewBindings.findChildViewById(rootView, id);
      if (doctorInfoIntroDetail == null) {
        break missingId;
      }

      id = R.id.doctor_info_intro_more;
      AppCompatTextView doctorInfoIntroMore = ViewBindings.findChildViewById(rootView, id);
      if (doctorInfoIntroMore == null) {
        break missingId;
      }

      id = R.id.doctor_info_name;
      AppCompatTextView doctorInfoName = ViewBindings.findChildViewById(rootView, id);
      if (doctorInfoName == null) {
        break missingId;
      }

      id = R.id.doctor_info_tag;
      RTextView doctorInfoTag = ViewBindings.findChildViewById(rootView, id);
      if (doctorInfoTag == null) {
        break missingId;
      }

      id = R.id.doctor_tip_content;
      AppCompatTextView doctorTipContent = ViewBindings.findChildViewById(rootView, id);
      if (doctorTipContent == null) {
        break missingId;
      }

      id = R.id.doctor_tip_title;
      AppCompatTextView doctorTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (doctorTipTitle == null) {
        break missingId;
      }

      // Guideline lookups pass through the same null check as the visible views, so a layout
      // without these ids fails here even though they draw nothing.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img_doctor_cover;
      AppCompatImageView imgDoctorCover = ViewBindings.findChildViewById(rootView, id);
      if (imgDoctorCover == null) {
        break missingId;
      }

      id = R.id.iv_appoint_refresh;
      AppCompatImageView ivAppointRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivAppointRefresh == null) {
        break missingId;
      }

      id = R.id.iv_line_appoint;
      AppCompatTextView ivLineAppoint = ViewBindings.findChildViewById(rootView, id);
      if (ivLineAppoint == null) {
        break missingId;
      }

      id = R.id.live_room_scrollview;
      NestedScrollView liveRoomScrollview = ViewBindings.findChildViewById(rootView, id);
      if (liveRoomScrollview == null) {
        break missingId;
      }

      // Unlike the other ids, this one is written in camelCase. The layout must declare exactly
      // okBtn, or this lookup returns null and bind stops here.
      id = R.id.okBtn;
      RTextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // Group lookups fail the same way as view lookups, so the layout must declare both groups
      // for bind to succeed.
      id = R.id.recommend_group;
      Group recommendGroup = ViewBindings.findChildViewById(rootView, id);
      if (recommendGroup == null) {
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

      id = R.id.scroll_bottom_group;
      Group scrollBottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (scrollBottomGroup == null) {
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

      id = R.id.tv_appoint_tips;
      AppCompatTextView tvAppointTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointTips == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeeded. The cast throws ClassCastException if
      // the supplied root is not a ConstraintLayout, and the arguments follow the constructor's
      // parameter order.
      return new ServiceActivityDoctorLiveInfoBinding((ConstraintLayout) rootView, appointCardView,
          barContainer, barView, btnBack, doctorContainerBottom, doctorContainerTop,
          doctorCoverContainer, doctorInfoAvatar, doctorInfoContainer, doctorInfoIntro,
          doctorInfoIntroDetail, doctorInfoIntroMore, doctorInfoName, doctorInfoTag,
          doctorTipContent, doctorTipTitle, guideline, guideline2, imgDoctorCover,
          ivAppointRefresh, ivLineAppoint, liveRoomScrollview, okBtn, recommendGroup,
          recommendTitle, recyclerRecommend, scrollBottomGroup, tvAppointNumber, tvAppointStatus,
          tvAppointTips, tvPageTitle);
    }
    // Resolves the id left by the break into its resource name for the message. Only the first
    // missing view in lookup order is reported, because the search ends at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

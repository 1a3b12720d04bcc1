/*
 * Binds the views of the tuiroomkit_view_prepare layout to typed final fields, so callers reach
 * them without doing their own id lookups. A caller gets an instance from inflate, which builds
 * the layout and hands its root to bind, or calls bind directly on a root that was already
 * inflated. bind checks eleven child ids in a fixed order. It either returns a binding with every
 * field set or throws, naming the first id it could not find.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class TuiroomkitViewPrepareBinding implements ViewBinding {
  /**
   * Same object as clRootPrepare; both come from the single root view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootPrepare;

  @NonNull
  public final View divideLine;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView imgCreateRoom;

  @NonNull
  public final TextView imgEnterRoom;

  @NonNull
  public final CircleImageView imgHeadPrepare;

  @NonNull
  public final TextView imgScheduleConference;

  @NonNull
  public final LinearLayout llCreateRoom;

  @NonNull
  public final LinearLayout llEnterRoom;

  @NonNull
  public final LinearLayout llScheduleConference;

  @NonNull
  public final FrameLayout tuiroomkitFlConferenceListContainer;

  @NonNull
  public final TextView tvNamePrepare;

  /**
   * Private, so instances are created only in bind, after every argument has been found.
   */
  private TuiroomkitViewPrepareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootPrepare, @NonNull View divideLine, @NonNull ImageView imgBack,
      @NonNull TextView imgCreateRoom, @NonNull TextView imgEnterRoom,
      @NonNull CircleImageView imgHeadPrepare, @NonNull TextView imgScheduleConference,
      @NonNull LinearLayout llCreateRoom, @NonNull LinearLayout llEnterRoom,
      @NonNull LinearLayout llScheduleConference,
      @NonNull FrameLayout tuiroomkitFlConferenceListContainer, @NonNull TextView tvNamePrepare) {
    this.rootView = rootView;
    this.clRootPrepare = clRootPrepare;
    this.divideLine = divideLine;
    this.imgBack = imgBack;
    this.imgCreateRoom = imgCreateRoom;
    this.imgEnterRoom = imgEnterRoom;
    this.imgHeadPrepare = imgHeadPrepare;
    this.imgScheduleConference = imgScheduleConference;
    this.llCreateRoom = llCreateRoom;
    this.llEnterRoom = llEnterRoom;
    this.llScheduleConference = llScheduleConference;
    this.tuiroomkitFlConferenceListContainer = tuiroomkitFlConferenceListContainer;
    this.tvNamePrepare = tvNamePrepare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no parent supplies layout params for the root and nothing is
   * attached.
   */
  @NonNull
  public static TuiroomkitViewPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitViewPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than parent,
    // while a non-null parent still lets the inflater build layout params for that root.
    View root = inflater.inflate(R.layout.tuiroomkit_view_prepare, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; adding happens after inflation so bind still receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiroomkitViewPrepareBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // missing, which the code after the block reports.
    missingId: {
      // The root itself serves as clRootPrepare; this cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      ConstraintLayout clRootPrepare = (ConstraintLayout) rootView;

      // Lookups run in this order, and only the first missing id is reported even when several are
      // absent.
      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_create_room;
      TextView imgCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (imgCreateRoom == null) {
        break missingId;
      }

      id = R.id.img_enter_room;
      TextView imgEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (imgEnterRoom == null) {
        break missingId;
      }

      id = R.id.img_head_prepare;
      CircleImageView imgHeadPrepare = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadPrepare == null) {
        break missingId;
      }

      id = R.id.img_schedule_conference;
      TextView imgScheduleConference = ViewBindings.findChildViewById(rootView, id);
      if (imgScheduleConference == null) {
        break missingId;
      }

      id = R.id.ll_create_room;
      LinearLayout llCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (llCreateRoom == null) {
        break missingId;
      }

      id = R.id.ll_enter_room;
      LinearLayout llEnterRoom = ViewBindings.findChildViewById(rootView, id);
      if (llEnterRoom == null) {
        break missingId;
      }

      id = R.id.ll_schedule_conference;
      LinearLayout llScheduleConference = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleConference == null) {
        break missingId;
      }

      id = R.id.tuiroomkit_fl_conference_list_container;
      FrameLayout tuiroomkitFlConferenceListContainer = ViewBindings.findChildViewById(rootView, id);
      if (tuiroomkitFlConferenceListContainer == null) {
        break missingId;
      }

      id = R.id.tv_name_prepare;
      TextView tvNamePrepare = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePrepare == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; rootView is cast again for the private
      // root field.
      return new TuiroomkitViewPrepareBinding((ConstraintLayout) rootView, clRootPrepare, divideLine,
          imgBack, imgCreateRoom, imgEnterRoom, imgHeadPrepare, imgScheduleConference, llCreateRoom,
          llEnterRoom, llScheduleConference, tuiroomkitFlConferenceListContainer, tvNamePrepare);
    }
    // Example: if divide_line is found but img_back is not, id is R.id.img_back here and the
    // message ends with that id's full resource name, in the form package:id/img_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the time-zone layout, whose ConstraintLayout root is exposed both through getRoot and as
 * clRootTimeZone. Both inflate overloads produce the root and pass it to bind. bind casts the
 * root, then looks up a title container, an arrow image, a list and a text view by ID. The first
 * child not found ends the lookups with a NullPointerException naming its ID; otherwise every view
 * goes to the private constructor.
 */
package com.tencent.cloud.tuikit.roomkit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.cloud.tuikit.roomkit.R;

public final class TuiroomkitViewTimeZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRootTimeZone;

  @NonNull
  public final ConstraintLayout clTimeZoneTitle;

  @NonNull
  public final ImageView imgTimeZoneArrowsReturn;

  @NonNull
  public final RecyclerView rvTimeZoneList;

  @NonNull
  public final TextView tvConferenceInfo;

  private TuiroomkitViewTimeZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootTimeZone, @NonNull ConstraintLayout clTimeZoneTitle,
      @NonNull ImageView imgTimeZoneArrowsReturn, @NonNull RecyclerView rvTimeZoneList,
      @NonNull TextView tvConferenceInfo) {
    this.rootView = rootView;
    this.clRootTimeZone = clRootTimeZone;
    this.clTimeZoneTitle = clTimeZoneTitle;
    this.imgTimeZoneArrowsReturn = imgTimeZoneArrowsReturn;
    this.rvTimeZoneList = rvTimeZoneList;
    this.tvConferenceInfo = tvConferenceInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TuiroomkitViewTimeZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TuiroomkitViewTimeZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.tuiroomkit_view_time_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TuiroomkitViewTimeZoneBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root itself, so no ID is recorded for it; a root that is not a
      // ConstraintLayout throws ClassCastException here, before any lookup runs.
      ConstraintLayout clRootTimeZone = (ConstraintLayout) rootView;

      id = R.id.cl_time_zone_title;
      // id is set before each lookup so that, after a break, it names the child that was not
      // found.
      ConstraintLayout clTimeZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTimeZoneTitle == null) {
        break missingId;
      }

      id = R.id.img_time_zone_arrows_return;
      ImageView imgTimeZoneArrowsReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgTimeZoneArrowsReturn == null) {
        break missingId;
      }

      id = R.id.rv_time_zone_list;
      RecyclerView rvTimeZoneList = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeZoneList == null) {
        break missingId;
      }

      id = R.id.tv_conference_info;
      TextView tvConferenceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConferenceInfo == null) {
        break missingId;
      }

      return new TuiroomkitViewTimeZoneBinding((ConstraintLayout) rootView, clRootTimeZone,
          clTimeZoneTitle, imgTimeZoneArrowsReturn, rvTimeZoneList, tvConferenceInfo);
    }
    // Example: if rv_time_zone_list is absent, the two lookups before it succeed, id holds that
    // list's ID, and the message ends with id/rv_time_zone_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the service_item_doctor_card layout, or wraps a view already inflated from it, and
 * keeps its views in final fields so callers can reach them without repeated lookups. Both inflate
 * overloads lead into bind. bind looks up eight required descendants by ID, stops at the first one
 * that is absent and throws an exception carrying that ID's resource name. The root must be an
 * RConstraintLayout, and that same root object is exposed twice, as rootView and as
 * serviceViewRoot.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;

public final class ServiceItemDoctorCardBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the supplied view to this type, so a layout with any
   * other root class fails with a ClassCastException.
   */
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final View serviceLine;

  @NonNull
  public final ShapeableImageView serviceSivAvatar;

  @NonNull
  public final AppCompatTextView serviceTvDoctorCount;

  @NonNull
  public final AppCompatTextView serviceTvDoctorIntro;

  @NonNull
  public final RTextView serviceTvOrder;

  @NonNull
  public final AppCompatTextView serviceTvRichMain;

  @NonNull
  public final RTextView serviceTvRichSubTitle;

  /**
   * This field comes from no child lookup: bind assigns the root view itself here, so a binding
   * built through bind holds the same object in this field and in rootView.
   */
  @NonNull
  public final RConstraintLayout serviceViewRoot;

  @NonNull
  public final RTextView tvFreeDoctorTitle;

  /**
   * Stores the views as given and checks nothing. Only bind guarantees that each one is non-null
   * and that all come from one inflated tree.
   */
  public ServiceItemDoctorCardBinding(@NonNull RConstraintLayout rootView,
      @NonNull View serviceLine, @NonNull ShapeableImageView serviceSivAvatar,
      @NonNull AppCompatTextView serviceTvDoctorCount,
      @NonNull AppCompatTextView serviceTvDoctorIntro, @NonNull RTextView serviceTvOrder,
      @NonNull AppCompatTextView serviceTvRichMain, @NonNull RTextView serviceTvRichSubTitle,
      @NonNull RConstraintLayout serviceViewRoot, @NonNull RTextView tvFreeDoctorTitle) {
    this.rootView = rootView;
    this.serviceLine = serviceLine;
    this.serviceSivAvatar = serviceSivAvatar;
    this.serviceTvDoctorCount = serviceTvDoctorCount;
    this.serviceTvDoctorIntro = serviceTvDoctorIntro;
    this.serviceTvOrder = serviceTvOrder;
    this.serviceTvRichMain = serviceTvRichMain;
    this.serviceTvRichSubTitle = serviceTvRichSubTitle;
    this.serviceViewRoot = serviceViewRoot;
    this.tvFreeDoctorTitle = tvFreeDoctorTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemDoctorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only supplies layout parameters, then adds the view
   * itself only when asked. When attachToParent is true, parent must be non-null or addView throws
   * a NullPointerException.
   */
  @NonNull
  public static ServiceItemDoctorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_item_doctor_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemDoctorCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so breaking out of this labeled block
    // leaves id naming the first absent view. For example, if service_tv_order is missing, the
    // four views found before it are dropped and the exception names service_tv_order.
    missingId: {
      id = R.id.service_line;
      // findChildViewById searches below rootView and skips rootView itself, which is why the root
      // is taken directly further down instead of being looked up.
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

      id = R.id.service_tv_order;
      RTextView serviceTvOrder = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvOrder == null) {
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

      // This cast throws a ClassCastException if the root is not an RConstraintLayout. It runs
      // before the last lookup, so a wrong root type surfaces ahead of a missing
      // tv_free_doctor_title.
      RConstraintLayout serviceViewRoot = (RConstraintLayout) rootView;

      id = R.id.tv_free_doctor_title;
      RTextView tvFreeDoctorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeDoctorTitle == null) {
        break missingId;
      }

      return new ServiceItemDoctorCardBinding((RConstraintLayout) rootView, serviceLine,
          serviceSivAvatar, serviceTvDoctorCount, serviceTvDoctorIntro, serviceTvOrder,
          serviceTvRichMain, serviceTvRichSubTitle, serviceViewRoot, tvFreeDoctorTitle);
    }
    // getResourceName turns the numeric ID left at the break into its readable resource name, so
    // the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

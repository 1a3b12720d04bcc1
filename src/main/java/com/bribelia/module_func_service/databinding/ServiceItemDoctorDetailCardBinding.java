/*
 * Binds the service_item_doctor_detail_card layout, a LinearLayout root with eleven required
 * descendants such as the avatar, a separate avatar stroke view, name, level and price texts, held
 * as final fields. Callers either use inflate, which inflates detached, attaches on request and
 * then binds, or call bind on a view they already have. bind resolves the descendants in a fixed
 * order and builds the binding only if every one is found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing ID.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class ServiceItemDoctorDetailCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView serviceSivAvatar;

  /**
   * A view separate from serviceSivAvatar with its own ID. bind requires both, so removing either
   * one from the layout makes binding fail.
   */
  @NonNull
  public final RView serviceSivAvatarStroke;

  /**
   * bind assigns the view found under this ID to an RView variable. The element with this ID must
   * therefore be an RView or a subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final RView serviceSvParent;

  @NonNull
  public final AppCompatTextView serviceTvDoctorIntro;

  @NonNull
  public final RTextView serviceTvDoctorLevel;

  @NonNull
  public final AppCompatTextView serviceTvDoctorName;

  @NonNull
  public final AppCompatTextView serviceTvDoctorPrice;

  @NonNull
  public final AppCompatTextView serviceTvDoctorQuickTime;

  @NonNull
  public final RTextView serviceTvDoctorYear;

  @NonNull
  public final RTextView serviceTvOrderNow;

  @NonNull
  public final View viewBottomHolder;

  /**
   * Nothing is validated here. Views from different trees, or views already used elsewhere, are
   * accepted without any check.
   */
  public ServiceItemDoctorDetailCardBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView serviceSivAvatar, @NonNull RView serviceSivAvatarStroke,
      @NonNull RView serviceSvParent, @NonNull AppCompatTextView serviceTvDoctorIntro,
      @NonNull RTextView serviceTvDoctorLevel, @NonNull AppCompatTextView serviceTvDoctorName,
      @NonNull AppCompatTextView serviceTvDoctorPrice,
      @NonNull AppCompatTextView serviceTvDoctorQuickTime, @NonNull RTextView serviceTvDoctorYear,
      @NonNull RTextView serviceTvOrderNow, @NonNull View viewBottomHolder) {
    this.rootView = rootView;
    this.serviceSivAvatar = serviceSivAvatar;
    this.serviceSivAvatarStroke = serviceSivAvatarStroke;
    this.serviceSvParent = serviceSvParent;
    this.serviceTvDoctorIntro = serviceTvDoctorIntro;
    this.serviceTvDoctorLevel = serviceTvDoctorLevel;
    this.serviceTvDoctorName = serviceTvDoctorName;
    this.serviceTvDoctorPrice = serviceTvDoctorPrice;
    this.serviceTvDoctorQuickTime = serviceTvDoctorQuickTime;
    this.serviceTvDoctorYear = serviceTvDoctorYear;
    this.serviceTvOrderNow = serviceTvOrderNow;
    this.viewBottomHolder = viewBottomHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root to a parent and give it
   * layout parameters.
   */
  @NonNull
  public static ServiceItemDoctorDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that parent only contributes layout parameters, then adds the view when
   * attachToParent is true. A null parent in that case fails at addView.
   */
  @NonNull
  public static ServiceItemDoctorDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_item_doctor_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemDoctorDetailCardBinding bind(@NonNull View rootView) {
    int id;
    // For example, if view_bottom_holder, the last lookup, is missing, the ten earlier views are
    // found and then discarded, and the exception names view_bottom_holder.
    missingId: {
      id = R.id.service_siv_avatar;
      ShapeableImageView serviceSivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (serviceSivAvatar == null) {
        break missingId;
      }

      id = R.id.service_siv_avatar_stroke;
      RView serviceSivAvatarStroke = ViewBindings.findChildViewById(rootView, id);
      if (serviceSivAvatarStroke == null) {
        break missingId;
      }

      id = R.id.service_sv_parent;
      RView serviceSvParent = ViewBindings.findChildViewById(rootView, id);
      if (serviceSvParent == null) {
        break missingId;
      }

      id = R.id.service_tv_doctor_intro;
      AppCompatTextView serviceTvDoctorIntro = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvDoctorIntro == null) {
        break missingId;
      }

      id = R.id.service_tv_doctor_level;
      RTextView serviceTvDoctorLevel = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvDoctorLevel == null) {
        break missingId;
      }

      id = R.id.service_tv_doctor_name;
      AppCompatTextView serviceTvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvDoctorName == null) {
        break missingId;
      }

      id = R.id.service_tv_doctor_price;
      AppCompatTextView serviceTvDoctorPrice = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvDoctorPrice == null) {
        break missingId;
      }

      id = R.id.service_tv_doctor_quick_time;
      AppCompatTextView serviceTvDoctorQuickTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvDoctorQuickTime == null) {
        break missingId;
      }

      id = R.id.service_tv_doctor_year;
      RTextView serviceTvDoctorYear = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvDoctorYear == null) {
        break missingId;
      }

      id = R.id.service_tv_order_now;
      RTextView serviceTvOrderNow = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvOrderNow == null) {
        break missingId;
      }

      id = R.id.view_bottom_holder;
      View viewBottomHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomHolder == null) {
        break missingId;
      }

      // Runs only when all eleven lookups succeed. The cast throws a ClassCastException if the
      // root is not a LinearLayout, after any missing child would already have been reported.
      return new ServiceItemDoctorDetailCardBinding((LinearLayout) rootView, serviceSivAvatar,
          serviceSivAvatarStroke, serviceSvParent, serviceTvDoctorIntro, serviceTvDoctorLevel,
          serviceTvDoctorName, serviceTvDoctorPrice, serviceTvDoctorQuickTime, serviceTvDoctorYear,
          serviceTvOrderNow, viewBottomHolder);
    }
    // Turns the ID left at the break into its resource name, so the message says which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

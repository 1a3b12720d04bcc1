/*
 * Gives typed access to the five child views of the service_item_counselor_detail_card_experience
 * layout, plus its root. Both inflate methods create the view tree and end in bind. bind finds
 * each required child by id in a fixed order and throws on the first that is missing, so any
 * instance it returns holds non-null references in every field.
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

public final class ServiceItemCounselorDetailCardExperienceBinding implements ViewBinding {
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RImageView serviceSivAvatar;

  @NonNull
  public final AppCompatTextView serviceTutorPrice;

  @NonNull
  public final RTextView serviceTvTutorExperienceBtn;

  @NonNull
  public final AppCompatTextView serviceTvTutorSubTitle;

  @NonNull
  public final AppCompatTextView serviceTvTutorTitle;

  /**
   * Assigns the references without validation; only bind checks that each exists.
   */
  public ServiceItemCounselorDetailCardExperienceBinding(@NonNull RConstraintLayout rootView,
      @NonNull RImageView serviceSivAvatar, @NonNull AppCompatTextView serviceTutorPrice,
      @NonNull RTextView serviceTvTutorExperienceBtn,
      @NonNull AppCompatTextView serviceTvTutorSubTitle,
      @NonNull AppCompatTextView serviceTvTutorTitle) {
    this.rootView = rootView;
    this.serviceSivAvatar = serviceSivAvatar;
    this.serviceTutorPrice = serviceTutorPrice;
    this.serviceTvTutorExperienceBtn = serviceTvTutorExperienceBtn;
    this.serviceTvTutorSubTitle = serviceTvTutorSubTitle;
    this.serviceTvTutorTitle = serviceTvTutorTitle;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; the caller adds the root to a
   * container later, if at all.
   */
  @NonNull
  public static ServiceItemCounselorDetailCardExperienceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemCounselorDetailCardExperienceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is done separately below, so
    // bind receives the inflated root rather than the parent that LayoutInflater would return on
    // attach.
    View root = inflater.inflate(R.layout.service_item_counselor_detail_card_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemCounselorDetailCardExperienceBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A break skips the constructor call and falls through to the error code after the block, so
    // no partial binding is ever built.
    missingId: {
      id = R.id.service_siv_avatar;
      // findChildViewById searches below rootView and returns the match cast to the declared type,
      // so an id on a view of another class fails with ClassCastException instead of reaching the
      // break.
      RImageView serviceSivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (serviceSivAvatar == null) {
        break missingId;
      }

      id = R.id.service_tutor_price;
      AppCompatTextView serviceTutorPrice = ViewBindings.findChildViewById(rootView, id);
      if (serviceTutorPrice == null) {
        break missingId;
      }

      id = R.id.service_tv_tutor_experience_btn;
      RTextView serviceTvTutorExperienceBtn = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvTutorExperienceBtn == null) {
        break missingId;
      }

      id = R.id.service_tv_tutor_sub_title;
      AppCompatTextView serviceTvTutorSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvTutorSubTitle == null) {
        break missingId;
      }

      id = R.id.service_tv_tutor_title;
      AppCompatTextView serviceTvTutorTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvTutorTitle == null) {
        break missingId;
      }

      return new ServiceItemCounselorDetailCardExperienceBinding((RConstraintLayout) rootView,
          serviceSivAvatar, serviceTutorPrice, serviceTvTutorExperienceBtn, serviceTvTutorSubTitle,
          serviceTvTutorTitle);
    }
    // Only reached through a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the service_item_counselor_detail_card layout so callers
 * can reach them without repeated id lookups. Either inflate path builds the view tree and hands
 * its root to bind. bind looks up nine child views by id, stops at the first one that is absent,
 * and otherwise passes all of them, with the root, to the constructor. The object keeps only final
 * fields, so it reflects the view tree as it was at bind time and is never rebound.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class ServiceItemCounselorDetailCardBinding implements ViewBinding {
  /**
   * The same object given to bind, narrowed to RConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final RImageView serviceSivAvatar;

  @NonNull
  public final AppCompatTextView serviceTutorPrice;

  @NonNull
  public final AppCompatTextView serviceTvTutorIntro;

  @NonNull
  public final AppCompatImageView serviceTvTutorLevel;

  @NonNull
  public final RTextView serviceTvTutorLevelName;

  @NonNull
  public final AppCompatTextView serviceTvTutorName;

  @NonNull
  public final RTextView serviceTvTutorWorkYear;

  @NonNull
  public final AppCompatTextView serviceTvViewNum;

  @NonNull
  public final RTextView tagNewUser;

  /**
   * Stores each reference as given without checking for null; bind is the path that guarantees
   * each one was found, so a direct caller takes on that duty.
   */
  public ServiceItemCounselorDetailCardBinding(@NonNull RConstraintLayout rootView,
      @NonNull RImageView serviceSivAvatar, @NonNull AppCompatTextView serviceTutorPrice,
      @NonNull AppCompatTextView serviceTvTutorIntro, @NonNull AppCompatImageView serviceTvTutorLevel,
      @NonNull RTextView serviceTvTutorLevelName, @NonNull AppCompatTextView serviceTvTutorName,
      @NonNull RTextView serviceTvTutorWorkYear, @NonNull AppCompatTextView serviceTvViewNum,
      @NonNull RTextView tagNewUser) {
    this.rootView = rootView;
    this.serviceSivAvatar = serviceSivAvatar;
    this.serviceTutorPrice = serviceTutorPrice;
    this.serviceTvTutorIntro = serviceTvTutorIntro;
    this.serviceTvTutorLevel = serviceTvTutorLevel;
    this.serviceTvTutorLevelName = serviceTvTutorLevelName;
    this.serviceTvTutorName = serviceTvTutorName;
    this.serviceTvTutorWorkYear = serviceTvTutorWorkYear;
    this.serviceTvViewNum = serviceTvViewNum;
    this.tagNewUser = tagNewUser;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no container to build layout params from, and
   * the root's layout_ attributes are not turned into params at this point.
   */
  @NonNull
  public static ServiceItemCounselorDetailCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemCounselorDetailCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never asking to attach lets LayoutInflater build layout params that fit
    // the parent, and leaves the attach decision to the next step, so bind gets the layout's own
    // root either way.
    View root = inflater.inflate(R.layout.service_item_counselor_detail_card, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemCounselorDetailCardBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Example: if the avatar and price lookups succeed but service_tv_tutor_intro returns null,
    // the third break runs with id still equal to that value, and the six later lookups never
    // happen.
    missingId: {
      id = R.id.service_siv_avatar;
      RImageView serviceSivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (serviceSivAvatar == null) {
        break missingId;
      }

      id = R.id.service_tutor_price;
      AppCompatTextView serviceTutorPrice = ViewBindings.findChildViewById(rootView, id);
      if (serviceTutorPrice == null) {
        break missingId;
      }

      id = R.id.service_tv_tutor_intro;
      AppCompatTextView serviceTvTutorIntro = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvTutorIntro == null) {
        break missingId;
      }

      id = R.id.service_tv_tutor_level;
      AppCompatImageView serviceTvTutorLevel = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvTutorLevel == null) {
        break missingId;
      }

      id = R.id.service_tv_tutor_level_name;
      RTextView serviceTvTutorLevelName = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvTutorLevelName == null) {
        break missingId;
      }

      id = R.id.service_tv_tutor_name;
      AppCompatTextView serviceTvTutorName = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvTutorName == null) {
        break missingId;
      }

      id = R.id.service_tv_tutor_work_year;
      RTextView serviceTvTutorWorkYear = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvTutorWorkYear == null) {
        break missingId;
      }

      id = R.id.service_tv_view_num;
      AppCompatTextView serviceTvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvViewNum == null) {
        break missingId;
      }

      id = R.id.tag_new_user;
      RTextView tagNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tagNewUser == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // passed in is not an RConstraintLayout.
      return new ServiceItemCounselorDetailCardBinding((RConstraintLayout) rootView,
          serviceSivAvatar, serviceTutorPrice, serviceTvTutorIntro, serviceTvTutorLevel,
          serviceTvTutorLevelName, serviceTvTutorName, serviceTvTutorWorkYear, serviceTvViewNum,
          tagNewUser);
    }
    // getResourceName gives the full package:type/entry form, so the exception text names the
    // layout id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

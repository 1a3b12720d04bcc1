/*
 * Connects one inflated header layout to typed references for its 32 required child views, so
 * callers reach each widget through a field instead of looking it up by id. Either inflate method
 * builds the view tree and hands its root to bind. Bind searches for every child in a fixed order,
 * stops at the first id it cannot find and reports that id through a NullPointerException. Once
 * bind returns, every field holds a non-null view and the fields never change. getRoot returns the
 * same RConstraintLayout that holds all the other views.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.bribelia.module_func_service.R;
import com.bribelia.module_func_service.match_tutor.view.StarProgressView;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

public final class ServiceItemSubscribeTypeHeaderBinding implements ViewBinding {
  /**
   * Top of the header's view tree, and getRoot returns this exact object. Bind obtains it by
   * casting the view it was given, so the layout's outermost element must be an RConstraintLayout.
   */
  @NonNull
  public final RConstraintLayout rootView;

  @NonNull
  public final View serviceHLine1;

  @NonNull
  public final AppCompatImageView serviceIvExperience;

  @NonNull
  public final AppCompatImageView serviceIvLabel;

  @NonNull
  public final AppCompatImageView serviceIvPrivacy;

  @NonNull
  public final AppCompatImageView serviceIvYan;

  @NonNull
  public final StarProgressView serviceRatingBar;

  @NonNull
  public final RecyclerView serviceRlvSubscribeLabel;

  @NonNull
  public final ShapeableImageView serviceSivSubscribeAvatar;

  @NonNull
  public final RView serviceSvLabel;

  /**
   * This container and serviceTutorNormalHeader are both required children, so bind fails if the
   * layout lacks either one, whichever of them a caller goes on to use.
   */
  @NonNull
  public final RConstraintLayout serviceTutorMatchHeader;

  @NonNull
  public final RConstraintLayout serviceTutorNormalHeader;

  @NonNull
  public final RTextView serviceTvCounselorLevelName;

  @NonNull
  public final AppCompatTextView serviceTvCounselorName;

  @NonNull
  public final AppCompatTextView serviceTvCounselorNameSub;

  @NonNull
  public final AppCompatTextView serviceTvCounselorPrice;

  @NonNull
  public final AppCompatTextView serviceTvCountTitle;

  @NonNull
  public final AppCompatTextView serviceTvCountValue;

  @NonNull
  public final AppCompatTextView serviceTvExpTitle;

  @NonNull
  public final AppCompatTextView serviceTvExpValue;

  @NonNull
  public final AppCompatTextView serviceTvExperienceTitle;

  @NonNull
  public final AppCompatTextView serviceTvPrivacy;

  @NonNull
  public final AppCompatTextView serviceTvRatingScore;

  @NonNull
  public final AppCompatTextView serviceTvSubscribeName;

  @NonNull
  public final AppCompatTextView serviceTvYan;

  @NonNull
  public final AppCompatTextView serviceTvYearTitle;

  @NonNull
  public final AppCompatTextView serviceTvYearValue;

  @NonNull
  public final RView serviceViewCounselorIntro;

  @NonNull
  public final RView serviceViewExperience;

  @NonNull
  public final View serviceViewExperience1;

  @NonNull
  public final View serviceViewExperience2;

  @NonNull
  public final View serviceViewExperience3;

  @NonNull
  public final ViewPager2 serviceVp2TutorIntro;

  /**
   * Stores each reference as given without checking it. The non-null guarantee on the fields holds
   * only when the arguments come from bind, which verifies every view first, or from a caller that
   * keeps the same rule.
   */
  public ServiceItemSubscribeTypeHeaderBinding(@NonNull RConstraintLayout rootView,
      @NonNull View serviceHLine1, @NonNull AppCompatImageView serviceIvExperience,
      @NonNull AppCompatImageView serviceIvLabel, @NonNull AppCompatImageView serviceIvPrivacy,
      @NonNull AppCompatImageView serviceIvYan, @NonNull StarProgressView serviceRatingBar,
      @NonNull RecyclerView serviceRlvSubscribeLabel,
      @NonNull ShapeableImageView serviceSivSubscribeAvatar, @NonNull RView serviceSvLabel,
      @NonNull RConstraintLayout serviceTutorMatchHeader,
      @NonNull RConstraintLayout serviceTutorNormalHeader,
      @NonNull RTextView serviceTvCounselorLevelName,
      @NonNull AppCompatTextView serviceTvCounselorName,
      @NonNull AppCompatTextView serviceTvCounselorNameSub,
      @NonNull AppCompatTextView serviceTvCounselorPrice,
      @NonNull AppCompatTextView serviceTvCountTitle,
      @NonNull AppCompatTextView serviceTvCountValue, @NonNull AppCompatTextView serviceTvExpTitle,
      @NonNull AppCompatTextView serviceTvExpValue,
      @NonNull AppCompatTextView serviceTvExperienceTitle,
      @NonNull AppCompatTextView serviceTvPrivacy, @NonNull AppCompatTextView serviceTvRatingScore,
      @NonNull AppCompatTextView serviceTvSubscribeName, @NonNull AppCompatTextView serviceTvYan,
      @NonNull AppCompatTextView serviceTvYearTitle, @NonNull AppCompatTextView serviceTvYearValue,
      @NonNull RView serviceViewCounselorIntro, @NonNull RView serviceViewExperience,
      @NonNull View serviceViewExperience1, @NonNull View serviceViewExperience2,
      @NonNull View serviceViewExperience3, @NonNull ViewPager2 serviceVp2TutorIntro) {
    this.rootView = rootView;
    this.serviceHLine1 = serviceHLine1;
    this.serviceIvExperience = serviceIvExperience;
    this.serviceIvLabel = serviceIvLabel;
    this.serviceIvPrivacy = serviceIvPrivacy;
    this.serviceIvYan = serviceIvYan;
    this.serviceRatingBar = serviceRatingBar;
    this.serviceRlvSubscribeLabel = serviceRlvSubscribeLabel;
    this.serviceSivSubscribeAvatar = serviceSivSubscribeAvatar;
    this.serviceSvLabel = serviceSvLabel;
    this.serviceTutorMatchHeader = serviceTutorMatchHeader;
    this.serviceTutorNormalHeader = serviceTutorNormalHeader;
    this.serviceTvCounselorLevelName = serviceTvCounselorLevelName;
    this.serviceTvCounselorName = serviceTvCounselorName;
    this.serviceTvCounselorNameSub = serviceTvCounselorNameSub;
    this.serviceTvCounselorPrice = serviceTvCounselorPrice;
    this.serviceTvCountTitle = serviceTvCountTitle;
    this.serviceTvCountValue = serviceTvCountValue;
    this.serviceTvExpTitle = serviceTvExpTitle;
    this.serviceTvExpValue = serviceTvExpValue;
    this.serviceTvExperienceTitle = serviceTvExperienceTitle;
    this.serviceTvPrivacy = serviceTvPrivacy;
    this.serviceTvRatingScore = serviceTvRatingScore;
    this.serviceTvSubscribeName = serviceTvSubscribeName;
    this.serviceTvYan = serviceTvYan;
    this.serviceTvYearTitle = serviceTvYearTitle;
    this.serviceTvYearValue = serviceTvYearValue;
    this.serviceViewCounselorIntro = serviceViewCounselorIntro;
    this.serviceViewExperience = serviceViewExperience;
    this.serviceViewExperience1 = serviceViewExperience1;
    this.serviceViewExperience2 = serviceViewExperience2;
    this.serviceViewExperience3 = serviceViewExperience3;
    this.serviceVp2TutorIntro = serviceVp2TutorIntro;
  }

  /**
   * Returns the same rootView on every call, never a new inflation, so the view a caller attaches
   * or measures is an ancestor of every view held in the other fields.
   */
  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into LayoutParams. Use the three-argument form when the header is placed into a RecyclerView
   * or other ViewGroup.
   */
  @NonNull
  public static ServiceItemSubscribeTypeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemSubscribeTypeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build LayoutParams for the root from
    // that parent without adding the root to it. Attaching is then handled by this method in the
    // next step.
    View root = inflater.inflate(R.layout.service_item_subscribe_type_header, parent, false);
    // attachToParent true needs a non-null parent, because parent is dereferenced here. With
    // false, parent may be null and is used only to build the root's LayoutParams.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same checks as any view passed to bind. A layout
    // that lacks one of the required ids fails here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the inflated header root: each required id is searched for among its
   * descendants in declaration order, and only when all 32 are present is the binding built. For
   * example, if service_iv_privacy alone is absent, the first three lookups succeed, the fourth
   * breaks out with id set to R.id.service_iv_privacy, and the exception names that resource.
   */
  @NonNull
  public static ServiceItemSubscribeTypeHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labelled block gives all 32 checks one shared exit. Code after the block runs only on
    // failure, since the success path returns from inside it.
    missingId: {
      // id is assigned before each lookup so that, when a break leaves the block, it still holds
      // the id that failed. Moving an assignment after its lookup would report the previous view
      // instead.
      id = R.id.service_h_line_1;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing matches. That null is the only signal this check acts on.
      View serviceHLine1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceHLine1 == null) {
        break missingId;
      }

      id = R.id.service_iv_experience;
      // The lookup is generic and casts to the declared local type. A view that exists under this
      // id but is not an AppCompatImageView therefore throws ClassCastException here instead of
      // taking the missing-view path.
      AppCompatImageView serviceIvExperience = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvExperience == null) {
        break missingId;
      }

      id = R.id.service_iv_label;
      AppCompatImageView serviceIvLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvLabel == null) {
        break missingId;
      }

      id = R.id.service_iv_privacy;
      AppCompatImageView serviceIvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvPrivacy == null) {
        break missingId;
      }

      id = R.id.service_iv_yan;
      AppCompatImageView serviceIvYan = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvYan == null) {
        break missingId;
      }

      id = R.id.service_rating_bar;
      StarProgressView serviceRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (serviceRatingBar == null) {
        break missingId;
      }

      // Only the presence of the RecyclerView is checked; bind sets no adapter or layout manager
      // on it.
      id = R.id.service_rlv_subscribe_label;
      RecyclerView serviceRlvSubscribeLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceRlvSubscribeLabel == null) {
        break missingId;
      }

      id = R.id.service_siv_subscribe_avatar;
      ShapeableImageView serviceSivSubscribeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (serviceSivSubscribeAvatar == null) {
        break missingId;
      }

      id = R.id.service_sv_label;
      RView serviceSvLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceSvLabel == null) {
        break missingId;
      }

      id = R.id.service_tutor_match_header;
      RConstraintLayout serviceTutorMatchHeader = ViewBindings.findChildViewById(rootView, id);
      if (serviceTutorMatchHeader == null) {
        break missingId;
      }

      id = R.id.service_tutor_normal_header;
      RConstraintLayout serviceTutorNormalHeader = ViewBindings.findChildViewById(rootView, id);
      if (serviceTutorNormalHeader == null) {
        break missingId;
      }

      id = R.id.service_tv_counselor_level_name;
      RTextView serviceTvCounselorLevelName = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvCounselorLevelName == null) {
        break missingId;
      }

      id = R.id.service_tv_counselor_name;
      AppCompatTextView serviceTvCounselorName = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvCounselorName == null) {
        break missingId;
      }

      id = R.id.service_tv_counselor_name_sub;
      AppCompatTextView serviceTvCounselorNameSub = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvCounselorNameSub == null) {
        break missingId;
      }

      id = R.id.service_tv_counselor_price;
      AppCompatTextView serviceTvCounselorPrice = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvCounselorPrice == null) {
        break missingId;
      }

      id = R.id.service_tv_count_title;
      AppCompatTextView serviceTvCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvCountTitle == null) {
        break missingId;
      }

      id = R.id.service_tv_count_value;
      AppCompatTextView serviceTvCountValue = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvCountValue == null) {
        break missingId;
      }

      id = R.id.service_tv_exp_title;
      AppCompatTextView serviceTvExpTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvExpTitle == null) {
        break missingId;
      }

      id = R.id.service_tv_exp_value;
      AppCompatTextView serviceTvExpValue = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvExpValue == null) {
        break missingId;
      }

      id = R.id.service_tv_experience_title;
      AppCompatTextView serviceTvExperienceTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvExperienceTitle == null) {
        break missingId;
      }

      id = R.id.service_tv_privacy;
      AppCompatTextView serviceTvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvPrivacy == null) {
        break missingId;
      }

      id = R.id.service_tv_rating_score;
      AppCompatTextView serviceTvRatingScore = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvRatingScore == null) {
        break missingId;
      }

      id = R.id.service_tv_subscribe_name;
      AppCompatTextView serviceTvSubscribeName = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvSubscribeName == null) {
        break missingId;
      }

      id = R.id.service_tv_yan;
      AppCompatTextView serviceTvYan = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvYan == null) {
        break missingId;
      }

      id = R.id.service_tv_year_title;
      AppCompatTextView serviceTvYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvYearTitle == null) {
        break missingId;
      }

      id = R.id.service_tv_year_value;
      AppCompatTextView serviceTvYearValue = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvYearValue == null) {
        break missingId;
      }

      id = R.id.service_view_counselor_intro;
      RView serviceViewCounselorIntro = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewCounselorIntro == null) {
        break missingId;
      }

      id = R.id.service_view_experience;
      RView serviceViewExperience = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewExperience == null) {
        break missingId;
      }

      // The three numbered experience views are separate required ids. Losing any one of them, for
      // instance service_view_experience_2, fails the whole bind even though the others are found.
      id = R.id.service_view_experience_1;
      View serviceViewExperience1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewExperience1 == null) {
        break missingId;
      }

      id = R.id.service_view_experience_2;
      View serviceViewExperience2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewExperience2 == null) {
        break missingId;
      }

      id = R.id.service_view_experience_3;
      View serviceViewExperience3 = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewExperience3 == null) {
        break missingId;
      }

      // Last of the 32 checks. Falling through it means every lookup returned a view, so control
      // reaches the constructor call below.
      id = R.id.service_vp2_tutor_intro;
      ViewPager2 serviceVp2TutorIntro = ViewBindings.findChildViewById(rootView, id);
      if (serviceVp2TutorIntro == null) {
        break missingId;
      }

      // The cast of rootView happens only after all children are found, so a root of the wrong
      // class raises ClassCastException here rather than the missing-view error.
      return new ServiceItemSubscribeTypeHeaderBinding((RConstraintLayout) rootView, serviceHLine1,
          serviceIvExperience, serviceIvLabel, serviceIvPrivacy, serviceIvYan, serviceRatingBar,
          serviceRlvSubscribeLabel, serviceSivSubscribeAvatar, serviceSvLabel,
          serviceTutorMatchHeader, serviceTutorNormalHeader, serviceTvCounselorLevelName,
          serviceTvCounselorName, serviceTvCounselorNameSub, serviceTvCounselorPrice,
          serviceTvCountTitle, serviceTvCountValue, serviceTvExpTitle, serviceTvExpValue,
          serviceTvExperienceTitle, serviceTvPrivacy, serviceTvRatingScore, serviceTvSubscribeName,
          serviceTvYan, serviceTvYearTitle, serviceTvYearValue, serviceViewCounselorIntro,
          serviceViewExperience, serviceViewExperience1, serviceViewExperience2,
          serviceViewExperience3, serviceVp2TutorIntro);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form, for example one ending in id/service_tv_yan when that view was the
    // first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Bind never returns a partly filled binding, so callers get either every view or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a layout whose root is a `NestedScrollView`. The layout has three
 * `RConstraintLayout` containers, a `Banner`, three `RecyclerView`s and six `AppCompatTextView`s.
 * `inflate` builds the tree and calls `bind`. `bind` finds all thirteen children by id in a fixed
 * order and passes them, with the cast root, to the constructor, which keeps them in final fields.
 * A single missing child makes `bind` throw a `NullPointerException` naming it, so no partial
 * binding is ever returned.
 */
package com.bribelia.module_func_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_home.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.youth.banner.Banner;

public final class HomeActivityCustomizedPageBinding implements ViewBinding {
  /**
   * Unlike the `ConstraintLayout`-rooted bindings, this root is a `NestedScrollView`, and
   * `getRoot` returns that type.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RConstraintLayout homeCusClassContainer;

  @NonNull
  public final RConstraintLayout homeCusConsultContainer;

  @NonNull
  public final RConstraintLayout homeCusDepartmentContainer;

  @NonNull
  public final Banner homeCustomizedBannerAd;

  @NonNull
  public final RecyclerView homeRsvClass;

  @NonNull
  public final RecyclerView homeRsvConsult;

  @NonNull
  public final RecyclerView homeRsvDepart;

  @NonNull
  public final AppCompatTextView homeTvClassSubTitle;

  @NonNull
  public final AppCompatTextView homeTvClassTitle;

  @NonNull
  public final AppCompatTextView homeTvConsultSubTitle;

  @NonNull
  public final AppCompatTextView homeTvConsultTitle;

  @NonNull
  public final AppCompatTextView homeTvDepartSubTitle;

  @NonNull
  public final AppCompatTextView homeTvDepartTitle;

  public HomeActivityCustomizedPageBinding(@NonNull NestedScrollView rootView,
      @NonNull RConstraintLayout homeCusClassContainer,
      @NonNull RConstraintLayout homeCusConsultContainer,
      @NonNull RConstraintLayout homeCusDepartmentContainer, @NonNull Banner homeCustomizedBannerAd,
      @NonNull RecyclerView homeRsvClass, @NonNull RecyclerView homeRsvConsult,
      @NonNull RecyclerView homeRsvDepart, @NonNull AppCompatTextView homeTvClassSubTitle,
      @NonNull AppCompatTextView homeTvClassTitle,
      @NonNull AppCompatTextView homeTvConsultSubTitle,
      @NonNull AppCompatTextView homeTvConsultTitle, @NonNull AppCompatTextView homeTvDepartSubTitle,
      @NonNull AppCompatTextView homeTvDepartTitle) {
    this.rootView = rootView;
    this.homeCusClassContainer = homeCusClassContainer;
    this.homeCusConsultContainer = homeCusConsultContainer;
    this.homeCusDepartmentContainer = homeCusDepartmentContainer;
    this.homeCustomizedBannerAd = homeCustomizedBannerAd;
    this.homeRsvClass = homeRsvClass;
    this.homeRsvConsult = homeRsvConsult;
    this.homeRsvDepart = homeRsvDepart;
    this.homeTvClassSubTitle = homeTvClassSubTitle;
    this.homeTvClassTitle = homeTvClassTitle;
    this.homeTvConsultSubTitle = homeTvConsultSubTitle;
    this.homeTvConsultTitle = homeTvConsultTitle;
    this.homeTvDepartSubTitle = homeTvDepartSubTitle;
    this.homeTvDepartTitle = homeTvDepartTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityCustomizedPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityCustomizedPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params while `attachToRoot` is false, so the inflater
    // returns the new root that `bind` expects.
    View root = inflater.inflate(R.layout.home_activity_customized_page, parent, false);
    // `parent.addView` runs only when `attachToParent` is true, and then `parent` must be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityCustomizedPageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The lookups run in the id order shown: containers, banner, lists, then titles. Whichever
    // required view is missing first ends the block.
    missingId: {
      // For example, if `home_cus_class_container` and `home_tv_depart_title` are both missing,
      // the break happens here, and the message names only `home_cus_class_container`.
      id = R.id.home_cus_class_container;
      RConstraintLayout homeCusClassContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeCusClassContainer == null) {
        break missingId;
      }

      id = R.id.home_cus_consult_container;
      RConstraintLayout homeCusConsultContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeCusConsultContainer == null) {
        break missingId;
      }

      id = R.id.home_cus_department_container;
      RConstraintLayout homeCusDepartmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeCusDepartmentContainer == null) {
        break missingId;
      }

      // This is the one lookup typed as `Banner`, so a view with this id must be a `Banner`.
      id = R.id.home_customized_banner_ad;
      Banner homeCustomizedBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (homeCustomizedBannerAd == null) {
        break missingId;
      }

      id = R.id.home_rsv_class;
      RecyclerView homeRsvClass = ViewBindings.findChildViewById(rootView, id);
      if (homeRsvClass == null) {
        break missingId;
      }

      id = R.id.home_rsv_consult;
      RecyclerView homeRsvConsult = ViewBindings.findChildViewById(rootView, id);
      if (homeRsvConsult == null) {
        break missingId;
      }

      id = R.id.home_rsv_depart;
      RecyclerView homeRsvDepart = ViewBindings.findChildViewById(rootView, id);
      if (homeRsvDepart == null) {
        break missingId;
      }

      id = R.id.home_tv_class_sub_title;
      AppCompatTextView homeTvClassSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTvClassSubTitle == null) {
        break missingId;
      }

      id = R.id.home_tv_class_title;
      AppCompatTextView homeTvClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTvClassTitle == null) {
        break missingId;
      }

      id = R.id.home_tv_consult_sub_title;
      AppCompatTextView homeTvConsultSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTvConsultSubTitle == null) {
        break missingId;
      }

      id = R.id.home_tv_consult_title;
      AppCompatTextView homeTvConsultTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTvConsultTitle == null) {
        break missingId;
      }

      id = R.id.home_tv_depart_sub_title;
      AppCompatTextView homeTvDepartSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTvDepartSubTitle == null) {
        break missingId;
      }

      id = R.id.home_tv_depart_title;
      AppCompatTextView homeTvDepartTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTvDepartTitle == null) {
        break missingId;
      }

      // The root must be a `NestedScrollView`; any other root type throws a `ClassCastException`
      // here, after all thirteen lookups succeed.
      return new HomeActivityCustomizedPageBinding((NestedScrollView) rootView,
          homeCusClassContainer, homeCusConsultContainer, homeCusDepartmentContainer,
          homeCustomizedBannerAd, homeRsvClass, homeRsvConsult, homeRsvDepart, homeTvClassSubTitle,
          homeTvClassTitle, homeTvConsultSubTitle, homeTvConsultTitle, homeTvDepartSubTitle,
          homeTvDepartTitle);
    }
    // `id` holds the failed lookup's id, and `getResourceName` turns it into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the service_item_holder_intro_total layout so callers reach its FrameLayout root and
 * seventeen descendant views through final fields instead of repeated lookups. Both inflate
 * overloads end in bind, which looks up each view by id in a fixed order and builds the object
 * only once every lookup succeeds. A missing view stops it with a NullPointerException that names
 * the id. The fields are set once in the constructor, so one instance stays tied to one view tree.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

public final class ServiceItemHolderIntroTotalBinding implements ViewBinding {
  /**
   * Top of the bound tree, handed out by getRoot; bind casts the view it receives to FrameLayout,
   * so the layout's root must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Group serviceGroup1;

  @NonNull
  public final Group serviceGroup2;

  @NonNull
  public final Group serviceGroup3;

  @NonNull
  public final RConstraintLayout serviceLlIntro;

  @NonNull
  public final Group serviceNull;

  @NonNull
  public final RView serviceSvV1;

  @NonNull
  public final RView serviceSvV2;

  @NonNull
  public final RView serviceSvV3;

  @NonNull
  public final AppCompatTextView serviceTvIntroTitle;

  @NonNull
  public final View serviceTvV1Line;

  @NonNull
  public final AppCompatTextView serviceTvV1Title;

  @NonNull
  public final AppCompatTextView serviceTvV1Value;

  @NonNull
  public final View serviceTvV2Line;

  @NonNull
  public final AppCompatTextView serviceTvV2Title;

  @NonNull
  public final AppCompatTextView serviceTvV2Value;

  @NonNull
  public final AppCompatTextView serviceTvV3Title;

  @NonNull
  public final AppCompatTextView serviceTvV3Value;

  /**
   * Stores the views exactly as passed, with no checks. Only bind guarantees that each view came
   * from the layout, so calling this directly skips that guarantee.
   */
  public ServiceItemHolderIntroTotalBinding(@NonNull FrameLayout rootView,
      @NonNull Group serviceGroup1, @NonNull Group serviceGroup2, @NonNull Group serviceGroup3,
      @NonNull RConstraintLayout serviceLlIntro, @NonNull Group serviceNull,
      @NonNull RView serviceSvV1, @NonNull RView serviceSvV2, @NonNull RView serviceSvV3,
      @NonNull AppCompatTextView serviceTvIntroTitle, @NonNull View serviceTvV1Line,
      @NonNull AppCompatTextView serviceTvV1Title, @NonNull AppCompatTextView serviceTvV1Value,
      @NonNull View serviceTvV2Line, @NonNull AppCompatTextView serviceTvV2Title,
      @NonNull AppCompatTextView serviceTvV2Value, @NonNull AppCompatTextView serviceTvV3Title,
      @NonNull AppCompatTextView serviceTvV3Value) {
    this.rootView = rootView;
    this.serviceGroup1 = serviceGroup1;
    this.serviceGroup2 = serviceGroup2;
    this.serviceGroup3 = serviceGroup3;
    this.serviceLlIntro = serviceLlIntro;
    this.serviceNull = serviceNull;
    this.serviceSvV1 = serviceSvV1;
    this.serviceSvV2 = serviceSvV2;
    this.serviceSvV3 = serviceSvV3;
    this.serviceTvIntroTitle = serviceTvIntroTitle;
    this.serviceTvV1Line = serviceTvV1Line;
    this.serviceTvV1Title = serviceTvV1Title;
    this.serviceTvV1Value = serviceTvV1Value;
    this.serviceTvV2Line = serviceTvV2Line;
    this.serviceTvV2Title = serviceTvV2Title;
    this.serviceTvV2Value = serviceTvV2Value;
    this.serviceTvV3Title = serviceTvV3Title;
    this.serviceTvV3Value = serviceTvV3Value;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemHolderIntroTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout parameters from, so the
    // root tag's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemHolderIntroTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching. The parent still supplies layout parameters,
    // and the call returns the layout's own root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.service_item_holder_intro_total, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemHolderIntroTotalBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw while id still holds the failing id.
    missingId: {
      // findChildViewById searches the views under rootView and yields null when none has this id.
      // The result is cast to the local's declared type, so a view of another class fails with
      // ClassCastException.
      id = R.id.service_group_1;
      Group serviceGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceGroup1 == null) {
        break missingId;
      }

      // Lookups stop at the first miss, so with both service_group_2 and service_null absent, the
      // message names only service_group_2.
      id = R.id.service_group_2;
      Group serviceGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceGroup2 == null) {
        break missingId;
      }

      id = R.id.service_group_3;
      Group serviceGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (serviceGroup3 == null) {
        break missingId;
      }

      id = R.id.service_ll_intro;
      RConstraintLayout serviceLlIntro = ViewBindings.findChildViewById(rootView, id);
      if (serviceLlIntro == null) {
        break missingId;
      }

      id = R.id.service_null;
      Group serviceNull = ViewBindings.findChildViewById(rootView, id);
      if (serviceNull == null) {
        break missingId;
      }

      id = R.id.service_sv_v1;
      RView serviceSvV1 = ViewBindings.findChildViewById(rootView, id);
      if (serviceSvV1 == null) {
        break missingId;
      }

      id = R.id.service_sv_v2;
      RView serviceSvV2 = ViewBindings.findChildViewById(rootView, id);
      if (serviceSvV2 == null) {
        break missingId;
      }

      id = R.id.service_sv_v3;
      RView serviceSvV3 = ViewBindings.findChildViewById(rootView, id);
      if (serviceSvV3 == null) {
        break missingId;
      }

      id = R.id.service_tv_intro_title;
      AppCompatTextView serviceTvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvIntroTitle == null) {
        break missingId;
      }

      id = R.id.service_tv_v1_line;
      View serviceTvV1Line = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvV1Line == null) {
        break missingId;
      }

      id = R.id.service_tv_v1_title;
      AppCompatTextView serviceTvV1Title = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvV1Title == null) {
        break missingId;
      }

      id = R.id.service_tv_v1_value;
      AppCompatTextView serviceTvV1Value = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvV1Value == null) {
        break missingId;
      }

      id = R.id.service_tv_v2_line;
      View serviceTvV2Line = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvV2Line == null) {
        break missingId;
      }

      id = R.id.service_tv_v2_title;
      AppCompatTextView serviceTvV2Title = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvV2Title == null) {
        break missingId;
      }

      id = R.id.service_tv_v2_value;
      AppCompatTextView serviceTvV2Value = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvV2Value == null) {
        break missingId;
      }

      id = R.id.service_tv_v3_title;
      AppCompatTextView serviceTvV3Title = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvV3Title == null) {
        break missingId;
      }

      id = R.id.service_tv_v3_value;
      AppCompatTextView serviceTvV3Value = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvV3Value == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null.
      return new ServiceItemHolderIntroTotalBinding((FrameLayout) rootView, serviceGroup1,
          serviceGroup2, serviceGroup3, serviceLlIntro, serviceNull, serviceSvV1, serviceSvV2,
          serviceSvV3, serviceTvIntroTitle, serviceTvV1Line, serviceTvV1Title, serviceTvV1Value,
          serviceTvV2Line, serviceTvV2Title, serviceTvV2Value, serviceTvV3Title, serviceTvV3Value);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, for example
    // ending in id/service_group_2 for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps typed references to the nine required child views of the service_item_holder_edu_total
 * layout. inflate builds that layout and passes its root to bind. bind resolves each child by id
 * in a fixed order and returns a full binding only when all of them exist; otherwise it throws.
 * Callers then read or change the views through the public final fields, while getRoot exposes the
 * FrameLayout that holds them.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RView;

public final class ServiceItemHolderEduTotalBinding implements ViewBinding {
  /**
   * Root passed to bind, held as a FrameLayout; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RConstraintLayout serviceLlIntroEdu;

  @NonNull
  public final RView serviceSvV1Edu;

  @NonNull
  public final RView serviceSvV2Edu;

  /**
   * Declared as AppCompatTextView, so bind fails with ClassCastException if the view with this id
   * has an unrelated type.
   */
  @NonNull
  public final AppCompatTextView serviceTvIntroTitleEdu;

  @NonNull
  public final AppCompatTextView serviceTvV1TitleEdu;

  @NonNull
  public final AppCompatTextView serviceTvV1TitleEduSub;

  @NonNull
  public final AppCompatTextView serviceTvV1TitleEduValue;

  @NonNull
  public final AppCompatTextView serviceTvV1TitleEduValueSub;

  /**
   * Declared as a plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View serviceTvV7Line;

  public ServiceItemHolderEduTotalBinding(@NonNull FrameLayout rootView,
      @NonNull RConstraintLayout serviceLlIntroEdu, @NonNull RView serviceSvV1Edu,
      @NonNull RView serviceSvV2Edu, @NonNull AppCompatTextView serviceTvIntroTitleEdu,
      @NonNull AppCompatTextView serviceTvV1TitleEdu,
      @NonNull AppCompatTextView serviceTvV1TitleEduSub,
      @NonNull AppCompatTextView serviceTvV1TitleEduValue,
      @NonNull AppCompatTextView serviceTvV1TitleEduValueSub, @NonNull View serviceTvV7Line) {
    this.rootView = rootView;
    this.serviceLlIntroEdu = serviceLlIntroEdu;
    this.serviceSvV1Edu = serviceSvV1Edu;
    this.serviceSvV2Edu = serviceSvV2Edu;
    this.serviceTvIntroTitleEdu = serviceTvIntroTitleEdu;
    this.serviceTvV1TitleEdu = serviceTvV1TitleEdu;
    this.serviceTvV1TitleEduSub = serviceTvV1TitleEduSub;
    this.serviceTvV1TitleEduValue = serviceTvV1TitleEduValue;
    this.serviceTvV1TitleEduValueSub = serviceTvV1TitleEduValueSub;
    this.serviceTvV7Line = serviceTvV7Line;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemHolderEduTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemHolderEduTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment is done by addView when the
    // flag is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.service_item_holder_edu_total, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemHolderEduTotalBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds the id that was not found.
    int id;
    // The nine lookups run top to bottom. For example, if service_tv_v1_title_edu_sub and
    // service_tv_v7_line are both absent, the sixth lookup breaks first, so only the sub title id
    // is reported, and the line view is never searched for.
    missingId: {
      id = R.id.service_ll_intro_edu;
      RConstraintLayout serviceLlIntroEdu = ViewBindings.findChildViewById(rootView, id);
      if (serviceLlIntroEdu == null) {
        break missingId;
      }

      id = R.id.service_sv_v1_edu;
      RView serviceSvV1Edu = ViewBindings.findChildViewById(rootView, id);
      if (serviceSvV1Edu == null) {
        break missingId;
      }

      id = R.id.service_sv_v2_edu;
      RView serviceSvV2Edu = ViewBindings.findChildViewById(rootView, id);
      if (serviceSvV2Edu == null) {
        break missingId;
      }

      id = R.id.service_tv_intro_title_edu;
      AppCompatTextView serviceTvIntroTitleEdu = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvIntroTitleEdu == null) {
        break missingId;
      }

      id = R.id.service_tv_v1_title_edu;
      AppCompatTextView serviceTvV1TitleEdu = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvV1TitleEdu == null) {
        break missingId;
      }

      id = R.id.service_tv_v1_title_edu_sub;
      AppCompatTextView serviceTvV1TitleEduSub = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvV1TitleEduSub == null) {
        break missingId;
      }

      id = R.id.service_tv_v1_title_edu_value;
      AppCompatTextView serviceTvV1TitleEduValue = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvV1TitleEduValue == null) {
        break missingId;
      }

      id = R.id.service_tv_v1_title_edu_value_sub;
      AppCompatTextView serviceTvV1TitleEduValueSub = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvV1TitleEduValueSub == null) {
        break missingId;
      }

      id = R.id.service_tv_v7_line;
      View serviceTvV7Line = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvV7Line == null) {
        break missingId;
      }

      // All nine children have been found at this point. The root cast throws ClassCastException
      // if the layout root is not a FrameLayout.
      return new ServiceItemHolderEduTotalBinding((FrameLayout) rootView, serviceLlIntroEdu,
          serviceSvV1Edu, serviceSvV2Edu, serviceTvIntroTitleEdu, serviceTvV1TitleEdu,
          serviceTvV1TitleEduSub, serviceTvV1TitleEduValue, serviceTvV1TitleEduValueSub,
          serviceTvV7Line);
    }
    // Converts the id into a package:id/entry name, so the exception text names the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

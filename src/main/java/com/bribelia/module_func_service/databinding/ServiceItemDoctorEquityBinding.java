/*
 * Holds the views of an inflated service_item_doctor_equity layout: the root ConstraintLayout, two
 * RConstraintLayout containers, an arrow image and four text views, each kept in a final field set
 * once by the constructor. Callers either inflate, which creates the view tree and hands it to
 * bind, or call bind on a tree they already have. bind checks the seven child ids one after
 * another and constructs the holder only when all seven are found; otherwise it throws a
 * NullPointerException carrying the resource name of the first id that was absent.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RConstraintLayout;

/**
 * {@link androidx.viewbinding.ViewBinding} for R.layout.service_item_doctor_equity.
 */
public final class ServiceItemDoctorEquityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RConstraintLayout serviceClCardSelector;

  @NonNull
  public final RConstraintLayout serviceClEquityParent;

  @NonNull
  public final AppCompatImageView serviceIvCardArrow;

  @NonNull
  public final AppCompatTextView serviceTvCardName;

  @NonNull
  public final AppCompatTextView serviceTvConsultType;

  @NonNull
  public final AppCompatTextView serviceTvEquityLabel;

  @NonNull
  public final AppCompatTextView serviceTvEquityTitle;

  /**
   * Stores the given views as they are, with no lookup or null check, so a holder built here
   * directly is only as complete as its arguments; bind is the path that confirms each view exists
   * first.
   */
  public ServiceItemDoctorEquityBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RConstraintLayout serviceClCardSelector,
      @NonNull RConstraintLayout serviceClEquityParent, @NonNull AppCompatImageView serviceIvCardArrow,
      @NonNull AppCompatTextView serviceTvCardName, @NonNull AppCompatTextView serviceTvConsultType,
      @NonNull AppCompatTextView serviceTvEquityLabel, @NonNull AppCompatTextView serviceTvEquityTitle) {
    this.rootLayout = rootLayout;
    this.serviceClCardSelector = serviceClCardSelector;
    this.serviceClEquityParent = serviceClEquityParent;
    this.serviceIvCardArrow = serviceIvCardArrow;
    this.serviceTvCardName = serviceTvCardName;
    this.serviceTvConsultType = serviceTvConsultType;
    this.serviceTvEquityLabel = serviceTvEquityLabel;
    this.serviceTvEquityTitle = serviceTvEquityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ServiceItemDoctorEquityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params derived from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemDoctorEquityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the call returns the layout's own root rather than the parent;
    // when attachToParent is true the root is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.service_item_doctor_equity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemDoctorEquityBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the first id that was not found.
    int id;
    // Each step assigns id before searching, so breaking out leaves id naming exactly the view
    // that failed; when several views are missing, only the first in this fixed order is reported.
    missingId: {
      id = R.id.service_cl_card_selector;
      RConstraintLayout serviceClCardSelector = ViewBindings.findChildViewById(rootView, id);
      if (serviceClCardSelector == null) {
        break missingId;
      }

      id = R.id.service_cl_equity_parent;
      RConstraintLayout serviceClEquityParent = ViewBindings.findChildViewById(rootView, id);
      if (serviceClEquityParent == null) {
        break missingId;
      }

      id = R.id.service_iv_card_arrow;
      AppCompatImageView serviceIvCardArrow = ViewBindings.findChildViewById(rootView, id);
      if (serviceIvCardArrow == null) {
        break missingId;
      }

      id = R.id.service_tv_card_name;
      AppCompatTextView serviceTvCardName = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvCardName == null) {
        break missingId;
      }

      id = R.id.service_tv_consult_type;
      AppCompatTextView serviceTvConsultType = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvConsultType == null) {
        break missingId;
      }

      id = R.id.service_tv_equity_label;
      AppCompatTextView serviceTvEquityLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvEquityLabel == null) {
        break missingId;
      }

      id = R.id.service_tv_equity_title;
      AppCompatTextView serviceTvEquityTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvEquityTitle == null) {
        break missingId;
      }

      // The root is not searched for by id; it must be a ConstraintLayout, otherwise this cast
      // throws ClassCastException.
      return new ServiceItemDoctorEquityBinding((ConstraintLayout) rootView, serviceClCardSelector,
          serviceClEquityParent, serviceIvCardArrow, serviceTvCardName, serviceTvConsultType,
          serviceTvEquityLabel, serviceTvEquityTitle);
    }
    // Example: if service_tv_card_name and service_tv_equity_label are both absent, the block
    // exits at the fourth lookup and the message names only service_tv_card_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

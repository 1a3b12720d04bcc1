/*
 * Gives typed access to the views of the service_item_doctor_intro layout: its root
 * ConstraintLayout, four AppCompatTextViews, an RTextView and an RView. The two inflate overloads
 * build the view tree and pass it to bind; bind finds the six children by id in a fixed order, and
 * returns a holder only when every one is present. A missing child stops the search at once and is
 * reported by its resource name in a NullPointerException.
 */
package com.bribelia.module_func_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bribelia.module_func_service.R;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

/**
 * {@link androidx.viewbinding.ViewBinding} for R.layout.service_item_doctor_intro.
 */
public final class ServiceItemDoctorIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView serviceTvDoctorIntro;

  @NonNull
  public final AppCompatTextView serviceTvDoctorName;

  @NonNull
  public final AppCompatTextView serviceTvDoctorPrice;

  @NonNull
  public final AppCompatTextView serviceTvDoctorSkilled;

  @NonNull
  public final RTextView serviceTvMore;

  @NonNull
  public final RView serviceViewDocIntroParent;

  /**
   * Performs no lookup; each argument becomes the matching final field unchanged, so callers that
   * bypass bind must supply every view themselves.
   */
  public ServiceItemDoctorIntroBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatTextView serviceTvDoctorIntro,
      @NonNull AppCompatTextView serviceTvDoctorName, @NonNull AppCompatTextView serviceTvDoctorPrice,
      @NonNull AppCompatTextView serviceTvDoctorSkilled, @NonNull RTextView serviceTvMore,
      @NonNull RView serviceViewDocIntroParent) {
    this.rootLayout = rootLayout;
    this.serviceTvDoctorIntro = serviceTvDoctorIntro;
    this.serviceTvDoctorName = serviceTvDoctorName;
    this.serviceTvDoctorPrice = serviceTvDoctorPrice;
    this.serviceTvDoctorSkilled = serviceTvDoctorSkilled;
    this.serviceTvMore = serviceTvMore;
    this.serviceViewDocIntroParent = serviceViewDocIntroParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ServiceItemDoctorIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone until a
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemDoctorIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params for the root here; attaching waits for
    // the addView below so that the returned binding wraps the layout's root, and that call
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.service_item_doctor_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemDoctorIntroBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the first id that was not found.
    int id;
    // The labeled block turns every failed lookup into a jump to the throw below; views already
    // found are then discarded, and no holder is built.
    missingId: {
      id = R.id.service_tv_doctor_intro;
      AppCompatTextView serviceTvDoctorIntro = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvDoctorIntro == null) {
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

      id = R.id.service_tv_doctor_skilled;
      AppCompatTextView serviceTvDoctorSkilled = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvDoctorSkilled == null) {
        break missingId;
      }

      id = R.id.service_tv_more;
      RTextView serviceTvMore = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvMore == null) {
        break missingId;
      }

      id = R.id.service_view_doc_intro_parent;
      RView serviceViewDocIntroParent = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewDocIntroParent == null) {
        break missingId;
      }

      // rootView itself becomes rootLayout through this cast, which throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ServiceItemDoctorIntroBinding((ConstraintLayout) rootView, serviceTvDoctorIntro,
          serviceTvDoctorName, serviceTvDoctorPrice, serviceTvDoctorSkilled, serviceTvMore,
          serviceViewDocIntroParent);
    }
    // Example: if the first four lookups succeed but service_tv_more is absent, the fifth check
    // breaks out, id equals R.id.service_tv_more, and the message ends with the resource name for
    // service_tv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

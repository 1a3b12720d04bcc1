/*
 * Gives typed access to the service_item_match_tutor_tag_right_sub_title layout: a
 * ConstraintLayout root holding one AppCompatTextView. inflate creates the view tree, optionally
 * attaches it, and hands it to bind. bind looks up the text view by ID and either returns a fully
 * filled holder or throws a NullPointerException whose message gives the missing resource name.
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

public final class ServiceItemMatchTutorTagRightSubTitleBinding implements ViewBinding{
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView serviceTagRightTvSubTitle;

  @NonNull
  public static ServiceItemMatchTutorTagRightSubTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no container layout parameters are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemMatchTutorTagRightSubTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                                     @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to obtain its layout parameters; when attachToParent is true, parent must
    // be non-null for the addView call below.
    View root = inflater.inflate(R.layout.service_item_match_tutor_tag_right_sub_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public ServiceItemMatchTutorTagRightSubTitleBinding(@NonNull ConstraintLayout rootView,
                                                       @NonNull AppCompatTextView serviceTagRightTvSubTitle) {
    this.rootView = rootView;
    this.serviceTagRightTvSubTitle = serviceTagRightTvSubTitle;
  }

  @NonNull
  public static ServiceItemMatchTutorTagRightSubTitleBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return, so reaching the code after it means the lookup
    // for the ID in id failed.
    missingId: {
      id = R.id.service_tag_right_tv_sub_title;
      // The search covers the descendants of rootView and yields null when no view carries this
      // ID.
      AppCompatTextView serviceTagRightTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTagRightTvSubTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after the lookup succeeds and throws
      // ClassCastException for any other root type.
      return new ServiceItemMatchTutorTagRightSubTitleBinding((ConstraintLayout) rootView, serviceTagRightTvSubTitle);
    }
    // The numeric ID is turned into its full resource name so the message points to
    // service_tag_right_tv_sub_title instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

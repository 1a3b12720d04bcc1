/*
 * Binds the service_item_match_tutor_tag_right_title layout, a ConstraintLayout root with three
 * AppCompatTextView children, to a typed holder. inflate builds the tree and calls bind. bind
 * looks up the three views in a fixed order and stops at the first one it cannot find. It then
 * throws a NullPointerException naming that view's resource, so a binding is only created when all
 * three exist.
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

public final class ServiceItemMatchTutorTagRightTitleBinding implements ViewBinding{
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView serviceTagRightSelectDes;

  @NonNull
  public final AppCompatTextView serviceTagRightTvIsMust;

  @NonNull
  public final AppCompatTextView serviceTagRightTvTitle;

  @NonNull
  public static ServiceItemMatchTutorTagRightTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching turned off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemMatchTutorTagRightTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; when attachToParent is true the view is added
    // below, which throws on a null parent.
    View root = inflater.inflate(R.layout.service_item_match_tutor_tag_right_title, parent, false);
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

  public ServiceItemMatchTutorTagRightTitleBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull AppCompatTextView serviceTagRightSelectDes,
                                                    @NonNull AppCompatTextView serviceTagRightTvIsMust,
                                                    @NonNull AppCompatTextView serviceTagRightTvTitle) {
    this.rootView = rootView;
    this.serviceTagRightSelectDes = serviceTagRightSelectDes;
    this.serviceTagRightTvIsMust = serviceTagRightTvIsMust;
    this.serviceTagRightTvTitle = serviceTagRightTvTitle;
  }

  @NonNull
  public static ServiceItemMatchTutorTagRightTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break jumps out of this block it holds the ID of the
    // first view that was missing.
    missingId: {
      id = R.id.service_tag_right_select_des;
      AppCompatTextView serviceTagRightSelectDes = ViewBindings.findChildViewById(rootView, id);
      if (serviceTagRightSelectDes == null) {
        break missingId;
      }

      // Reached only if service_tag_right_select_des was found; if this lookup then fails, id
      // names service_tag_right_tv_is_must and the title lookup never runs.
      id = R.id.service_tag_right_tv_is_must;
      AppCompatTextView serviceTagRightTvIsMust = ViewBindings.findChildViewById(rootView, id);
      if (serviceTagRightTvIsMust == null) {
        break missingId;
      }

      // The last required view; only when all three lookups are non-null does control reach the
      // constructor.
      id = R.id.service_tag_right_tv_title;
      AppCompatTextView serviceTagRightTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTagRightTvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only now, so a wrong root type shows up as a
      // ClassCastException after the child checks pass.
      return new ServiceItemMatchTutorTagRightTitleBinding((ConstraintLayout) rootView,
          serviceTagRightSelectDes, serviceTagRightTvIsMust, serviceTagRightTvTitle);
    }
    // For example, if only the title view is missing, id is still R.id.service_tag_right_tv_title
    // here, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

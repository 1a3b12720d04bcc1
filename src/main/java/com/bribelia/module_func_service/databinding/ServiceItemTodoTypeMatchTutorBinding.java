/*
 * Wraps the layout service_item_todo_type_match_tutor in a holder with typed access to six child
 * views. inflate creates the view tree and always passes its root to bind. bind looks up each
 * child in a fixed order and builds the holder only if all six exist, so every field of a returned
 * holder is non-null. The first absent id aborts with a NullPointerException that names it. The
 * holder keeps no other state, and each bind call returns a new holder over the same views.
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

public final class ServiceItemTodoTypeMatchTutorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView serviceTvMainTitle;

  /**
   * Declared as RTextView from the ruffian widget library, so the layout must use that class under
   * service_tv_right_button; any other class fails with ClassCastException in bind.
   */
  @NonNull
  public final RTextView serviceTvRightButton;

  @NonNull
  public final AppCompatTextView serviceTvSubTitle;

  /**
   * A separate text view next to the sub-title; bind requires both, so a layout with only one of
   * them is rejected.
   */
  @NonNull
  public final AppCompatTextView serviceTvSubTitleTime;

  /**
   * Typed as plain View, so any view class declared under serviceViewLine is accepted.
   */
  @NonNull
  public final View serviceViewLine;

  /**
   * Also a ruffian widget class; the layout has to declare an RView under service_view_root for
   * bind to succeed.
   */
  @NonNull
  public final RView serviceViewRoot;

  public ServiceItemTodoTypeMatchTutorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView serviceTvMainTitle, @NonNull RTextView serviceTvRightButton,
      @NonNull AppCompatTextView serviceTvSubTitle, @NonNull AppCompatTextView serviceTvSubTitleTime,
      @NonNull View serviceViewLine, @NonNull RView serviceViewRoot) {
    this.rootView = rootView;
    this.serviceTvMainTitle = serviceTvMainTitle;
    this.serviceTvRightButton = serviceTvRightButton;
    this.serviceTvSubTitle = serviceTvSubTitle;
    this.serviceTvSubTitleTime = serviceTvSubTitleTime;
    this.serviceViewLine = serviceViewLine;
    this.serviceViewRoot = serviceViewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemTodoTypeMatchTutorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller positions the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemTodoTypeMatchTutorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; attachment happens only below, and a true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.service_item_todo_type_match_tutor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemTodoTypeMatchTutorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run in constructor-parameter order, and only the first failure is reported. For
      // example, if both the main title and the right button are missing, the message names
      // service_tv_main_title.
      id = R.id.service_tv_main_title;
      AppCompatTextView serviceTvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvMainTitle == null) {
        break missingId;
      }

      id = R.id.service_tv_right_button;
      RTextView serviceTvRightButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvRightButton == null) {
        break missingId;
      }

      id = R.id.service_tv_sub_title;
      AppCompatTextView serviceTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvSubTitle == null) {
        break missingId;
      }

      id = R.id.service_tv_sub_title_time;
      AppCompatTextView serviceTvSubTitleTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvSubTitleTime == null) {
        break missingId;
      }

      // This id is spelled serviceViewLine, not in the underscore form of its neighbours, and the
      // layout must declare it in exactly that spelling.
      id = R.id.serviceViewLine;
      View serviceViewLine = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewLine == null) {
        break missingId;
      }

      id = R.id.service_view_root;
      RView serviceViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (serviceViewRoot == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast needs a ConstraintLayout root, or it
      // throws ClassCastException.
      return new ServiceItemTodoTypeMatchTutorBinding((ConstraintLayout) rootView, serviceTvMainTitle,
          serviceTvRightButton, serviceTvSubTitle, serviceTvSubTitleTime, serviceViewLine,
          serviceViewRoot);
    }
    // Resolves whichever id was stored last before the break into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
